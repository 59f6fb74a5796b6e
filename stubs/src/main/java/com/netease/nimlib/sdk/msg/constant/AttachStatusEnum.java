package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for NetEase IM's AttachStatusEnum: the transfer state of an attachment. */
public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail
}
