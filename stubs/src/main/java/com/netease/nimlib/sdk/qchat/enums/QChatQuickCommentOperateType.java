package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatQuickCommentOperateType: adding or removing a quick comment. */
public enum QChatQuickCommentOperateType {
    ADD,
    REMOVE
}
