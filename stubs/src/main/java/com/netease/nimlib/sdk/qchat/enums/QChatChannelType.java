package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatChannelType: channel kind, decoded from its wire value. */
public enum QChatChannelType {
    MessageChannel(0),
    RTCChannel(1),
    CustomChannel(2);

    private final int value;

    QChatChannelType(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The constant with this wire value, or the first one when none has it. */
    public static QChatChannelType typeOfValue(int value) {
        for (QChatChannelType t : values()) if (t.value == value) return t;
        return values()[0];
    }
}
