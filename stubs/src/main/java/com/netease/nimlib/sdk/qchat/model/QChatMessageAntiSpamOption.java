package com.netease.nimlib.sdk.qchat.model;

import java.io.Serializable;

/** Stand-in for NetEase QChat's QChatMessageAntiSpamOption: spam-check options of a sent message (none are read here). */
public class QChatMessageAntiSpamOption implements Serializable {
}
