package com.netease.nimlib.sdk.qchat.model;

import java.io.Serializable;

/** Stand-in for NetEase QChat's QChatMessageAntiSpamResult: whether a message passed the spam check. */
public class QChatMessageAntiSpamResult implements Serializable {
    private final boolean passed;
    private final String custom;

    public QChatMessageAntiSpamResult(boolean passed, String custom) {
        this.passed = passed;
        this.custom = custom;
    }

    public boolean isPassed() { return passed; }
    public String getCustom() { return custom; }
}
