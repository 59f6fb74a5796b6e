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
                r.visitors.remove(u.uid);
                r.visitors.put(u.uid, System.currentTimeMillis());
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
        d.route("GET /room/detail", c -> {
            d.auth(c);
            synchronized (s) {
                return roomDetail(s, room(s, c), c);
            }
        });
        // the caller's own guild (UserGuildBean), null when in none
        d.route("GET /guild/member", c -> {
            ServerStore.User u = d.auth(c);
            ServerStore.Guild g = s.guildOf(u.uid);
            if (g == null) return null;
            ServerStore.User leader = s.userById(g.leaderUid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("guildId", g.id);
            m.put("guildNo", g.guildNo);
            m.put("icon", ApiDispatcher.withHost(g.icon, c));
            m.put("memberNum", g.members.size());
            m.put("name", g.name);
            m.put("positions", g.leaderUid == u.uid ? "会长" : "成员");
            m.put("status", 1);
            m.put("uname", leader == null ? "" : leader.nick);
            return m;
        });
        // a partial update: only the fields sent change
        d.route("POST /room/param/update", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                Map<String, String> p = c.params;
                boolean robot = p.containsKey("isOpenRobot") ? Boolean.parseBoolean(c.param("isOpenRobot")) : r.isOpenRobot;
                String robotName = p.containsKey("welcomeRobotName") ? c.param("welcomeRobotName") : r.welcomeRobotName;
                if (robot && robotName.isEmpty()) throw fail("机器人名称不能为空");
                if (robotName.length() > 8) throw fail("机器人名称最多8个字");
                if (c.param("welcomeRemark").length() > 200) throw fail("欢迎语最多200个字");
                if (p.containsKey("showGiftValue")) r.showGiftValue = Boolean.parseBoolean(c.param("showGiftValue"));
                if (p.containsKey("hasAnimationEffect")) r.hasAnimationEffect = Boolean.parseBoolean(c.param("hasAnimationEffect"));
                if (p.containsKey("isCloseInteraction")) r.isCloseInteraction = c.intParam("isCloseInteraction") == 1;
                if (p.containsKey("leaveMode")) r.leaveMode = c.intParam("leaveMode") == 1;
                if (p.containsKey("boxMsgClose")) r.boxMsgClose = Boolean.parseBoolean(c.param("boxMsgClose"));
                if (p.containsKey("welcomeRemark")) r.welcomeRemark = c.param("welcomeRemark");
                r.isOpenRobot = robot;
                r.welcomeRobotName = robotName;
                tellRoomInfo(s, r, u, c);
            }
            return "true";
        });
        // the owner's "在线离开清屏"
        d.route("POST /room/param/update/leaveMode", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 100);
                r.leaveMode = Boolean.parseBoolean(c.require("switchStatus"));
                tellRoomInfo(s, r, u, c);
            }
            return "true";
        });
        d.route("GET /room/background/list", c -> {
            ServerStore.User u = d.auth(c);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                for (ServerStore.RoomBackground b : s.roomBackgrounds) {
                    Map<String, Object> m = backgroundJson(b, c);
                    m.put("used", b.id == r.backgroundId);
                    list.add(m);
                }
            }
            return list;
        });
        d.route("POST /room/background/use", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                long id = Long.parseLong(c.require("backgroundId"));
                if (s.roomBackground(id) == null) throw fail("背景不存在");
                r.backgroundId = id;
                tellRoomInfo(s, r, u, c);
            }
            return "true";
        });
        // RoomShareBean; its id and uid go into the shared link
        d.route("POST /user/share/create", c -> {
            ServerStore.User u = d.auth(c);
            ServerStore.Share sh = s.addShare(u.uid, c.intParam("shareType"), c.param("shareUrl"), c.intParam("platform"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", sh.id);
            m.put("uid", sh.uid);
            m.put("shareType", sh.shareType);
            m.put("platfrom", sh.platform);
            return m;
        });
        // the users who entered the room, latest first (RoomVisitorBean)
        d.route("GET /visitor/room/listUser", c -> {
            ServerStore.User u = d.auth(c);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                List<Map.Entry<Long, Long>> visits = new ArrayList<>(r.visitors.entrySet());
                java.util.Collections.reverse(visits);
                for (Map.Entry<Long, Long> v : ApiDispatcher.page(visits, c, 20)) {
                    ServerStore.User m = s.userById(v.getKey());
                    if (m == null) continue;
                    Map<String, Object> j = new LinkedHashMap<>();
                    j.put("avatar", ApiDispatcher.withHost(m.avatar, c));
                    j.put("birth", m.birth);
                    j.put("gender", m.gender);
                    j.put("isOnline", r.online.contains(m.uid));
                    j.put("isPrettyNo", m.prettyNo);
                    j.put("nick", m.nick);
                    j.put("uid", m.uid);
                    j.put("userNo", m.userNo);
                    j.put("visitedTime", v.getValue());
                    list.add(j);
                }
            }
            return list;
        });
        // type 1: the public screen shown (isCloseScreen), type 2: open to everyone's messages (isCloseSendScreen)
        d.route("POST /room/param/switch/screen", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                boolean open = Boolean.parseBoolean(c.require("switchStatus"));
                int type = c.intParam("type");
                if (type == 1) r.screenOpen = open;
                else if (type == 2) r.sendScreenOpen = open;
                else throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_PARAM, "参数 type 不支持");
                tellRoomInfo(s, r, u, c);
            }
            return "true";
        });
        // the room's members clear their public screens (custom message 130 / 13010)
        d.route("POST /room/param/clean/screen", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                LocalIMServer.get().deliverToRoom(String.valueOf(r.roomId), String.valueOf(u.uid), null,
                        "{\"first\":130,\"second\":13010,\"data\":{\"optUid\":" + u.uid + ",\"isClear\":true}}", null);
            }
            return "true";
        });
        d.route("POST /room/gift/value/switch/open", c -> giftValueSwitch(d, s, c, true));
        d.route("POST /room/gift/value/switch/close", c -> giftValueSwitch(d, s, c, false));
        // 心动值 back to 0 for the uids listed (comma separated), else for everyone
        d.route("POST /room/gift/value/clean", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = managed(s, c, u, 1);
                if (c.param("uidList").isEmpty()) {
                    r.giftValues.clear();
                } else {
                    for (String id : c.param("uidList").split(",")) r.giftValues.remove(Long.parseLong(id.trim()));
                }
                for (Integer pos : new ArrayList<>(r.micUids.keySet())) pushSeat(s, r, pos, c);
            }
            return "true";
        });
        // the owner closes the room: everyone else is put out of it and the seats are emptied; anyone else leaves it
        d.route("GET /room/close", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                boolean owner = r.uid == u.uid;
                for (Integer pos : new ArrayList<>(r.micUids.keySet())) {
                    if (owner || r.micUids.get(pos) == u.uid) {
                        r.micUids.remove(pos);
                        pushSeat(s, r, pos, c);
                    }
                }
                if (owner) {
                    for (Long uid : r.online) {
                        if (uid != u.uid) LocalIMServer.get().kick(String.valueOf(r.roomId), String.valueOf(uid),
                                com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID);
                    }
                    r.online.clear();
                } else {
                    r.online.remove(u.uid);
                }
            }
            return "true";
        });
    }

    /** The room of the call, when the caller's role there is at least minRole (1 manager, 100 owner). */
    private static ServerStore.Room managed(ServerStore s, ApiDispatcher.Call c, ServerStore.User u, int minRole) {
        ServerStore.Room r = room(s, c);
        if (role(r, u) < minRole) throw fail("没有权限");
        return r;
    }

    /** The room's members are told of its new info (ChatRoomInfoUpdated, extension type 1 with roomInfo), as /room/update does. */
    private static void tellRoomInfo(ServerStore s, ServerStore.Room r, ServerStore.User u, ApiDispatcher.Call c) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("type", 1);
        ext.put("roomInfo", initParam(s, r, u, c));
        LocalIMServer.get().notifyRoom(String.valueOf(r.roomId),
                com.netease.nimlib.sdk.msg.constant.NotificationType.ChatRoomInfoUpdated,
                java.util.Collections.singletonList(String.valueOf(u.uid)), ext);
    }

    private static Object giftValueSwitch(ApiDispatcher d, ServerStore s, ApiDispatcher.Call c, boolean open) {
        ServerStore.User u = d.auth(c);
        synchronized (s) {
            ServerStore.Room r = managed(s, c, u, 1);
            r.showGiftValue = open;
            tellRoomInfo(s, r, u, c);
        }
        return "true";
    }

    private static Map<String, Object> backgroundJson(ServerStore.RoomBackground b, ApiDispatcher.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("backgroundMp4", ApiDispatcher.withHost(b.backgroundMp4, c));
        m.put("icon", ApiDispatcher.withHost(b.icon, c));
        m.put("id", b.id);
        m.put("name", b.name);
        m.put("pic", ApiDispatcher.withHost(b.pic, c));
        return m;
    }

    /** The room's Background (room/bean/Background.kt): the one in use, else an empty one. */
    private static Map<String, Object> background(ServerStore s, ServerStore.Room r, ApiDispatcher.Call c) {
        ServerStore.RoomBackground b = s.roomBackground(r.backgroundId);
        return backgroundJson(b == null ? new ServerStore.RoomBackground() : b, c);
    }

    /** RoomDetailsBean (room/bean/RoomDetailsBean.kt): the room, its owner, managers and guild. */
    private static Map<String, Object> roomDetail(ServerStore s, ServerStore.Room r, ApiDispatcher.Call c) {
        ServerStore.User owner = s.userById(r.uid);
        List<Object> managers = new ArrayList<>();
        for (ServerStore.User m : s.users.values()) {
            int role = role(r, m);
            if (role == 1 || role == 10) {
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("nick", m.nick);
                j.put("uid", m.uid);
                managers.add(j);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("background", background(s, r, c));
        m.put("boxMsgClose", r.boxMsgClose);
        m.put("hasAnimationEffect", r.hasAnimationEffect);
        m.put("id", r.roomId);
        m.put("isCloseInteraction", r.isCloseInteraction);
        m.put("isCloseScreen", r.screenOpen);
        m.put("isCloseSendScreen", r.sendScreenOpen);
        // favourites are kept by POST /user/favorite/room/add (another part): 0 / false until it counts them here
        m.put("favoriteCount", 0);
        m.put("isFavorite", false);
        m.put("isOpenRobot", r.isOpenRobot);
        m.put("isPermitRoom", r.type == 1 ? 1 : 0);
        m.put("leaveMode", r.leaveMode);
        m.put("memberList", managers);
        m.put("nick", owner == null ? "" : owner.nick);
        m.put("roomDesc", r.roomDesc);
        m.put("roomId", r.roomId);
        m.put("showGiftValue", r.showGiftValue);
        m.put("tagId", r.tagId);
        m.put("title", r.title);
        m.put("totalHistoryRoomSerial", r.totalSerial);
        m.put("type", r.type);
        m.put("uid", r.uid);
        m.put("userNo", owner == null ? 0 : owner.userNo);
        m.put("valid", true);
        ServerStore.Guild g = s.guildOf(r.uid);
        if (g != null) {
            ServerStore.User leader = s.userById(g.leaderUid);
            int rooms = 0;
            for (ServerStore.Room x : s.rooms.values()) if (g.members.contains(x.uid)) rooms++;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", g.id);
            j.put("name", g.name);
            j.put("guildNo", g.guildNo);
            j.put("leaderUid", g.leaderUid);
            j.put("icon", ApiDispatcher.withHost(g.icon, c));
            j.put("declaration", g.declaration);
            j.put("status", 1);
            j.put("createTime", g.createTime);
            j.put("creator", leader == null ? "" : leader.nick);
            j.put("adminUid", g.leaderUid);
            j.put("memberNum", g.members.size());
            j.put("roomNum", rooms);
            m.put("guild", j);
        }
        return m;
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
            m.put("giftValue", r.giftValues.getOrDefault(u.uid, 0L));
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
        m.put("isPermitRoom", r.type == 1 ? 1 : 0);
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
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("background", background(s, r, c));
        m.put("isLocked", !r.password.isEmpty());
        m.put("isPermitRoom", r.type == 1 ? 1 : 0);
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
        m.put("welcomeRemark", r.welcomeRemark);
        m.put("welcomeRobotName", r.welcomeRobotName);
        m.put("isOpenRobot", r.isOpenRobot);
        m.put("showGiftValue", r.showGiftValue);
        m.put("hasAnimationEffect", r.hasAnimationEffect);
        m.put("boxMsgClose", r.boxMsgClose);
        m.put("isCloseInteraction", r.isCloseInteraction);
        m.put("leaveMode", r.leaveMode);
        m.put("micMax", r.micMax);
        return m;
    }
}
