package com.netease.nimlib;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the in-process NetEase IM stand-in: one class per service interface that NIMClient.getService and
 * NIMChatRoomSDK hand out, each working on LocalIMServer. Error codes: 1000 not logged in, 302 bad account/token,
 * 13002 not in the chat room, 414 bad argument.
 */
final class LocalServices {
    private LocalServices() {
    }

    private static LocalIMServer server() {
        return LocalIMServer.get();
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    static final class Auth implements AuthService, AuthServiceObserver {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            int code = info == null ? 302 : server().login(info.getAccount(), info.getToken());
            return code == 0 ? LocalFuture.success(info) : LocalFuture.failure(code);
        }

        @Override
        public void logout() {
            server().logout();
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            register(server().statusObservers, observer, register);
        }
    }

    static final class Msg implements MsgService, MsgServiceObserve {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (!(message instanceof IMMessageImpl) || message.getSessionId() == null) return LocalFuture.failure(414);
            int code = server().send((IMMessageImpl) message);
            return code == 0 ? LocalFuture.success(null) : LocalFuture.failure(code);
        }

        @Override
        public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
            if (!(message instanceof IMMessageImpl) || message.getSessionId() == null) return LocalFuture.failure(414);
            int code = server().insertLocal((IMMessageImpl) message, fromAccount);
            return code == 0 ? LocalFuture.success(null) : LocalFuture.failure(code);
        }

        /**
         * saveToDB is ignored in this stub, unlike NetEase IM, whose createEmptyRecentContact also
         * stores the contact in its local database when saveToDB is true.
         */
        @Override
        public RecentContact createEmptyRecentContact(String account, SessionTypeEnum type, long tag, long time, boolean saveToDB) {
            return server().createEmptyContact(account, type, tag, time);
        }

        @Override
        public void clearAllUnreadCount() {
            server().clearAllUnread();
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            if (parser != null) server().registerParser(parser);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(server().receiveObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            register(server().contactObservers, observer, register);
        }
    }

    static final class ChatRoom implements ChatRoomService, ChatRoomServiceObserver {
        /**
         * retryCount is ignored in this stub, which tries to enter once, unlike NetEase IM, which
         * retries up to retryCount times.
         */
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            if (data == null || data.getRoomId() == null) return LocalFuture.failure(414);
            ChatRoomMember member = server().enter(data.getRoomId(), data.getNick(), data.getAvatar(), data.getExtension());
            return member == null ? LocalFuture.failure(1000)
                    : LocalFuture.success(new EnterChatRoomResultData(data.getRoomId(), member))
                            .afterDelivery(() -> server().memberIn(member));
        }

        @Override
        public void exitChatRoom(String roomId) {
            server().exit(roomId);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            int code = message == null ? 414 : server().sendToRoom(message);
            return code == 0 ? LocalFuture.success(null) : LocalFuture.failure(code);
        }

        @Override
        public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
            if (roomId == null) return LocalFuture.failure(414);
            List<Entry<String, String>> list = new ArrayList<>();
            for (Map.Entry<String, String> e : server().queue(roomId)) list.add(new Entry<>(e.getKey(), e.getValue()));
            return LocalFuture.success(list);
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
            if (roomId == null) return LocalFuture.failure(414);
            return LocalFuture.success(server().members(roomId, type, time, limit));
        }

        /**
         * notifyExtension is ignored in this stub, unlike NetEase IM, which sends it with the
         * kick-out notification.
         */
        @Override
        public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
            if (roomId == null || account == null) return LocalFuture.failure(414);
            if (!server().isInRoom(roomId)) return LocalFuture.failure(13002);
            server().kick(roomId, account, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER);
            return LocalFuture.success(null);
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            register(server().roomObservers, observer, register);
        }

        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            register(server().kickObservers, observer, register);
        }
    }

    static final class Misc implements MiscService {
        /** Zips the in-process IM's log into a temporary file. */
        @Override
        public AbortableFuture<String> zipLogs() {
            try {
                File zip = File.createTempFile("nim_logs", ".zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    out.putNextEntry(new ZipEntry("nim.log"));
                    out.write(String.join("\n", server().logLines()).getBytes(StandardCharsets.UTF_8));
                    out.closeEntry();
                }
                return LocalFuture.success(zip.getPath());
            } catch (Exception e) {
                return LocalFuture.failure(500);
            }
        }
    }
}
