package com.netease.nimlib.session;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for NetEase IM's IMMessageImpl: the in-process message. A custom attachment is kept as its JSON too, so
 * a copy (another account's, or one read back from a parcel) gets its attachment from the registered parsers.
 */
public class IMMessageImpl implements IMMessage {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgTypeEnum msgType;
    private long time = System.currentTimeMillis();
    private String content;
    private transient MsgAttachment attachment;
    private String attachStr;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private CustomMessageConfig config;
    private HashMap<String, Object> remoteExtension;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** The same message as another account holds it: same uuid, time and body, its own session and direction. */
    public IMMessageImpl copyFor(String sessionId, MsgDirectionEnum direct) {
        IMMessageImpl copy = new IMMessageImpl(sessionId, sessionType, msgType);
        copy.uuid = uuid;
        copy.fromAccount = fromAccount;
        copy.direct = direct;
        copy.time = time;
        copy.content = content;
        copy.attachStr = getAttachStr();
        copy.status = status;
        copy.config = config;
        copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        return copy;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null) attachment = LocalIMServer.get().parseAttachment(attachStr);
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = null;
    }

    /** The attachment's JSON (as its toJson(true) writes it). */
    public String getAttachStr() {
        if (attachStr == null && attachment != null) attachStr = attachment.toJson(true);
        return attachStr;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
        this.attachment = null;
    }

    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig config) { this.config = config; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        getAttachStr();
        out.defaultWriteObject();
    }

    @Override
    public String toString() {
        return "IMMessage{" + msgType + " " + fromAccount + "->" + sessionId + " " + (content != null ? content : getAttachStr()) + "}";
    }
}
