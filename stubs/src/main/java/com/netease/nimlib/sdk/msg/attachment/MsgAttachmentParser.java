package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for NetEase IM's MsgAttachmentParser: turns a custom attachment's JSON back into an attachment. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
