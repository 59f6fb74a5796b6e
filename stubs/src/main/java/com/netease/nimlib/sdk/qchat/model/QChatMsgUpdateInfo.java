package com.netease.nimlib.sdk.qchat.model;


/** Stand-in for NetEase QChat's QChatMsgUpdateInfo: who updated a message and how. */
public interface QChatMsgUpdateInfo {
    String getOperatorAccount();
    void setOperatorAccount(String account);
    int getOperatorClientType();
    void setOperatorClientType(int type);
    String getMsg();
    void setMsg(String msg);
    String getExt();
    void setExt(String ext);
    String getPushContent();
    void setPushContent(String pushContent);
    String getPushPayload();
    void setPushPayload(String pushPayload);
    Boolean getRouteEnable();
    String getEnv();
}
