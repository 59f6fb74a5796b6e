package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for NetEase IM's MsgDirectionEnum: whether a message was sent (Out) or received (In). */
public enum MsgDirectionEnum {
    Out,
    In
}
