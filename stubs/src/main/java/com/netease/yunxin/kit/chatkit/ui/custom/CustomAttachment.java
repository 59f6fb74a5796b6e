package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

/** Stand-in for the yunxin kit's CustomAttachment: a custom attachment with a type, written as {"type":…,"data":…}. */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    protected JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            JSONObject data = packData();
            if (data != null) json.put("data", data);
        } catch (Exception ignored) {
            // put only throws on non-finite numbers
        }
        return json.toString();
    }
}
