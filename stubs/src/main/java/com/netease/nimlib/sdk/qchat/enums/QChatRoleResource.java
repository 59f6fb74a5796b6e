package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatRoleResource: a permission resource. */
public enum QChatRoleResource {
    MANAGE_SERVER,
    MANAGE_CHANNEL,
    SEND_MSG
}
