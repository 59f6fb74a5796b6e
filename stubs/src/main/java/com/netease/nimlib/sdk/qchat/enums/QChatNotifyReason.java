package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatNotifyReason: why a message was pushed, decoded from its wire value. */
public enum QChatNotifyReason {
    notifyAll(0),
    notifySubscribe(1);

    private final int value;

    QChatNotifyReason(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The constant with this wire value, or the first one when none has it. */
    public static QChatNotifyReason typeOfValue(int value) {
        for (QChatNotifyReason t : values()) if (t.value == value) return t;
        return values()[0];
    }
}
