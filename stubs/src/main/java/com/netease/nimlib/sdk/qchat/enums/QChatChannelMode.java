package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatChannelMode: channel view mode, decoded from its wire value. */
public enum QChatChannelMode {
    PUBLIC(0),
    PRIVATE(1);

    private final int value;

    QChatChannelMode(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The constant with this wire value, or the first one when none has it. */
    public static QChatChannelMode typeOfValue(int value) {
        for (QChatChannelMode t : values()) if (t.value == value) return t;
        return values()[0];
    }
}
