package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the yunxin kit's XKitRouter: pages registered under a key, opened with their parameters as intent extras. */
public final class XKitRouter {
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    private XKitRouter() {
    }

    public static void registerRouter(String key, Class<?> page) {
        ROUTES.put(key, page);
    }

    public static boolean hasRoute(String key) {
        return ROUTES.containsKey(key);
    }

    public static RouterBuilder withKey(String key) {
        return new RouterBuilder(key);
    }

    /** One navigation: the page's key, its parameters and the context to start it from. */
    public static final class RouterBuilder {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        RouterBuilder(String key) {
            this.key = key;
        }

        public RouterBuilder withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public RouterBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Starts the registered activity; false when the key has no page or there is no context. */
        public boolean navigate() {
            Class<?> page = ROUTES.get(key);
            if (page == null || context == null) return false;
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) intent.putExtra(e.getKey(), (String) v);
                else if (v instanceof Integer) intent.putExtra(e.getKey(), (int) (Integer) v);
                else if (v instanceof Long) intent.putExtra(e.getKey(), (long) (Long) v);
                else if (v instanceof Boolean) intent.putExtra(e.getKey(), (boolean) (Boolean) v);
                else if (v instanceof Parcelable) intent.putExtra(e.getKey(), (Parcelable) v);
                else if (v instanceof Serializable || v == null) intent.putExtra(e.getKey(), (Serializable) v);
            }
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
