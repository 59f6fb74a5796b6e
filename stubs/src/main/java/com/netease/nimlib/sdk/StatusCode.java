package com.netease.nimlib.sdk;

/** Stand-in for NetEase IM's StatusCode: the online status of the IM login, sent to the online-status observers. */
public enum StatusCode {
    INVALID,
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    SYNCING,
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN,
    PWD_ERROR
}
