package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

/** Stand-in for NetEase IM's MessageBuilder: builds text, custom and empty (anchor) messages for a conversation. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        IMMessageImpl message = new IMMessageImpl(sessionId, type, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        IMMessageImpl message = new IMMessageImpl(sessionId, type, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    /** A message stamped with the given time that is never sent: an anchor for history queries. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        IMMessageImpl message = new IMMessageImpl(sessionId, type, MsgTypeEnum.undef);
        message.setTime(time);
        return message;
    }
}
