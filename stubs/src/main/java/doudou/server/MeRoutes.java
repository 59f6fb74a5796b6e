/**
 * Stand-in for the app's REST server: the routes of the me part (me/). Registered by ApiDispatcher.
 * Follows (also used by the message part: /user/relation/addFocus|removeFocus, /user/relation/focus|fans with its
 * "search"), profile visits, profile edits,
 * the black list, reports and feedback, the user's settings summary and passwords, the purse and the recharge order flow
 * (orders are applied for but never paid: billing answers unpaid), uploads and the user's album photos and voice intro.
 */
package doudou.server;

import com.google.gson.JsonElement;
import doudou.server.ApiDispatcher.ApiError;
import doudou.server.ApiDispatcher.Call;
import doudou.server.ServerStore.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MeRoutes {

    private MeRoutes() {
    }

    static void register(ApiDispatcher d) {
        ServerStore s = d.store();
        // ---- homepage, follows, visitors ----
        d.route("GET /user/summary/detail", c -> {
            User me = d.auth(c);
            User u = target(s, c, "targetUid");
            Map<String, Object> m = listUser(s, me, u, c);
            Map<String, Object> counter = new LinkedHashMap<>();
            counter.put("fansCount", fansOf(s, u.uid).size());
            counter.put("focusCount", focusOf(s, u.uid).size());
            m.put("counter", counter);
            m.put("labelList", new ArrayList<>());
            m.put("guild", null);
            m.put("voice", u.voiceIntro == null ? null : u.voiceIntro.toJson());
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("total", 0);
            wall.put("lightCount", 0);
            wall.put("itemList", new ArrayList<>());
            m.put("giftWall", wall);
            m.put("isOnline", true);
            m.put("photos", ServerStore.Attach.toJson(u.photos));
            m.put("talentList", new ArrayList<>());
            return m;
        });
        d.route("POST /visitor/user/doVisit", c -> {
            User me = d.auth(c);
            User u = target(s, c, "targetUid");
            synchronized (s) {
                if (u.uid != me.uid) s.visits.add(new long[]{me.uid, u.uid, System.currentTimeMillis()});
            }
            return "";
        });
        d.route("POST /user/relation/addFocus", c -> {
            User me = d.auth(c);
            User u = target(s, c, "focusUid");
            if (u.uid == me.uid) throw new ApiError(ApiDispatcher.ERR_PARAM, "不能关注自己");
            synchronized (s) {
                s.follows.computeIfAbsent(me.uid, k -> new java.util.LinkedHashSet<>()).add(u.uid);
            }
            return "";
        });
        d.route("POST /user/relation/removeFocus", c -> {
            User me = d.auth(c);
            User u = target(s, c, "focusUid");
            synchronized (s) {
                Set<Long> f = s.follows.get(me.uid);
                if (f != null) f.remove(u.uid);
            }
            return "";
        });
        // the follow and fans lists are the message part's (MessageRoutes)
        d.route("GET /visitor/user/list", c -> {
            User me = d.auth(c);
            boolean seenMe = !"1".equals(c.param("queryType")); // 2 (default): who saw me; 1: whom I saw
            List<Object> rows = new ArrayList<>();
            Set<Long> done = new HashSet<>();
            synchronized (s) {
                for (int i = s.visits.size() - 1; i >= 0; i--) {
                    long[] v = s.visits.get(i);
                    if (v[seenMe ? 1 : 0] != me.uid || !done.add(v[seenMe ? 0 : 1])) continue;
                    User u = s.userById(v[seenMe ? 0 : 1]);
                    if (u == null) continue;
                    Map<String, Object> m = listUser(s, me, u, c);
                    m.put("visitedTime", v[2]);
                    rows.add(m);
                }
            }
            return ApiDispatcher.page(rows, c, 20);
        });
        // ---- profile ----
        d.route("POST /user/modify", c -> {
            User me = d.auth(c);
            synchronized (s) {
                if (c.params.containsKey("nick")) {
                    if (c.param("nick").isEmpty()) throw new ApiError(ApiDispatcher.ERR_PARAM, "昵称不能为空");
                    me.nick = c.param("nick");
                }
                if (c.params.containsKey("avatar")) me.avatar = c.param("avatar");
                if (c.params.containsKey("gender")) me.gender = c.intParam("gender");
                if (c.params.containsKey("birth")) {
                    long b = ServerStore.parseDate(c.param("birth"));
                    if (b == -1) throw new ApiError(ApiDispatcher.ERR_PARAM, "生日格式错误");
                    me.birth = b;
                }
                if (c.params.containsKey("userDesc")) me.userDesc = c.param("userDesc");
                me.registered = true;
            }
            return ApiDispatcher.userJson(me, c);
        });
        d.route("GET /user/label/list", c -> {
            d.auth(c);
            return new ArrayList<>();
        });
        d.route("GET /user/setup", c -> {
            User me = d.auth(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", me.uid);
            m.put("userNo", me.userNo);
            m.put("nick", me.nick);
            m.put("avatar", ApiDispatcher.withHost(me.avatar, c));
            m.put("birth", me.birth);
            m.put("gender", me.gender);
            m.put("mobile", me.phone);
            m.put("hasLoginPwd", !me.password.isEmpty());
            m.put("hasPaymentPwd", !me.payPassword.isEmpty());
            m.put("hasBindWechat", me.thirdIds.keySet().stream().anyMatch(k -> k.startsWith("2:")));
            m.put("hasBindTecent", me.thirdIds.keySet().stream().anyMatch(k -> k.startsWith("1:")));
            m.put("hasBindApple", false);
            m.put("hasBindAlipay", false);
            m.put("isCertify", me.certify);
            m.put("isPrettyNo", me.prettyNo);
            m.put("isTalent", false);
            m.put("withdrawAccount", "");
            m.put("withdrawAccountName", "");
            m.put("securityMode", me.adolescentMode ? 1 : 0);
            return m;
        });
        d.route("GET /user/talent/canApply", c -> {
            User me = d.auth(c);
            // a talent must be certified and in a guild; the store keeps no guilds
            if (!me.certify) throw new ApiError(120016, "还没有实名认证");
            throw new ApiError(120018, "还没有加入公会");
        });
        // ---- account security: login and pay passwords (DES cipher texts) ----
        d.route("POST /account/pwd/set", c -> {
            User me = d.auth(c);
            if (!me.password.isEmpty()) throw new ApiError(ApiDispatcher.ERR_PARAM, "已设置过登录密码");
            me.password = d.decryptPassword(c.require("newPasswd"), "密码");
            return "";
        });
        d.route("POST /account/pwd/modify", c -> {
            User me = d.auth(c);
            if (!me.password.equals(d.decryptPassword(c.require("oldPassword"), "密码"))) {
                throw new ApiError(ApiDispatcher.ERR_PARAM, "当前密码错误");
            }
            me.password = d.decryptPassword(c.require("newPassword"), "密码");
            return "";
        });
        d.route("POST /user/wallet/passwd/set", c -> {
            User me = d.auth(c);
            if (!me.payPassword.isEmpty()) throw new ApiError(ApiDispatcher.ERR_PARAM, "已设置过支付密码");
            me.payPassword = d.decryptPassword(c.require("passwd"), "支付密码");
            return "";
        });
        d.route("POST /user/wallet/passwd/modify", c -> {
            User me = d.auth(c);
            if (!me.payPassword.equals(d.decryptPassword(c.require("oldPasswd"), "支付密码"))) {
                throw new ApiError(ApiDispatcher.ERR_PARAM, "当前支付密码错误");
            }
            me.payPassword = d.decryptPassword(c.require("newPasswd"), "支付密码");
            return "";
        });
        // ---- black list, report, feedback ----
        d.route("POST /user/special/black/add", c -> {
            User me = d.auth(c);
            User u = target(s, c, "targetUid");
            synchronized (s) {
                me.blacks.add(u.uid);
            }
            // the IM keeps the black list too: it drops what the blocked user sends
            com.netease.nimlib.LocalIMServer.get().addToBlackList(String.valueOf(me.uid), String.valueOf(u.uid));
            return "";
        });
        d.route("POST /user/special/black/remove", c -> {
            User me = d.auth(c);
            User u = target(s, c, "targetUid");
            synchronized (s) {
                if (!me.blacks.remove(u.uid)) throw new ApiError(ApiDispatcher.ERR_PARAM, "该用户不在黑名单中");
            }
            com.netease.nimlib.LocalIMServer.get().removeFromBlackList(String.valueOf(me.uid), String.valueOf(u.uid));
            return "";
        });
        d.route("GET /user/special/black/list", c -> {
            User me = d.auth(c);
            List<Object> rows = new ArrayList<>();
            synchronized (s) {
                for (long uid : me.blacks) {
                    User u = s.userById(uid);
                    if (u != null) rows.add(listUser(s, me, u, c));
                }
            }
            return ApiDispatcher.page(rows, c, 20);
        });
        d.route("POST /impeach/user/report", c -> {
            User me = d.auth(c);
            User u = target(s, c, "targetUid");
            Map<String, String> r = new LinkedHashMap<>(c.params);
            r.put("uid", String.valueOf(me.uid));
            r.put("targetUid", String.valueOf(u.uid));
            c.require("reason");
            synchronized (s) {
                s.reports.add(r);
            }
            return "";
        });
        d.route("POST /impeach/user/feedback", c -> {
            User me = d.auth(c);
            c.require("content");
            Map<String, String> r = new LinkedHashMap<>(c.params);
            r.put("uid", String.valueOf(me.uid));
            synchronized (s) {
                s.feedbacks.add(r);
            }
            return "";
        });
        // ---- wallet ----
        d.route("GET /charge/summary/mine", c -> {
            User me = d.auth(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bannerList", new ArrayList<>());
            m.put("chargeProdList", json(s.chargeProds));
            Map<String, Object> purse = new LinkedHashMap<>();
            purse.put("uid", me.uid);
            purse.put("goldNum", me.goldNum);
            purse.put("diamondNum", 0.0);
            purse.put("gemNum", 0.0);
            m.put("userPurse", purse);
            return m;
        });
        d.route("GET /charge/prods", c -> {
            d.auth(c);
            return json(s.chargeProds);
        });
        d.route("GET /user/purse/get", c -> {
            User me = d.auth(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", me.uid);
            m.put("goldNum", (double) me.goldNum);
            m.put("diamondNum", 0.0);
            m.put("gemNum", 0.0);
            m.put("redDiamond", 0.0);
            m.put("integral", 0);
            m.put("chargeFlag", false);
            return m;
        });
        d.route("GET /charge/channel/list", c -> {
            d.auth(c);
            return json(s.payChannels);
        });
        d.route("POST /charge/pay/apply", c -> {
            User me = d.auth(c);
            JsonElement prod = find(s.chargeProds, "id", c.require("chargeProdId"));
            JsonElement channel = find(s.payChannels, "id", c.require("channelId"));
            if (prod == null) throw new ApiError(ApiDispatcher.ERR_PARAM, "充值产品不存在");
            if (channel == null) throw new ApiError(ApiDispatcher.ERR_PARAM, "支付渠道不存在");
            String orderNo = "DD" + System.currentTimeMillis() + ServerStore.randomHex(3);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderNo", orderNo);
            order.put("uid", me.uid);
            order.put("chargeProdId", prod.getAsJsonObject().get("id").getAsLong());
            order.put("payChannel", c.param("payChannel"));
            order.put("paid", false);
            synchronized (s) {
                s.orders.add(order);
            }
            if (channel.getAsJsonObject().get("type").getAsInt() == 1) {
                return "out_trade_no=" + orderNo + "&total_amount=" + prod.getAsJsonObject().get("money").getAsString();
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "wx_doudou_stand_in");
            wx.put("package", "Sign=WXPay");
            wx.put("sign", ServerStore.randomHex(16));
            wx.put("partnerid", "1000000001");
            wx.put("prepayid", orderNo);
            wx.put("noncestr", ServerStore.randomHex(8));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return wx;
        });
        // ---- uploads (base/file/QiniuFileUpload, multipart part "file") and the user's album and voice intro ----
        d.route("POST /file/upload", c -> {
            User me = d.auth(c);
            ServerStore.StoredFile f = c.files.get("file");
            if (f == null || f.bytes.length == 0) throw new ApiError(ApiDispatcher.ERR_PARAM, "缺少上传的文件");
            return ApiDispatcher.withHost("{host}" + s.storeFile(me.uid, f).path, c);
        });
        d.route("POST /user/attach/add", c -> {
            User me = d.auth(c);
            int type = c.intParam("type");
            String link = c.require("attach");
            synchronized (s) {
                if (type == 1) {
                    if (me.photos.size() >= 6) throw new ApiError(ApiDispatcher.ERR_PARAM, "相册最多6张照片");
                    ServerStore.Attach a = s.newAttach(link, 1, "");
                    me.photos.add(a);
                    return a.toJson();
                }
                if (type != 2) throw new ApiError(ApiDispatcher.ERR_PARAM, "不支持的附件类型");
                me.voiceIntro = s.newAttach(link, 2, String.valueOf(c.intParam("duration")));
                return me.voiceIntro.toJson();
            }
        });
        d.route("POST /user/attach/del", c -> {
            User me = d.auth(c);
            String id = c.require("id");
            synchronized (s) {
                if (me.voiceIntro != null && id.equals(String.valueOf(me.voiceIntro.id))) {
                    me.voiceIntro = null;
                } else if (!me.photos.removeIf(a -> id.equals(String.valueOf(a.id)))) {
                    throw new ApiError(ApiDispatcher.ERR_PARAM, "附件不存在");
                }
            }
            return "";
        });
    }

    // ---- helpers ----

    private static User target(ServerStore s, Call c, String param) {
        long uid;
        try {
            uid = Long.parseLong(c.require(param));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiDispatcher.ERR_PARAM, "参数 " + param + " 不是数字");
        }
        User u = s.userById(uid);
        if (u == null) throw new ApiError(ApiDispatcher.ERR_NO_USER, "用户不存在");
        return u;
    }

    /** The uids the user follows, latest last. */
    static List<Long> focusOf(ServerStore s, long uid) {
        synchronized (s) {
            return new ArrayList<>(s.follows.getOrDefault(uid, Collections.emptySet()));
        }
    }

    /** The uids that follow the user. */
    static List<Long> fansOf(ServerStore s, long uid) {
        List<Long> fans = new ArrayList<>();
        synchronized (s) {
            for (Map.Entry<Long, Set<Long>> e : s.follows.entrySet()) if (e.getValue().contains(uid)) fans.add(e.getKey());
        }
        return fans;
    }

    /** 0 none, 1 I follow them, 2 both, 3 they follow me. */
    static int relation(ServerStore s, long me, long other) {
        synchronized (s) {
            boolean a = s.follows.getOrDefault(me, Collections.emptySet()).contains(other);
            boolean b = s.follows.getOrDefault(other, Collections.emptySet()).contains(me);
            return a && b ? 2 : a ? 1 : b ? 3 : 0;
        }
    }

    /** How many distinct users visited the user. */
    static int visitorCount(ServerStore s, long uid) {
        Set<Long> who = new HashSet<>();
        synchronized (s) {
            for (long[] v : s.visits) if (v[1] == uid) who.add(v[0]);
        }
        return who.size();
    }

    /** A user row of the lists (FocusFansBean, VisitorBean, BlackBean) and the base of the homepage. */
    private static Map<String, Object> listUser(ServerStore s, User me, User u, Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("userNo", u.userNo);
        m.put("nick", u.nick);
        m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
        m.put("gender", u.gender);
        m.put("birth", u.birth);
        m.put("userDesc", u.userDesc);
        m.put("isPrettyNo", u.prettyNo);
        m.put("isTalent", false);
        m.put("headwear", null);
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("uid", u.uid);
        for (String k : new String[]{"wealth", "charm", "exper"}) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("amount", 0);
            l.put("url", "");
            level.put(k, l);
        }
        m.put("level", level);
        m.put("relation", relation(s, me.uid, u.uid));
        Map<String, Object> room = null;
        synchronized (s) {
            for (ServerStore.Room r : s.rooms.values()) {
                if (r.uid != u.uid) continue;
                room = new LinkedHashMap<>();
                room.put("roomId", r.roomId);
                room.put("uid", r.uid);
                room.put("title", r.title);
                room.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
                room.put("isPermitRoom", 0);
            }
        }
        m.put("existsRoom", room);
        return m;
    }

    private static Object json(JsonElement e) {
        return e.deepCopy();
    }

    private static JsonElement find(com.google.gson.JsonArray a, String key, String value) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e;
        return null;
    }
}
