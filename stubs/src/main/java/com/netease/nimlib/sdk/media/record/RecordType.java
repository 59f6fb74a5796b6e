package com.netease.nimlib.sdk.media.record;

/** Stand-in for NetEase IM's RecordType: the format of a voice recording. */
public enum RecordType {
    AMR,
    AAC
}
