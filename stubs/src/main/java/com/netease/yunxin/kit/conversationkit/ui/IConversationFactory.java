package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationBaseViewHolder;

/** Stand-in for the yunxin kit's IConversationFactory: makes the conversation list's rows (a null holder gets the kit's row). */
public interface IConversationFactory {
    int getItemViewType(ConversationBean data);

    ConversationBaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}
