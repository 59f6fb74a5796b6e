package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.AbortableFuture;

/** Stand-in for NetEase IM's MiscService: zips the IM's logs and hands back the zip's path. */
public interface MiscService {
    AbortableFuture<String> zipLogs();
}
