package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for NetEase IM's ChatRoomQueueChangeType: how a chat room's queue changed. */
public enum ChatRoomQueueChangeType {
    undefined,
    OFFER,
    POLL,
    DROP,
    PARTCLEAR,
    BATCH_UPDATE
}
