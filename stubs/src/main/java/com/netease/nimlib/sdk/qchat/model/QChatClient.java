package com.netease.nimlib.sdk.qchat.model;


/** Stand-in for NetEase QChat's QChatClient: a logged-in client of an account. */
public interface QChatClient {
    int getClientType();
    String getOs();
    long getLoginTime();
    String getClientIp();
    String getClientPort();
    String getDeviceId();
    String getCustomTag();
    int getCustomClientType();
}
