package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the yunxin kit's ChatMessageRepo: history queries, sending, and pinned conversations of the logged-in
 * account, on the in-process IM. Callbacks run on the main thread; 1000 means not logged in.
 */
public final class ChatMessageRepo {
    private ChatMessageRepo() {
    }

    private static LocalIMServer server() {
        return LocalIMServer.get();
    }

    /** Up to limit messages next to the anchor (older for QUERY_OLD), oldest first. */
    public static void getHistoryMessage(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                         FetchCallback<List<IMMessageInfo>> callback) {
        if (callback == null) return;
        if (server().getAccount() == null) {
            server().post(() -> callback.onFailed(1000));
            return;
        }
        List<IMMessageInfo> list = new ArrayList<>();
        for (IMMessage m : server().history(anchor, direction, limit)) list.add(new IMMessageInfo(m));
        server().post(() -> callback.onSuccess(list));
    }

    public static void sendMessage(IMMessage message, boolean resend, FetchCallback<Void> callback) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }

    public static void sendTextMessage(String account, SessionTypeEnum type, String text, boolean resend,
                                       FetchCallback<Void> callback) {
        sendMessage(MessageBuilder.createTextMessage(account, type, text), resend, callback);
    }

    public static boolean isStickTop(String sessionId) {
        return server().isStickTop(sessionId);
    }

    public static void addStickTop(String sessionId, String ext, FetchCallback<StickTopSessionInfo> callback) {
        StickTopSessionInfo info = server().addStickTop(sessionId, SessionTypeEnum.P2P, ext);
        if (callback == null) return;
        server().post(() -> {
            if (info == null) callback.onFailed(1000);
            else callback.onSuccess(info);
        });
    }

    public static void removeStickTop(String sessionId, String ext, FetchCallback<Void> callback) {
        boolean done = server().removeStickTop(sessionId);
        if (callback == null) return;
        server().post(() -> {
            if (done) callback.onSuccess(null);
            else callback.onFailed(1000);
        });
    }
}
