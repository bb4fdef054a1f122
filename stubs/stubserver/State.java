/*
 * Stand-in for the app's API server (not served by any registry): its state in memory, read from
 * seed.json (which has exactly these public fields), and the calls that read and change it.
 *
 * followStatus, of the caller toward a user: 1 the caller follows the user, 0 not (or not signed
 * in). Equipment type 3 is a title (the one a follow row shows), type 1 an honour; dressing a
 * title takes off the caller's other dressed title. dressStatus: 1 dressed, 0 not. specialIds are
 * the caller's new equipment, owned but never dressed, that the app's equipment notice reports;
 * each key names one such equipment so the app can tell which notices it has already seen.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class State {
    static final int BAD_REQUEST = 4000;
    static final int NOT_OWNED = 4003;
    static final int UNKNOWN = 4004;
    static final int BAD_INVITE_CODE = 4005;
    static final int NOT_SIGNED_IN = 5001;
    static final int TITLE = 3;

    public List<User> users = new ArrayList<>();
    /** Oldest first; the lists show the newest first. */
    public List<Follow> follows = new ArrayList<>();
    public List<Equipment> equipments = new ArrayList<>();
    /** Invite codes not yet used; each one completes one new account's profile. */
    public List<String> inviteCodes = new ArrayList<>();

    public static class User {
        public long ucid;
        public long rtid;
        public String nickName;
        public String avatar;
        public int gender;
        public long joinTime;
        /** What the user owns, in the order the equipment store lists it. */
        public List<Owned> equipments = new ArrayList<>();
        /** Published reviews, each in the fields of the review list's rows; newest first. */
        public JSONArray reviews = new JSONArray();
    }

    public static class Follow {
        public long from;
        public long to;
    }

    public static class Equipment {
        public long id;
        public String name;
        public int type;
        public String description;
        public String iconUrl;
        public String styleImgUrl;
        public int styleType;
    }

    public static class Owned {
        public long id;
        public long obtainTime;
        public boolean dressed;
        /** Dressed at least once (load sets it for the seeded dressed ones). */
        public boolean worn;
    }

    /** A failing answer: its state code and msg. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static State load() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json is not on the class path");
            }
            State state = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), State.class);
            for (User user : state.users) {
                for (Owned owned : user.equipments) {
                    owned.worn = owned.worn || owned.dressed;
                }
            }
            return state;
        }
    }

    /** add (follow true) and cancel: the caller's relation to targetUcid; answers followStatus. */
    JSONObject follow(Long caller, JSONObject data, boolean follow) {
        User me = signedIn(caller);
        User target = user(number(data, "targetUcid"));
        if (target == me) {
            throw new Failure(BAD_REQUEST, "不能关注自己");
        }
        if (!follow) {
            follows.removeIf(f -> f.from == me.ucid && f.to == target.ucid);
        } else if (followStatus(me.ucid, target.ucid) == 0) {
            Follow relation = new Follow();
            relation.from = me.ucid;
            relation.to = target.ucid;
            follows.add(relation);
        }
        return new JSONObject().fluentPut("followStatus", followStatus(me.ucid, target.ucid));
    }

    /** followList (following true) and fansList of targetUcid, newest first, one page. */
    JSONObject followList(Long caller, JSONObject data, boolean following) {
        User target = user(number(data, "targetUcid"));
        List<User> rows = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            Follow f = follows.get(i);
            if ((following ? f.from : f.to) == target.ucid) {
                rows.add(user(following ? f.to : f.from));
            }
        }
        return page(data, rows, "list", row -> new JSONObject()
                .fluentPut("summary", summary(row))
                .fluentPut("equipments", dressed(row))
                .fluentPut("followStatus", caller == null ? 0 : followStatus(caller, row.ucid)));
    }

    /** list: the caller's own equipment and the new ones among it. */
    JSONObject equipmentList(Long caller) {
        User me = signedIn(caller);
        JSONArray list = new JSONArray();
        JSONArray specialIds = new JSONArray();
        for (Owned owned : me.equipments) {
            list.add(entry(equipment(owned.id))
                    .fluentPut("dressStatus", owned.dressed ? 1 : 0)
                    .fluentPut("obtainTime", owned.obtainTime));
            if (!owned.worn) {
                specialIds.add(new JSONObject()
                        .fluentPut("equipmentId", owned.id)
                        .fluentPut("key", "new_equipment_" + owned.id));
            }
        }
        return new JSONObject().fluentPut("equipments", list).fluentPut("specialIds", specialIds);
    }

    /** dress (dress true) and undress: one of the caller's own equipment by equipmentId. */
    JSONObject dress(Long caller, JSONObject data, boolean dress) {
        User me = signedIn(caller);
        Equipment equipment = equipment(number(data, "equipmentId"));
        Owned owned = me.equipments.stream().filter(o -> o.id == equipment.id).findFirst()
                .orElseThrow(() -> new Failure(NOT_OWNED, "未拥有该装备"));
        for (Owned o : me.equipments) {
            if (dress && equipment.type == TITLE && equipment(o.id).type == TITLE) {
                o.dressed = false;
            }
        }
        owned.dressed = dress;
        owned.worn = owned.worn || dress;
        return new JSONObject();
    }

    /** homepage index of ucid: summary, dressed equipment, counts and the caller's followStatus. */
    JSONObject index(Long caller, JSONObject data) {
        User target = user(number(data, "ucid"));
        int fans = 0;
        int following = 0;
        for (Follow f : follows) {
            fans += f.to == target.ucid ? 1 : 0;
            following += f.from == target.ucid ? 1 : 0;
        }
        java.util.Set<Object> games = new java.util.HashSet<>();
        int likes = 0;
        for (int i = 0; i < target.reviews.size(); i++) {
            games.add(target.reviews.getJSONObject(i).get("gameId"));
            likes += target.reviews.getJSONObject(i).getIntValue("likeCount");
        }
        return new JSONObject()
                .fluentPut("summary", summary(target))
                .fluentPut("equipments", dressed(target))
                .fluentPut("fansCount", fans)
                .fluentPut("followCount", following)
                .fluentPut("followedStatus", caller == null ? 0 : followStatus(caller, target.ucid))
                .fluentPut("joinTime", target.joinTime)
                .fluentPut("likeAndPlayedGameCount", 0)
                .fluentPut("likeGameCount", 0)
                .fluentPut("reviewGameCount", games.size())
                .fluentPut("reviewLikeCount", likes);
    }

    /** getUserPublishList: userId's published reviews, newest first, one page. */
    JSONObject publishList(JSONObject data) {
        User author = user(number(data, "userId"));
        return page(data, author.reviews, "reviewList",
                review -> new JSONObject((JSONObject) review).fluentPut("userId", author.ucid));
    }

    /**
     * One page of rows under listKey, as the request's page.page (from 1) and page.size ask, with
     * the page's number, size and the total.
     */
    private static <T> JSONObject page(JSONObject data, List<T> rows, String listKey, Function<T, Object> row) {
        JSONObject page = data.getJSONObject("page");
        int currPage = page == null ? 0 : page.getIntValue("page");
        int size = page == null ? 0 : page.getIntValue("size");
        if (currPage < 1 || size < 1) {
            throw new Failure(BAD_REQUEST, "page.page 与 page.size 须大于 0");
        }
        int from = (int) Math.min((long) (currPage - 1) * size, rows.size());
        JSONArray list = new JSONArray();
        for (T item : rows.subList(from, (int) Math.min((long) from + size, rows.size()))) {
            list.add(row.apply(item));
        }
        return new JSONObject()
                .fluentPut(listKey, list)
                .fluentPut("page", new JSONObject()
                        .fluentPut("currPage", currPage)
                        .fluentPut("size", size)
                        .fluentPut("total", rows.size()));
    }

    /** initUser: a new account's first profile (or a new one for ucid), given an unused invite code. */
    JSONObject initUser(JSONObject data) {
        long ucid = number(data, "ucid");
        checkProfile(data);
        if (!inviteCodes.remove(data.getString("inviteCode"))) {
            throw new Failure(BAD_INVITE_CODE, "邀请码无效");
        }
        User user = findUser(ucid);
        if (user == null) {
            user = new User();
            user.ucid = ucid;
            user.joinTime = System.currentTimeMillis();
            users.add(user);
        }
        setProfile(user, data);
        return new JSONObject();
    }

    /** updateSummary: the caller's own nickName, avatar and gender. */
    JSONObject updateSummary(Long caller, JSONObject data) {
        User me = signedIn(caller);
        if (number(data, "ucid") != me.ucid) {
            throw new Failure(NOT_OWNED, "只能修改自己的资料");
        }
        checkProfile(data);
        setProfile(me, data);
        return new JSONObject();
    }

    /** A profile needs a nickName that is not blank and a gender. */
    private static void checkProfile(JSONObject data) {
        String nickName = data.getString("nickName");
        if (nickName == null || nickName.isBlank() || data.getInteger("gender") == null) {
            throw new Failure(BAD_REQUEST, "缺少昵称或性别");
        }
    }

    private static void setProfile(User user, JSONObject data) {
        user.nickName = data.getString("nickName");
        user.avatar = data.getString("avatar");
        user.gender = data.getIntValue("gender");
    }

    /** checkSummary: ucid's summary, or none while the account has no profile. */
    JSONObject checkSummary(JSONObject data) {
        User user = findUser(number(data, "ucid"));
        return new JSONObject().fluentPut("summary", user == null ? null : summary(user));
    }

    User findUser(long ucid) {
        for (User user : users) {
            if (user.ucid == ucid) {
                return user;
            }
        }
        return null;
    }

    private User user(long ucid) {
        User user = findUser(ucid);
        if (user == null) {
            throw new Failure(UNKNOWN, "用户不存在");
        }
        return user;
    }

    private User signedIn(Long caller) {
        if (caller == null) {
            throw new Failure(NOT_SIGNED_IN, "未登录");
        }
        return user(caller);
    }

    private Equipment equipment(long id) {
        for (Equipment equipment : equipments) {
            if (equipment.id == id) {
                return equipment;
            }
        }
        throw new Failure(UNKNOWN, "装备不存在");
    }

    private int followStatus(long from, long to) {
        for (Follow f : follows) {
            if (f.from == from && f.to == to) {
                return 1;
            }
        }
        return 0;
    }

    private static JSONObject summary(User user) {
        return new JSONObject()
                .fluentPut("ucid", user.ucid)
                .fluentPut("rtid", user.rtid)
                .fluentPut("nickName", user.nickName)
                .fluentPut("avatar", user.avatar)
                .fluentPut("gender", user.gender);
    }

    /** The user's dressed equipment, as a follow row's or the homepage's equipments. */
    private JSONArray dressed(User user) {
        JSONArray list = new JSONArray();
        for (Owned owned : user.equipments) {
            if (owned.dressed) {
                list.add(entry(equipment(owned.id)).fluentPut("obtainTime", owned.obtainTime));
            }
        }
        return list;
    }

    private static JSONObject entry(Equipment equipment) {
        return new JSONObject()
                .fluentPut("id", equipment.id)
                .fluentPut("name", equipment.name)
                .fluentPut("type", equipment.type)
                .fluentPut("description", equipment.description)
                .fluentPut("styleImgUrl", equipment.styleImgUrl)
                .fluentPut("styleType", equipment.styleType);
    }

    private static long number(JSONObject data, String key) {
        Long value = data.getLong(key);
        if (value == null) {
            throw new Failure(BAD_REQUEST, "缺少 " + key);
        }
        return value;
    }
}
