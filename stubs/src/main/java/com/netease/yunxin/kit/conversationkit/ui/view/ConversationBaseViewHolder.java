package com.netease.yunxin.kit.conversationkit.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/**
 * Stand-in for the yunxin kit's conversation row holder: the base of the rows an IConversationFactory makes. The
 * list calls onBindData; a click on the row goes to the ItemClickListener, and a row with an avatar reports its
 * clicks with avatarClicked.
 */
public abstract class ConversationBaseViewHolder extends RecyclerView.ViewHolder {
    private ItemClickListener itemClickListener;
    private ConversationBean data;

    protected ConversationBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindData(ConversationBean data, int position);

    public void bind(ConversationBean data, int position) {
        this.data = data;
        onBindData(data, position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    protected void avatarClicked() {
        if (itemClickListener != null) itemClickListener.onAvatarClick(itemView.getContext(), data, getBindingAdapterPosition());
    }
}
