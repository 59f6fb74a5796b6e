package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/**
 * Stand-in for the yunxin kit's ChatBaseMessageViewHolder: a chat row. Subclasses put their content into
 * itemContainer in addContainer() (called once, at the first bind) and fill it in bindData(); the base binds the
 * sender's avatar and lays sent messages out from the right.
 */
public class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    private final ChatBaseMessageViewHolderBinding baseBinding;
    private final int viewType;
    private boolean containerAdded;
    private ChatMessageBean currentMessage;
    private IMessageItemClickListener itemClickListener;

    public ChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        this.baseBinding = binding;
        this.viewType = viewType;
        binding.avatar.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onUserIconClick(v, getBindingAdapterPosition(), currentMessage);
        });
        binding.messageContainer.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onMessageClick(v, getBindingAdapterPosition(), currentMessage);
        });
    }

    /** The row's frame. */
    public ViewGroup getParent() {
        return baseBinding.getRoot();
    }

    /** Where a subclass puts its content. */
    public ViewGroup getItemContainer() {
        return baseBinding.messageContainer;
    }

    public ChatBaseMessageViewHolderBinding getBaseBinding() {
        return baseBinding;
    }

    public int getViewType() {
        return viewType;
    }

    public ChatMessageBean getCurrentMessage() {
        return currentMessage;
    }

    public void setCurrentMessage(ChatMessageBean currentMessage) {
        this.currentMessage = currentMessage;
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void addContainer() {
    }

    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        if (!containerAdded) {
            containerAdded = true;
            addContainer();
        }
        currentMessage = message;
        IMMessage m = message == null ? null : message.getMessageData().getMessage();
        boolean out = m != null && m.getDirect() == MsgDirectionEnum.Out;
        getParent().setLayoutDirection(out ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        UserInfo from = message == null ? null : message.getMessageData().getFromUser();
        String name = from == null ? null : (from.getName() != null && !from.getName().isEmpty() ? from.getName() : from.getAccount());
        baseBinding.avatar.setData(from == null ? null : from.getAvatar(), name);
    }
}
