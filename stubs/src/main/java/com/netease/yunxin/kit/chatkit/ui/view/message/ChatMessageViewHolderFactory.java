package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatTextMessageViewHolder;

/**
 * Stand-in for the yunxin kit's ChatMessageViewHolderFactory: the rows of the chat page. A subclass answers a view
 * type (not -1) and a holder for the messages it draws itself; every other message gets the kit's text row.
 */
public class ChatMessageViewHolderFactory {
    /** The kit's own text row. */
    public static final int KIT_TEXT_TYPE = Integer.MIN_VALUE + 1;

    public int getCustomViewType(ChatMessageBean messageBean) {
        return -1;
    }

    public ChatBaseMessageViewHolder createViewHolderCustom(ViewGroup parent, int viewType) {
        return null;
    }

    public int getItemViewType(ChatMessageBean messageBean) {
        int type = getCustomViewType(messageBean);
        return type == -1 ? KIT_TEXT_TYPE : type;
    }

    public ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolder holder = viewType == KIT_TEXT_TYPE ? null : createViewHolderCustom(parent, viewType);
        if (holder != null) return holder;
        return new ChatTextMessageViewHolder(
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), viewType);
    }
}
