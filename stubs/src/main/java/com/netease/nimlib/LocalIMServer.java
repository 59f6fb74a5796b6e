package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.chatroom.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-process NetEase IM that the NetEase stand-ins (NIMClient's services, NIMChatRoomSDK, the yunxin kit) share:
 * the "server" and the "SDK" in one, in memory. Accounts log in with account + token; a one-to-one message is stored
 * once for its sender and once for its receiver, so each account has its own history, recent contacts, unread
 * counts, pinned conversations and black list; messages for the logged-in account and chat-room messages go to the
 * registered observers on the main thread. Custom attachments travel as their JSON and are parsed back by the
 * registered MsgAttachmentParser. The public methods below the "server side" mark are what a server would push (a
 * message from another account, a chat-room queue change or notification, a kick).
 */
public final class LocalIMServer {
    private static final LocalIMServer INSTANCE = new LocalIMServer();

    public static LocalIMServer get() {
        return INSTANCE;
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    // login
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private final Map<String, String> tokens = new HashMap<>();
    final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    // one-to-one messages, per owning account
    private final Map<String, List<IMMessageImpl>> messages = new HashMap<>();
    private final Map<String, Map<String, Contact>> contacts = new HashMap<>();
    private final Map<String, Map<String, StickTopSessionInfo>> stickTop = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<MsgAttachmentParser> parsers = new CopyOnWriteArrayList<>();
    final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<RecentContact>>> contactObservers = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private final List<String> log = new ArrayList<>();

    // chat rooms
    private final Map<String, Room> rooms = new HashMap<>();
    final List<Observer<List<ChatRoomMessage>>> roomObservers = new CopyOnWriteArrayList<>();
    final List<Observer<ChatRoomKickOutEvent>> kickObservers = new CopyOnWriteArrayList<>();

    private LocalIMServer() {
    }

    public void post(Runnable r) {
        main.post(r);
    }

    synchronized void log(String line) {
        log.add(System.currentTimeMillis() + " " + line);
    }

    synchronized List<String> logLines() {
        return new ArrayList<>(log);
    }

    // ---- login ----

    public synchronized String getAccount() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** 0 when logged in, else the error code: 302 for an empty account or token, or one that does not match. */
    synchronized int login(String account, String token) {
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) return 302;
        String expected = tokens.get(account);
        if (expected != null && !expected.equals(token)) return 302;
        this.account = account;
        log("login " + account);
        setStatus(StatusCode.LOGINED);
        return 0;
    }

    synchronized void logout() {
        if (account == null) return;
        for (Room room : rooms.values()) room.members.remove(account);
        log("logout " + account);
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    private void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) post(() -> o.onEvent(code));
    }

    // ---- users, parsers ----

    public synchronized void putUser(UserInfo user) {
        if (user != null && user.getAccount() != null) users.put(user.getAccount(), user);
    }

    /** The known user of this account, or one with the account and no name. */
    public synchronized UserInfo getUser(String account) {
        UserInfo user = users.get(account);
        return user != null ? user : new UserInfo(account, null, null);
    }

    void registerParser(MsgAttachmentParser parser) {
        if (!parsers.contains(parser)) parsers.add(parser);
    }

    /** The attachment the registered parsers make of this JSON (the last registered first), or null. */
    public MsgAttachment parseAttachment(String json) {
        if (json == null) return null;
        for (int i = parsers.size() - 1; i >= 0; i--) {
            MsgAttachment a = parsers.get(i).parse(json);
            if (a != null) return a;
        }
        return null;
    }

    // ---- one-to-one messages ----

    /** Sends as the logged-in account: stored for it (Out) and for the receiver (In). 0, or 1000 when not logged in. */
    synchronized int send(IMMessageImpl message) {
        if (account == null) return 1000;
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setTime(System.currentTimeMillis());
        message.setStatus(MsgStatusEnum.success);
        store(account, message, false);
        String to = message.getSessionId();
        if (!account.equals(to)) deliverTo(to, message);
        changed();
        return 0;
    }

    /** Stores a message for the logged-in account only, as if it came from fromAccount. */
    synchronized int insertLocal(IMMessageImpl message, String fromAccount) {
        if (account == null) return 1000;
        message.setFromAccount(fromAccount);
        message.setDirect(account.equals(fromAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (message.getStatus() == MsgStatusEnum.sending) message.setStatus(MsgStatusEnum.success);
        store(account, message, false);
        changed();
        return 0;
    }

    private void deliverTo(String owner, IMMessageImpl message) {
        IMMessageImpl copy = message.copyFor(message.getFromAccount(), MsgDirectionEnum.In);
        Set<String> black = blackLists.get(owner);
        if (black != null && black.contains(message.getFromAccount())) return;
        boolean countUnread = message.getConfig() == null || message.getConfig().enableUnreadCount;
        store(owner, copy, countUnread);
        if (owner.equals(account)) {
            List<IMMessage> list = Collections.singletonList(copy);
            for (Observer<List<IMMessage>> o : receiveObservers) post(() -> o.onEvent(list));
        }
    }

    private void store(String owner, IMMessageImpl message, boolean unread) {
        messages.computeIfAbsent(owner, k -> new ArrayList<>()).add(message);
        Contact c = contacts(owner).computeIfAbsent(message.getSessionId(),
                k -> new Contact(k, message.getSessionType(), 0L));
        c.last = message;
        c.time = message.getTime();
        if (unread) c.unread++;
        log("store " + owner + " " + message);
    }

    private Map<String, Contact> contacts(String owner) {
        return contacts.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** Up to limit messages of the logged-in account's session, just before (QUERY_OLD) or after the anchor, oldest first. */
    public synchronized List<IMMessage> history(IMMessage anchor, QueryDirectionEnum direction, int limit) {
        List<IMMessage> found = new ArrayList<>();
        if (account == null || anchor == null) return found;
        List<IMMessageImpl> all = messages.getOrDefault(account, Collections.emptyList());
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        for (IMMessageImpl m : all) {
            if (!m.getSessionId().equals(anchor.getSessionId()) || m.getUuid().equals(anchor.getUuid())) continue;
            if (old ? m.getTime() <= anchor.getTime() : m.getTime() >= anchor.getTime()) found.add(m);
        }
        found.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        if (found.size() > limit) found = old ? found.subList(found.size() - limit, found.size()) : found.subList(0, limit);
        return new ArrayList<>(found);
    }

    synchronized RecentContact createEmptyContact(String sessionId, SessionTypeEnum type, long tag, long time) {
        if (account == null) return null;
        Contact c = contacts(account).computeIfAbsent(sessionId, k -> new Contact(k, type, tag));
        if (c.last == null) c.time = time;
        changed();
        return c;
    }

    /** The logged-in account's conversations: pinned first, then newest first. */
    public synchronized List<RecentContact> recentContacts() {
        List<RecentContact> list = new ArrayList<>();
        if (account == null) return list;
        list.addAll(contacts(account).values());
        Map<String, StickTopSessionInfo> pinned = stickTop.getOrDefault(account, Collections.emptyMap());
        list.sort((a, b) -> {
            boolean pa = pinned.containsKey(a.getContactId()), pb = pinned.containsKey(b.getContactId());
            if (pa != pb) return pa ? -1 : 1;
            return Long.compare(b.getTime(), a.getTime());
        });
        return list;
    }

    synchronized void clearAllUnread() {
        if (account == null) return;
        for (Contact c : contacts(account).values()) c.unread = 0;
        changed();
    }

    public synchronized void clearUnread(String sessionId) {
        if (account == null) return;
        Contact c = contacts(account).get(sessionId);
        if (c != null && c.unread != 0) {
            c.unread = 0;
            changed();
        }
    }

    public synchronized boolean isStickTop(String sessionId) {
        return account != null && stickTop.getOrDefault(account, Collections.emptyMap()).containsKey(sessionId);
    }

    /** Pins the session for the logged-in account; null when not logged in. */
    public synchronized StickTopSessionInfo addStickTop(String sessionId, SessionTypeEnum type, String ext) {
        if (account == null) return null;
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, type, ext, System.currentTimeMillis());
        stickTop.computeIfAbsent(account, k -> new HashMap<>()).put(sessionId, info);
        changed();
        return info;
    }

    public synchronized boolean removeStickTop(String sessionId) {
        if (account == null) return false;
        stickTop.computeIfAbsent(account, k -> new HashMap<>()).remove(sessionId);
        changed();
        return true;
    }

    public synchronized boolean isInBlackList(String other) {
        return account != null && blackLists.getOrDefault(account, Collections.emptySet()).contains(other);
    }

    /** Listens to any change of messages or conversations (called on the main thread); the kit's screens use it. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        for (Runnable r : changeListeners) post(r);
        if (!contactObservers.isEmpty()) {
            List<RecentContact> list = recentContacts();
            for (Observer<List<RecentContact>> o : contactObservers) post(() -> o.onEvent(list));
        }
    }

    // ---- chat rooms ----

    private static final class Room {
        final LinkedHashMap<String, ChatRoomMember> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        final List<ChatRoomMessage> messages = new ArrayList<>();
        final Set<String> muted = new HashSet<>();
    }

    private Room room(String roomId) {
        return rooms.computeIfAbsent(roomId, k -> new Room());
    }

    /**
     * Enters the room as the logged-in account (null when not logged in). The room is told (memberIn) once the enter's
     * result has reached the caller, as a real server's notice follows the enter answer.
     */
    synchronized ChatRoomMember enter(String roomId, String nick, String avatar, Map<String, Object> extension) {
        if (account == null || roomId == null) return null;
        return addMember(roomId, account, nick, avatar, extension);
    }

    private ChatRoomMember addMember(String roomId, String who, String nick, String avatar, Map<String, Object> extension) {
        UserInfo user = getUser(who);
        ChatRoomMember member = new ChatRoomMember(roomId, who, nick != null ? nick : user.getName(),
                avatar != null ? avatar : user.getAvatar(), extension, System.currentTimeMillis());
        room(roomId).members.put(who, member);
        log("enter " + roomId + " " + who);
        return member;
    }

    /** Tells the room that this member came in (ChatRoomMemberIn, sent by the member with its extension). */
    synchronized void memberIn(ChatRoomMember member) {
        if (room(member.getRoomId()).members.get(member.getAccount()) != member) return;
        deliverToRoom(notification(member.getRoomId(), member, new ChatRoomNotificationAttachment(
                NotificationType.ChatRoomMemberIn, Collections.singletonList(member.getAccount()),
                Collections.singletonList(member.getNick()), null)));
    }

    synchronized void exit(String roomId) {
        if (account == null || roomId == null) return;
        Room room = rooms.get(roomId);
        if (room == null || room.members.remove(account) == null) return;
        log("exit " + roomId + " " + account);
    }

    synchronized boolean isInRoom(String roomId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        return room != null && account != null && room.members.containsKey(account);
    }

    /** Sends as the logged-in account; 0, or 13002 (not in the room) / 13004 (muted) / 1000 (not logged in). */
    synchronized int sendToRoom(ChatRoomMessage message) {
        if (account == null) return 1000;
        if (!isInRoom(message.getSessionId())) return 13002;
        if (room(message.getSessionId()).muted.contains(account)) return 13004;
        ChatRoomMember me = room(message.getSessionId()).members.get(account);
        ChatRoomMessageImpl impl = (ChatRoomMessageImpl) message;
        impl.setFromAccount(account);
        impl.setDirect(MsgDirectionEnum.Out);
        impl.setTime(System.currentTimeMillis());
        impl.setStatus(MsgStatusEnum.success);
        impl.getChatRoomMessageExtension().setSenderNick(me.getNick());
        impl.getChatRoomMessageExtension().setSenderAvatar(me.getAvatar());
        impl.getChatRoomMessageExtension().setSenderExtension(me.getExtension());
        room(message.getSessionId()).messages.add(message);
        log("room " + message);
        return 0;
    }

    synchronized List<Map.Entry<String, String>> queue(String roomId) {
        return new ArrayList<>(room(roomId).queue.entrySet());
    }

    /** GUEST: every member in the room; ONLINE_NORMAL and NORMAL: the fixed members (none in-process). Newest first. */
    synchronized List<ChatRoomMember> members(String roomId, MemberQueryType type, long time, int limit) {
        List<ChatRoomMember> list = new ArrayList<>();
        if (type == MemberQueryType.ONLINE_NORMAL || type == MemberQueryType.NORMAL) return list;
        list.addAll(room(roomId).members.values());
        list.sort((a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
        if (time > 0) list.removeIf(m -> m.getEnterTime() >= time);
        return list.size() > limit && limit > 0 ? new ArrayList<>(list.subList(0, limit)) : list;
    }

    // ---- server side: what the other end pushes ----

    /** Only this token logs this account in from now on (without one, any non-empty token does). */
    public synchronized void setToken(String account, String token) {
        tokens.put(account, token);
    }

    /** The logged-in account is put out by another login: status KICKOUT, then logged out. */
    public synchronized void kickOut() {
        if (account == null) return;
        setStatus(StatusCode.KICKOUT);
        logout();
    }

    /** A one-to-one message from another account to `to` (a text when attachJson is null, else a custom message). */
    public synchronized IMMessage deliver(String from, String to, String text, String attachJson) {
        IMMessageImpl m = new IMMessageImpl(to, SessionTypeEnum.P2P, attachJson == null ? MsgTypeEnum.text : MsgTypeEnum.custom);
        m.setFromAccount(from);
        m.setContent(text);
        if (attachJson != null) m.setAttachStr(attachJson);
        m.setStatus(MsgStatusEnum.success);
        deliverTo(to, m);
        changed();
        return m;
    }

    public synchronized void addToBlackList(String owner, String other) {
        blackLists.computeIfAbsent(owner, k -> new HashSet<>()).add(other);
    }

    public synchronized void removeFromBlackList(String owner, String other) {
        blackLists.computeIfAbsent(owner, k -> new HashSet<>()).remove(other);
    }

    /** A chat-room message from another account (text when attachJson is null, else custom) to the room's observers. */
    public synchronized ChatRoomMessage deliverToRoom(String roomId, String from, String text, String attachJson,
                                                      Map<String, Object> senderExtension) {
        ChatRoomMessageImpl m = new ChatRoomMessageImpl(roomId, attachJson == null ? MsgTypeEnum.text : MsgTypeEnum.custom);
        m.setFromAccount(from);
        m.setDirect(MsgDirectionEnum.In);
        m.setContent(text);
        if (attachJson != null) m.setAttachStr(attachJson);
        m.getChatRoomMessageExtension().setSenderNick(getUser(from).getName());
        m.getChatRoomMessageExtension().setSenderExtension(senderExtension);
        deliverToRoom(m);
        return m;
    }

    /** A chat-room notification (mute, manager, info update...) with its targets and extension. */
    public synchronized void notifyRoom(String roomId, NotificationType type, List<String> targets, Map<String, Object> extension) {
        List<String> nicks = new ArrayList<>();
        if (targets != null) for (String t : targets) nicks.add(getUser(t).getName());
        deliverToRoom(notification(roomId, null, new ChatRoomNotificationAttachment(type, targets, nicks, extension)));
    }

    /** The room's queue as it stands. */
    public synchronized List<Map.Entry<String, String>> queueOf(String roomId) {
        return queue(roomId);
    }

    /** Sets (value) or removes (null) one key of the room's queue and tells the room (ChatRoomQueueChange). */
    public synchronized void updateQueue(String roomId, String key, String value) {
        Room room = room(roomId);
        String old = value == null ? room.queue.remove(key) : room.queue.put(key, value);
        deliverToRoom(notification(roomId, null, new ChatRoomQueueChangeAttachment(
                value == null ? ChatRoomQueueChangeType.POLL : ChatRoomQueueChangeType.OFFER, key,
                value == null ? old : value, null, null, null)));
    }

    /** Sets several keys of the room's queue and tells the room (BATCH_UPDATE with this extension). */
    public synchronized void batchUpdateQueue(String roomId, Map<String, String> entries, Map<String, Object> extension) {
        room(roomId).queue.putAll(entries);
        deliverToRoom(notification(roomId, null, new ChatRoomQueueChangeAttachment(
                ChatRoomQueueChangeType.BATCH_UPDATE, null, null, entries, null, extension)));
    }

    /** Another account enters the room (from its own device) with its enter extension; the room is told. */
    public synchronized void enterAs(String roomId, String who, Map<String, Object> extension) {
        memberIn(addMember(roomId, who, null, null, extension));
    }

    /** Puts the account out of the room; the logged-in account's kick-out observers hear it. */
    public synchronized void kick(String roomId, String who, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        Room room = rooms.get(roomId);
        if (room == null || room.members.remove(who) == null) return;
        notifyRoom(roomId, NotificationType.ChatRoomMemberKicked, Collections.singletonList(who), null);
        if (who.equals(account)) {
            ChatRoomKickOutEvent event = new ChatRoomKickOutEvent(roomId, reason, null);
            for (Observer<ChatRoomKickOutEvent> o : kickObservers) post(() -> o.onEvent(event));
        }
    }

    /**
     * Mutes the account in the room (its messages are refused with 13004) or lifts that, and tells the room
     * (ChatRoomMemberMuteAdd / ChatRoomMemberMuteRemove with this extension).
     */
    public synchronized void mute(String roomId, String account, boolean muted, Map<String, Object> extension) {
        if (muted) room(roomId).muted.add(account); else room(roomId).muted.remove(account);
        notifyRoom(roomId, muted ? NotificationType.ChatRoomMemberMuteAdd : NotificationType.ChatRoomMemberMuteRemove,
                Collections.singletonList(account), extension);
    }

    private ChatRoomMessageImpl notification(String roomId, ChatRoomMember from, ChatRoomNotificationAttachment a) {
        ChatRoomMessageImpl m = new ChatRoomMessageImpl(roomId, MsgTypeEnum.notification);
        m.setAttachment(a);
        m.setDirect(MsgDirectionEnum.In);
        m.setStatus(MsgStatusEnum.success);
        if (from != null) {
            m.setFromAccount(from.getAccount());
            m.getChatRoomMessageExtension().setSenderNick(from.getNick());
            m.getChatRoomMessageExtension().setSenderAvatar(from.getAvatar());
            m.getChatRoomMessageExtension().setSenderExtension(from.getExtension());
        } else {
            m.setFromAccount("");
        }
        return m;
    }

    private void deliverToRoom(ChatRoomMessage message) {
        room(message.getSessionId()).messages.add(message);
        log("room " + message);
        if (!isInRoom(message.getSessionId())) return;
        List<ChatRoomMessage> list = Collections.singletonList(message);
        for (Observer<List<ChatRoomMessage>> o : roomObservers) post(() -> o.onEvent(list));
    }

    /** One conversation of an account's recent-contact list. */
    private static final class Contact implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        final long tag;
        IMMessage last;
        long time;
        int unread;

        Contact(String contactId, SessionTypeEnum type, long tag) {
            this.contactId = contactId;
            this.type = type;
            this.tag = tag;
        }

        @Override public String getContactId() { return contactId; }
        @Override public SessionTypeEnum getSessionType() { return type; }

        @Override
        public String getContent() {
            if (last == null) return "";
            if (last.getMsgType() == MsgTypeEnum.text) return last.getContent();
            if (last.getMsgType() == MsgTypeEnum.custom) return "[消息]";
            return last.getContent() == null ? "" : last.getContent();
        }

        @Override public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.undef : last.getMsgType(); }
        @Override public long getTime() { return time; }
        @Override public int getUnreadCount() { return unread; }
        @Override public long getTag() { return tag; }
    }
}
