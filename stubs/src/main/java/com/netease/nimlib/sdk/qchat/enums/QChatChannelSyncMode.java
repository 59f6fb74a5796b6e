package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatChannelSyncMode: whether a channel follows its category, decoded from its wire value. */
public enum QChatChannelSyncMode {
    NONE(0),
    SYNC(1);

    private final int value;

    QChatChannelSyncMode(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The constant with this wire value, or the first one when none has it. */
    public static QChatChannelSyncMode typeOfValue(int value) {
        for (QChatChannelSyncMode t : values()) if (t.value == value) return t;
        return values()[0];
    }
}
