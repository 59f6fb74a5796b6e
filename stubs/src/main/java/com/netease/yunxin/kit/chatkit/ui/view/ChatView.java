package com.netease.yunxin.kit.chatkit.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageViewHolderFactory;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;

/**
 * Stand-in for the yunxin kit's ChatView: the chat page's view, built in code: title bar, message list, and an
 * input row (text field and send button).
 */
public class ChatView extends LinearLayout {
    private final TitleBarView titleBar;
    private final ChatMessageListView messageListView;
    private final EditText inputView;
    private final Button sendButton;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleBar = new TitleBarView(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageListView = new ChatMessageListView(context);
        addView(messageListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputView = new EditText(context);
        inputView.setHint("说点什么…");
        inputRow.addView(inputView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputRow.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TitleBarView getTitleBar() {
        return titleBar;
    }

    public ChatMessageListView getMessageListView() {
        return messageListView;
    }

    public EditText getInputView() {
        return inputView;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void setMessageViewHolderFactory(ChatMessageViewHolderFactory factory) {
        messageListView.setMessageViewHolderFactory(factory);
    }

    public ChatMessageViewHolderFactory getMessageViewHolderFactory() {
        return messageListView.getMessageViewHolderFactory();
    }
}
