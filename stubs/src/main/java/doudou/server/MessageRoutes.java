/**
 * Stand-in for the app's REST server: the routes of the message part (message/): relations, online friends, user cards. Registered by ApiDispatcher.
 * Relation of the caller to another user: 0 none, 1 the caller follows, 2 both follow (friends), 3 only the other follows.
 * A user counts as online while it holds a live login token; its "existsRoom" is the room it owns, if any.
 */
package doudou.server;

import doudou.server.ServerStore.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(ApiDispatcher d) {
        ServerStore s = d.store();
        // The IM keeps each account's nick, as the app server registers its users with NetEase.
        synchronized (s) {
            for (User u : s.users.values()) {
                com.netease.nimlib.LocalIMServer.get().putUser(
                        new com.netease.yunxin.kit.corekit.im.model.UserInfo(String.valueOf(u.uid), u.nick, null));
            }
        }
        // and its two system accounts, named as the app names their chats
        com.netease.nimlib.LocalIMServer.get().putUser(new com.netease.yunxin.kit.corekit.im.model.UserInfo("90310697", "系统消息", null));
        com.netease.nimlib.LocalIMServer.get().putUser(new com.netease.yunxin.kit.corekit.im.model.UserInfo("90310696", "官方通知", null));
        d.route("GET /user/relation/counter", c -> {
            User me = d.auth(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fansCount", fans(s, me).size());
            m.put("focusCount", focus(s, me).size());
            m.put("friendCount", friends(s, me).size());
            return m;
        });
        d.route("GET /user/relation/focus", c -> contactPage(s, c, d.auth(c), focus(s, d.auth(c))));
        d.route("GET /user/relation/friend", c -> contactPage(s, c, d.auth(c), friends(s, d.auth(c))));
        d.route("GET /user/relation/fans", c -> contactPage(s, c, d.auth(c), fans(s, d.auth(c))));
        d.route("GET /user/relation/online/list", c -> {
            User me = d.auth(c);
            List<Object> list = new ArrayList<>();
            for (User u : friends(s, me)) {
                if (!isOnline(s, u)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
                m.put("gender", u.gender);
                m.put("existsRoom", existsRoom(s, u, c));
                list.add(m);
            }
            return list;
        });
        d.route("GET /user/summary/card", c -> {
            User me = d.auth(c);
            User u = userParam(s, c.require("targetUid"));
            if (u == null) throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_NO_USER, "用户不存在");
            return summary(s, me, u, c);
        });
        d.route("GET /user/summary/query", c -> {
            User me = d.auth(c);
            List<Object> list = new ArrayList<>();
            for (String id : c.require("uids").split(",")) {
                User u = userParam(s, id.trim());
                if (u != null) list.add(summary(s, me, u, c));
            }
            return list;
        });
    }

    private static User userParam(ServerStore s, String id) {
        try {
            return s.userById(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Set<Long> following(ServerStore s, long uid) {
        synchronized (s) {
            Set<Long> set = s.follows.get(uid);
            return set == null ? Collections.emptySet() : new java.util.LinkedHashSet<>(set);
        }
    }

    static int relation(ServerStore s, User me, User other) {
        boolean iFollow = following(s, me.uid).contains(other.uid);
        boolean heFollows = following(s, other.uid).contains(me.uid);
        return iFollow && heFollows ? 2 : iFollow ? 1 : heFollows ? 3 : 0;
    }

    private static List<User> focus(ServerStore s, User me) {
        List<User> list = new ArrayList<>();
        for (long uid : following(s, me.uid)) {
            User u = s.userById(uid);
            if (u != null) list.add(u);
        }
        return list;
    }

    private static List<User> fans(ServerStore s, User me) {
        List<User> list = new ArrayList<>();
        List<User> all;
        synchronized (s) {
            all = new ArrayList<>(s.users.values());
        }
        for (User u : all) if (u.uid != me.uid && following(s, u.uid).contains(me.uid)) list.add(u);
        return list;
    }

    private static List<User> friends(ServerStore s, User me) {
        List<User> list = new ArrayList<>();
        for (User u : focus(s, me)) if (following(s, u.uid).contains(me.uid)) list.add(u);
        return list;
    }

    private static boolean isOnline(ServerStore s, User u) {
        long now = System.currentTimeMillis();
        synchronized (s) {
            for (ServerStore.Token t : s.tokens.values()) if (t.uid == u.uid && t.expiresAt >= now) return true;
        }
        return false;
    }

    /** The room the user owns ({avatar, isPermitRoom, roomId, title, uid}, plus id for the contact list), or null. */
    private static Map<String, Object> existsRoom(ServerStore s, User u, ApiDispatcher.Call c) {
        synchronized (s) {
            for (ServerStore.Room r : s.rooms.values()) {
                if (r.uid != u.uid) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.roomId);
                m.put("roomId", r.roomId);
                m.put("title", r.title);
                m.put("isPermitRoom", r.password.isEmpty() ? 0 : 1);
                m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
                m.put("uid", u.uid);
                return m;
            }
        }
        return null;
    }

    /** One page (pageNumber from 1, pageSize 20) of the users whose nick holds `search` or whose number is it. */
    private static List<Object> contactPage(ServerStore s, ApiDispatcher.Call c, User me, List<User> users) {
        String search = c.param("search");
        List<User> found = new ArrayList<>();
        for (User u : users) {
            if (search.isEmpty() || u.nick.contains(search) || String.valueOf(u.userNo).equals(search)) found.add(u);
        }
        List<Object> list = new ArrayList<>();
        for (User u : ApiDispatcher.page(found, c, 20)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
            m.put("birth", u.birth);
            m.put("gender", u.gender);
            m.put("isPrettyNo", u.prettyNo);
            m.put("isTalent", false);
            m.put("nick", u.nick);
            m.put("relation", relation(s, me, u));
            m.put("uid", u.uid);
            m.put("level", new LinkedHashMap<>());
            m.put("userNo", u.userNo);
            m.put("userDesc", u.userDesc);
            m.put("headwear", new LinkedHashMap<>());
            m.put("existsRoom", existsRoom(s, u, c));
            list.add(m);
        }
        return list;
    }

    /** The MessageUserBean shape (message/bean/MessageUserBean.kt) of `u` as `me` sees it. */
    private static Map<String, Object> summary(ServerStore s, User me, User u, ApiDispatcher.Call c) {
        Map<String, Object> m = ApiDispatcher.userJson(u, c);
        m.put("relation", relation(s, me, u));
        m.put("isOnline", isOnline(s, u));
        m.put("existsRoom", existsRoom(s, u, c));
        return m;
    }
}
