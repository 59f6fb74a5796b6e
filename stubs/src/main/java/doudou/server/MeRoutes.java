/**
 * Stand-in for the app's REST server: the routes of the me part (me/). Registered by ApiDispatcher.
 * Follows (also used by the message part: /user/relation/addFocus|removeFocus, /user/relation/focus|fans with its
 * "search"), profile visits, profile edits,
 * the black list, reports and feedback, the user's settings summary and passwords, the purse and the recharge order flow
 * (orders are applied for but never paid: billing answers unpaid), uploads and the user's album photos and voice intro.
 * Adornments (lists and wear/take off), profile tags, collected rooms and the seen rooms' removal.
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
            m.put("labelList", u.labelsJson());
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
                if (c.params.containsKey("labelIds")) setLabels(s, me, c.param("labelIds"));
                me.registered = true;
            }
            return ApiDispatcher.userJson(me, c);
        });
        d.route("GET /user/label/list", c -> {
            d.auth(c);
            List<Object> groups = new ArrayList<>();
            synchronized (s) {
                for (ServerStore.Label g : s.labels) {
                    if (g.parentId != 0) continue;
                    List<Object> subs = new ArrayList<>();
                    for (ServerStore.Label l : s.labels) {
                        if (l.parentId != g.id) continue;
                        Map<String, Object> m = l.toJson();
                        m.put("isSelected", false);
                        subs.add(m);
                    }
                    Map<String, Object> tips = new LinkedHashMap<>();
                    tips.put("parentLabel", g.toJson());
                    tips.put("subLabelList", subs);
                    groups.add(tips);
                }
            }
            return groups;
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
            m.put("hasBindAlipay", s.alipayAccounts.containsKey(me.uid));
            m.put("isCertify", me.certify);
            m.put("isPrettyNo", me.prettyNo);
            m.put("isTalent", false);
            m.put("withdrawAccount", s.alipayAccounts.getOrDefault(me.uid, ""));
            m.put("withdrawAccountName", s.alipayAccounts.containsKey(me.uid) ? me.realName : "");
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
        // ---- account security by SMS: codes go to the caller's own phone (bizType 3: to the new phone to bind) ----
        d.route("POST /sms/sendByUser", c -> {
            User me = d.auth(c);
            String phone = me.phone;
            if (c.intParam("bizType") == 3) {
                phone = c.require("mobile");
                ApiDispatcher.checkPhone(phone);
                if (s.userByPhone(phone) != null) throw new ApiError(ApiDispatcher.ERR_PARAM, "该手机号已被绑定");
            }
            return d.sendSms(phone);
        });
        d.route("GET /sms/verifyByUser", c -> {
            User me = d.auth(c);
            String code = c.require("code");
            d.checkSms(me.phone, code);
            synchronized (s) {
                s.verifiedCodes.put(me.uid, new ServerStore.SmsCode(code, System.currentTimeMillis()));
            }
            return "验证成功";
        });
        d.route("POST /user/mobile/reBind", c -> {
            User me = d.auth(c);
            String phone = c.require("bindMobile");
            ApiDispatcher.checkPhone(phone);
            verified(s, me, c.require("oldMobileCode"), false);
            User other = s.userByPhone(phone);
            if (other != null) throw new ApiError(ApiDispatcher.ERR_PARAM, other == me ? "新手机号与原手机号相同" : "该手机号已被绑定");
            d.checkSms(phone, c.require("bindMobileCode"));
            synchronized (s) {
                verified(s, me, c.require("oldMobileCode"), true);
                me.phone = phone;
            }
            return "";
        });
        d.route("POST /account/pwd/reset", c -> {
            User me = d.auth(c);
            if (!me.phone.equals(c.require("mobile"))) throw new ApiError(ApiDispatcher.ERR_PARAM, "手机号与当前账号不符");
            String password = d.decryptPassword(c.require("pwd"), "密码");
            if (password.length() < 6 || password.length() > 20) throw new ApiError(ApiDispatcher.ERR_PARAM, "密码长度为6-20位");
            d.checkSms(me.phone, c.require("code"));
            synchronized (s) {
                me.password = password;
            }
            return "";
        });
        d.route("POST /user/wallet/passwd/reset", c -> {
            User me = d.auth(c);
            String password = d.decryptPassword(c.require("passwd"), "支付密码");
            synchronized (s) {
                verified(s, me, c.require("code"), true);
                me.payPassword = password;
            }
            return "";
        });
        d.route("POST /user/withdraw/alipay/bind", c -> {
            User me = d.auth(c);
            if (!me.certify) throw new ApiError(ApiDispatcher.ERR_PARAM, "请先进行实名认证");
            String account = c.require("withdrawAccount");
            d.checkSms(me.phone, c.require("code"));
            synchronized (s) {
                s.alipayAccounts.put(me.uid, account);
            }
            return "";
        });
        // ---- adornments (我的装扮): the owned ones, one of each kind worn ----
        for (String kind : new String[]{"headwear", "car", "soundwave", "prettyNumber"}) {
            d.route("GET /" + kind + "/user/list", c -> {
                User me = d.auth(c);
                List<Object> rows = new ArrayList<>();
                synchronized (s) {
                    for (ServerStore.Adornment a : me.adornments) {
                        if (a.kind.equals(kind) && !a.expired()) rows.add(adornmentJson(me, a, c));
                    }
                }
                return ApiDispatcher.page(rows, c, 10);
            });
        }
        d.route("POST /headwear/user/toggle", c -> toggle(d, s, c, "headwear", "userHeadwearId"));
        d.route("POST /car/user/toggle", c -> toggle(d, s, c, "car", "userCarId"));
        d.route("POST /soundwave/user/toggle", c -> toggle(d, s, c, "soundwave", "id"));
        d.route("POST /prettyNumber/user/toggle", c -> toggle(d, s, c, "prettyNumber", "id"));
        // ---- collected rooms (收藏) and entered rooms (看过的房间; entering is recorded by RoomRoutes) ----
        d.route("POST /user/favorite/room/add", c -> {
            User me = d.auth(c);
            ServerStore.Room r = room(s, c);
            if (r.uid == me.uid) throw new ApiError(ApiDispatcher.ERR_PARAM, "不能收藏自己的房间");
            synchronized (s) {
                s.favoriteRooms.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).putIfAbsent(r.roomId, System.currentTimeMillis());
            }
            return "";
        });
        d.route("POST /user/favorite/room/remove", c -> {
            User me = d.auth(c);
            long roomId = room(s, c).roomId;
            synchronized (s) {
                Map<Long, Long> f = s.favoriteRooms.get(me.uid);
                if (f == null || f.remove(roomId) == null) throw new ApiError(ApiDispatcher.ERR_PARAM, "未收藏该房间");
            }
            return "";
        });
        d.route("GET /user/favorite/room/list", c -> {
            User me = d.auth(c);
            List<Object> rows = new ArrayList<>();
            synchronized (s) {
                List<Map.Entry<Long, Long>> f = new ArrayList<>(s.favoriteRooms.getOrDefault(me.uid, Collections.emptyMap()).entrySet());
                Collections.reverse(f);
                for (Map.Entry<Long, Long> e : f) {
                    ServerStore.Room r = s.rooms.get(e.getKey());
                    if (r == null) continue;
                    Map<String, Object> m = simpleRoom(s, r, c);
                    m.put("favoriteTime", e.getValue());
                    rows.add(m);
                }
            }
            return ApiDispatcher.page(rows, c, 20);
        });
        d.route("POST /visitor/user/removeRoom", c -> {
            User me = d.auth(c);
            long roomId = room(s, c).roomId;
            synchronized (s) {
                List<Long> seen = s.roomVisits.get(me.uid);
                if (seen == null || !seen.remove(Long.valueOf(roomId))) throw new ApiError(ApiDispatcher.ERR_PARAM, "没有该房间的记录");
            }
            return "";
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

    /**
     * Checks that the code is the one the user proved at /sms/verifyByUser, within the code's lifetime; use
     * spends it.
     */
    private static void verified(ServerStore s, User me, String code, boolean use) {
        synchronized (s) {
            ServerStore.SmsCode v = s.verifiedCodes.get(me.uid);
            if (v == null || System.currentTimeMillis() - v.sentAt > s.smsTtlMs) {
                throw new ApiError(ApiDispatcher.ERR_SMS, "请先验证手机号");
            }
            if (!v.code.equals(code)) throw new ApiError(ApiDispatcher.ERR_SMS, "验证码错误");
            if (use) s.verifiedCodes.remove(me.uid);
        }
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
        m.put("userNo", u.shownNo());
        m.put("nick", u.nick);
        m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
        m.put("gender", u.gender);
        m.put("birth", u.birth);
        m.put("userDesc", u.userDesc);
        m.put("isPrettyNo", u.prettyNo);
        m.put("isTalent", false);
        m.put("headwear", wornJson(u, "headwear", c));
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

    /** Sets the user's tags from "3, 5" (empty: none): tags of the seed's groups, at most 7. */
    private static void setLabels(ServerStore s, User me, String ids) {
        List<ServerStore.Label> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            ServerStore.Label found = null;
            for (ServerStore.Label l : s.labels) if (l.parentId != 0 && String.valueOf(l.id).equals(id.trim())) found = l;
            if (found == null) throw new ApiError(ApiDispatcher.ERR_PARAM, "个性标签不存在");
            if (!chosen.contains(found)) chosen.add(found);
        }
        if (chosen.size() > 7) throw new ApiError(ApiDispatcher.ERR_PARAM, "个性标签最多选择7个");
        me.labels.clear();
        me.labels.addAll(chosen);
    }

    /** Wears the owned adornment the form names by idField, or, without it, takes off the one worn. */
    private static Object toggle(ApiDispatcher d, ServerStore s, Call c, String kind, String idField) {
        User me = d.auth(c);
        synchronized (s) {
            if (c.param(idField).isEmpty()) {
                if (me.worn(kind) == null) throw new ApiError(ApiDispatcher.ERR_PARAM, "当前未佩戴");
                me.wear(kind, null);
                return "";
            }
            for (ServerStore.Adornment a : me.adornments) {
                if (!a.kind.equals(kind) || !String.valueOf(a.id).equals(c.param(idField))) continue;
                if (a.expired()) throw new ApiError(ApiDispatcher.ERR_PARAM, "装扮已过期");
                me.wear(kind, a);
                return "";
            }
        }
        throw new ApiError(ApiDispatcher.ERR_PARAM, "未拥有该装扮");
    }

    /** A row of the adornment lists (me/bean/AdornWearBean, AdornCarBean, AdornWaveBean, AdornNumBean). */
    private static Map<String, Object> adornmentJson(User u, ServerStore.Adornment a, Call c) {
        boolean used = u.worn(a.kind) == a;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("uid", u.uid);
        m.put("expireTime", a.expireTime);
        if (a.kind.equals("prettyNumber")) {
            m.put("prettyNo", a.prettyNo);
            m.put("startTime", a.startTime);
            m.put("endTime", a.expireTime);
            m.put("status", used ? 1 : 2); // 1 in use, 2 not
            return m;
        }
        m.put("name", a.name);
        m.put("pic", ApiDispatcher.withHost(a.pic, c));
        m.put("effect", ApiDispatcher.withHost(a.effect, c));
        m.put("isUsed", used);
        if (a.kind.equals("soundwave")) m.put("soundWaveId", a.itemId);
        return m;
    }

    /**
     * The adornment of a kind the user wears, as the profile and the room read it (me/bean/HeadWear, room/bean/Headwear,
     * Soundwave; for a car: id, carId, name, pic, effect), or null.
     */
    static Map<String, Object> wornJson(User u, String kind, Call c) {
        ServerStore.Adornment a = u.worn(kind);
        if (a == null || a.expired()) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("id", a.id);
        m.put(kind.equals("soundwave") ? "soundWaveId" : kind + "Id", a.itemId);
        m.put("name", a.name);
        m.put("pic", ApiDispatcher.withHost(a.pic, c));
        m.put("effect", ApiDispatcher.withHost(a.effect, c));
        m.put("isUsed", true);
        return m;
    }

    private static ServerStore.Room room(ServerStore s, Call c) {
        long id;
        try {
            id = Long.parseLong(c.require("roomId"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiDispatcher.ERR_PARAM, "参数 roomId 不是数字");
        }
        ServerStore.Room r;
        synchronized (s) {
            r = s.rooms.get(id);
        }
        if (r == null) throw new ApiError(ApiDispatcher.ERR_PARAM, "房间不存在");
        return r;
    }

    /** A row of the seen and collected room lists (me/bean/SimpleRoomInfo.kt): the room, its owner's ID. */
    private static Map<String, Object> simpleRoom(ServerStore s, ServerStore.Room r, Call c) {
        User owner = s.userById(r.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("title", r.title);
        m.put("roomId", r.roomId);
        m.put("nick", owner == null ? "" : owner.nick);
        m.put("userNo", owner == null ? "" : String.valueOf(owner.userNo));
        m.put("heatNum", r.heatNum);
        m.put("valid", true);
        m.put("isPermitRoom", r.type == 1 ? 1 : 0);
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
