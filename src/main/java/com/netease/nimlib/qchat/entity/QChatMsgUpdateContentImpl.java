/*
 * Carries the new content, remote extension and server status of an updated message. parseFromJson
 * decodes them from a JSON object whose keys are numeric strings: 10 for content, 12 for the
 * extension and 16 for the status.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateContent;
import com.netease.nimlib.session.SessionMsgCodec;

import java.util.Map;

import org.json.JSONObject;

/**
 * 更新消息内容
 */
public class QChatMsgUpdateContentImpl implements QChatMsgUpdateContent {
    /**
     * 消息的服务端状态
     */
    private Integer serverStatus;

    /**
     * 更新后的消息内容
     */
    private String content;

    /**
     * 远程扩展字段，JSONObject格式，发送方自定义字段
     */
    private String remoteExtension;

    public QChatMsgUpdateContentImpl() {
    }

    @Override
    public Integer getServerStatus() {
        return serverStatus;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Decodes the stored JSON string on each call, using the same codec as the message's own
     * extension.
     */
    @Override
    public Map<String, Object> getRemoteExtension() {
        return SessionMsgCodec.jsonToMap(remoteExtension);
    }

    public void setRemoteExtension(String remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    /**
     * Returns null for an empty string or for any parse error. Keys missing from the object leave
     * their fields null, so getServerStatus returns null rather than 0 when key 16 is absent.
     */
    public static QChatMsgUpdateContentImpl parseFromJson(String content) {
        if(TextUtils.isEmpty(content)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(content);
            QChatMsgUpdateContentImpl impl = new QChatMsgUpdateContentImpl();
            if(jsonObject.has("10")) {
                impl.setContent(jsonObject.optString("10"));
            }

            if(jsonObject.has("12")) {
                impl.setRemoteExtension(jsonObject.optString("12"));
            }

            if(jsonObject.has("16")) {
                impl.serverStatus = jsonObject.optInt("16");
            }

            return impl;
        } catch (Throwable e) {
            return null;
        }
    }
}
