/**
 * Stand-in for the app's REST server: the routes of the home tab (main/): home view, tag rooms, recommended room, search. Registered by ApiDispatcher.
 */
package doudou.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    private static final int PAGE_SIZE = 20;

    private HomeRoutes() {
    }

    static void register(ApiDispatcher d) {
        ServerStore store = d.store();
        // home/view: tag tiles, tab pages (a first "推荐" page of all rooms, then one per tag), top rooms, page 1 of rooms
        d.route("GET /home/view", c -> {
            d.auth(c);
            long tagId = c.param("tagId").isEmpty() ? 0 : Long.parseLong(c.param("tagId"));
            List<ServerStore.Room> rooms = roomsOfTag(store, tagId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("topBanner", null);
            List<Object> tags = new ArrayList<>();
            List<Object> topTags = new ArrayList<>();
            topTags.add(topTag(0, "推荐", 0));
            int seq = 0;
            for (ServerStore.RoomTag t : store.roomTags) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("displayMode", 2);
                tag.put("icon", ApiDispatcher.withHost(t.pict, c));
                tag.put("id", (long) t.id);
                tag.put("name", t.name);
                tag.put("pict", ApiDispatcher.withHost(t.pict, c));
                tag.put("seq", seq);
                tags.add(tag);
                topTags.add(topTag(t.id, t.name, ++seq));
            }
            m.put("tagList", tags);
            List<Object> top = new ArrayList<>();
            for (ServerStore.Room r : rooms.subList(0, Math.min(3, rooms.size()))) top.add(roomBean(store, r, c, true));
            m.put("topRoomList", top);
            m.put("bannerList", new ArrayList<>());
            m.put("topTagList", topTags);
            List<Object> list = new ArrayList<>();
            for (ServerStore.Room r : ApiDispatcher.page(rooms, 1, PAGE_SIZE)) list.add(roomBean(store, r, c, false));
            m.put("roomList", list);
            return m;
        });
        d.route("GET /home/party/room/list", c -> {
            d.auth(c);
            List<ServerStore.Room> rooms = roomsOfTag(store, Long.parseLong(c.require("tagId")));
            int pageNumber = c.intParam("pageNumber");
            int pageSize = c.param("pageSize").isEmpty() ? PAGE_SIZE : c.intParam("pageSize");
            List<Object> list = new ArrayList<>();
            for (ServerStore.Room r : ApiDispatcher.page(rooms, pageNumber, pageSize)) list.add(roomBean(store, r, c, false));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("recommendRoomList", new ArrayList<>());
            m.put("homeRoomList", list);
            m.put("roomTotal", rooms.size());
            m.put("pageSize", pageSize);
            m.put("pageNumber", pageNumber);
            return m;
        });
        // the hottest room of the tag
        d.route("GET /home/recommend/room", c -> {
            d.auth(c);
            List<ServerStore.Room> rooms = roomsOfTag(store, Long.parseLong(c.require("tagId")));
            if (rooms.isEmpty()) throw new ApiDispatcher.ApiError(ApiDispatcher.ERR_PARAM, "该分类暂时没有开播的房间，去看看别的吧");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", rooms.get(0).roomId);
            return m;
        });
        d.route("GET /client/resource/list", c -> {
            synchronized (store) {
                return new ArrayList<>(store.preloadResources);
            }
        });
        // rooms the caller entered, latest first
        d.route("GET /visitor/user/listRoom", c -> {
            ServerStore.User me = d.auth(c);
            List<Object> out = new ArrayList<>();
            synchronized (store) {
                List<Long> visits = new ArrayList<>(store.roomVisits.getOrDefault(me.uid, new ArrayList<>()));
                Collections.reverse(visits);
                for (Long id : visits) {
                    ServerStore.Room r = store.rooms.get(id);
                    if (r != null) out.add(roomSummary(store, r, c));
                }
            }
            return ApiDispatcher.page(out, c, 5); // the search page asks for 5, the seen rooms page by page
        });
        // rooms whose title holds the key, or whose id / owner's user number is the key
        d.route("GET /search/room", c -> {
            d.auth(c);
            String key = c.param("key");
            int pageNumber = c.param("pageNumber").isEmpty() ? 1 : c.intParam("pageNumber");
            List<ServerStore.Room> found = new ArrayList<>();
            synchronized (store) {
                for (ServerStore.Room r : store.rooms.values()) {
                    ServerStore.User owner = store.users.get(r.uid);
                    if (!key.isEmpty() && (r.title.contains(key) || String.valueOf(r.roomId).equals(key)
                            || owner != null && String.valueOf(owner.userNo).equals(key))) found.add(r);
                }
            }
            List<Object> out = new ArrayList<>();
            for (ServerStore.Room r : ApiDispatcher.page(found, pageNumber, PAGE_SIZE)) {
                Map<String, Object> m = roomSummary(store, r, c);
                m.put("heatNum", r.heatNum);
                out.add(m);
            }
            return out;
        });
        // users whose nick holds the key, or whose user number is the key
        d.route("GET /search/user", c -> {
            d.auth(c);
            String key = c.param("key");
            int pageNumber = c.param("pageNumber").isEmpty() ? 1 : c.intParam("pageNumber");
            List<ServerStore.User> found = new ArrayList<>();
            synchronized (store) {
                for (ServerStore.User u : store.users.values()) {
                    if (u.registered && !key.isEmpty() && (u.nick.contains(key) || String.valueOf(u.userNo).equals(key))) found.add(u);
                }
            }
            List<Object> out = new ArrayList<>();
            for (ServerStore.User u : ApiDispatcher.page(found, pageNumber, PAGE_SIZE)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("avatar", ApiDispatcher.withHost(u.avatar, c));
                m.put("birth", u.birth);
                m.put("gender", u.gender);
                m.put("isPrettyNo", u.prettyNo);
                m.put("isTalent", false);
                m.put("nick", u.nick);
                m.put("uid", u.uid);
                m.put("headwear", MeRoutes.wornJson(u, "headwear", c));
                ServerStore.Room own = ownRoom(store, u.uid);
                if (own != null) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", own.roomId);
                    e.put("roomId", own.roomId);
                    e.put("title", own.title);
                    e.put("isPermitRoom", 0);
                    e.put("avatar", ApiDispatcher.withHost(own.roomAvatar, c));
                    m.put("existsRoom", e);
                }
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("charm", level(0));
                level.put("exper", level(0));
                level.put("uid", (int) u.uid);
                level.put("wealth", level(0));
                m.put("level", level);
                m.put("userNo", u.userNo);
                out.add(m);
            }
            return out;
        });
    }

    private static Map<String, Object> topTag(long id, String name, int seq) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("displayMode", 2);
        m.put("id", id);
        m.put("name", name);
        m.put("seq", seq);
        return m;
    }

    private static Map<String, Object> level(int amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("url", "");
        return m;
    }

    /** Rooms of a tag (0 = all), hottest first. */
    private static List<ServerStore.Room> roomsOfTag(ServerStore store, long tagId) {
        List<ServerStore.Room> out = new ArrayList<>();
        synchronized (store) {
            for (ServerStore.Room r : store.rooms.values()) if (tagId == 0 || r.tagId == tagId) out.add(r);
        }
        out.sort((a, b) -> Integer.compare(b.heatNum, a.heatNum));
        return out;
    }

    private static ServerStore.Room ownRoom(ServerStore store, long uid) {
        synchronized (store) {
            for (ServerStore.Room r : store.rooms.values()) if (r.uid == uid) return r;
        }
        return null;
    }

    private static String tagName(ServerStore store, int tagId) {
        for (ServerStore.RoomTag t : store.roomTags) if (t.id == tagId) return t.name;
        return "";
    }

    /** main/bean/RoomBean.kt */
    private static Map<String, Object> roomBean(ServerStore store, ServerStore.Room r, ApiDispatcher.Call c, boolean top) {
        ServerStore.User owner = store.userById(r.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", owner == null ? "" : ApiDispatcher.withHost(owner.avatar, c));
        m.put("gender", owner == null ? 1 : owner.gender);
        m.put("heatNum", r.heatNum);
        m.put("isTop", top);
        m.put("micUserList", new ArrayList<>());
        m.put("nick", owner == null ? "" : owner.nick);
        m.put("roomAvatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("badge", "");
        m.put("roomDesc", r.roomDesc);
        m.put("roomId", r.roomId);
        m.put("tagIcon", "");
        m.put("tagId", r.tagId);
        m.put("tagName", tagName(store, r.tagId));
        m.put("title", r.title);
        m.put("type", r.type);
        m.put("uid", (int) r.uid);
        m.put("innerType", 2);
        return m;
    }

    /** main/bean/LookRoomBean.kt and SearchRoomBean.kt (heatNum a String in the former). */
    private static Map<String, Object> roomSummary(ServerStore store, ServerStore.Room r, ApiDispatcher.Call c) {
        ServerStore.User owner = store.users.get(r.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", ApiDispatcher.withHost(r.roomAvatar, c));
        m.put("gender", owner == null ? 1 : owner.gender);
        m.put("isLocked", !r.password.isEmpty());
        m.put("isPermitRoom", 0);
        m.put("nick", owner == null ? "" : owner.nick);
        m.put("heatNum", String.valueOf(r.heatNum));
        m.put("roomId", r.roomId);
        m.put("tagId", r.tagId);
        m.put("tagName", tagName(store, r.tagId));
        m.put("title", r.title);
        m.put("uid", (int) r.uid);
        m.put("userNo", owner == null ? 0 : owner.userNo);
        m.put("valid", true);
        return m;
    }
}
