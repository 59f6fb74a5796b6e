package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the yunxin kit's ChatMessageListView: the chat page's message list, rows made by its view-holder factory. */
public class ChatMessageListView extends RecyclerView {
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private ChatMessageViewHolderFactory factory = new ChatMessageViewHolderFactory();
    private IMessageItemClickListener itemClickListener;

    public ChatMessageListView(Context context) {
        super(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new Adapter<ChatBaseMessageViewHolder>() {
            @NonNull
            @Override
            public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
                holder.setItemClickListener(itemClickListener);
                holder.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
            }

            @Override
            public int getItemViewType(int position) {
                return factory.getItemViewType(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
        refresh();
    }

    public void setMessageViewHolderFactory(ChatMessageViewHolderFactory factory) {
        this.factory = factory == null ? new ChatMessageViewHolderFactory() : factory;
        setAdapter(getAdapter());
    }

    public ChatMessageViewHolderFactory getMessageViewHolderFactory() {
        return factory;
    }

    /** Shows these messages (oldest first) and scrolls to the newest. */
    public void setMessages(List<ChatMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        refresh();
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    public List<ChatMessageBean> getMessages() {
        return new ArrayList<>(messages);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    private void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }
}
