/** Stand-in for Mob's HashonHelper: a JSON object read into a HashMap (nested objects as maps, arrays as lists). */
package com.mob.tools.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public class HashonHelper {
    private HashonHelper() {}

    public static HashMap<String, Object> fromJson(String json) throws Throwable {
        if (json == null || json.isEmpty()) return new HashMap<>();
        return toMap(new JSONObject(json));
    }

    private static HashMap<String, Object> toMap(JSONObject o) throws Throwable {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, unwrap(o.get(key)));
        }
        return map;
    }

    private static Object unwrap(Object v) throws Throwable {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(unwrap(a.get(i)));
            return list;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
