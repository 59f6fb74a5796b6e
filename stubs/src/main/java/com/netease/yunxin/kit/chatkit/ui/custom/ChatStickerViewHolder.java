package com.netease.yunxin.kit.chatkit.ui.custom;

import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/** Stand-in for the yunxin kit's ChatStickerViewHolder: a sticker row, drawn as the text "[表情]" (no image resources). */
public class ChatStickerViewHolder extends ChatBaseMessageViewHolder {
    private TextView sticker;

    public ChatStickerViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        sticker = new TextView(getParent().getContext());
        sticker.setText("[表情]");
        getItemContainer().addView(sticker);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
    }
}
