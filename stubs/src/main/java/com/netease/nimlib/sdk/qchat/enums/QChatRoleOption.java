package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatRoleOption: a permission setting. */
public enum QChatRoleOption {
    ALLOW,
    DENY,
    INHERIT
}
