package com.netease.nimlib.sdk.qchat.model;


/** Stand-in for NetEase QChat's QChatBannedServerMember: a member banned from a server. */
public interface QChatBannedServerMember {
    long getServerId();
    String getAccid();
    String getCustom();
    long getBanTime();
    boolean isValid();
    long getCreateTime();
    long getUpdateTime();
}
