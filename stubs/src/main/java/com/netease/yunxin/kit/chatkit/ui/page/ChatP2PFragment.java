package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the yunxin kit's one-to-one chat page: shows the conversation with the "chat_account" user (its
 * history, kept current as messages come and go), sends the typed text, clears the unread count, and runs the
 * ChatKitClient config's chatViewCustom on its ChatView.
 */
public class ChatP2PFragment extends Fragment {
    private static final int PAGE = 100;
    private ChatView chatView;
    private String account;
    private final Runnable reload = this::loadMessages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        UserInfo user = getArguments() == null ? null : (UserInfo) getArguments().getSerializable("chat_account");
        if (user != null) {
            account = user.getAccount();
            if (user.getName() != null && !user.getName().isEmpty()) LocalIMServer.get().putUser(user);
            UserInfo known = LocalIMServer.get().getUser(account);
            chatView.getTitleBar().setTitle(known.getName() != null ? known.getName() : account);
        }
        chatView.getSendButton().setOnClickListener(v -> send());
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config != null && config.chatViewCustom != null) config.chatViewCustom.invoke(chatView);
        return chatView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalIMServer.get().addChangeListener(reload);
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        LocalIMServer.get().removeChangeListener(reload);
        super.onDestroyView();
    }

    public ChatView getChatView() {
        return chatView;
    }

    private void send() {
        String text = chatView.getInputView().getText().toString().trim();
        if (account == null || text.isEmpty()) return;
        ChatMessageRepo.sendTextMessage(account, SessionTypeEnum.P2P, text, false, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (chatView != null) chatView.getInputView().setText("");
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void loadMessages() {
        if (account == null || chatView == null) return;
        LocalIMServer.get().clearUnread(account);
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE);
        List<ChatMessageBean> beans = new ArrayList<>();
        for (IMMessage m : LocalIMServer.get().history(anchor, QueryDirectionEnum.QUERY_OLD, PAGE)) {
            beans.add(new ChatMessageBean(new IMMessageInfo(m)));
        }
        chatView.getMessageListView().setMessages(beans);
    }
}
