package com.netease.nimlib.sdk.chatroom.constant;

/** Stand-in for NetEase IM's MemberQueryType: which members a chat-room member query returns (fixed members online, or guests). */
public enum MemberQueryType {
    NORMAL,
    ONLINE_NORMAL,
    GUEST,
    GUEST_DESC,
    GUEST_ASC
}
