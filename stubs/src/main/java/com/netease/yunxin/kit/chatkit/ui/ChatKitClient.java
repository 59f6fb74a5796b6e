package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;

/** Stand-in for the yunxin kit's ChatKitClient: the chat kit's context and the UI config its chat pages apply. */
public final class ChatKitClient {
    private static Context context;
    private static ChatUIConfig chatUIConfig;

    private ChatKitClient() {
    }

    public static void init(Context ctx) {
        if (ctx != null) context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }
}
