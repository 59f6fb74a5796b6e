package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;

/** Stand-in for NetEase QChat's QChatChannelCategory: a channel category of a server. */
public interface QChatChannelCategory {
    long getCategoryId();
    long getServerId();
    String getName();
    String getCustom();
    String getOwner();
    QChatChannelMode getViewMode();
    boolean isValid();
    long getCreateTime();
    long getUpdateTime();
    int getChannelNumber();
}
