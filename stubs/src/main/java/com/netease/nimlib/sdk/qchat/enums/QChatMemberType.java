package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatMemberType: server member kind, decoded from its wire value. */
public enum QChatMemberType {
    Normal(0),
    Owner(1);

    private final int value;

    QChatMemberType(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The constant with this wire value, or the first one when none has it. */
    public static QChatMemberType typeOfValue(int value) {
        for (QChatMemberType t : values()) if (t.value == value) return t;
        return values()[0];
    }
}
