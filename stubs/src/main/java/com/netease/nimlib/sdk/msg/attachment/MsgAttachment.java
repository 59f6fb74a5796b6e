package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for NetEase IM's MsgAttachment: a message attachment that writes itself as JSON. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
