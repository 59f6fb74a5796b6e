package com.netease.yunxin.kit.conversationkit.ui;

/** Stand-in for the yunxin kit's ConversationKitClient: the UI config the conversation list applies. */
public final class ConversationKitClient {
    private static ConversationUIConfig config;

    private ConversationKitClient() {
    }

    public static void setConversationUIConfig(ConversationUIConfig uiConfig) {
        config = uiConfig;
    }

    public static ConversationUIConfig getConversationUIConfig() {
        return config;
    }
}
