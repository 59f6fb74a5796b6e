/**
 * Stand-in for the app's REST server: the routes of the room part (room/). Registered by ApiDispatcher.
 * Mic seats are kept here (ServerStore.Room) and pushed to the room's IM chat-room queue (LocalIMServer), the way the
 * real server tells the app of seat changes.
 */
package doudou.server;

import com.netease.nimlib.LocalIMServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomRoutes {

    static final int ERR_NO_ROOM = 13004;
    static final int ERR_ROOM_PASSWORD = 130022;
    static final int ERR_ROOM = 13005;
    static final int ERR_BALANCE = 19004;
    static final int ERR_NO_KEYS = 35006;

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
                checkNotBlocked(r, u);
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
                checkNotBlocked(room(s, c), u);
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
            // the worn car (none: the app's empty Car) goes with the member's entry, where it plays
            Map<String, Object> car = MeRoutes.wornJson(m, "car", c);
            if (car != null) j.put("car", car);
            return j;
        });
        d.route("POST /room/callback", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                r.online.add(u.uid);
                s.recordRoomVisit(u.uid, r);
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
            JsonObject gift = s.gift(c.require("giftId"));
            if (gift == null) throw fail("礼物不存在");
            int num = c.intParam("giftNum");
            if (num < 1) throw fail("礼物数量不正确");
            boolean fromBag = "2".equals(c.param("giftSource"));
            ServerStore.Room r;
            List<ServerStore.User> receivers;
            synchronized (s) {
                r = room(s, c);
                receivers = users(s, c.require("targetUids"));
            }
            // from the panel paid from the sender's gold (recharge is billing, which answers unpaid); from the bag owned
            long gold = fromBag ? 0 : gift.get("price").getAsLong() * num * receivers.size();
            sendGifts(s, c, r, u, receivers, Collections.singletonList(new Sent(gift, num)), fromBag, gold, null,
                    Boolean.parseBoolean(c.param("wholeMicro")));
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
        d.route("GET /use/backpack/list", c -> {
            ServerStore.User u = d.auth(c);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (Map.Entry<String, Integer> e : s.bag(u.uid).entrySet()) {
                    JsonObject g = giftJson(s.gift(e.getKey()), c);
                    g.addProperty("num", e.getValue());
                    list.add(g);
                }
            }
            return list;
        });
        d.route("POST /gift/sendAll", c -> {
            // the bag's "send all": every gift of the sender's bag to the one receiver
            ServerStore.User u = d.auth(c);
            ServerStore.Room r;
            List<ServerStore.User> receivers;
            List<Sent> sent = new ArrayList<>();
            synchronized (s) {
                r = room(s, c);
                receivers = users(s, c.require("targetUid"));
                for (Map.Entry<String, Integer> e : s.bag(u.uid).entrySet()) sent.add(new Sent(s.gift(e.getKey()), e.getValue()));
            }
            if (sent.isEmpty()) throw fail("背包里没有礼物");
            sendGifts(s, c, r, u, receivers, sent, true, 0, null, false);
            return "true";
        });
        d.route("GET /interaction/list", c -> {
            d.auth(c);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                room(s, c);
                for (JsonElement e : s.interactions) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("itemPic", ApiDispatcher.withHost(m.get("itemPic").getAsString(), c));
                    list.add(m);
                }
            }
            return list;
        });
        d.route("POST /interaction/send", c -> {
            ServerStore.User u = d.auth(c);
            String id = c.require("interactionId");
            int num = c.intParam("num");
            if (num < 1) throw fail("互动数量不正确");
            JsonObject interaction = null;
            ServerStore.Room r;
            List<ServerStore.User> receivers;
            synchronized (s) {
                r = room(s, c);
                receivers = users(s, c.require("targetUidSet"));
                for (JsonElement e : s.interactions) if (e.getAsJsonObject().get("id").getAsString().equals(id)) interaction = e.getAsJsonObject();
            }
            if (interaction == null) throw fail("互动不存在");
            // personNumType 2: one price for all on the mics; else a price per receiver
            boolean allMic = interaction.get("personNumType").getAsInt() == 2;
            long gold = interaction.get("price").getAsLong() * num * (allMic ? 1 : receivers.size());
            return sendGifts(s, c, r, u, receivers, Collections.singletonList(new Sent(s.gift(interaction.get("giftId").getAsString()), num)),
                    false, gold, interaction, Boolean.parseBoolean(c.param("wholeMicro")));
        });
        d.route("GET /box/view", c -> {
            ServerStore.User u = d.auth(c);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (s) {
                List<Object> prizes = new ArrayList<>();
                for (JsonElement e : s.box.getAsJsonArray("pool")) prizes.add(prizeJson(s, e.getAsJsonObject(), 0, c));
                m.put("prizeItemList", prizes);
                m.put("userKey", userKey(s, s.boxState(u.uid), c));
                m.put("noticeList", notices(s, c.intParam("boxType"), c));
            }
            return m;
        });
        d.route("GET /box/mine", c -> {
            ServerStore.User u = d.auth(c);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (s) {
                ServerStore.BoxState st = s.boxState(u.uid);
                m.put("goldNum", (double) u.goldNum);
                m.put("keyNum", st.keys);
                Map<String, Object> pack = new LinkedHashMap<>();
                pack.put("currency", 1);
                pack.put("id", c.intParam("boxType"));
                pack.put("inventory", st.keys);
                pack.put("name", "礼券");
                pack.put("pic", "");
                pack.put("price", s.box.get("keyPrice").getAsDouble());
                pack.put("prizeList", new ArrayList<>());
                pack.put("type", c.intParam("boxType"));
                pack.put("openValue", s.boxLevel(s.nextBoxLevel(st)).get("openValue").getAsInt());
                m.put("prizePackDetail", pack);
            }
            return m;
        });
        d.route("POST /box/buy", c -> {
            ServerStore.User u = d.auth(c);
            int count = c.intParam("count");
            if (count < 1) throw fail("购买数量不正确");
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (s) {
                if (!s.payGold(u, s.box.get("keyPrice").getAsLong() * count)) {
                    throw new ApiDispatcher.ApiError(ERR_BALANCE, "余额不足，请先充值");
                }
                ServerStore.BoxState st = s.boxState(u.uid);
                st.keys += count;
                m.put("goldNum", (double) u.goldNum);
                m.put("keyNum", st.keys);
            }
            return m;
        });
        d.route("POST /box/draw", c -> {
            ServerStore.User u = d.auth(c);
            int boxType = c.intParam("boxType");
            int num = c.param("num").isEmpty() ? 1 : c.intParam("num");
            if (num < 1 || num > 200) throw fail("抽奖次数为1到200次");
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (s) {
                room(s, c);
                ServerStore.BoxState st = s.boxState(u.uid);
                List<ServerStore.BoxRecord> won;
                if (boxType == 2) {
                    // the chest: opened by the luck gathered; a higher chest holds rarer prizes
                    int next = s.nextBoxLevel(st);
                    int open = s.boxLevel(next).get("openValue").getAsInt();
                    if (st.luck < open) throw fail("幸运值不足，还差" + (open - st.luck));
                    st.luck -= open;
                    st.level = next;
                    won = s.draw(u.uid, 2, 1, 5 - next);
                } else {
                    if (st.keys < num) throw new ApiDispatcher.ApiError(ERR_NO_KEYS, "礼券不足，请先购买礼券");
                    st.keys -= num;
                    st.luck += num;
                    won = s.draw(u.uid, boxType, num, 4);
                }
                List<Object> prizes = new ArrayList<>();
                long value = 0;
                for (ServerStore.BoxRecord rec : won) {
                    prizes.add(prizeJson(s, rec.prize, rec.prizeNum, c));
                    value += rec.gift.get("price").getAsLong() * rec.prizeNum;
                }
                m.put("prizeList", prizes);
                m.put("totalPrizeValue", value);
                m.put("boxType", boxType);
                m.put("openBoxTime", System.currentTimeMillis());
                m.put("remainKeyNum", st.keys);
                m.putAll(userKey(s, st, c));
                m.remove("keyNum");
            }
            return m;
        });
        d.route("GET /box/record/list", c -> {
            d.auth(c);
            return records(s, c, null);
        });
        d.route("GET /box/record/me", c -> records(s, c, d.auth(c)));
        d.route("GET /box/record/notice/list", c -> {
            d.auth(c);
            synchronized (s) {
                return notices(s, c.intParam("boxType"), c);
            }
        });
        d.route("GET /prize/pack/newuser/list", c -> {
            ServerStore.User u = d.auth(c);
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                if (s.hasPaidCharge(u.uid)) return list;
                for (JsonElement e : s.newUserPacks) {
                    list.add(com.google.gson.JsonParser.parseString(
                            ApiDispatcher.withHost(e.toString(), c)));
                }
            }
            return list;
        });
        d.route("GET /room/mic/lock/pos", c -> seatState(d, s, c, false));
        // members: card, managers, black list, mute (taboo), kick; pushed to the chat room as the app listens for them
        d.route("GET /room/member/card", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                return memberCard(s, room(s, c), u, target(s, c), c);
            }
        });
        d.route("GET /room/member/manager/list", c -> {
            d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                return ApiDispatcher.page(memberList(s, r, new ArrayList<>(r.managers.keySet()), null, c), c, 20);
            }
        });
        d.route("POST /room/member/manager/add", c -> setManager(d, s, c, 1, true));
        d.route("POST /room/member/manager/delete", c -> setManager(d, s, c, 1, false));
        d.route("POST /room/member/superManager/add", c -> setManager(d, s, c, 10, true));
        d.route("POST /room/member/superManager/delete", c -> setManager(d, s, c, 10, false));
        d.route("GET /room/member/block/list", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (power(r, u.uid) < 1) throw fail("没有权限");
                return ApiDispatcher.page(memberList(s, r, newestFirst(r.blocked), -1, c), c, 12);
            }
        });
        d.route("GET /room/member/taboo/list", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (power(r, u.uid) < 1) throw fail("没有权限");
                return ApiDispatcher.page(memberList(s, r, newestFirst(muted(r)), -2, c), c, 12);
            }
        });
        d.route("GET /room/member/getBlockNum", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (power(r, u.uid) < 1) throw fail("没有权限");
                return String.valueOf(r.blocked.size());
            }
        });
        d.route("GET /room/member/getTabooNum", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (power(r, u.uid) < 1) throw fail("没有权限");
                return String.valueOf(muted(r).size());
            }
        });
        d.route("GET /room/member/user", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                return String.valueOf(role(room(s, c), u));
            }
        });
        d.route("POST /room/member/block/add", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                ServerStore.User t = overMember(r, u, target(s, c));
                r.blocked.add(t.uid);
                r.managers.remove(t.uid);
                putOut(s, r, t.uid, ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED, c);
            }
            return "true";
        });
        d.route("POST /room/member/block/delete", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (power(r, u.uid) < 1) throw fail("没有权限");
                if (!r.blocked.remove(target(s, c).uid)) throw fail("该用户不在黑名单中");
            }
            return "true";
        });
        d.route("POST /room/member/taboo/add", c -> {
            ServerStore.User u = d.auth(c);
            long seconds = c.param("duration").isEmpty() ? 0 : c.intParam("duration"); // none or 0: until lifted
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                ServerStore.User t = overMember(r, u, target(s, c));
                r.taboo.remove(t.uid);
                r.taboo.put(t.uid, seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : Long.MAX_VALUE);
                LocalIMServer.get().mute(String.valueOf(r.roomId), String.valueOf(t.uid), true, roleExt(r, t.uid));
            }
            return "true";
        });
        d.route("POST /room/member/taboo/delete", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                if (power(r, u.uid) < 1) throw fail("没有权限");
                ServerStore.User t = target(s, c);
                if (!muted(r).contains(t.uid)) throw fail("该用户未被禁言");
                r.taboo.remove(t.uid);
                LocalIMServer.get().mute(String.valueOf(r.roomId), String.valueOf(t.uid), false, roleExt(r, t.uid));
            }
            return "true";
        });
        d.route("POST /room/kick", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                ServerStore.User t = overMember(r, u, target(s, c));
                if (!r.online.contains(t.uid)) throw fail("该用户不在房间内");
                putOut(s, r, t.uid, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, c);
            }
            return "true";
        });
        // room ranks, made of the gifts sent in rooms (ServerStore.giftRecords)
        d.route("GET /rank/room/wealth/page", c -> userRank(d, s, c, true));
        d.route("GET /rank/room/charm/page", c -> userRank(d, s, c, false));
        // this clock hour's rank of rooms (the app asks type 1 only), the last hour's top 3, and this room's place
        d.route("GET /rank/room/hour/page", c -> {
            d.auth(c);
            synchronized (s) {
                ServerStore.Room r = room(s, c);
                long hour = hourStart();
                List<Map<String, Object>> now = hourRank(s, c, hour, System.currentTimeMillis() + 1);
                List<Map<String, Object>> before = hourRank(s, c, hour - 3600_000L, hour);
                Map<String, Object> mine = null;
                for (Map<String, Object> m : now) if (m.get("roomId").equals(r.roomId)) mine = m;
                if (mine == null) mine = hourRow(s, r, 0, 0, 0, c);
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("beforeTop", before.subList(0, Math.min(3, before.size())));
                j.put("list", ApiDispatcher.page(now, c, 15));
                j.put("myRank", mine);
                return j;
            }
        });
        d.route("GET /room/detail", c -> {
            ServerStore.User u = d.auth(c);
            synchronized (s) {
                return roomDetail(s, room(s, c), u, c);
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
    private static Map<String, Object> roomDetail(ServerStore s, ServerStore.Room r, ServerStore.User u, ApiDispatcher.Call c) {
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
        m.put("favoriteCount", s.favoriteCount(r.roomId));
        m.put("isFavorite", s.isFavorite(u.uid, r.roomId));
        m.put("isOpenRobot", r.isOpenRobot);
        m.put("isPermitRoom", r.type);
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

    /**
     * The user's role as the app is told it (room/enums/UserRole.kt): CREATOR 100 for the owner, TABOO -2 while
     * muted, SUPER_MANAGER 10 / MANAGER 1 as given, BLACK -1 on the black list, else COMMON 0.
     */
    private static int role(ServerStore.Room r, ServerStore.User u) {
        return role(r, u.uid);
    }

    private static int role(ServerStore.Room r, long uid) {
        if (r.uid == uid) return 100;
        if (muted(r).contains(uid)) return -2;
        if (r.managers.containsKey(uid)) return r.managers.get(uid);
        return r.blocked.contains(uid) ? -1 : 0;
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

    /** One kind of gift each receiver gets, and how many. */
    private static final class Sent {
        final JsonObject gift;
        final int num;

        Sent(JsonObject gift, int num) {
            this.gift = gift;
            this.num = num;
        }
    }

    /** The users of a comma-separated uid list; fails when one is unknown or none is given. */
    private static List<ServerStore.User> users(ServerStore s, String uids) {
        List<ServerStore.User> list = new ArrayList<>();
        for (String id : uids.split(",")) {
            if (id.trim().isEmpty()) continue;
            ServerStore.User u;
            try {
                u = s.userById(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                u = null;
            }
            if (u == null) throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_NO_USER, "用户不存在");
            if (!list.contains(u)) list.add(u);
        }
        if (list.isEmpty()) throw fail("请选择收礼对象");
        return list;
    }

    /**
     * The one way gifts are sent (the panel, the bag, the bag's send-all, an interaction): the sender pays (gold, or
     * the gifts out of the bag: each receiver gets each Sent), each gift reaches each receiver, and the room is told
     * as the app's chat-room parser reads it: a gift message (first 120, second 1203, GiftReceiverMessage) per kind of
     * gift, or one interaction message (120 / 1201, SendInteractionResp). Returns the interaction's message data, else
     * "true".
     */
    private static Object sendGifts(ServerStore s, ApiDispatcher.Call c, ServerStore.Room r, ServerStore.User sender,
                                    List<ServerStore.User> receivers, List<Sent> sent, boolean fromBag, long gold,
                                    JsonObject interaction, boolean wholeMic) {
        synchronized (s) {
            if (fromBag) {
                Map<String, Integer> wanted = new LinkedHashMap<>();
                for (Sent g : sent) wanted.merge(g.gift.get("id").getAsString(), g.num * receivers.size(), Integer::sum);
                if (!s.takeFromBag(sender.uid, wanted)) throw fail("礼物数量不足");
            } else if (!s.payGold(sender, gold)) {
                throw new ApiDispatcher.ApiError(ERR_BALANCE, "余额不足，请先充值");
            }
            // each gift reaching a receiver is what the room's ranks count
            List<Long> receiverUids = new ArrayList<>();
            for (ServerStore.User u : receivers) receiverUids.add(u.uid);
            for (Sent g : sent) {
                for (int i = 0; i < receiverUids.size(); i++) {
                    // an interaction counts what was paid for it, shared out among its receivers
                    long value = interaction == null ? g.gift.get("price").getAsLong() * g.num
                            : gold / receiverUids.size() + (i < gold % receiverUids.size() ? 1 : 0);
                    s.recordGift(r.roomId, sender.uid, receiverUids.get(i), value);
                    // and the receivers' 心动值 and the room's income
                    r.giftValues.merge(receiverUids.get(i), value, Long::sum);
                    r.totalSerial += value;
                }
            }
            // the receivers' seats show their new 心动值
            for (Map.Entry<Integer, Long> e : new ArrayList<>(r.micUids.entrySet())) {
                if (receiverUids.contains(e.getValue())) pushSeat(s, r, e.getKey(), c);
            }
        }
        List<Object> to = new ArrayList<>();
        for (ServerStore.User u : receivers) to.add(msgUser(u, c));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String room = String.valueOf(r.roomId);
        String from = String.valueOf(sender.uid);
        if (interaction != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("interactionName", interaction.get("itemName").getAsString());
            m.put("senderUser", msgUser(sender, c));
            m.put("receiveList", to);
            m.put("baseGift", msgGift(sent.get(0), c));
            m.put("compereMicGift", msgGift(sent.get(0), c));
            m.put("placeGift", msgGift(sent.get(0), c));
            m.put("background", "");
            m.put("picUrl", ApiDispatcher.withHost(interaction.get("itemPic").getAsString(), c));
            m.put("num", sent.get(0).num);
            m.put("cost", gold);
            LocalIMServer.get().deliverToRoom(room, from, null, gson.toJson(attachment(1201, m)), null);
            return m;
        }
        for (Sent g : sent) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", r.roomId);
            m.put("sender", msgUser(sender, c));
            m.put("giftSource", fromBag ? 2 : 1);
            m.put("currentTime", System.currentTimeMillis());
            m.put("gift", msgGift(g, c));
            m.put("reciverList", to);
            m.put("isWholeMic", wholeMic);
            LocalIMServer.get().deliverToRoom(room, from, null, gson.toJson(attachment(1203, m)), null);
        }
        return "true";
    }

    /** A custom chat-room attachment as NewAttachParser reads it: {first, second, data}. */
    private static Map<String, Object> attachment(int second, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("first", second / 10);
        m.put("second", second);
        m.put("data", data);
        return m;
    }

    /** PublicMsgUser. */
    private static Map<String, Object> msgUser(ServerStore.User u, ApiDispatcher.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("nick", u.nick);
        m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
        return m;
    }

    /** PublicMsgGift; picUrl as a path under the image domain (the chat line puts the domain before it). */
    private static Map<String, Object> msgGift(Sent g, ApiDispatcher.Call c) {
        String pic = g.gift.get("itemPic").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(g.gift.get("id").getAsString()));
        m.put("giftName", g.gift.get("itemName").getAsString());
        m.put("giftType", g.gift.get("giftType").getAsInt());
        m.put("picUrl", pic.startsWith("{host}/img/") ? pic.substring("{host}/img/".length()) : pic);
        m.put("price", g.gift.get("price").getAsLong());
        m.put("giftNum", g.num);
        m.put("animationUrl", ApiDispatcher.withHost(g.gift.get("animationUrl").getAsString(), c));
        m.put("giftWallPicUrl", ApiDispatcher.withHost(pic, c));
        return m;
    }

    /** A gift as GiftInfo, pictures with the host. */
    private static JsonObject giftJson(JsonObject gift, ApiDispatcher.Call c) {
        JsonObject m = gift.deepCopy();
        m.addProperty("itemPic", ApiDispatcher.withHost(m.get("itemPic").getAsString(), c));
        m.addProperty("animationUrl", ApiDispatcher.withHost(m.get("animationUrl").getAsString(), c));
        return m;
    }

    /** A pool entry as PrizeBean (its gift's name, picture and value), num won or 0. */
    private static Map<String, Object> prizeJson(ServerStore s, JsonObject prize, int num, ApiDispatcher.Call c) {
        JsonObject gift = s.gift(prize.get("giftId").getAsString());
        double total = 0;
        for (JsonElement e : s.box.getAsJsonArray("pool")) total += e.getAsJsonObject().get("weight").getAsDouble();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prizeId", prize.get("prizeId").getAsLong());
        m.put("prizeName", gift.get("itemName").getAsString());
        m.put("prizeImgUrl", ApiDispatcher.withHost(gift.get("itemPic").getAsString(), c));
        m.put("prizeType", 2);
        m.put("prizeTypeDesc", "礼物");
        m.put("platformValue", gift.get("price").getAsInt());
        m.put("showRate", String.format(java.util.Locale.ROOT, "%.1f%%", prize.get("weight").getAsDouble() * 100 / total));
        m.put("prizeLevel", prize.get("prizeLevel").getAsInt());
        m.put("seqNo", prize.get("prizeId").getAsInt());
        m.put("actualValue", gift.get("price").getAsInt());
        m.put("prizeNum", num);
        m.put("isDefault", prize.get("isDefault").getAsBoolean());
        return m;
    }

    /** UserKey: keys, the luck toward the next chest and that chest. */
    private static Map<String, Object> userKey(ServerStore s, ServerStore.BoxState st, ApiDispatcher.Call c) {
        JsonObject next = s.boxLevel(s.nextBoxLevel(st));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("keyNum", st.keys);
        m.put("upgradeKeyNum", st.luck);
        m.put("level", st.level);
        m.put("upgradeBoxPic", ApiDispatcher.withHost(next.get("pic").getAsString(), c));
        m.put("nextLevel", s.nextBoxLevel(st));
        m.put("openValue", next.get("openValue").getAsInt());
        return m;
    }

    /** A draw record as RecordBean (createTime as ms) or Notice (createTime as text), with its winner. */
    private static Map<String, Object> recordJson(ServerStore s, ServerStore.BoxRecord rec, boolean notice, ApiDispatcher.Call c) {
        ServerStore.User u = s.userById(rec.uid);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", u.uid);
        user.put("nick", u.nick);
        user.put("avatar", ApiDispatcher.withHost(u.avatar, c));
        user.put("gender", u.gender);
        user.put("userNo", u.userNo);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", rec.id);
        m.put("uid", rec.uid);
        m.put("boxType", rec.boxType);
        m.put("prizePoolType", rec.boxType);
        m.put("prizeId", rec.prize.get("prizeId").getAsLong());
        m.put("prizeName", rec.gift.get("itemName").getAsString());
        m.put("prizeLevel", rec.prize.get("prizeLevel").getAsInt());
        m.put("prizeType", 2);
        m.put("prizeImgUrl", ApiDispatcher.withHost(rec.gift.get("itemPic").getAsString(), c));
        m.put("prizeNum", rec.prizeNum);
        m.put("platformValue", rec.gift.get("price").getAsInt());
        m.put("actualValue", rec.gift.get("price").getAsInt());
        m.put("createTime", notice ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
                .format(new java.util.Date(rec.createTime)) : (Object) rec.createTime);
        m.put("userGeneralDTO", user);
        return m;
    }

    /** Draw records of this box type, newest first: everyone's or the user's, at least as rare as prizeLevel when given. */
    private static List<Object> records(ServerStore s, ApiDispatcher.Call c, ServerStore.User only) {
        int boxType = c.intParam("boxType");
        int level = c.param("prizeLevel").isEmpty() ? 4 : c.intParam("prizeLevel");
        List<Object> list = new ArrayList<>();
        synchronized (s) {
            for (int i = s.boxRecords.size() - 1; i >= 0; i--) {
                ServerStore.BoxRecord rec = s.boxRecords.get(i);
                if (rec.boxType != boxType || rec.prize.get("prizeLevel").getAsInt() > level) continue;
                if (only == null || rec.uid == only.uid) list.add(recordJson(s, rec, false, c));
            }
        }
        return ApiDispatcher.page(list, c, 20);
    }

    /** The draw's scrolling notices: the newest 20 wins rarer than the plain prizes (Notice). */
    private static List<Object> notices(ServerStore s, int boxType, ApiDispatcher.Call c) {
        List<Object> list = new ArrayList<>();
        for (int i = s.boxRecords.size() - 1; i >= 0 && list.size() < 20; i--) {
            ServerStore.BoxRecord rec = s.boxRecords.get(i);
            if (rec.boxType == boxType && rec.prize.get("prizeLevel").getAsInt() < 4) list.add(recordJson(s, rec, true, c));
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
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("background", background(s, r, c));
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
        m.put("welcomeRemark", r.welcomeRemark);
        m.put("welcomeRobotName", r.welcomeRobotName);
        m.put("isOpenRobot", r.isOpenRobot);
        m.put("showGiftValue", r.showGiftValue);
        m.put("hasAnimationEffect", r.hasAnimationEffect);
        m.put("boxMsgClose", r.boxMsgClose);
        m.put("isCloseInteraction", r.isCloseInteraction);
        m.put("leaveMode", r.leaveMode);
        m.put("micMax", r.micMax);
        m.put("isShowOpenBox", true);
        m.put("firstCharge", !s.hasPaidCharge(u.uid));
        m.put("isFavor", s.isFavorite(u.uid, r.roomId));
        m.put("roomHourRank", hourRankOf(s, r, c));
        return m;
    }

    // ---- members and ranks ----

    /** The user named by targetUid. */
    private static ServerStore.User target(ServerStore s, ApiDispatcher.Call c) {
        ServerStore.User t;
        try {
            t = s.userById(Long.parseLong(c.require("targetUid")));
        } catch (NumberFormatException e) {
            throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_PARAM, "参数 targetUid 不是数字");
        }
        if (t == null) throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_NO_USER, "用户不存在");
        return t;
    }

    /** What the user may do in the room: 100 the owner, 10 / 1 the managers, else 0 (a mute takes no power). */
    private static int power(ServerStore.Room r, long uid) {
        if (r.uid == uid) return 100;
        return r.managers.getOrDefault(uid, 0);
    }

    /** t, when u (the owner or a manager) stands above t in the room; else "no right". */
    private static ServerStore.User overMember(ServerStore.Room r, ServerStore.User u, ServerStore.User t) {
        if (power(r, u.uid) < 1 || t.uid == u.uid || power(r, t.uid) >= power(r, u.uid)) throw fail("没有权限");
        return t;
    }

    /** The room's muted members whose mute still runs (ended ones are dropped), oldest first. */
    private static java.util.Set<Long> muted(ServerStore.Room r) {
        long now = System.currentTimeMillis();
        r.taboo.values().removeIf(until -> until <= now);
        return new java.util.LinkedHashSet<>(r.taboo.keySet());
    }

    private static List<Long> newestFirst(java.util.Collection<Long> uids) {
        List<Long> list = new ArrayList<>(uids);
        java.util.Collections.reverse(list);
        return list;
    }

    /** The chat-room notification's extension the app reads: whom it is about and his role now. */
    private static Map<String, Object> roleExt(ServerStore.Room r, long uid) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("targetUid", uid);
        ext.put("role", role(r, uid));
        return ext;
    }

    /** Puts the user out of the room: off his seat, off the online list, out of the chat room (told why). */
    private static void putOut(ServerStore s, ServerStore.Room r, long uid, ChatRoomKickOutEvent.ChatRoomKickOutReason why,
                               ApiDispatcher.Call c) {
        Integer pos = seatOf(r, uid);
        if (pos != null) {
            r.micUids.remove(pos);
            pushSeat(s, r, pos, c);
        }
        r.online.remove(uid);
        LocalIMServer.get().kick(String.valueOf(r.roomId), String.valueOf(uid), why);
    }

    /** A blacked user cannot enter the room. */
    private static void checkNotBlocked(ServerStore.Room r, ServerStore.User u) {
        if (r.blocked.contains(u.uid)) throw fail("您已被该房间拉黑，无法进入");
    }

    /** Gives (add) or takes back the manager role of level 1 (by the owner or a super manager) or 10 (by the owner). */
    private static Object setManager(ApiDispatcher d, ServerStore s, ApiDispatcher.Call c, int level, boolean add) {
        ServerStore.User u = d.auth(c);
        String name = level == 10 ? "超级管理员" : "管理员";
        synchronized (s) {
            ServerStore.Room r = room(s, c);
            ServerStore.User t = target(s, c);
            if (power(r, u.uid) <= level || power(r, t.uid) >= power(r, u.uid)) throw fail("没有权限");
            boolean has = Integer.valueOf(level).equals(r.managers.get(t.uid));
            if (add == has) throw fail(add ? "该用户已是" + name : "该用户不是" + name);
            if (add && r.blocked.contains(t.uid)) throw fail("该用户在黑名单中");
            if (add) r.managers.put(t.uid, level); else r.managers.remove(t.uid);
            LocalIMServer.get().notifyRoom(String.valueOf(r.roomId),
                    add ? com.netease.nimlib.sdk.msg.constant.NotificationType.ChatRoomManagerAdd
                            : com.netease.nimlib.sdk.msg.constant.NotificationType.ChatRoomManagerRemove,
                    java.util.Collections.singletonList(String.valueOf(t.uid)), roleExt(r, t.uid));
        }
        return "true";
    }

    /** RoomManagerBean rows (room/bean/RoomManagerBean.kt): role the given one, or each user's manager role when null. */
    private static List<Map<String, Object>> memberList(ServerStore s, ServerStore.Room r, List<Long> uids, Integer role,
                                                        ApiDispatcher.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long uid : uids) {
            ServerStore.User m = s.userById(uid);
            if (m == null) continue;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("avatar", ApiDispatcher.withHost(m.avatar, c));
            j.put("nick", m.nick);
            j.put("role", role != null ? role : r.managers.getOrDefault(uid, 0));
            j.put("gender", m.gender);
            j.put("userNo", m.userNo);
            j.put("roomId", r.roomId);
            j.put("uid", m.uid);
            list.add(j);
        }
        return list;
    }

    /** MemberCardBean (room/bean/MemberCardBean.kt): t as the viewer sees him in the room (no levels earned). */
    private static Map<String, Object> memberCard(ServerStore s, ServerStore.Room r, ServerStore.User viewer, ServerStore.User t,
                                                  ApiDispatcher.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(t.avatar, c));
        m.put("userDesc", t.userDesc);
        m.put("birth", t.birth);
        Map<String, Object> own = null;
        for (ServerStore.Room o : s.rooms.values()) {
            if (o.uid != t.uid) continue;
            own = new LinkedHashMap<>();
            own.put("avatar", ApiDispatcher.withHost(o.roomAvatar, c));
            own.put("isPermitRoom", o.type);
            own.put("roomId", o.roomId);
            own.put("title", o.title);
            own.put("uid", o.uid);
        }
        m.put("existsRoom", own);
        m.put("gender", t.gender);
        m.put("headwear", null);
        m.put("isOnline", r.online.contains(t.uid));
        m.put("isPrettyNo", t.prettyNo);
        m.put("isTalent", false);
        Map<String, Object> levels = new LinkedHashMap<>();
        for (String k : new String[]{"wealth", "charm", "exper"}) {
            String cap = Character.toUpperCase(k.charAt(0)) + k.substring(1);
            Map<String, Object> l = new LinkedHashMap<>();
            l.put(k + "Amount", 0);
            for (String at : new String[]{"cur", "next"}) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("amount", 0);
                e.put("url", "");
                l.put(at + cap, e);
            }
            levels.put(k, l);
        }
        m.put("levelDetail", levels);
        m.put("nick", t.nick);
        m.put("relation", MeRoutes.relation(s, viewer.uid, t.uid));
        m.put("role", role(r, t.uid));
        m.put("securityMode", t.adolescentMode ? 1 : 0);
        m.put("uid", t.uid);
        m.put("talentList", new ArrayList<>());
        m.put("userNo", t.userNo);
        m.put("isNewUser", false);
        return m;
    }

    private static final java.time.ZoneId MARKET = java.time.ZoneId.of("GMT+8");

    /** Where a rank of type starts (epoch ms): 1 today, 2 this week (from Monday), 3 this month, else all time. */
    private static long periodStart(int type) {
        java.time.LocalDate today = java.time.LocalDate.now(MARKET);
        java.time.LocalDate from;
        if (type == 1) from = today;
        else if (type == 2) from = today.with(java.time.DayOfWeek.MONDAY);
        else if (type == 3) from = today.withDayOfMonth(1);
        else return 0;
        return from.atStartOfDay(MARKET).toInstant().toEpochMilli();
    }

    /**
     * RoomWealthBean / RoomCharmBean: the room's senders (wealth) or receivers (charm) ranked by the gold of their gifts
     * in the period of type (periodStart), and the caller's own row (rank and score 0 when not on it).
     */
    private static Object userRank(ApiDispatcher d, ServerStore s, ApiDispatcher.Call c, boolean wealth) {
        ServerStore.User u = d.auth(c);
        int type = c.param("type").isEmpty() ? 0 : c.intParam("type");
        synchronized (s) {
            ServerStore.Room r = room(s, c);
            long from = periodStart(type);
            Map<Long, Long> score = new java.util.HashMap<>();
            for (ServerStore.GiftRecord g : s.giftRecords) {
                if (g.roomId == r.roomId && g.time >= from) score.merge(wealth ? g.sender : g.receiver, g.value, Long::sum);
            }
            List<Map.Entry<Long, Long>> sorted = new ArrayList<>(score.entrySet());
            sorted.sort((a, b) -> !a.getValue().equals(b.getValue()) ? Long.compare(b.getValue(), a.getValue())
                    : Long.compare(a.getKey(), b.getKey()));
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> mine = rankRow(u, 0, 0, c);
            for (Map.Entry<Long, Long> e : sorted) {
                ServerStore.User who = s.userById(e.getKey());
                if (who == null) continue;
                Map<String, Object> row = rankRow(who, rows.size() + 1, e.getValue(), c);
                rows.add(row);
                if (who.uid == u.uid) mine = row;
            }
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("list", ApiDispatcher.page(rows, c, 20));
            j.put("myRank", mine);
            return j;
        }
    }

    /** RoomWealthRank / RoomCharmRank. */
    private static Map<String, Object> rankRow(ServerStore.User u, int rank, long score, ApiDispatcher.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
        m.put("headwear", null);
        m.put("nick", u.nick);
        m.put("gender", u.gender);
        m.put("rankScore", score);
        m.put("rank", rank);
        m.put("level", null);
        return m;
    }

    /** The start of this clock hour (epoch ms). */
    private static long hourStart() {
        long now = System.currentTimeMillis();
        return now - now % 3600_000L;
    }

    /** The rooms ranked by the gold of the gifts sent in them from from (incl.) to to (excl.): Hour rows (room/bean/Hour.kt). */
    private static List<Map<String, Object>> hourRank(ServerStore s, ApiDispatcher.Call c, long from, long to) {
        Map<Long, Long> score = new java.util.HashMap<>();
        for (ServerStore.GiftRecord g : s.giftRecords) {
            if (g.time >= from && g.time < to && s.rooms.containsKey(g.roomId)) score.merge(g.roomId, g.value, Long::sum);
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(score.entrySet());
        sorted.sort((a, b) -> !a.getValue().equals(b.getValue()) ? Long.compare(b.getValue(), a.getValue())
                : Long.compare(a.getKey(), b.getKey()));
        List<Map<String, Object>> rows = new ArrayList<>();
        long ahead = -1;
        for (Map.Entry<Long, Long> e : sorted) {
            rows.add(hourRow(s, s.rooms.get(e.getKey()), rows.size() + 1, e.getValue(), ahead < 0 ? 0 : ahead - e.getValue(), c));
            ahead = e.getValue();
        }
        return rows;
    }

    /** One room of the hour rank: its rank (0 = not on it), gold and gap to the room just ahead. */
    private static Map<String, Object> hourRow(ServerStore s, ServerStore.Room r, int rank, long score, long gap, ApiDispatcher.Call c) {
        ServerStore.User owner = s.userById(r.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("member", owner == null ? "" : owner.nick);
        m.put("prevGapAmount", gap);
        m.put("rank", rank);
        m.put("rankScore", score);
        m.put("roomId", r.roomId);
        m.put("title", r.title);
        m.put("uid", r.uid);
        return m;
    }

    /** RoomHourRank (room/bean/RoomHourRank.kt): the room's place in this hour's rank and its gap to the first. */
    private static Map<String, Object> hourRankOf(ServerStore s, ServerStore.Room r, ApiDispatcher.Call c) {
        List<Map<String, Object>> rank = hourRank(s, c, hourStart(), System.currentTimeMillis() + 1);
        long first = rank.isEmpty() ? 0 : (Long) rank.get(0).get("rankScore");
        Map<String, Object> mine = null;
        for (Map<String, Object> m : rank) if (m.get("roomId").equals(r.roomId)) mine = m;
        long gold = mine == null ? 0 : (Long) mine.get("rankScore");
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("roomId", r.roomId);
        j.put("goldAmount", gold);
        j.put("rankNo", mine == null ? 0 : mine.get("rank"));
        j.put("maxGapAmount", first - gold);
        j.put("timestamp", hourStart());
        return j;
    }
}
