package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatQuickCommentOperateType;

/** Stand-in for NetEase QChat's QChatQuickComment: one quick comment added or removed. */
public interface QChatQuickComment {
    Long getServerId();
    Long getChannelId();
    String getMsgSenderAccid();
    Long getMsgIdServer();
    Long getMsgTime();
    Integer getType();
    String getOpeAccid();
    QChatQuickCommentOperateType getOperateType();
}
