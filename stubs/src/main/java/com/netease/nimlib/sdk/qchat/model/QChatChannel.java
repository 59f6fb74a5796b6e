package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelSyncMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelType;

/** Stand-in for NetEase QChat's QChatChannel: a channel of a server. */
public interface QChatChannel {
    long getChannelId();
    long getServerId();
    String getName();
    void setName(String name);
    String getTopic();
    void setTopic(String topic);
    String getCustom();
    void setCustom(String custom);
    QChatChannelType getType();
    void setType(QChatChannelType type);
    boolean isValid();
    void setValid(boolean valid);
    long getCreateTime();
    long getUpdateTime();
    String getOwner();
    QChatChannelMode getViewMode();
    void setViewMode(QChatChannelMode mode);
    Long getCategoryId();
    QChatChannelSyncMode getSyncMode();
}
