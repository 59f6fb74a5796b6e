package com.netease.nimlib.sdk.qchat.enums;

/** Stand-in for NetEase QChat's QChatRoleType: server role kind, decoded from its wire value. */
public enum QChatRoleType {
    Everyone(0),
    Custom(1);

    private final int value;

    QChatRoleType(int value) { this.value = value; }

    public int getValue() { return value; }

    /** The constant with this wire value, or the first one when none has it. */
    public static QChatRoleType typeOfValue(int value) {
        for (QChatRoleType t : values()) if (t.value == value) return t;
        return values()[0];
    }
}
