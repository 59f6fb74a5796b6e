/*
 * Adds client-side state to a QChat message on top of QChatMessageImpl: a direction, a local
 * extension kept as a JSON string, and a nullable checked flag. fromParam and fromPacket each
 * create an empty instance and hand the filling of fields to the parent's static helpers. Status
 * get and set forward to the parent's send status.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.marshal.PacketReader;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.session.SessionMsgCodec;

import java.util.Map;

/**
 * 消息实现类
 */
public class MessageImpl extends QChatMessageImpl implements QChatMessage {

    /**
     * 消息方向
     */
    private MsgDirectionEnum direct;

    /**
     * 本地扩展字段
     */
    private String localExtensionJson;

    /**
     * 是否检测过
     */
    private Boolean checked = null;

    /**
     * Both conditions must hold: the server ids are positive and equal, and the uuids are
     * non-empty and equal. Example: ids 5 and 5 with uuids "a" and "a" match, but id 0 on both
     * sides never matches.
     */
    @Override
    public boolean isTheSame(QChatMessage o) {
        if (!(o instanceof MessageImpl)) {
            return false;
        }

        return getMsgIdServer() > 0 && o.getMsgIdServer() == getMsgIdServer()
                && (!TextUtils.isEmpty(getUuid()) && TextUtils.equals(o.getUuid(), getUuid()));
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    /**
     * Decodes localExtensionJson on each call. Because the field is a String, edits to the
     * returned map are kept only after the map is passed back to setLocalExtension.
     */
    @Override
    public Map<String, Object> getLocalExtension() {
        return SessionMsgCodec.jsonToMap(localExtensionJson);
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        localExtensionJson = SessionMsgCodec.mapToJson(localExtension);
    }

    @Override
    public void setChecked(Boolean check) {
        this.checked = check;
    }

    /**
     * Stays null until setChecked is called, so callers can tell "not yet checked" apart from a
     * false result.
     */
    @Override
    public Boolean isChecked() {
        return this.checked;
    }

    /**
     * True only when getServerStatus() returns 2.
     */
    @Override
    public boolean isDeleted() {
        return getServerStatus() == 2;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        setSendMsgStatus(status);
    }

    @Override
    public MsgStatusEnum getStatus() {
        return getSendMsgStatus();
    }

    public static MessageImpl fromParam(QChatSendMessageParam param) {
        MessageImpl message = new MessageImpl();
        QChatMessageImpl.fillFromParam(param, message);
        return message;
    }

    public static MessageImpl fromPacket(PacketReader reader) {
        MessageImpl message = new MessageImpl();
        QChatMessageImpl.fillFromPacket(reader, message);
        return message;
    }

}
