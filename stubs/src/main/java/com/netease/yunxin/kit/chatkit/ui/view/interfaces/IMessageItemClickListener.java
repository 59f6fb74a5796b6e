package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** Stand-in for the yunxin kit's IMessageItemClickListener: clicks on the chat page's message rows (true = handled). */
public interface IMessageItemClickListener {
    default boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onMessageClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }
}
