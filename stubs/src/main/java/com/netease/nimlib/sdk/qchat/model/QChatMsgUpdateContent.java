package com.netease.nimlib.sdk.qchat.model;

import java.util.Map;

/** Stand-in for NetEase QChat's QChatMsgUpdateContent: what a message update changed. */
public interface QChatMsgUpdateContent {
    Integer getServerStatus();
    String getContent();
    Map<String, Object> getRemoteExtension();
}
