/**
 * Stand-in for the app's REST server: the routes of the room part (room/). Registered by ApiDispatcher.
 * Mic seats are kept here (ServerStore.Room) and pushed to the room's IM chat-room queue (LocalIMServer), the way the
 * real server tells the app of seat changes.
 */
package doudou.server;

import com.netease.nimlib.LocalIMServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomRoutes {

    static final int ERR_NO_ROOM = 13004;
    static final int ERR_ROOM_PASSWORD = 130022;
    static final int ERR_ROOM = 13005;
    static final int ERR_BALANCE = 19004;

    private RoomRoutes() {
    }

    static void register(ApiDispatcher d) {
        ServerStore s = d.store();
        d.route("GET /room/me", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                for (ServerStore.Room r : s.rooms.values()) if (r.uid == u.uid) return roomJson(s, r, c);
            }
            throw new ApiDispatcher.ApiError(ERR_NO_ROOM, "您还没有房间");
        });
        d.route("GET /home/side/recommend/list", c -> {
            d.auth(c);
            long here = Long.parseLong(c.require("roomId"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (ServerStore.Room r : s.rooms.values()) if (r.roomId != here) list.add(roomJson(s, r, c));
            }
            return list;
        });
        d.route("GET /room/tag/normal/list", c -> {
            d.auth(c);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                int seq = 0;
                for (ServerStore.RoomTag t : s.roomTags) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", t.id);
                    m.put("name", t.name);
                    m.put("pict", ApiDispatcher.withHost(t.pict, c));
                    m.put("icon", ApiDispatcher.withHost(t.pict, c));
                    m.put("description", "");
                    m.put("playPict", "");
                    m.put("switchExtParam", "");
                    m.put("seq", seq++);
                    list.add(m);
                }
            }
            return list;
        });
        d.route("POST /room/open", c -> {
            ServerStore.User u = d.auth(c);
            int tagId = c.intParam("tagId");
            synchronized (s) {
                ServerStore.RoomTag tag = tag(s, tagId);
                if (tag == null) throw fail("房间标签不存在");
                ServerStore.Room room = null;
                for (ServerStore.Room r : s.rooms.values()) if (r.uid == u.uid) room = r;
                if (room == null) {
                    room = new ServerStore.Room();
                    long id = 20001;
                    for (Long k : s.rooms.keySet()) id = Math.max(id, k + 1);
                    room.roomId = id;
                    room.uid = u.uid;
                    room.title = c.param("title").isEmpty() ? u.nick + "的房间" : c.param("title");
                    room.roomDesc = c.param("roomDesc");
                    room.roomAvatar = u.avatar;
                    s.rooms.put(room.roomId, room);
                }
                room.tagId = tagId;
                return initParam(s, room, u, c);
            }
        });
        d.route("GET /room/in/valid", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (!r.password.isEmpty() && r.uid != u.uid) {
                    throw new ApiDispatcher.ApiError(ERR_ROOM_PASSWORD, "请输入房间密码");
                }
            }
            return "true";
        });
        d.route("GET /room/check/password", c -> {
            d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (!r.password.equals(c.param("password"))) throw fail("房间密码错误");
            }
            return "true";
        });
        d.route("GET /room/initEnter/data", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                return initParam(s, room(s, c), u, c);
            }
        });
        d.route("GET /room/member/get", c -> {
            d.auth(c);
            ServerStore.User m;
            synchronized (s) {
                room(s, c);
                m = s.userById(Long.parseLong(c.require("uid")));
            }
            if (m == null) throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_NO_USER, "用户不存在");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("avatar", ApiDispatcher.withHost(m.avatar, c));
            j.put("birth", m.birth);
            j.put("gender", m.gender);
            j.put("nick", m.nick);
            j.put("isPrettyNo", m.prettyNo);
            j.put("uid", m.uid);
            j.put("userNo", m.userNo);
            return j;
        });
        d.route("POST /room/callback", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                r.online.add(u.uid);
                s.recordRoomVisit(u.uid, r.roomId);
                return initParam(s, r, u, c);
            }
        });
        d.route("GET /room/mic/up", c -> micUp(d, s, c, false));
        d.route("GET /room/mic/change", c -> micUp(d, s, c, true));
        d.route("GET /room/mic/down", c -> {
            ServerStore.User u = d.auth(c);
            long target = Long.parseLong(c.require("targetUid"));
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (target != u.uid && role(r, u) < 1) throw fail("没有权限");
                Integer pos = seatOf(r, target);
                if (pos == null) throw fail("该用户不在麦上");
                r.micUids.remove(pos);
                pushSeat(s, r, pos, c);
            }
            return "true";
        });
        d.route("GET /gift/panel", c -> {
            d.auth(c);
            return giftList(s, c);
        });
        d.route("GET /gift/list", c -> {
            d.auth(c);
            return giftList(s, c);
        });
        d.route("POST /gift/send", c -> {
            ServerStore.User u = d.auth(c);
            String giftId = c.require("giftId");
            int num = c.intParam("giftNum");
            int targets = c.require("targetUids").split(",").length;
            long price = -1;
            synchronized (s) {
                room(s, c);
                for (com.google.gson.JsonElement e : s.gifts) {
                    com.google.gson.JsonObject g = e.getAsJsonObject();
                    if (g.get("id").getAsString().equals(giftId)) price = g.get("price").getAsLong();
                }
            }
            if (price < 0) throw fail("礼物不存在");
            // paid from the sender's gold (recharge is billing, which answers unpaid)
            synchronized (s) {
                if (price * num * targets > u.goldNum) throw new ApiDispatcher.ApiError(ERR_BALANCE, "余额不足，请先充值");
                u.goldNum -= price * num * targets;
            }
            return "true";
        });
        d.route("POST /room/update", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (role(r, u) < 1) throw fail("没有权限");
                if (c.params.containsKey("title")) r.title = c.param("title");
                if (c.params.containsKey("roomDesc")) r.roomDesc = c.param("roomDesc");
                if (c.params.containsKey("avatar")) r.roomAvatar = c.param("avatar");
                if (c.params.containsKey("roomPwd")) r.password = c.param("roomPwd");
                // the room is told of its new info (ChatRoomInfoUpdated, extension type 1 with roomInfo)
                Map<String, Object> ext = new LinkedHashMap<>();
                ext.put("type", 1);
                ext.put("roomInfo", initParam(s, r, u, c));
                LocalIMServer.get().notifyRoom(String.valueOf(r.roomId),
                        com.netease.nimlib.sdk.msg.constant.NotificationType.ChatRoomInfoUpdated,
                        java.util.Collections.singletonList(String.valueOf(u.uid)), ext);
            }
            return "true";
        });
        d.route("GET /room/mic/lock", c -> seatState(d, s, c, true));
        d.route("GET /room/mic/lock/pos", c -> seatState(d, s, c, false));
    }

    /** A failure with the room part's general code. */
    private static ApiDispatcher.ApiError fail(String msg) {
        return new ApiDispatcher.ApiError(ERR_ROOM, msg);
    }

    private static Object micUp(ApiDispatcher d, ServerStore s, ApiDispatcher.Call c, boolean change) {
        ServerStore.User u = d.auth(c);
        long target = Long.parseLong(c.require("targetUid"));
        int pos = c.intParam("position");
        synchronized (s) {
            ServerStore.Room r = room(s, c);
            if (pos < 0 || pos >= r.micMax) throw fail("麦位不存在");
            if (r.micUids.containsKey(pos)) throw fail("该麦位已有人");
            if (r.micLocked.contains(pos) && role(r, u) < 1) throw fail("此麦位为锁定状态");
            if (target != u.uid && role(r, u) < 1) throw fail("没有权限");
            Integer old = seatOf(r, target);
            if (change && old == null) throw fail("该用户不在麦上");
            if (old != null) {
                r.micUids.remove(old);
                pushSeat(s, r, old, c);
            }
            r.micUids.put(pos, target);
            pushSeat(s, r, pos, c);
        }
        return "true";
    }

    private static Object seatState(ApiDispatcher d, ServerStore s, ApiDispatcher.Call c, boolean mute) {
        ServerStore.User u = d.auth(c);
        int pos = c.intParam("position");
        boolean on = c.intParam("state") == 1;
        synchronized (s) {
            ServerStore.Room r = room(s, c);
            if (role(r, u) < 1) throw fail("没有权限");
            if (pos < 0 || pos >= r.micMax) throw fail("麦位不存在");
            java.util.Set<Integer> set = mute ? r.micMuted : r.micLocked;
            if (on) set.add(pos); else set.remove(pos);
            pushSeat(s, r, pos, c);
        }
        return "true";
    }

    private static Integer seatOf(ServerStore.Room r, long uid) {
        for (Map.Entry<Integer, Long> e : r.micUids.entrySet()) if (e.getValue() == uid) return e.getKey();
        return null;
    }

    /** CREATOR 100 for the owner, else COMMON 0 (room/enums/UserRole.kt). */
    private static int role(ServerStore.Room r, ServerStore.User u) {
        return r.uid == u.uid ? 100 : 0;
    }

    private static ServerStore.Room room(ServerStore s, ApiDispatcher.Call c) {
        long id;
        try {
            id = Long.parseLong(c.require("roomId"));
        } catch (NumberFormatException e) {
            throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_PARAM, "参数 roomId 不是数字");
        }
        ServerStore.Room r = s.rooms.get(id);
        if (r == null) throw fail("房间不存在");
        return r;
    }

    private static ServerStore.RoomTag tag(ServerStore s, int id) {
        for (ServerStore.RoomTag t : s.roomTags) if (t.id == id) return t;
        return null;
    }

    /** One seat as the app reads it from the queue (RoomMicInfo with the MicUser fields beside it). */
    private static String seatJson(ServerStore s, ServerStore.Room r, int pos, ApiDispatcher.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("micState", r.micMuted.contains(pos) ? 1 : 0);
        m.put("posState", r.micLocked.contains(pos) ? 1 : 0);
        m.put("position", pos);
        Long uid = r.micUids.get(pos);
        ServerStore.User u = uid == null ? null : s.userById(uid);
        if (u != null) {
            m.put("uid", u.uid);
            m.put("nick", u.nick);
            m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
            m.put("gender", u.gender);
            m.put("userNo", u.userNo);
            m.put("userDesc", u.userDesc);
            m.put("headwear", MeRoutes.wornJson(u, "headwear", c));
            m.put("soundwave", MeRoutes.wornJson(u, "soundwave", c));
        }
        return new com.google.gson.Gson().toJson(m);
    }

    private static void pushSeat(ServerStore s, ServerStore.Room r, int pos, ApiDispatcher.Call c) {
        LocalIMServer.get().updateQueue(String.valueOf(r.roomId), String.valueOf(pos), seatJson(s, r, pos, c));
    }

    /** The room's chat-room queue holds every seat as the server keeps it once someone enters. */
    private static void fillQueue(ServerStore s, ServerStore.Room r, ApiDispatcher.Call c) {
        Map<String, String> queue = new java.util.HashMap<>();
        for (Map.Entry<String, String> e : LocalIMServer.get().queueOf(String.valueOf(r.roomId))) queue.put(e.getKey(), e.getValue());
        for (int i = 0; i < r.micMax; i++) {
            if (!seatJson(s, r, i, c).equals(queue.get(String.valueOf(i)))) pushSeat(s, r, i, c);
        }
    }

    private static List<Object> giftList(ServerStore s, ApiDispatcher.Call c) {
        List<Object> list = new ArrayList<>();
        synchronized (s) {
            for (com.google.gson.JsonElement e : s.gifts) {
                com.google.gson.JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("itemPic", ApiDispatcher.withHost(m.get("itemPic").getAsString(), c));
                list.add(m);
            }
        }
        return list;
    }

    /** RoomBean (room/bean/RoomBean.kt). */
    private static Map<String, Object> roomJson(ServerStore s, ServerStore.Room r, ApiDispatcher.Call c) {
        ServerStore.RoomTag tag = tag(s, r.tagId);
        ServerStore.User owner = s.userById(r.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomAvatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("avatar", owner == null ? "" : ApiDispatcher.withHost(owner.avatar, c));
        m.put("isLocked", !r.password.isEmpty());
        m.put("isPermitRoom", r.type); // 1 party, 2 private
        m.put("roomDesc", r.roomDesc);
        m.put("roomId", r.roomId);
        m.put("tagId", r.tagId);
        m.put("tagIcon", tag == null ? "" : ApiDispatcher.withHost(tag.pict, c));
        m.put("tagName", tag == null ? "" : tag.name);
        m.put("title", r.title);
        m.put("type", r.type);
        m.put("uid", r.uid);
        m.put("nick", owner == null ? "" : owner.nick);
        m.put("heatNum", String.valueOf(r.heatNum));
        m.put("gender", owner == null ? 1 : owner.gender);
        m.put("valid", true);
        return m;
    }

    /** RoomInitParam (room/bean/RoomInitParam.kt) for user u. */
    private static Map<String, Object> initParam(ServerStore s, ServerStore.Room r, ServerStore.User u, ApiDispatcher.Call c) {
        fillQueue(s, r, c);
        ServerStore.RoomTag tag = tag(s, r.tagId);
        ServerStore.User owner = s.userById(r.uid);
        Map<String, Object> bg = new LinkedHashMap<>();
        bg.put("backgroundMp4", "");
        bg.put("icon", "");
        bg.put("id", 0);
        bg.put("name", "");
        bg.put("pic", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("background", bg);
        m.put("isLocked", !r.password.isEmpty());
        m.put("isPermitRoom", r.type); // 1 party, 2 private
        m.put("isCloseScreen", r.screenOpen);
        m.put("isCloseSendScreen", r.sendScreenOpen);
        m.put("role", role(r, u));
        m.put("roomDesc", r.roomDesc);
        m.put("roomHeat", r.heatNum);
        m.put("roomId", r.roomId);
        m.put("roomPwd", r.uid == u.uid && !r.password.isEmpty() ? s.desEncrypt(r.password) : "");
        m.put("roomTag", tag == null ? "" : tag.name);
        m.put("tagId", r.tagId);
        m.put("title", r.title);
        m.put("nike", owner == null ? "" : owner.nick);
        m.put("type", r.type);
        m.put("uid", r.uid);
        m.put("userNo", owner == null ? 0 : owner.userNo);
        m.put("valid", true);
        m.put("activityList", new ArrayList<>());
        m.put("welcomeRemark", "");
        m.put("welcomeRobotName", "");
        m.put("micMax", r.micMax);
        m.put("isFavor", s.isFavorite(u.uid, r.roomId));
        return m;
    }
}
