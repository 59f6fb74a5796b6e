package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for NetEase IM's MsgStatusEnum: the send/read state of a message. */
public enum MsgStatusEnum {
    draft,
    sending,
    success,
    fail,
    read,
    unread
}
