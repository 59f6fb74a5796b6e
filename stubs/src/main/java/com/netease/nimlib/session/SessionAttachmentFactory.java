package com.netease.nimlib.session;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Stand-in for NetEase IM's SessionAttachmentFactory: turns an attachment's JSON back into an attachment. Custom
 * attachments go through the parsers the app registered (MsgService.registerCustomAttachmentParser); other types
 * carry no attachment in-process.
 */
public final class SessionAttachmentFactory {
    private static final SessionAttachmentFactory INSTANCE = new SessionAttachmentFactory();

    private SessionAttachmentFactory() {
    }

    public static SessionAttachmentFactory getInstance() {
        return INSTANCE;
    }

    public MsgAttachment parse(int msgType, String json) {
        if (msgType != MsgTypeEnum.custom.getValue()) return null;
        return LocalIMServer.get().parseAttachment(json);
    }
}
