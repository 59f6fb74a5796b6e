package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for NetEase IM's SessionMsgCodec: JSON text to and from maps, and wire values to message types. */
public final class SessionMsgCodec {
    private SessionMsgCodec() {
    }

    public static Map<String, Object> jsonToMap(String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            return toMap(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    public static String mapToJson(Map<String, Object> map) {
        if (map == null) return null;
        return new JSONObject(map).toString();
    }

    public static MsgTypeEnum toMsgType(int value) {
        for (MsgTypeEnum type : MsgTypeEnum.values()) {
            if (type.getValue() == value) return type;
        }
        return MsgTypeEnum.undef;
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, unwrap(object.opt(key)));
        }
        return map;
    }

    private static Object unwrap(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(unwrap(array.opt(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
