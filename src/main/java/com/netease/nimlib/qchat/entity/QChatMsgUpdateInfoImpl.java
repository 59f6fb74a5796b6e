/*
 * Describes who performed a message update and the push, extension, routing and environment values
 * sent with it. Two parsers fill the same fields. parseFromPacket reads numbered packet fields,
 * and parseFromJson reads a JSON object keyed by the same numbers written as strings: 1 to 7, plus
 * 100 for the routing flag. Setters exist for every field, so callers can also build an instance
 * by hand.
 */
package com.netease.nimlib.qchat.entity;

import android.text.TextUtils;

import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.push.packet.marshal.PacketReader;

import org.json.JSONObject;

/**
 * 消息更新操作人信息
 */
public class QChatMsgUpdateInfoImpl implements QChatMsgUpdateInfo {
    /**
     * 操作人账号
     */
    private String operatorAccount;

    /**
     * 操作人客户端类型
     */
    private int operatorClientType;

    /**
     * 操作消息内容
     */
    private String msg;

    /**
     * 扩展字段
     */
    private String ext;

    /**
     * 推送文案
     */
    private String pushContent;

    /**
     * 推送负载
     */
    private String pushPayload;

    /**
     * 路由开关
     */
    private Boolean routeEnable;

    /**
     * 请求发送的环境标
     */
    private String env;

    public QChatMsgUpdateInfoImpl() {

    }

    @Override
    public String getOperatorAccount() {
        return operatorAccount;
    }

    @Override
    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    @Override
    public int getOperatorClientType() {
        return operatorClientType;
    }

    @Override
    public void setOperatorClientType(int operatorClientType) {
        this.operatorClientType = operatorClientType;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public String getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(String pushPayload) {
        this.pushPayload = pushPayload;
    }

    /**
     * Boxed so that null can mean the flag was absent from the source; both parsers set it only
     * when field 100 is present.
     */
    @Override
    public Boolean getRouteEnable() {
        return routeEnable;
    }

    public void setRouteEnable(Boolean routeEnable) {
        this.routeEnable = routeEnable;
    }

    @Override
    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * A null reader gives null. Fields 1 to 7 are read without presence checks, while the routing
     * flag is read only when field 100 is present.
     */
    public static QChatMsgUpdateInfoImpl parseFromPacket(PacketReader reader) {
        if (reader == null) {
            return null;
        }

        QChatMsgUpdateInfoImpl impl = new QChatMsgUpdateInfoImpl();
        impl.setOperatorAccount(reader.getString(1));
        impl.setOperatorClientType(reader.getInt(2));
        impl.setMsg(reader.getString(3));
        impl.setExt(reader.getString(4));
        impl.setPushContent(reader.getString(5));
        impl.setPushPayload(reader.getString(6));

        // Any non-zero int means routing is enabled.
        if(reader.has(100)) {
            impl.setRouteEnable(reader.getInt(100) != 0);
        }

        impl.setEnv(reader.getString(7));

        return impl;
    }

    /**
     * Returns null for an empty string or malformed JSON. Each key is copied only if present, so
     * an absent key leaves its field unset: null for the strings and for routeEnable, and 0 for
     * the client type.
     */
    public static QChatMsgUpdateInfoImpl parseFromJson(String content) {
        if(TextUtils.isEmpty(content)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(content);
            QChatMsgUpdateInfoImpl impl = new QChatMsgUpdateInfoImpl();
            if(jsonObject.has("1")) {
                impl.setOperatorAccount(jsonObject.optString("1"));
            }
            if(jsonObject.has("2")) {
                impl.setOperatorClientType(jsonObject.optInt("2"));
            }
            if(jsonObject.has("3")) {
                impl.setMsg(jsonObject.optString("3"));
            }
            if(jsonObject.has("4")) {
                impl.setExt(jsonObject.optString("4"));
            }
            if(jsonObject.has("5")) {
                impl.setPushContent(jsonObject.optString("5"));
            }
            if(jsonObject.has("6")) {
                impl.setPushPayload(jsonObject.optString("6"));
            }
            // Example: an object holding "100":0 gives routeEnable false, while an object without
            // key 100 leaves it null.
            if(jsonObject.has("100")) {
                impl.setRouteEnable(jsonObject.optInt("100") != 0);
            }
            if(jsonObject.has("7")) {
                impl.setEnv(jsonObject.optString("7"));
            }

            return impl;
        } catch (Throwable e) {
            return null;
        }
    }
}
