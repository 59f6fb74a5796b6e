package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/** Stand-in for the yunxin kit's ItemClickListener: clicks on the conversation list (true = handled, else the kit opens the chat). */
public interface ItemClickListener {
    default boolean onClick(Context context, ConversationBean data, int position) {
        return false;
    }

    default boolean onAvatarClick(Context context, ConversationBean data, int position) {
        return false;
    }
}
