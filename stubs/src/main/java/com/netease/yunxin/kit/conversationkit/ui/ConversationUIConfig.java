package com.netease.yunxin.kit.conversationkit.ui;

/** Stand-in for the yunxin kit's ConversationUIConfig: title bar shown or not, the row factory, the click listener. */
public class ConversationUIConfig {
    public boolean showTitleBar = true;
    public IConversationFactory conversationFactory;
    public ItemClickListener itemClickListener;
}
