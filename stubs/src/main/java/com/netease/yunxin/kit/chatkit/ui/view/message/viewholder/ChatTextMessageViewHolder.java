package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** Stand-in for the yunxin kit's text message row: the text in a bubble ("[消息]" for kinds without a row of their own). */
public class ChatTextMessageViewHolder extends ChatBaseMessageViewHolder {
    private TextView textView;

    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        textView = new TextView(getParent().getContext());
        int dp = (int) getParent().getResources().getDisplayMetrics().density;
        textView.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
        textView.setBackgroundColor(0xFFF2F2F2);
        textView.setTextSize(15);
        textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        getItemContainer().addView(textView);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        IMMessage m = message == null ? null : message.getMessageData().getMessage();
        if (m == null) textView.setText("");
        else if (m.getMsgType() == MsgTypeEnum.text) textView.setText(m.getContent());
        else textView.setText("[消息]");
    }

    public TextView getTextView() {
        return textView;
    }
}
