/**
 * Stand-in for the app's REST server (BuildConfig.BASE_URL): its routes. A table from "METHOD /path" to a small
 * handler; each handler does the endpoint's work on ServerStore and returns the envelope's data, or throws ApiError
 * for a failure envelope. Paths and parameters are those of the app's Retrofit interfaces (net/ApiRoot.kt,
 * login/net/ApiLogin.kt, teenagers/net/ApiTeenagers.kt, me/net/ApiMe.kt).
 */
package doudou.server;

import doudou.server.ServerStore.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiDispatcher {

    /** The envelope code of a success, as the app's ResponseData checks it. */
    public static final int SUCCESS = 200;

    // Failure codes: the ones the app reacts to (10007, 12001) and a few more of the server's own.
    public static final int ERR_PARAM = 10001;
    public static final int ERR_LOGIN = 10002;
    public static final int ERR_CLIENT = 10003;
    public static final int ERR_SMS = 10004;
    public static final int ERR_SMS_TOO_OFTEN = 10005;
    public static final int ERR_NO_USER = 10006;
    public static final int ERR_THIRD_NOT_BOUND = 10007;
    public static final int ERR_TOKEN = 10008;
    public static final int ERR_NOT_REGISTERED = 12001;
    public static final int ERR_TEEN = 13001;
    public static final int ERR_NO_ROUTE = 404;

    /** A failure answer: {code, msg, data: null}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: method, path, query and form parameters, headers (lower-case names), the caller's token, files. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final String token;
        public final String baseUrl;
        /** The files of a multipart body, by part name. */
        public final Map<String, ServerStore.StoredFile> files = new LinkedHashMap<>();

        public Call(String method, String path, Map<String, String> params, Map<String, String> headers, String baseUrl) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.baseUrl = baseUrl;
            String auth = headers.getOrDefault("authorization", "").trim();
            this.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public String require(String name) {
            String v = param(name);
            if (v.isEmpty()) throw new ApiError(ERR_PARAM, "缺少参数 " + name);
            return v;
        }

        public int intParam(String name) {
            try {
                return Integer.parseInt(require(name));
            } catch (NumberFormatException e) {
                throw new ApiError(ERR_PARAM, "参数 " + name + " 不是数字");
            }
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private final ServerStore store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public ApiDispatcher(ServerStore store) {
        this.store = store;
        // start: splash
        route("POST /client/activation", this::clientActivation);
        route("GET /client/init", this::clientInit);
        route("GET /app/version/check", this::versionCheck);
        // login
        route("POST /sms/send", this::smsSend);
        route("POST /oauth/token", this::oauthToken);
        route("GET /user/get", this::userGet);
        route("POST /user/createDefault", this::userCreateDefault);
        route("POST /user/register", this::userRegister);
        route("GET /client/random/nick/list", this::randomNicks);
        route("POST /account/pwd/forgot", this::passwordForgot);
        route("POST /acc/logout", this::logout);
        // teenager mode (its status is UserInfo.isAdolescentMode of /user/get)
        route("POST /user/security/mode/open", this::teenOpen);
        route("POST /user/security/mode/close", this::teenClose);
        route("GET /poetry/anthology/list", this::anthologies);
        route("GET /certification/get", this::certificationGet);
        route("POST /certification/initFace", this::initFace);
        // me
        route("GET /user/summary/mine", this::summaryMine);
        // the other parts, each in its own class
        HomeRoutes.register(this);
        MeRoutes.register(this);
        MessageRoutes.register(this);
        RoomRoutes.register(this);
    }

    /** Adds or replaces a route, key "METHOD /path". */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    public ServerStore store() {
        return store;
    }

    /** Runs the route and builds the envelope {code, msg, data}. */
    public Map<String, Object> dispatch(Call call) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler h = routes.get(call.method + " " + call.path);
        try {
            if (h == null) {
                System.out.println("[doudou server] no route for " + call.method + " " + call.path);
                throw new ApiError(ERR_NO_ROUTE, "服务端没有这个接口: " + call.method + " " + call.path);
            }
            Object data = h.handle(call);
            envelope.put("code", SUCCESS);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("data", null);
        }
        return envelope;
    }

    // ---- helpers ----

    /** The caller's user; fails with ERR_TOKEN when the token is missing, unknown or expired. */
    User auth(Call c) {
        User u = store.userByToken(c.token);
        if (u == null) throw new ApiError(ERR_TOKEN, "登录已失效，请重新登录");
        return u;
    }

    /** Page pageNumber (from 1) of pageSize rows; empty past the end. */
    static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNumber - 1) * pageSize));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The page the call asks for: pageNumber (default 1) of pageSize (default defaultSize) rows. */
    static <T> List<T> page(List<T> all, Call c, int defaultSize) {
        int number = c.param("pageNumber").isEmpty() ? 1 : Math.max(1, c.intParam("pageNumber"));
        int size = c.param("pageSize").isEmpty() ? defaultSize : Math.max(1, c.intParam("pageSize"));
        return page(all, number, size);
    }

    /** Values of seed data may name the server itself as {host}, e.g. "{host}/img". */
    static String withHost(String value, Call c) {
        String host = c.baseUrl.endsWith("/") ? c.baseUrl.substring(0, c.baseUrl.length() - 1) : c.baseUrl;
        return value.replace("{host}", host);
    }

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(ERR_PARAM, "非法的手机号码");
    }

    String decryptPassword(String cipherText, String what) {
        String plain = store.desDecrypt(cipherText);
        if (plain == null) throw new ApiError(ERR_PARAM, what + "格式错误");
        return plain;
    }

    /** The AccountToken shape the app reads (login/bean/AccountToken.kt). */
    private Map<String, Object> tokenJson(User u) {
        ServerStore.Token t = store.issueToken(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", t.value);
        m.put("refresh_token", ServerStore.randomHex(24));
        m.put("token_type", "bearer");
        m.put("expires_in", (int) (store.tokenTtlMs / 1000));
        m.put("scope", "app");
        m.put("jti", ServerStore.randomHex(8));
        m.put("netEaseToken", u.netEaseToken);
        m.put("uid", u.uid);
        return m;
    }

    /** The UserInfo of a user, with {host} in the avatar resolved. */
    static Map<String, Object> userJson(User u, Call c) {
        Map<String, Object> m = u.toJson();
        m.put("avatar", withHost(u.avatar, c));
        return m;
    }

    /** Compares dotted version names ("1.0.10" > "1.0.9"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0, q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseOr0(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- start ----

    /** Records the device (public headers) and the user id it runs for, if any. */
    private Object clientActivation(Call c) {
        String device = c.headers.getOrDefault("device_id", "");
        if (device.isEmpty()) throw new ApiError(ERR_PARAM, "缺少设备号 device_id");
        long uid = 0;
        if (!c.param("uid").isEmpty()) {
            try {
                uid = Long.parseLong(c.param("uid"));
            } catch (NumberFormatException e) {
                throw new ApiError(ERR_PARAM, "参数 uid 不是数字");
            }
            if (uid > 0 && store.userById(uid) == null) throw new ApiError(ERR_NO_USER, "用户不存在");
        }
        ServerStore.Activation a = store.activate(device, uid, c.headers);
        return a.count == 1 ? "activated" : "active";
    }

    /**
     * The client config (data/InitParam.kt). app_version_code is the update flag SplashVM reads once it is stored:
     * 2 when a version newer than the caller's app_version header is published, else 1.
     */
    private Object clientInit(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : store.clientConfig.entrySet()) m.put(e.getKey(), withHost(e.getValue(), c));
        ServerStore.Version latest = store.latestVersion();
        String mine = c.headers.getOrDefault("app_version", "");
        boolean newer = latest != null && !mine.isEmpty() && compareVersions(latest.version, mine) > 0;
        m.put("app_version_code", newer ? 2 : 1);
        return m;
    }

    /** The newest version if it is newer than versionCode (data/UpdateInfo: status 3 = forced), else data null. */
    private Object versionCheck(Call c) {
        int mine = c.intParam("versionCode");
        ServerStore.Version latest = store.latestVersion();
        if (latest == null || latest.versionCode <= mine) return null;
        boolean forced = false;
        for (ServerStore.Version v : store.versions) if (v.versionCode > mine && v.forced) forced = true;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", latest.version);
        m.put("versionCode", latest.versionCode);
        m.put("versionDesc", latest.versionDesc);
        m.put("downloadLink", withHost(latest.downloadLink, c));
        m.put("fileMd5", latest.md5());
        m.put("status", forced ? 3 : 1);
        return m;
    }

    // ---- login ----

    /** Makes a 6-digit code for the phone and logs it instead of sending an SMS. */
    private Object smsSend(Call c) {
        String phone = c.require("mobile");
        checkPhone(phone);
        c.intParam("bizType");
        return sendSms(phone);
    }

    /** Makes a code for the phone and logs it instead of sending an SMS; fails while the last one is too recent. */
    String sendSms(String phone) {
        String code = store.newSmsCode(phone);
        if (code == null) {
            throw new ApiError(ERR_SMS_TOO_OFTEN, store.smsWaitSeconds(phone) + " 秒后才可以继续发送短信");
        }
        System.out.println("[doudou server] SMS to " + phone + ": verify code " + code);
        return "验证码已发送";
    }

    /** Checks the code typed for the phone (a right one is used up); fails with the reason when wrong. */
    void checkSms(String phone, String typed) {
        String wrong = store.checkSmsCode(phone, typed);
        if (wrong != null) throw new ApiError(ERR_SMS, wrong);
    }

    private Object oauthToken(Call c) {
        if (!store.clientId.equals(c.require("client_id")) || !store.clientSecret.equals(c.require("client_secret"))) {
            throw new ApiError(ERR_CLIENT, "客户端认证失败");
        }
        String grant = c.require("grant_type");
        switch (grant) {
            case "password": {
                String name = c.param("username").isEmpty() ? c.require("mobile") : c.param("username");
                String password = decryptPassword(c.require("password"), "密码");
                User u = store.userByLoginName(name);
                if (u == null || u.password.isEmpty() || !u.password.equals(password)) {
                    throw new ApiError(ERR_LOGIN, "用户名或密码错误");
                }
                return tokenJson(u);
            }
            case "verify_code": {
                String phone = c.param("mobile").isEmpty() ? c.require("username") : c.param("mobile");
                checkPhone(phone);
                checkSms(phone, c.require("code"));
                User u = store.userByPhone(phone);
                if (u == null) u = store.createUser(phone); // first login: an account without a profile
                return tokenJson(u);
            }
            case "cache_login": {
                User u = auth(c);
                store.revokeToken(c.token);
                return tokenJson(u);
            }
            case "unionid": {
                String key = c.intParam("type") + ":" + c.require("unionid");
                User u = store.userByThirdId(key);
                if (u == null) {
                    String phone = c.param("mobile");
                    if (phone.isEmpty()) throw new ApiError(ERR_THIRD_NOT_BOUND, "该账号未绑定手机号");
                    checkPhone(phone);
                    checkSms(phone, c.require("code"));
                    u = store.userByPhone(phone);
                    if (u == null) u = store.createUser(phone);
                    synchronized (store) {
                        u.thirdIds.put(key, "");
                    }
                }
                return tokenJson(u);
            }
            default:
                throw new ApiError(ERR_PARAM, "不支持的登录方式 " + grant);
        }
    }

    /** The caller's UserInfo; 12001 while the account has no profile yet. */
    private Object userGet(Call c) {
        User u = auth(c);
        if (!u.registered) throw new ApiError(ERR_NOT_REGISTERED, "用户资料未完善");
        return userJson(u, c);
    }

    /** Gives a profile-less account a default profile (random nick and gender), keeping the invite it came by. */
    private Object userCreateDefault(Call c) {
        User u = auth(c);
        synchronized (store) {
            if (!u.registered) {
                u.gender = Math.random() < 0.5 ? 1 : 2;
                List<String> nicks = u.gender == 1 ? store.maleNicks : store.femaleNicks;
                u.nick = nicks.isEmpty() ? "用户" + u.userNo : nicks.get((int) (Math.random() * nicks.size()));
                User inviter = c.param("inviteCode").isEmpty() ? null : store.userByInviteCode(c.param("inviteCode"));
                if (inviter != null && inviter != u) u.invitedBy = inviter.uid;
                u.registered = true;
            }
        }
        return userJson(u, c);
    }

    /** Completes the profile: nick, gender 1/2, birth yyyy-MM-dd, optional invite code. */
    private Object userRegister(Call c) {
        User u = auth(c);
        String nick = c.require("nick");
        if (nick.length() > 16) throw new ApiError(ERR_PARAM, "昵称不能超过16个字");
        int gender = c.intParam("gender");
        if (gender != 1 && gender != 2) throw new ApiError(ERR_PARAM, "请选择性别");
        long birth = ServerStore.parseDate(c.require("birth"));
        if (birth == -1 || birth > System.currentTimeMillis()) throw new ApiError(ERR_PARAM, "生日格式错误");
        User inviter = null;
        if (!c.param("inviteCode").isEmpty()) {
            inviter = store.userByInviteCode(c.param("inviteCode"));
            if (inviter == null || inviter == u) throw new ApiError(ERR_PARAM, "邀请码不存在");
        }
        synchronized (store) {
            u.nick = nick;
            u.gender = gender;
            u.birth = birth;
            if (inviter != null) u.invitedBy = inviter.uid;
            u.registered = true;
        }
        return userJson(u, c);
    }

    /** Nick suggestions for the complete-profile screen (login/bean/RandomNickName.kt), shuffled. */
    private Object randomNicks(Call c) {
        List<String> male = new ArrayList<>(store.maleNicks), female = new ArrayList<>(store.femaleNicks);
        Collections.shuffle(male);
        Collections.shuffle(female);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("male", male);
        m.put("female", female);
        return m;
    }

    /** Resets the login password of the phone's account after checking the SMS code. */
    private Object passwordForgot(Call c) {
        String phone = c.require("mobile");
        checkPhone(phone);
        User u = store.userByPhone(phone);
        if (u == null) throw new ApiError(ERR_NO_USER, "该手机号未注册");
        String password = decryptPassword(c.require("pwd"), "密码");
        if (password.length() < 6 || password.length() > 20) throw new ApiError(ERR_PARAM, "密码长度为6-20位");
        checkSms(phone, c.require("code"));
        synchronized (store) {
            u.password = password;
        }
        return "密码已重置";
    }

    /** Ends the caller's token. */
    private Object logout(Call c) {
        auth(c);
        store.revokeToken(c.token);
        return "已退出登录";
    }

    // ---- teenager mode ----

    private Object teenOpen(Call c) {
        User u = auth(c);
        String pin = decryptPassword(c.require("securityPwd"), "密码");
        if (!pin.matches("\\d{4,6}")) throw new ApiError(ERR_PARAM, "密码须为4-6位数字");
        synchronized (store) {
            if (u.adolescentMode) throw new ApiError(ERR_TEEN, "青少年模式已开启");
            u.securityPwd = pin;
            u.adolescentMode = true;
        }
        return "已开启青少年模式";
    }

    private Object teenClose(Call c) {
        User u = auth(c);
        String pin = decryptPassword(c.require("securityPwd"), "密码");
        synchronized (store) {
            if (!u.adolescentMode) throw new ApiError(ERR_TEEN, "青少年模式未开启");
            if (!pin.equals(u.securityPwd)) throw new ApiError(ERR_TEEN, "密码错误");
            u.adolescentMode = false;
        }
        return "已关闭青少年模式";
    }

    /** The poems, with {host} in their picture and audio links resolved. */
    private Object anthologies(Call c) {
        auth(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (com.google.gson.JsonElement e : store.anthologies) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, com.google.gson.JsonElement> f : e.getAsJsonObject().entrySet()) {
                m.put(f.getKey(), f.getValue().getAsJsonPrimitive().isNumber() ? f.getValue().getAsLong() : withHost(f.getValue().getAsString(), c));
            }
            list.add(m);
        }
        return list;
    }

    /** The caller's real-name data (teenagers/bean/CertificationInfo.kt); empty names while not certified. */
    private Object certificationGet(Call c) {
        User u = auth(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("realName", u.certify ? u.realName : "");
        m.put("idCardNum", u.certify ? u.idCardNum : "");
        return m;
    }

    /** Starts a face check for the certified name and id card; the check itself is the face service's. */
    private Object initFace(Call c) {
        User u = auth(c);
        if (!u.certify) throw new ApiError(ERR_PARAM, "请先进行实名认证");
        if (!u.realName.equals(c.require("realName")) || !u.idCardNum.equals(c.require("idCardNum"))) {
            throw new ApiError(ERR_PARAM, "实名信息不一致");
        }
        c.intParam("certifyType");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("certifyId", ServerStore.randomHex(16));
        return m;
    }

    // ---- me ----

    /**
     * The caller's profile page (me/bean/MeBean.kt), from the user's record: gold from the purse, the follow, fans
     * and visitor counts from the store (MeRoutes), the headwear worn and the pretty number worn as the ID. The store
     * keeps no levels or banners, so those answer as empty: zero amounts, no level icons, no banners.
     */
    private Object summaryMine(Call c) {
        User u = auth(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("userNo", u.shownNo());
        m.put("nick", u.nick);
        m.put("avatar", withHost(u.avatar, c));
        m.put("gender", u.gender);
        m.put("isPrettyNo", u.prettyNo);
        m.put("bannerList", new ArrayList<>());
        m.put("productTipsNum", 0);
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("uid", u.uid);
        level.put("wealth", levelJson());
        level.put("charm", levelJson());
        level.put("exper", levelJson());
        m.put("level", level);
        Map<String, Object> counter = new LinkedHashMap<>();
        counter.put("focus", countJson(MeRoutes.focusOf(store, u.uid).size()));
        counter.put("fans", countJson(MeRoutes.fansOf(store, u.uid).size()));
        counter.put("visit", countJson(MeRoutes.visitorCount(store, u.uid)));
        m.put("mineCounter", counter);
        Map<String, Object> purse = new LinkedHashMap<>();
        purse.put("uid", u.uid);
        purse.put("goldNum", u.goldNum);
        purse.put("diamondNum", 0.0);
        purse.put("gemNum", 0.0);
        purse.put("redDiamond", 0.0);
        purse.put("integral", 0);
        m.put("userPurse", purse);
        m.put("headwear", MeRoutes.wornJson(u, "headwear", c));
        return m;
    }

    /** A level of nothing earned: amount 0 and no icon (the page shows only non-empty icons). */
    private static Map<String, Object> levelJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", 0);
        m.put("url", "");
        return m;
    }

    /** A counter row of the profile page (me/bean/Fans, Focus, Visit): total and unseen. */
    private static Map<String, Object> countJson(int count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", count);
        m.put("tipsNum", 0);
        return m;
    }
}
