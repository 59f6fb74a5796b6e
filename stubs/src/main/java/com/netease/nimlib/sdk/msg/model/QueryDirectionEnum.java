package com.netease.nimlib.sdk.msg.model;

/** Stand-in for NetEase IM's QueryDirectionEnum: whether a history query looks before (QUERY_OLD) or after (QUERY_NEW) its anchor. */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
