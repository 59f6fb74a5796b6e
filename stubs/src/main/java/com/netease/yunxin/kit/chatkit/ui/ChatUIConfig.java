package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the yunxin kit's ChatUIConfig: chatViewCustom is run on each chat page's ChatView once it is built. */
public class ChatUIConfig {
    public Function1<ChatView, Unit> chatViewCustom;
}
