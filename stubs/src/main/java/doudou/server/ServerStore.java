/**
 * Stand-in for the app's REST server (BuildConfig.BASE_URL): its in-memory state. Users, login tokens, SMS codes,
 * client activations and published app versions, first filled from the seed data file seed.json beside this class.
 */
package doudou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class ServerStore {

    /** One account. A user made by a first SMS login has no profile yet (registered == false). */
    public static final class User {
        public long uid;
        public int userNo;
        public String phone = "";
        public String password = "";      // plain text; empty = never set
        public String nick = "";
        public int gender = 1;             // 1 male, 2 female
        public long birth;                 // epoch ms
        public String avatar = "";
        public String userDesc = "";
        public boolean registered;
        public boolean certify;
        public boolean prettyNo;
        public boolean adolescentMode;
        public String securityPwd = "";   // teenager-mode password, plain text
        public String inviteCode = "";
        public String realName = "";       // real-name certification, empty until certified
        public String idCardNum = "";
        public long invitedBy;
        public String netEaseToken = "";
        public final Map<String, String> thirdIds = new HashMap<>(); // "type:unionid" -> ""
        public long goldNum;               // purse: gold coins
        public String payPassword = "";    // wallet password, plain text; empty = never set
        public final java.util.Set<Long> blacks = new java.util.LinkedHashSet<>(); // uids on the black list
        public final List<Adornment> adornments = new ArrayList<>(); // owned adornments (我的装扮), oldest first
        /** The adornments worn now, null for none (the room's entry notice reads wornCar). */
        public Adornment wornHeadwear, wornCar, wornSoundwave, wornPrettyNumber;
        public final List<Label> labels = new ArrayList<>(); // the profile tags chosen, of ServerStore.labels
        public final List<Attach> photos = new ArrayList<>(); // the album (/user/attach/add type 1), at most 6
        public Attach voiceIntro;          // the voice intro (type 2), null = none

        /** The UserInfo shape the app reads (login/bean/UserInfo.kt). */
        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", uid);
            m.put("userNo", shownNo());
            m.put("nick", nick);
            m.put("avatar", avatar);
            m.put("gender", gender);
            m.put("birth", birth);
            m.put("userDesc", userDesc);
            m.put("isCertify", certify);
            m.put("isPrettyNo", prettyNo);
            m.put("photos", Attach.toJson(photos));
            Map<String, Object> voice = new LinkedHashMap<>();
            voice.put("id", 0);
            voice.put("attach", "");
            voice.put("cover", "");
            voice.put("type", 2);
            voice.put("duration", "0");
            voice.put("status", 0);
            m.put("voice", voiceIntro != null ? voiceIntro.toJson() : voice);
            m.put("labelList", labelsJson());
            m.put("score", profileScore(m));
            m.put("isAdolescentMode", adolescentMode);
            m.put("isUpdateInfo", false);
            return m;
        }

        /** The number shown as the user's ID: the pretty number worn, else userNo. */
        public int shownNo() {
            return wornPrettyNumber != null ? wornPrettyNumber.prettyNo : userNo;
        }

        /** The worn adornment of a kind ("headwear", "car", "soundwave", "prettyNumber"), or null. */
        public Adornment worn(String kind) {
            switch (kind) {
                case "headwear": return wornHeadwear;
                case "car": return wornCar;
                case "soundwave": return wornSoundwave;
                default: return wornPrettyNumber;
            }
        }

        /** Wears a (null: takes off the) adornment of a kind; a worn pretty number makes the user's ID pretty. */
        public void wear(String kind, Adornment a) {
            switch (kind) {
                case "headwear": wornHeadwear = a; break;
                case "car": wornCar = a; break;
                case "soundwave": wornSoundwave = a; break;
                default: wornPrettyNumber = a; prettyNo = a != null;
            }
        }

        /** The chosen tags as the profile carries them (login/bean/Label.kt). */
        public List<Map<String, Object>> labelsJson() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Label l : labels) list.add(l.toJson());
            return list;
        }

        /**
         * The profile completion (完善资料 %) of a UserInfo map: avatar 15, nick 10, gender 10, birthday 10, sign 15,
         * tags 15, album photos 15, voice 10.
         */
        static int profileScore(Map<String, Object> m) {
            int score = 0;
            if (!String.valueOf(m.get("avatar")).isEmpty()) score += 15;
            if (!String.valueOf(m.get("nick")).isEmpty()) score += 10;
            if (m.get("gender") instanceof Integer && ((Integer) m.get("gender") == 1 || (Integer) m.get("gender") == 2)) score += 10;
            if (m.get("birth") instanceof Long && (Long) m.get("birth") != 0) score += 10;
            if (!String.valueOf(m.get("userDesc")).isEmpty()) score += 15;
            if (m.get("labelList") instanceof List && !((List<?>) m.get("labelList")).isEmpty()) score += 15;
            if (m.get("photos") instanceof List && !((List<?>) m.get("photos")).isEmpty()) score += 15;
            Object voice = m.get("voice");
            if (voice instanceof Map && !String.valueOf(((Map<?, ?>) voice).get("attach")).isEmpty()) score += 10;
            return score;
        }
    }

    /** A login token and its owner. */
    public static final class Token {
        public final String value;
        public final long uid;
        public final long expiresAt;

        Token(String value, long uid, long expiresAt) {
            this.value = value;
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    /** The last code sent to one phone. */
    public static final class SmsCode {
        public final String code;
        public final long sentAt;
        public int wrongTries;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** A published app version. */
    public static final class Version {
        public int versionCode;
        public String version = "";
        public String versionDesc = "";
        public String downloadLink = "";
        public String fileMd5 = "";
        public boolean forced;

        /** The package served at downloadLink: the server keeps no real builds, so a small file naming the version. */
        public byte[] packageBytes() {
            return ("doudou " + version + " (" + versionCode + "), package of the server replacement\n").getBytes(StandardCharsets.UTF_8);
        }

        /** fileMd5 as published, else the MD5 of the served package. */
        public String md5() {
            if (!fileMd5.isEmpty()) return fileMd5;
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(packageBytes())) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A room (the home lists' RoomBean and the room screens read it). */
    public static final class Room {
        public long roomId;
        public long uid;                  // owner
        public String title = "";
        public String roomDesc = "";
        public String roomAvatar = "";
        public int tagId;
        public int type = 1;              // 1 party, 2 private
        public int heatNum;
        public String password = "";      // empty = open room
        public int micMax = 9;            // seats 0..micMax-1
        /** Seat -> the uid on it (absent = empty seat). */
        public final Map<Integer, Long> micUids = new HashMap<>();
        /** Seats muted (micState 1) and locked (posState 1). */
        public final java.util.Set<Integer> micMuted = new java.util.HashSet<>();
        public final java.util.Set<Integer> micLocked = new java.util.HashSet<>();
        /** Who is in the room now (entered by /room/callback). */
        public final java.util.Set<Long> online = new java.util.LinkedHashSet<>();
        /** The public screen shown / open to everyone's messages (RoomInitParam.isCloseScreen / isCloseSendScreen: the app reads true as open). */
        public boolean screenOpen = true;
        public boolean sendScreenOpen = true;
        /** Members given a role in the room: uid -> 1 MANAGER or 10 SUPER_MANAGER (room/enums/UserRole.kt). */
        public final Map<Long, Integer> managers = new LinkedHashMap<>();
        /** The room's black list (kept out of the room), oldest first. */
        public final java.util.Set<Long> blocked = new java.util.LinkedHashSet<>();
        /** Muted members (taboo, no public chat): uid -> until when (epoch ms), oldest first. */
        public final Map<Long, Long> taboo = new LinkedHashMap<>();
        /** The room's settings (RoomInitParam fields of the same names). */
        public boolean showGiftValue;          // 心动值 shown on the seats
        public boolean hasAnimationEffect = true;
        public boolean boxMsgClose;
        public boolean isCloseInteraction;
        public boolean leaveMode;
        public boolean isOpenRobot;
        public String welcomeRobotName = "";
        public String welcomeRemark = "";
        /** The background in use (an id of ServerStore.roomBackgrounds), 0 = none. */
        public long backgroundId;
        /** 心动值 per uid in this room (MicUser.giftValue on the seats), until cleaned. */
        public final Map<Long, Long> giftValues = new HashMap<>();
        /** The room's income over its history (RoomDetailsBean.totalHistoryRoomSerial). */
        public double totalSerial;
        /** Who entered the room: uid -> time of the last entry (ms), latest last. */
        public final Map<Long, Long> visitors = new LinkedHashMap<>();
    }

    /** A room tag (the home's tag tabs and the create-room picker). */
    public static final class RoomTag {
        public int id;
        public String name = "";
        public String pict = "";
    }

    /** A guild (公会); a room belongs to its owner's guild. */
    public static final class Guild {
        public long id;
        public String name = "";
        public String guildNo = "";
        public long leaderUid;
        public String icon = "";
        public String declaration = "";
        public String createTime = "";
        /** Member uids, the leader first. */
        public final List<Long> members = new ArrayList<>();
    }

    /** A room background the rooms may use (room/bean/RoomBgBean.kt); an empty backgroundMp4 = a still picture. */
    public static final class RoomBackground {
        public long id;
        public String name = "";
        public String icon = "";
        public String pic = "";
        public String backgroundMp4 = "";
    }

    /** A share a user made (POST /user/share/create). */
    public static final class Share {
        public long id;
        public long uid;
        public int shareType;
        public String shareUrl = "";
        public int platform;
        public long time;
    }

    /** A device seen by /client/activation. */
    public static final class Activation {
        public String deviceId = "";
        public long uid;
        public long firstSeen;
        public long lastSeen;
        public int count;
        public Map<String, String> headers = new HashMap<>();
    }

    /** An adornment a user owns: kind "headwear" (头饰), "car" (座驾), "soundwave" (麦位音浪) or "prettyNumber" (靓号). */
    public static final class Adornment {
        public long id;                   // the user's item id, which the toggles send
        public String kind = "";
        public long itemId;               // the catalogue item: headwearId, carId, soundWaveId
        public String name = "";
        public String pic = "";           // {host} links
        public String effect = "";        // animation link (.svga / .pag / .webp), empty for a still picture
        public int prettyNo;              // prettyNumber only
        public long startTime;
        public long expireTime;           // epoch ms, 0 = never

        public boolean expired() {
            return expireTime != 0 && expireTime < System.currentTimeMillis();
        }
    }

    /** A profile tag (个性标签): parentId 0 for a group, else the group's id. */
    public static final class Label {
        public int id;
        public String name = "";
        public String url = "";
        public int parentId;

        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("url", url);
            m.put("parentId", parentId);
            return m;
        }
    }

    /** A gift sent in a room to one receiver (the room ranks are made of these). */
    public static final class GiftRecord {
        public long roomId;
        public long sender;
        public long receiver;
        public long value;                 // gold: price x number
        public long time;                  // epoch ms
    }

    /** An album photo or a voice intro of a user (the app's Annex): attach is the link of an uploaded file. */
    public static final class Attach {
        public long id;
        public String attach = "";
        public int type;                   // 1 photo, 2 voice
        public String duration = "";      // voice: whole seconds
        public int status = 1;             // 0 in review, 1 passed, 2 rejected: the replacement reviews nothing

        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("attach", attach);
            m.put("cover", "");
            m.put("type", type);
            m.put("duration", duration);
            m.put("status", status);
            return m;
        }

        static List<Object> toJson(List<Attach> list) {
            List<Object> out = new ArrayList<>();
            for (Attach a : list) out.add(a.toJson());
            return out;
        }
    }

    /** A file uploaded by /file/upload, served at its path (/files/...). */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;
        public long uid;
        public String path = "";

        public StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final String clientId;
    public final String clientSecret;
    public final String desKey;
    public final long tokenTtlMs;
    public final long smsTtlMs;
    public final long smsResendMs;
    public final int smsMaxTries;
    public final Map<String, String> clientConfig = new LinkedHashMap<>();
    public final List<String> maleNicks = new ArrayList<>();
    public final List<String> femaleNicks = new ArrayList<>();

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final List<Version> versions = new ArrayList<>();
    public final Map<String, Activation> activations = new LinkedHashMap<>();
    public final Map<Long, Room> rooms = new LinkedHashMap<>();
    public final List<RoomTag> roomTags = new ArrayList<>();
    /** Who follows whom: uid -> the uids it follows. */
    public final Map<Long, java.util.Set<Long>> follows = new HashMap<>();
    /** Rooms each user entered, uid -> room ids, latest last (the search page's "seen" list). */
    public final Map<Long, List<Long>> roomVisits = new HashMap<>();
    /** Files the app preloads at start (GET /client/resource/list), paths under the image host. */
    public final List<String> preloadResources = new ArrayList<>();
    /** Profile visits, oldest first: {visitor uid, visited uid, time ms}. */
    public final List<long[]> visits = new ArrayList<>();
    /** Reports and feedback the users sent: field name -> value, plus "uid". */
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** Recharge orders applied for (none is ever paid: billing answers unpaid). */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** The wallet's recharge products and pay channels (seed "wallet"). */
    public final JsonArray chargeProds;
    public final JsonArray payChannels;
    /** The poems of the teenager home (teenagers/bean/AnthologyBean.kt). */
    public final JsonArray anthologies;
    /** The gift panel's gifts (room/bean/GiftInfo.kt), {host} in pictures. */
    public final JsonArray gifts;
    /** Codes the users proved at /sms/verifyByUser: uid -> that code, good for one later step (new phone, pay password). */
    public final Map<Long, SmsCode> verifiedCodes = new HashMap<>();
    /** Alipay accounts bound for withdrawals: uid -> account. */
    public final Map<Long, String> alipayAccounts = new HashMap<>();
    /** The profile tags (seed "labels"), groups first, each followed by its tags. */
    public final List<Label> labels = new ArrayList<>();
    /** Rooms each user collected (收藏), uid -> room id -> time collected ms, oldest first. */
    public final Map<Long, Map<Long, Long>> favoriteRooms = new HashMap<>();
    /** Gifts sent in rooms, oldest first. */
    public final List<GiftRecord> giftRecords = new ArrayList<>();
    /** Guilds (seed "guilds"), room backgrounds (seed "roomBackgrounds") and the shares made. */
    public final List<Guild> guilds = new ArrayList<>();
    public final List<RoomBackground> roomBackgrounds = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    private long nextUid = 10001;
    private int nextUserNo = 100001;
    /** Uploaded files by path. */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    private long nextAttachId = 1;

    /** Reads doudou/server/seed.json from the classpath. */
    public static ServerStore fromSeed() {
        try (InputStream in = ServerStore.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("doudou/server/seed.json is not on the classpath");
            return new ServerStore(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    public ServerStore(JsonObject seed) {
        JsonObject client = seed.getAsJsonObject("client");
        clientId = client.get("id").getAsString();
        clientSecret = client.get("secret").getAsString();
        desKey = seed.get("desKey").getAsString();
        tokenTtlMs = seed.get("tokenTtlSeconds").getAsLong() * 1000;
        JsonObject sms = seed.getAsJsonObject("sms");
        smsTtlMs = sms.get("codeTtlSeconds").getAsLong() * 1000;
        smsResendMs = sms.get("resendSeconds").getAsLong() * 1000;
        smsMaxTries = sms.get("maxWrongTries").getAsInt();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("clientConfig").entrySet()) {
            clientConfig.put(e.getKey(), e.getValue().getAsString());
        }
        JsonObject nicks = seed.getAsJsonObject("nicks");
        for (JsonElement e : nicks.getAsJsonArray("male")) maleNicks.add(e.getAsString());
        for (JsonElement e : nicks.getAsJsonArray("female")) femaleNicks.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject o = e.getAsJsonObject();
            Version v = new Version();
            v.versionCode = o.get("versionCode").getAsInt();
            v.version = o.get("version").getAsString();
            v.versionDesc = o.get("versionDesc").getAsString();
            v.downloadLink = o.get("downloadLink").getAsString();
            v.fileMd5 = o.get("fileMd5").getAsString();
            v.forced = o.get("forced").getAsBoolean();
            versions.add(v);
        }
        anthologies = seed.getAsJsonArray("anthologies");
        JsonObject wallet = seed.has("wallet") ? seed.getAsJsonObject("wallet") : new JsonObject();
        chargeProds = wallet.has("chargeProds") ? wallet.getAsJsonArray("chargeProds") : new JsonArray();
        payChannels = wallet.has("payChannels") ? wallet.getAsJsonArray("payChannels") : new JsonArray();
        gifts = seed.has("gifts") ? seed.getAsJsonArray("gifts") : new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("roomTags")) {
            JsonObject o = e.getAsJsonObject();
            RoomTag t = new RoomTag();
            t.id = o.get("id").getAsInt();
            t.name = o.get("name").getAsString();
            t.pict = o.get("pict").getAsString();
            roomTags.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject o = e.getAsJsonObject();
            Room r = new Room();
            r.roomId = o.get("roomId").getAsLong();
            r.uid = o.get("uid").getAsLong();
            r.title = o.get("title").getAsString();
            r.roomDesc = o.get("roomDesc").getAsString();
            r.roomAvatar = o.get("roomAvatar").getAsString();
            r.tagId = o.get("tagId").getAsInt();
            r.type = o.get("type").getAsInt();
            r.heatNum = o.get("heatNum").getAsInt();
            if (o.has("password")) r.password = o.get("password").getAsString();
            rooms.put(r.roomId, r);
        }
        JsonArray seedUsers = seed.getAsJsonArray("users");
        for (JsonElement e : seedUsers) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.uid = o.get("uid").getAsLong();
            u.userNo = o.get("userNo").getAsInt();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            u.nick = o.get("nick").getAsString();
            u.gender = o.get("gender").getAsInt();
            u.birth = parseDate(o.get("birth").getAsString());
            u.avatar = o.get("avatar").getAsString();
            u.userDesc = o.get("userDesc").getAsString();
            u.certify = o.get("certify").getAsBoolean();
            u.prettyNo = o.get("prettyNo").getAsBoolean();
            u.adolescentMode = o.get("adolescentMode").getAsBoolean();
            u.securityPwd = o.get("securityPwd").getAsString();
            u.inviteCode = o.get("inviteCode").getAsString();
            u.realName = o.get("realName").getAsString();
            u.idCardNum = o.get("idCardNum").getAsString();
            u.registered = true;
            u.netEaseToken = randomHex(16);
            if (wallet.has("gold") && wallet.getAsJsonObject("gold").has(String.valueOf(u.uid))) {
                u.goldNum = wallet.getAsJsonObject("gold").get(String.valueOf(u.uid)).getAsLong();
            }
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
            nextUserNo = Math.max(nextUserNo, u.userNo + 1);
        }
        if (seed.has("labels")) {
            for (JsonElement e : seed.getAsJsonArray("labels")) {
                JsonObject o = e.getAsJsonObject();
                Label group = new Label();
                group.id = o.get("id").getAsInt();
                group.name = o.get("name").getAsString();
                labels.add(group);
                for (JsonElement f : o.getAsJsonArray("labels")) {
                    Label l = new Label();
                    l.id = f.getAsJsonObject().get("id").getAsInt();
                    l.name = f.getAsJsonObject().get("name").getAsString();
                    l.parentId = group.id;
                    labels.add(l);
                }
            }
        }
        if (seed.has("adornments")) {
            long now = System.currentTimeMillis();
            for (JsonElement e : seed.getAsJsonArray("adornments")) {
                JsonObject o = e.getAsJsonObject();
                Adornment a = new Adornment();
                a.id = o.get("id").getAsLong();
                a.kind = o.get("kind").getAsString();
                a.itemId = o.has("itemId") ? o.get("itemId").getAsLong() : 0;
                a.name = o.has("name") ? o.get("name").getAsString() : "";
                a.pic = o.has("pic") ? o.get("pic").getAsString() : "";
                a.effect = o.has("effect") ? o.get("effect").getAsString() : "";
                a.prettyNo = o.has("prettyNo") ? o.get("prettyNo").getAsInt() : 0;
                a.startTime = now;
                a.expireTime = now + o.get("days").getAsLong() * 24 * 3600 * 1000;
                users.get(o.get("uid").getAsLong()).adornments.add(a);
            }
        }
        for (JsonElement e : seed.has("guilds") ? seed.getAsJsonArray("guilds") : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Guild g = new Guild();
            g.id = o.get("id").getAsLong();
            g.name = o.get("name").getAsString();
            g.guildNo = o.get("guildNo").getAsString();
            g.leaderUid = o.get("leaderUid").getAsLong();
            g.icon = o.get("icon").getAsString();
            g.declaration = o.get("declaration").getAsString();
            g.createTime = o.get("createTime").getAsString();
            for (JsonElement m : o.getAsJsonArray("members")) g.members.add(m.getAsLong());
            guilds.add(g);
        }
        for (JsonElement e : seed.has("roomBackgrounds") ? seed.getAsJsonArray("roomBackgrounds") : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            RoomBackground b = new RoomBackground();
            b.id = o.get("id").getAsLong();
            b.name = o.get("name").getAsString();
            b.icon = o.get("icon").getAsString();
            b.pic = o.get("pic").getAsString();
            b.backgroundMp4 = o.get("backgroundMp4").getAsString();
            roomBackgrounds.add(b);
        }
        readGiftSeed(seed);
    }

    /** The guild the user belongs to, or null. */
    public synchronized Guild guildOf(long uid) {
        for (Guild g : guilds) if (g.members.contains(uid)) return g;
        return null;
    }

    public synchronized RoomBackground roomBackground(long id) {
        for (RoomBackground b : roomBackgrounds) if (b.id == id) return b;
        return null;
    }

    /** Records a share and gives it its id. */
    public synchronized Share addShare(long uid, int shareType, String shareUrl, int platform) {
        Share sh = new Share();
        sh.id = shares.isEmpty() ? 1 : shares.get(shares.size() - 1).id + 1;
        sh.uid = uid;
        sh.shareType = shareType;
        sh.shareUrl = shareUrl;
        sh.platform = platform;
        sh.time = System.currentTimeMillis();
        shares.add(sh);
        return sh;
    }

    // ---- users ----

    public synchronized User userById(long uid) {
        return users.get(uid);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** By phone, or by the user number shown as "ID" in the app. */
    public synchronized User userByLoginName(String name) {
        User u = userByPhone(name);
        if (u != null) return u;
        for (User v : users.values()) if (String.valueOf(v.userNo).equals(name)) return v;
        return null;
    }

    public synchronized User userByInviteCode(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    public synchronized User userByThirdId(String key) {
        for (User u : users.values()) if (u.thirdIds.containsKey(key)) return u;
        return null;
    }

    /** A new account without a profile: the app then asks for one (or has a default made). */
    public synchronized User createUser(String phone) {
        User u = new User();
        u.uid = nextUid++;
        u.userNo = nextUserNo++;
        u.phone = phone;
        u.inviteCode = randomHex(3).toUpperCase(Locale.ROOT);
        u.netEaseToken = randomHex(16);
        users.put(u.uid, u);
        return u;
    }

    // ---- tokens ----

    public synchronized Token issueToken(User u) {
        Token t = new Token(randomHex(24), u.uid, System.currentTimeMillis() + tokenTtlMs);
        tokens.put(t.value, t);
        return t;
    }

    /** The owner of a live token, or null. */
    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Token t = tokens.get(token);
        if (t == null) return null;
        if (t.expiresAt < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return users.get(t.uid);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    // ---- SMS codes ----

    /** Remembers a new 6-digit code for the phone and returns it; null when the last one is too recent. */
    public synchronized String newSmsCode(String phone) {
        long now = System.currentTimeMillis();
        SmsCode last = smsCodes.get(phone);
        if (last != null && now - last.sentAt < smsResendMs) return null;
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        smsCodes.put(phone, new SmsCode(code, now));
        return code;
    }

    /** Seconds to wait before another code may be sent to this phone. */
    public synchronized long smsWaitSeconds(String phone) {
        SmsCode last = smsCodes.get(phone);
        if (last == null) return 0;
        return Math.max(0, (last.sentAt + smsResendMs - System.currentTimeMillis() + 999) / 1000);
    }

    /**
     * Checks a code the user typed (the app sends it as a number, so leading zeros are not significant).
     * A right code is used up; too many wrong tries void it. Returns null when right, else the reason.
     */
    public synchronized String checkSmsCode(String phone, String typed) {
        SmsCode sent = smsCodes.get(phone);
        if (sent == null) return "请先获取验证码";
        if (System.currentTimeMillis() - sent.sentAt > smsTtlMs) {
            smsCodes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        boolean right;
        try {
            right = typed != null && Long.parseLong(typed.trim()) == Long.parseLong(sent.code);
        } catch (NumberFormatException e) {
            right = false;
        }
        if (!right) {
            if (++sent.wrongTries >= smsMaxTries) {
                smsCodes.remove(phone);
                return "验证码错误次数过多，请重新获取";
            }
            return "验证码错误";
        }
        smsCodes.remove(phone);
        return null;
    }

    /** The code last sent to the phone and not yet used (what the log shows), or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    // ---- versions and devices ----

    public synchronized Version latestVersion() {
        Version best = null;
        for (Version v : versions) if (best == null || v.versionCode > best.versionCode) best = v;
        return best;
    }

    /** The version whose download link ends with this path, or null. */
    public synchronized Version versionByDownloadPath(String path) {
        for (Version v : versions) if (!path.isEmpty() && v.downloadLink.endsWith(path)) return v;
        return null;
    }

    /** Publishes a new app version, e.g. to make the update dialog appear. */
    public synchronized void publishVersion(Version v) {
        versions.add(v);
    }

    public synchronized Activation activate(String deviceId, long uid, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        Activation a = activations.get(deviceId);
        if (a == null) {
            a = new Activation();
            a.deviceId = deviceId;
            a.firstSeen = now;
            activations.put(deviceId, a);
        }
        a.lastSeen = now;
        a.count++;
        if (uid > 0) a.uid = uid;
        a.headers = headers;
        return a;
    }

    // ---- rooms: visits and favourites ----

    /** Records that the user entered the room: his seen rooms (and search 最近访问) and the room's visitors, latest last. */
    public synchronized void recordRoomVisit(long uid, Room room) {
        List<Long> seen = roomVisits.computeIfAbsent(uid, k -> new ArrayList<>());
        seen.remove(Long.valueOf(room.roomId));
        seen.add(room.roomId);
        room.visitors.remove(uid);
        room.visitors.put(uid, System.currentTimeMillis());
    }

    public synchronized boolean isFavorite(long uid, long roomId) {
        return favoriteRooms.getOrDefault(uid, java.util.Collections.emptyMap()).containsKey(roomId);
    }

    /** How many users collected the room. */
    public synchronized int favoriteCount(long roomId) {
        int n = 0;
        for (Map<Long, Long> f : favoriteRooms.values()) if (f.containsKey(roomId)) n++;
        return n;
    }

    // ---- uploads and attachments ----

    /** Keeps an uploaded file of the user under a new path /files/<random>/<its name> and returns it. */
    public synchronized StoredFile storeFile(long uid, StoredFile f) {
        String name = f.name.replaceAll("[^A-Za-z0-9._-]", "_");
        f.uid = uid;
        f.path = "/files/" + randomHex(8) + "/" + (name.isEmpty() ? "file" : name);
        files.put(f.path, f);
        return f;
    }

    public synchronized StoredFile fileByPath(String path) {
        return files.get(path);
    }

    public synchronized Attach newAttach(String link, int type, String duration) {
        Attach a = new Attach();
        a.id = nextAttachId++;
        a.attach = link;
        a.type = type;
        a.duration = duration;
        return a;
    }

    // ---- helpers ----

    /**
     * Undoes the app's DESUtil.DESAndBase64: Base64, then DES/ECB/PKCS5Padding with the key desKey (UTF-8, first
     * 8 bytes). Returns null when the text is not such a cipher text.
     */
    public String desDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8))));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app's side of desDecrypt (what DESUtil.DESAndBase64 sends). */
    public String desEncrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "yyyy-MM-dd" to epoch ms, in the zone of the device served (the app formats dates in it); -1 when malformed. */
    public static long parseDate(String text) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setLenient(false);
        try {
            return f.parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- room gifts ----

    /** Records a gift of value (gold) sent in the room by sender to the receiver, now. */
    public synchronized void recordGift(long roomId, long sender, long receiver, long value) {
        GiftRecord g = new GiftRecord();
        g.roomId = roomId;
        g.sender = sender;
        g.receiver = receiver;
        g.value = value;
        g.time = System.currentTimeMillis();
        giftRecords.add(g);
    }

    // ---- gifts owned, box draws, interactions, first-charge packs ----

    /** One prize won in a box draw, as the draw records keep it. */
    public static final class BoxRecord {
        public long id;
        public long uid;
        public int boxType;               // 1 the draw, 2 the chest
        public JsonObject prize;          // the pool entry
        public JsonObject gift;           // the gift it gives
        public int prizeNum;
        public long createTime;
    }

    /** A user's draw state: keys bought and not used, luck gathered toward the next chest, the chest level (1..4). */
    public static final class BoxState {
        public int keys;
        public int luck;
        public int level = 1;
    }

    /** Gifts won only from the draws (seed "prizeGifts"), GiftInfo shape like {@link #gifts}. */
    public JsonArray prizeGifts = new JsonArray();
    /** The gifts each user owns (the gift panel's bag): uid -> gift id -> count, a count of 0 removed. */
    public final Map<Long, Map<String, Integer>> bags = new HashMap<>();
    /** The draw (seed "box"): keyPrice, levels [{level, name, openValue, pic}], pool [{prizeId, giftId, prizeLevel, weight, isDefault}]. */
    public JsonObject box = new JsonObject();
    public final Map<Long, BoxState> boxStates = new HashMap<>();
    /** Every prize won, oldest first. */
    public final List<BoxRecord> boxRecords = new ArrayList<>();
    /** The gift panel's interactions (room/bean/InteractionInfo.kt, plus the giftId each receiver gets). */
    public JsonArray interactions = new JsonArray();
    /** The first-charge packs (room/bean/NewUserPackBean.kt). */
    public JsonArray newUserPacks = new JsonArray();
    private long nextBoxRecordId = 1;

    private void readGiftSeed(JsonObject seed) {
        if (seed.has("prizeGifts")) prizeGifts = seed.getAsJsonArray("prizeGifts");
        if (seed.has("box")) box = seed.getAsJsonObject("box");
        if (seed.has("interactions")) interactions = seed.getAsJsonArray("interactions");
        if (seed.has("newUserPacks")) newUserPacks = seed.getAsJsonArray("newUserPacks");
        if (seed.has("bags")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bags").entrySet()) {
                for (Map.Entry<String, JsonElement> g : e.getValue().getAsJsonObject().entrySet()) {
                    bag(Long.parseLong(e.getKey())).put(g.getKey(), g.getValue().getAsInt());
                }
            }
        }
    }

    /** The gift of the panel or of the draws with this id, or null. */
    public synchronized JsonObject gift(String id) {
        for (JsonArray list : new JsonArray[]{gifts, prizeGifts}) {
            for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    public synchronized Map<String, Integer> bag(long uid) {
        return bags.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    /** Takes gold from the user; false (nothing taken) when the purse holds less. */
    public synchronized boolean payGold(User u, long gold) {
        if (gold > u.goldNum) return false;
        u.goldNum -= gold;
        return true;
    }

    /** Takes these gifts (id -> count) out of the user's bag, all or (false) none. */
    public synchronized boolean takeFromBag(long uid, Map<String, Integer> wanted) {
        Map<String, Integer> bag = bag(uid);
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            if (bag.getOrDefault(w.getKey(), 0) < w.getValue()) return false;
        }
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            int left = bag.get(w.getKey()) - w.getValue();
            if (left == 0) bag.remove(w.getKey()); else bag.put(w.getKey(), left);
        }
        return true;
    }

    public synchronized void addToBag(long uid, String giftId, int count) {
        bag(uid).merge(giftId, count, Integer::sum);
    }

    public synchronized BoxState boxState(long uid) {
        return boxStates.computeIfAbsent(uid, k -> new BoxState());
    }

    /** The chest level entry (1..4) of the draw's seed. */
    public synchronized JsonObject boxLevel(int level) {
        for (JsonElement e : box.getAsJsonArray("levels")) if (e.getAsJsonObject().get("level").getAsInt() == level) return e.getAsJsonObject();
        return null;
    }

    /** The chest the user charges toward: the next level's, or the highest one's once reached. */
    public synchronized int nextBoxLevel(BoxState st) {
        return Math.min(st.level + 1, box.getAsJsonArray("levels").size());
    }

    /**
     * Draws count prizes for the user from the pool entries at least as rare as maxLevel (1 the rarest), by weight;
     * each prize is recorded and its gift put into the user's bag. Returns the records, one per prize won.
     */
    public synchronized List<BoxRecord> draw(long uid, int boxType, int count, int maxLevel) {
        List<JsonObject> pool = new ArrayList<>();
        double total = 0;
        for (JsonElement e : box.getAsJsonArray("pool")) {
            if (e.getAsJsonObject().get("prizeLevel").getAsInt() > maxLevel) continue;
            pool.add(e.getAsJsonObject());
            total += e.getAsJsonObject().get("weight").getAsDouble();
        }
        Map<JsonObject, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < count && !pool.isEmpty(); i++) {
            double x = RANDOM.nextDouble() * total;
            JsonObject pick = pool.get(pool.size() - 1);
            for (JsonObject p : pool) {
                x -= p.get("weight").getAsDouble();
                if (x < 0) {
                    pick = p;
                    break;
                }
            }
            won.merge(pick, 1, Integer::sum);
        }
        List<BoxRecord> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<JsonObject, Integer> w : won.entrySet()) {
            BoxRecord r = new BoxRecord();
            r.id = nextBoxRecordId++;
            r.uid = uid;
            r.boxType = boxType;
            r.prize = w.getKey();
            r.gift = gift(w.getKey().get("giftId").getAsString());
            r.prizeNum = w.getValue();
            r.createTime = now;
            boxRecords.add(r);
            addToBag(uid, r.gift.get("id").getAsString(), r.prizeNum);
            list.add(r);
        }
        return list;
    }

    /** Whether the user has ever had a recharge order paid (the first-charge pack is offered until then). */
    public synchronized boolean hasPaidCharge(long uid) {
        for (Map<String, Object> o : orders) if (Long.valueOf(uid).equals(o.get("uid")) && Boolean.TRUE.equals(o.get("paid"))) return true;
        return false;
    }
}
