package com.netease.nimlib.qchat.util;

import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for NetEase QChat's AuthsParser: reads a permission table, a JSON object whose keys name a resource and
 * whose values name an option (by name or by ordinal). Unknown entries and bad JSON are skipped.
 */
public final class AuthsParser {
    private AuthsParser() {
    }

    public static Map<QChatRoleResource, QChatRoleOption> parse(String json) {
        Map<QChatRoleResource, QChatRoleOption> auths = new HashMap<>();
        if (json == null || json.isEmpty()) return auths;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                QChatRoleResource resource = find(QChatRoleResource.values(), key);
                QChatRoleOption option = find(QChatRoleOption.values(), object.optString(key));
                if (resource != null && option != null) auths.put(resource, option);
            }
        } catch (Exception ignored) {
            // a bad table gives the entries read so far
        }
        return auths;
    }

    private static <E extends Enum<E>> E find(E[] values, String nameOrOrdinal) {
        for (E e : values) {
            if (e.name().equalsIgnoreCase(nameOrOrdinal) || String.valueOf(e.ordinal()).equals(nameOrOrdinal)) return e;
        }
        return null;
    }
}
