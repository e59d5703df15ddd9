/*
 * Stand-in for the app's backend server (not the app's code): the community. It holds in memory
 * the posts ("dynamics") with their pictures, likes, topics, places, mentions and polls, the users'
 * follows and blocks, the topics, the events and their sign-ups, the special columns with their
 * news, the channels of the community tab and the search history behind the hot words. Answers
 * are built for the asking user: their likes, their follow relation to each author, and nothing
 * from the users they blocked. The files a post carries are uploaded through Config's batchUpload.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Community {

    static final String BASE = "app-api/api/v1.0/global/";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;
    /** Posts, newest first. */
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> topics = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    /** News threads (PostBean shape), newest first. */
    final List<JsonObject> news = new ArrayList<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> newsLikes = new HashMap<>();
    final Map<String, Set<String>> following = new HashMap<>();
    final Map<String, Set<String>> blocked = new HashMap<>();
    final Map<String, Set<String>> signUps = new HashMap<>();
    final Map<String, Set<String>> collected = new HashMap<>();
    final Map<String, Set<String>> collectedEvents = new HashMap<>();
    /** Poll id -> user -> option ids voted. */
    final Map<String, Map<String, List<String>>> votes = new HashMap<>();
    /** Search keyword -> times searched. */
    final Map<String, Integer> searches = new LinkedHashMap<>();
    private long lastId = 1000;

    private Community(Store store) {
        this.store = store;
        seed();
    }

    static Community register(Api.Routes routes, Store store) {
        Community c = new Community(store);
        c.routes(routes);
        return c;
    }

    // ---- seed data ----

    private void seed() {
        Store.User driver = store.findByAccount(Store.DEMO_ACCOUNT);
        Store.User anna = store.addUser("anna@example.com", "70000000002", "Anna1234", "Anna");
        Store.User ivan = store.addUser("ivan@example.com", "70000000003", "Ivan1234", "Ivan");
        Store.User team = store.addUser("team@example.com", "70000000004", "Team1234", "Team");
        team.profile.addProperty("sysIdentity", 2);
        long now = System.currentTimeMillis();
        JsonObject roads = topic("Road trips", "1");
        JsonObject winter = topic("Winter driving", "0");
        topic("Charging stations", "0");
        following.computeIfAbsent(driver.gwId, k -> new LinkedHashSet<>()).add(anna.gwId);
        following.computeIfAbsent(ivan.gwId, k -> new LinkedHashSet<>()).add(driver.gwId);

        JsonObject run = event("Spring owners' meetup", "running", "offline", now - DAY, now + 5 * DAY);
        event("Winter test drive", "unstart", "offline", now + 10 * DAY, now + 11 * DAY);
        event("Online Q&A with engineers", "unstart", "online", now + 3 * DAY, now + 3 * DAY + 3600_000L);
        event("Autumn rally", "end", "offline", now - 40 * DAY, now - 39 * DAY);

        post(anna, "Drove from Moscow to Kazan in one day, the car handled it well.", roads, now - 3600_000L, true,
                Uploads.save("kazan.png", Config.png(new java.awt.Color(0x2E, 0x86, 0xC1))));
        post(ivan, "First snow! How do you set up the heated seats remotely?", winter, now - 2 * 3600_000L, false);
        JsonObject withPoll = post(team, "Which colour should the next special edition have?", null, now - 3 * 3600_000L, true);
        withPoll.add("poll", poll(withPoll.get("dynamicId").getAsString(), "Colour", "Green", "Sand", "Black"));
        post(driver, "Washed the car before the meetup.", null, now - DAY, false);
        post(ivan, "Anyone going to the spring meetup?", null, now - 2 * DAY, false)
                .addProperty("activityId", run.get("activityId").getAsString());
        // The driver's posts that aren't public: one refused by review, one still under review.
        JsonObject refused = post(driver, "Selling my roof box, almost new.", null, now - 1800_000L, false);
        refused.addProperty("postStatus", "1");
        refused.addProperty("auditStatus", "3");
        JsonObject reviewed = post(driver, "Looking for a co-driver to Sochi.", null, now - 1200_000L, false);
        reviewed.addProperty("postStatus", "1");
        reviewed.addProperty("auditStatus", "1");

        news("How to prepare your car for winter", "winter-tips.png", now - DAY, new java.awt.Color(0x88, 0xAA, 0xCC));
        news("New service centres opened", "service.png", now - 2 * DAY, new java.awt.Color(0x55, 0x99, 0x66));
        news("Software update 2.1 is out", "update.png", now - 3 * DAY, new java.awt.Color(0xCC, 0x88, 0x44));
        news("Five road trips for the summer", "summer.png", now - 4 * DAY, new java.awt.Color(0xDD, 0xBB, 0x33));
        news("Meet the team behind the app", "team.png", now - 5 * DAY, new java.awt.Color(0x77, 0x55, 0xAA));
        searches.put("winter", 3);
        searches.put("meetup", 2);
        searches.put("charging", 1);
    }

    private String newId() {
        return Long.toString(++lastId);
    }

    private JsonObject topic(String name, String hot) {
        JsonObject t = Api.obj("id", newId(), "name", name, "content", "All about " + name.toLowerCase(Locale.ROOT),
                "picture", "", "globalTag", "1".equals(hot) ? "1" : "0", "postStatus", "0",
                "createdAt", Long.toString(System.currentTimeMillis()));
        topics.add(t);
        return t;
    }

    private JsonObject event(String name, String status, String holdType, long start, long end) {
        JsonObject e = Api.obj("activityId", newId(), "activityName", name, "activityStatus", status,
                "activityType", "insite", "holdType", holdType, "titleShowStatus", "1",
                "startTime", Long.toString(start), "endTime", Long.toString(end),
                "registrationStartTime", Long.toString(start - 7 * DAY), "registrationEndTime", Long.toString(end),
                "faceImageUrl", "", "activityAddress", "offline".equals(holdType) ? "Moscow" : "",
                "signUpStatus", "running".equals(status) ? "sign_up_ing" : "end".equals(status) ? "activity_end" : "sign_up_un_start",
                "joinActivityNum", 0, "browseNum", 0);
        events.add(e);
        return e;
    }

    private JsonObject post(Store.User author, String content, JsonObject topic, long time, boolean essence, String... pictures) {
        String id = newId();
        JsonArray pics = new JsonArray();
        for (String url : pictures) {
            pics.add(Api.obj("id", newId(), "dynamicId", id, "imgUrl", url, "imgType", "IMAGE", "authorId", author.gwId));
        }
        JsonObject p = Api.obj("dynamicId", id, "gwId", author.gwId, "authorId", author.gwId, "content", content,
                "publicationDate", Long.toString(time), "essenceStatus", essence ? "1" : "0", "isSink", "0",
                "postStatus", "0", "auditStatus", "2", "type", pics.size() > 0 ? "2" : "0", "pictureVOList", pics,
                "commentCount", "0", "shareCount", "0", "postCare", "0");
        if (topic != null) {
            p.add("topic", topic.deepCopy());
        }
        posts.add(p);
        posts.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(Api.str(o, "publicationDate"))).reversed());
        return p;
    }

    private JsonObject poll(String dynamicId, String question, String... options) {
        String pollId = newId();
        String questionId = newId();
        JsonArray opts = new JsonArray();
        for (String o : options) {
            opts.add(Api.obj("id", newId(), "optionText", o, "pollId", pollId, "questionId", questionId, "voteCount", "0", "percentage", "0"));
        }
        JsonArray questions = new JsonArray();
        questions.add(Api.obj("id", questionId, "pollId", pollId, "questionName", question, "questionType", "SINGLE",
                "maxAnswers", "1", "options", opts));
        return Api.obj("id", newId(), "pollId", pollId, "businessId", dynamicId, "activeStatus", "1", "pollStatus", "1",
                "showResult", "1", "showVoterList", "0", "showCountdown", "0", "userVoteCount", "0",
                "startTime", Long.toString(System.currentTimeMillis() - DAY),
                "endTime", Long.toString(System.currentTimeMillis() + 30 * DAY), "pollQuestionVO", questions);
    }

    private void news(String title, String file, long time, java.awt.Color colour) {
        String id = newId();
        String picture = Uploads.save(file, Config.png(colour));
        JsonObject basic = Api.obj("id", id, "title", title, "picture", picture, "titleShowStatus", "1",
                "publishedTime", Long.toString(time), "type", "1");
        news.add(Api.obj("id", id, "threadBasic", basic,
                "heat", Api.obj("id", id, "commentCount", "0", "viewCount", "0", "likeCount", "0"),
                "threadDescription", Api.obj("content", title + "."), "time", Api.obj("createdAt", Long.toString(time))));
    }

    // ---- views for the asking user ----

    private static String viewer(Req req) {
        return req.user == null ? null : req.user.gwId;
    }

    private boolean hidden(String viewer, String author) {
        return viewer != null && blocked.getOrDefault(viewer, Set.of()).contains(author);
    }

    /** relType of the viewer towards a user: -1 none, 0 following, 1 both ways, 2 self. */
    String relation(String viewer, String other) {
        if (viewer == null) {
            return "-1";
        }
        if (viewer.equals(other)) {
            return "2";
        }
        boolean out = following.getOrDefault(viewer, Set.of()).contains(other);
        boolean in = following.getOrDefault(other, Set.of()).contains(viewer);
        return out ? (in ? "1" : "0") : "-1";
    }

    private String nick(String gwId) {
        Store.User u = store.findById(gwId);
        return u == null ? "" : Api.str(u.profile, "nick", "");
    }

    private JsonObject dynamic(JsonObject p, String viewer) {
        JsonObject d = p.deepCopy();
        String id = Api.str(p, "dynamicId");
        String author = Api.str(p, "gwId");
        Store.User u = store.findById(author);
        d.addProperty("userNick", nick(author));
        d.addProperty("avatar", u == null ? "" : Api.str(u.profile, "avatar", ""));
        d.addProperty("sysIdentity", u == null ? "1" : Api.str(u.profile, "sysIdentity", "1"));
        Set<String> liked = likes.getOrDefault(id, Set.of());
        d.addProperty("likeCount", Integer.toString(liked.size()));
        d.addProperty("whetherLike", viewer != null && liked.contains(viewer));
        d.addProperty("whetherCollect", viewer != null && collected.getOrDefault(viewer, Set.of()).contains(id));
        d.add("attentionRel", Api.obj("gwId", author, "relType", relation(viewer, author), "userLogOff", "0"));
        String activityId = Api.str(p, "activityId");
        if (activityId != null) {
            JsonObject e = find(events, "activityId", activityId);
            if (e != null) {
                d.addProperty("activityName", Api.str(e, "activityName"));
                d.addProperty("activityStatus", Api.str(e, "activityStatus"));
                d.addProperty("activityStartTime", Api.str(e, "startTime"));
                d.addProperty("activityEndTime", Api.str(e, "endTime"));
                d.addProperty("holdType", Api.str(e, "holdType"));
                d.addProperty("activityPostStatus", "0");
            }
        }
        if (p.has("poll")) {
            d.add("poll", pollView(p.getAsJsonObject("poll"), viewer));
        }
        return d;
    }

    private JsonObject pollView(JsonObject poll, String viewer) {
        JsonObject v = poll.deepCopy();
        Map<String, List<String>> byUser = votes.getOrDefault(Api.str(poll, "pollId"), Map.of());
        int total = 0;
        for (List<String> l : byUser.values()) {
            total += l.size();
        }
        for (JsonElement q : v.getAsJsonArray("pollQuestionVO")) {
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                JsonObject opt = o.getAsJsonObject();
                int count = 0;
                for (List<String> l : byUser.values()) {
                    if (l.contains(Api.str(opt, "id"))) {
                        count++;
                    }
                }
                opt.addProperty("voteCount", Integer.toString(count));
                opt.addProperty("percentage", Integer.toString(total == 0 ? 0 : count * 100 / total));
            }
        }
        List<String> mine = viewer == null ? null : byUser.get(viewer);
        v.addProperty("userVoteCount", Integer.toString(byUser.size()));
        v.addProperty("isVoting", mine != null);
        JsonArray ids = new JsonArray();
        if (mine != null) {
            for (String id : mine) {
                ids.add(Api.obj("optionId", id));
            }
        }
        v.add("userVoteOptions", ids);
        return v;
    }

    private JsonObject person(Store.User u, String viewer) {
        JsonObject p = u.profile;
        String gwId = u.gwId;
        int fans = 0;
        for (Set<String> s : following.values()) {
            if (s.contains(gwId)) {
                fans++;
            }
        }
        int published = 0;
        int liked = 0;
        for (JsonObject post : posts) {
            if (gwId.equals(Api.str(post, "gwId"))) {
                published++;
            }
            if (likes.getOrDefault(Api.str(post, "dynamicId"), Set.of()).contains(gwId)) {
                liked++;
            }
        }
        return Api.obj("gwId", gwId, "beanId", gwId, "nick", Api.str(p, "nick", ""), "avatar", Api.str(p, "avatar", ""),
                "signature", Api.str(p, "signature", ""), "sysIdentity", Api.str(p, "sysIdentity", "1"),
                "gender", Api.integer(p, "gender", 3), "concernNumber", Integer.toString(following.getOrDefault(gwId, Set.of()).size()),
                "fansNumber", Integer.toString(fans), "dynamicPublishNum", published, "dynamicLikeNum", liked,
                "attentionStatus", relation(viewer, gwId), "userStatus", 1, "userState", "1",
                "attentionRel", Api.obj("gwId", gwId, "relType", relation(viewer, gwId), "userLogOff", "0"),
                "tagVOS", new JsonArray(), "settingsList", new JsonArray());
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(Api.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private JsonObject postById(String id) {
        JsonObject p = find(posts, "dynamicId", id);
        if (p == null) {
            throw new Api.ApiError("720404", "no such post");
        }
        return p;
    }

    /** DataListBean page of the public posts the viewer may see that pass the filter. */
    private JsonObject dynamics(Req req, Predicate<JsonObject> filter) {
        return dynamics(req, filter, false);
    }

    /** As above; a post that isn't public (postStatus 1: under review or refused) shows only in its author's own list. */
    private JsonObject dynamics(Req req, Predicate<JsonObject> filter, boolean ownList) {
        String viewer = viewer(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            if (!hidden(viewer, Api.str(p, "gwId")) && (ownList || !"1".equals(Api.str(p, "postStatus"))) && filter.test(p)) {
                out.add(dynamic(p, viewer));
            }
        }
        return dataList(out, req.json());
    }

    static JsonObject dataList(List<? extends JsonElement> all, JsonObject paging) {
        JsonObject page = Api.page(all, paging);
        return Api.obj("dataList", page.get("list"), "pageNum", page.get("pageNum"), "pageSize", page.get("pageSize"),
                "totalSize", page.get("total"), "totalPage", page.get("pages"));
    }

    private static String keyword(Req req) {
        String k = Api.str(req.json(), "keyWords");
        if (k == null || k.isBlank()) {
            throw new Api.ApiError("720001", "keyWords is required");
        }
        return k.trim().toLowerCase(Locale.ROOT);
    }

    private void searched(String word) {
        searches.merge(word, 1, Integer::sum);
    }

    private static boolean contains(String text, String word) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(word);
    }

    private static String gwIdOf(Req req) {
        String gwId = Api.str(req.json(), "gwId");
        return gwId == null || gwId.isEmpty() ? viewer(req) : gwId;
    }

    private JsonObject event(JsonObject e, String viewer) {
        JsonObject v = e.deepCopy();
        String id = Api.str(e, "activityId");
        Set<String> joined = signUps.getOrDefault(id, Set.of());
        v.addProperty("joinActivityNum", joined.size());
        if (viewer != null && joined.contains(viewer)) {
            v.addProperty("signUpStatus", "sign_up_ed");
        }
        v.addProperty("whetherCollect", viewer != null && collectedEvents.getOrDefault(viewer, Set.of()).contains(id));
        return v;
    }

    private JsonObject newsView(JsonObject n, String viewer) {
        JsonObject v = n.deepCopy();
        Set<String> liked = newsLikes.getOrDefault(Api.str(n, "id"), Set.of());
        v.getAsJsonObject("heat").addProperty("likeCount", Integer.toString(liked.size()));
        v.getAsJsonObject("threadBasic").addProperty("isLike", viewer != null && liked.contains(viewer) ? "1" : "0");
        return v;
    }

    /** ListBean page of news by the app's PostPageParam (pageNo, pageSize). */
    private static JsonObject listBean(List<JsonObject> all, JsonObject pageParam) {
        JsonObject page = Api.page(all, pageParam);
        return Api.obj("list", page.get("list"), "resultPageParam", Api.obj("pageNo", page.get("pageNum"),
                "total", page.get("total"), "totalPageNum", page.get("pages")));
    }

    private static JsonObject simple(JsonObject n) {
        JsonObject b = n.getAsJsonObject("threadBasic");
        return Api.obj("id", Api.str(n, "id"), "title", Api.str(b, "title"), "picture", Api.str(b, "picture"),
                "commentCount", "0", "viewCount", "0", "isDeleted", 0);
    }

    // ---- routes ----

    private void routes(Api.Routes routes) {
        routes.open("GET", BASE + "community/brand/info", req -> {
            JsonArray out = new JsonArray();
            String[][] brands = {{"1", "HAVAL"}, {"2", "ORA"}, {"3", "WEY"}, {"4", "TANK"}};
            for (String[] b : brands) {
                out.add(Api.obj("communityBrand", b[0], "buttonText", "Enter " + b[1], "copywriting", b[1] + " owners' community",
                        "country", req.header("country"), "keyVersion", "1"));
            }
            return out;
        });
        routes.open("GET", BASE + "channel/config", req -> {
            JsonArray out = new JsonArray();
            out.add(Api.obj("id", "1", "sysKey", "APP_LOGIN_GUIDE", "enableStatus", "1", "value", "Sign in to like, follow and post"));
            return out;
        });
        routes.open("GET", BASE + "channel/list", req -> {
            JsonArray out = new JsonArray();
            String[][] channels = {{"1", "Recommend"}, {"2", "Columns"}, {"3", "Discover"}, {"4", "Following"}};
            for (int i = 0; i < channels.length; i++) {
                out.add(Api.obj("id", i + 1, "category", channels[i][0], "code", "C" + channels[i][0], "name", channels[i][1], "sort", i, "level", 1));
            }
            return out;
        });
        routes.open("POST", BASE + "channel/recommend", req -> {
            JsonArray banners = new JsonArray();
            JsonArray quick = new JsonArray();
            synchronized (this) {
                for (int i = 0; i < 2 && i < news.size(); i++) {
                    JsonObject n = news.get(i);
                    banners.add(Api.obj("id", i + 1, "title", Api.str(n.getAsJsonObject("threadBasic"), "title"),
                            "mediaInformation", Api.str(n.getAsJsonObject("threadBasic"), "picture"),
                            "contentType", "1", "contentSource", Api.str(n, "id"), "sortValue", i));
                }
                // each entry opens a seeded item of its content type (1 event, 4 topic, 5 column, 3 news)
                String[][] entries = {{"Events", "1", Api.str(events.get(0), "activityId")}, {"Topics", "4", Api.str(topics.get(0), "id")},
                        {"Columns", "5", "c1"}, {"News", "3", Api.str(news.get(0), "id")}};
                for (String[] e : entries) {
                    quick.add(Api.obj("id", e[1], "title", e[0], "contentType", e[1], "contentSource", e[2], "picUrl", ""));
                }
            }
            return Api.obj("id", 1, "code", "RECOMMEND", "name", "Recommend", "pageStyle", "1", "bannerType", "11",
                    "quickEntryType", "2", "bannerList", banners, "quickList", quick,
                    "activityTitle", "Featured events", "dynamicTitle", "Popular posts");
        });

        // feeds
        routes.open("POST", BASE + "dynamic/route/getRecommendDynamicList", req -> {
            synchronized (this) {
                return dynamics(req, p -> true);
            }
        });
        routes.open("POST", BASE + "dynamic/getDynamicList", req -> {
            synchronized (this) {
                return dynamics(req, p -> true);
            }
        });
        routes.open("POST", BASE + "dynamic/route/getEssenceDynamicList", req -> {
            synchronized (this) {
                return dynamics(req, p -> "1".equals(Api.str(p, "essenceStatus")));
            }
        });
        routes.user("POST", BASE + "dynamic/getAttentionDynamicList", req -> {
            synchronized (this) {
                Set<String> followed = following.getOrDefault(req.user.gwId, Set.of());
                return dynamics(req, p -> followed.contains(Api.str(p, "gwId")));
            }
        });
        routes.open("POST", BASE + "dynamic/getActivityDynamicList", req -> {
            String activityId = Api.str(req.json(), "activityId");
            synchronized (this) {
                return dynamics(req, p -> activityId != null && activityId.equals(Api.str(p, "activityId")));
            }
        });
        routes.open("POST", BASE + "dynamic/getUserDynamicList", req -> {
            String gwId = gwIdOf(req);
            synchronized (this) {
                return dynamics(req, p -> gwId != null && gwId.equals(Api.str(p, "gwId")), gwId != null && gwId.equals(viewer(req)));
            }
        });
        routes.open("POST", BASE + "dynamic/getLikeDynamicByGwId", req -> {
            String gwId = gwIdOf(req);
            synchronized (this) {
                return dynamics(req, p -> likes.getOrDefault(Api.str(p, "dynamicId"), Set.of()).contains(gwId));
            }
        });
        routes.open("POST", BASE + "dynamic/getDynamicCollectList", req -> {
            String gwId = gwIdOf(req);
            synchronized (this) {
                Set<String> mine = collected.getOrDefault(gwId, Set.of());
                return dynamics(req, p -> mine.contains(Api.str(p, "dynamicId")));
            }
        });
        routes.open("POST", BASE + "dynamic/listDynamicPictures", req -> {
            String gwId = gwIdOf(req);
            synchronized (this) {
                Map<String, JsonObject> byDay = new LinkedHashMap<>();
                for (JsonObject p : posts) {
                    if (!gwId.equals(Api.str(p, "gwId")) || p.getAsJsonArray("pictureVOList").size() == 0) {
                        continue;
                    }
                    long time = Long.parseLong(Api.str(p, "publicationDate"));
                    String day = Long.toString(time / DAY);
                    JsonObject group = byDay.computeIfAbsent(day, k -> Api.obj("publishDate", k,
                            "publishTime", Long.toString(time), "pictures", new JsonArray()));
                    for (JsonElement pic : p.getAsJsonArray("pictureVOList")) {
                        JsonObject v = pic.getAsJsonObject().deepCopy();
                        v.add("dynamic", dynamic(p, viewer(req)));
                        group.getAsJsonArray("pictures").add(v);
                    }
                }
                JsonObject page = Api.page(new ArrayList<>(byDay.values()), req.json());
                return Api.obj("pictures", page.get("list"), "pageNum", page.get("pageNum"), "pageSize", page.get("pageSize"),
                        "totalSize", page.get("total"), "totalPage", page.get("pages"));
            }
        });

        // post actions
        routes.user("POST", BASE + "dynamic/like", req -> {
            JsonObject b = req.json();
            synchronized (this) {
                String id = Api.str(postById(Api.str(b, "dynamicId")), "dynamicId");
                Set<String> s = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
                if ("1".equals(Api.str(b, "type"))) {
                    s.add(req.user.gwId);
                } else {
                    s.remove(req.user.gwId);
                }
                return Api.obj("dynamicId", id, "likeCount", Integer.toString(s.size()));
            }
        });
        routes.list.add(new Api.Route("DELETE", BASE + "dynamic/delDynamic", Api.Access.USER, req -> {
            synchronized (this) {
                JsonObject p = postById(Api.str(req.json(), "dynamicId"));
                if (!req.user.gwId.equals(Api.str(p, "gwId"))) {
                    throw new Api.ApiError("720403", "only the author may delete a post");
                }
                posts.remove(p);
                return true;
            }
        }));
        routes.user("POST", BASE + "dynamic/dynamicRelease", req -> {
            JsonObject b = req.json();
            String content = Api.str(b, "content", "").trim();
            JsonArray pictures = b.has("pictures") && b.get("pictures").isJsonArray() ? b.getAsJsonArray("pictures") : new JsonArray();
            if (content.isEmpty() && pictures.size() == 0) {
                throw new Api.ApiError("720002", "a post needs text or a picture");
            }
            synchronized (this) {
                String editId = Api.str(b, "id");
                JsonObject p;
                if (editId != null && !editId.isEmpty()) {
                    p = postById(editId);
                    if (!req.user.gwId.equals(Api.str(p, "gwId"))) {
                        throw new Api.ApiError("720403", "only the author may edit a post");
                    }
                    p.addProperty("isEdit", "0");
                } else {
                    p = Api.obj("dynamicId", newId(), "gwId", req.user.gwId, "authorId", req.user.gwId,
                            "publicationDate", Long.toString(System.currentTimeMillis()), "essenceStatus", "0",
                            "isSink", "0", "postStatus", "0", "auditStatus", "2", "commentCount", "0", "shareCount", "0");
                    posts.add(0, p);
                }
                String id = Api.str(p, "dynamicId");
                p.addProperty("content", content);
                JsonArray pics = new JsonArray();
                for (JsonElement e : pictures) {
                    JsonObject in = e.getAsJsonObject();
                    pics.add(Api.obj("id", newId(), "dynamicId", id, "imgUrl", Api.str(in, "imgUrl"),
                            "imgCover", Api.str(in, "imgCover"), "imgType", Api.str(in, "imgType", "IMAGE").toUpperCase(Locale.ROOT),
                            "videoLength", Api.str(in, "videoLength"), "authorId", req.user.gwId));
                }
                p.add("pictureVOList", pics);
                p.addProperty("type", Api.str(b, "type", pics.size() > 0 ? "2" : "0"));
                JsonObject topic = find(topics, "id", Api.str(b, "topicId"));
                p.add("topic", topic == null ? null : topic.deepCopy());
                for (String key : new String[]{"address", "latitude", "longitude", "activityId", "postCare"}) {
                    Api.put(p, key, Api.str(b, key));
                }
                p.add("callUserMessages", b.has("callUserMessages") ? b.get("callUserMessages").deepCopy() : new JsonArray());
                return dynamic(p, req.user.gwId);
            }
        });
        routes.user("POST", BASE + "client/poll/vote", req -> {
            JsonObject b = req.json();
            String pollId = Api.str(b, "pollId");
            synchronized (this) {
                for (JsonObject p : posts) {
                    if (p.has("poll") && pollId != null && pollId.equals(Api.str(p.getAsJsonObject("poll"), "pollId"))) {
                        Map<String, List<String>> byUser = votes.computeIfAbsent(pollId, k -> new HashMap<>());
                        if (byUser.containsKey(req.user.gwId)) {
                            throw new Api.ApiError("720409", "already voted");
                        }
                        List<String> chosen = new ArrayList<>();
                        for (JsonElement q : b.getAsJsonArray("questions")) {
                            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("optionIds")) {
                                chosen.add(o.getAsString());
                            }
                        }
                        if (chosen.isEmpty()) {
                            throw new Api.ApiError("720003", "choose an option");
                        }
                        byUser.put(req.user.gwId, chosen);
                        return pollView(p.getAsJsonObject("poll"), req.user.gwId);
                    }
                }
            }
            throw new Api.ApiError("720404", "no such poll");
        });

        // people
        routes.open("GET", BASE + "userAction/route/getUserInfo", req -> {
            String gwId = req.q("gwId");
            Store.User u = store.findById(gwId == null || gwId.isEmpty() ? viewer(req) : gwId);
            if (u == null) {
                throw new Api.ApiError("720404", "no such user");
            }
            synchronized (this) {
                return person(u, viewer(req));
            }
        });
        Api.Handler follow = req -> {
            String target = Api.str(req.json(), "followGwId");
            if (store.findById(target) == null || req.user.gwId.equals(target)) {
                throw new Api.ApiError("720404", "no such user to follow");
            }
            synchronized (this) {
                Set<String> s = following.computeIfAbsent(req.user.gwId, k -> new LinkedHashSet<>());
                if (req.path.endsWith("concern")) {
                    s.add(target);
                } else {
                    s.remove(target);
                }
                return Api.obj("gwId", target, "relType", relation(req.user.gwId, target));
            }
        };
        routes.user("POST", BASE + "userAttention/app/rel/concern", follow);
        routes.user("POST", BASE + "userAttention/app/rel/unfollow", follow);
        routes.user("POST", BASE + "userBlock/blockUser", req -> {
            String target = Api.str(req.json(), "blockedGwid");
            if (store.findById(target) == null || req.user.gwId.equals(target)) {
                throw new Api.ApiError("720404", "no such user to block");
            }
            synchronized (this) {
                blocked.computeIfAbsent(req.user.gwId, k -> new LinkedHashSet<>()).add(target);
                following.getOrDefault(req.user.gwId, new LinkedHashSet<>()).remove(target);
            }
            return true;
        });
        routes.user("POST", BASE + "userBlock/removeBlockUser", req -> {
            synchronized (this) {
                return blocked.getOrDefault(req.user.gwId, new LinkedHashSet<>()).remove(Api.str(req.json(), "blockedGwid"));
            }
        });
        routes.user("POST", BASE + "userBlock/queryUserBlockList", req -> {
            List<JsonObject> out = new ArrayList<>();
            synchronized (this) {
                for (String gwId : blocked.getOrDefault(req.user.gwId, Set.of())) {
                    Store.User u = store.findById(gwId);
                    out.add(Api.obj("gwId", gwId, "nick", nick(gwId), "avatar", u == null ? "" : Api.str(u.profile, "avatar", ""),
                            "sysIdentity", u == null ? "1" : Api.str(u.profile, "sysIdentity", "1"), "userLogOff", "0"));
                }
            }
            return Api.page(out, req.json()).get("list");
        });

        // topics, events, columns, news
        routes.open("GET", BASE + "topic/listMobileHotTopic", req -> {
            synchronized (this) {
                JsonArray out = new JsonArray();
                for (JsonObject t : topics) {
                    out.add(topicView(t));
                }
                return out;
            }
        });
        routes.open("POST", BASE + "topic/listTopic", req -> {
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : topics) {
                    out.add(topicView(t));
                }
                return dataList(out, req.json());
            }
        });
        routes.open("POST", BASE + "activity/route/getActivity", req -> {
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : events) {
                    out.add(event(e, viewer(req)));
                }
                return dataList(out, req.json());
            }
        });
        routes.user("POST", BASE + "activity/getMyActivity", req -> {
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : events) {
                    if (signUps.getOrDefault(Api.str(e, "activityId"), Set.of()).contains(req.user.gwId)) {
                        out.add(event(e, req.user.gwId));
                    }
                }
                return dataList(out, req.json());
            }
        });
        routes.user("POST", BASE + "activity/getDynamicSelectActivity", req -> {
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : events) {
                    String status = Api.str(e, "activityStatus");
                    if ("running".equals(status) || "unstart".equals(status)) {
                        out.add(event(e, req.user.gwId));
                    }
                }
                return dataList(out, req.json());
            }
        });
        routes.open("POST", BASE + "activity/getMyCollectActivity", req -> {
            String gwId = gwIdOf(req);
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : events) {
                    if (collectedEvents.getOrDefault(gwId, Set.of()).contains(Api.str(e, "activityId"))) {
                        out.add(event(e, viewer(req)));
                    }
                }
                return dataList(out, req.json());
            }
        });
        routes.open("GET", BASE + "specialColumn/getNewAppSpecialColumnPageDetailDTO", req -> {
            JsonArray configs = new JsonArray();
            configs.add(Api.obj("id", "1", "specialColumnConfigId", "c1", "specialColumnConfigTitle", "Owner stories",
                    "specialColumnConfigExplanation", "Stories told by owners", "titleIsShow", "1", "coverImageUrl", ""));
            configs.add(Api.obj("id", "2", "specialColumnConfigId", "c2", "specialColumnConfigTitle", "Service tips",
                    "specialColumnConfigExplanation", "Keep your car in shape", "titleIsShow", "1", "coverImageUrl", ""));
            return Api.obj("id", "page1", "name", "Columns", "specialColumnConfigNumber", 2, "appSpecialColumnPageConfigDTOS", configs);
        });
        routes.open("GET", BASE + "specialColumn/getAppSpecialColumnConfigDTOById", req -> {
            String id = req.q("id");
            if (!"c1".equals(id) && !"c2".equals(id)) {
                throw new Api.ApiError("720404", "no such column");
            }
            boolean stories = "c1".equals(id);
            JsonArray children = new JsonArray();
            children.add(Api.obj("id", id + "-news", "specialColumnConfigId", id, "title", "News", "explanation", ""));
            children.add(Api.obj("id", id + "-posts", "specialColumnConfigId", id, "title", "Posts", "explanation", ""));
            return Api.obj("id", id, "title", stories ? "Owner stories" : "Service tips", "type", "1", "titleIsShow", "1",
                    "explanation", stories ? "Stories told by owners" : "Keep your car in shape",
                    "backgroundImageUrl", "", "appChildSpecialColumnConfigDTOS", children);
        });
        routes.open("POST", BASE + "specialColumn/getThreadListByChildSpecialColumnId", req -> {
            String child = Api.str(req.json(), "childSpecialColumnId", "");
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (int i = 0; i < news.size(); i++) {
                    if (child.startsWith("c1") == (i % 2 == 0)) {
                        out.add(newsView(news.get(i), viewer(req)));
                    }
                }
                return dataList(out, req.json());
            }
        });
        routes.open("POST", BASE + "specialColumn/getDynamicListByChildSpecialColumnId", req -> {
            String child = Api.str(req.json(), "childSpecialColumnId", "");
            synchronized (this) {
                return dynamics(req, p -> child.startsWith("c1") ? "1".equals(Api.str(p, "essenceStatus")) : p.has("topic") && !p.get("topic").isJsonNull());
            }
        });
        routes.open("POST", BASE + "community/route/queryPostsList", req -> {
            JsonObject b = req.json();
            String gwId = Api.str(b.getAsJsonObject("queryParam"), "gwId");
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : news) {
                    if (gwId == null || gwId.isEmpty()) {
                        out.add(newsView(n, viewer(req)));
                    }
                }
                return listBean(out, b.getAsJsonObject("pageParam"));
            }
        });
        Api.Handler likedNews = req -> {
            JsonObject b = req.json();
            String gwId = Api.str(b.getAsJsonObject("queryParam"), "gwId");
            String who = gwId == null || gwId.isEmpty() ? viewer(req) : gwId;
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : news) {
                    if (newsLikes.getOrDefault(Api.str(n, "id"), Set.of()).contains(who)) {
                        out.add(simple(n));
                    }
                }
                return listBean(out, b.getAsJsonObject("pageParam"));
            }
        };
        routes.open("POST", BASE + "community/queryThreadListOfLiked", likedNews);
        routes.open("POST", BASE + "userAction/getMyCollections", likedNews);

        // search
        routes.open("GET", BASE + "activity/hot/word/query", req -> {
            synchronized (this) {
                List<Map.Entry<String, Integer>> all = new ArrayList<>(searches.entrySet());
                all.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
                JsonArray out = new JsonArray();
                for (int i = 0; i < all.size() && i < 10; i++) {
                    out.add(all.get(i).getKey());
                }
                return out;
            }
        });
        routes.open("POST", BASE + "search/dynamic", req -> {
            String word = keyword(req);
            synchronized (this) {
                searched(word);
                return dynamics(req, p -> contains(Api.str(p, "content"), word)
                        || (p.has("topic") && !p.get("topic").isJsonNull() && contains(Api.str(p.getAsJsonObject("topic"), "name"), word)));
            }
        });
        routes.open("POST", BASE + "search/thread", req -> {
            String word = keyword(req);
            synchronized (this) {
                searched(word);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : news) {
                    if (contains(Api.str(n.getAsJsonObject("threadBasic"), "title"), word)) {
                        out.add(newsView(n, viewer(req)));
                    }
                }
                return dataList(out, req.json());
            }
        });
        routes.open("POST", BASE + "search/activity", req -> {
            String word = keyword(req);
            synchronized (this) {
                searched(word);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject e : events) {
                    if (contains(Api.str(e, "activityName"), word)) {
                        out.add(event(e, viewer(req)));
                    }
                }
                return dataList(out, req.json());
            }
        });
        routes.open("POST", BASE + "search/user", req -> {
            String word = keyword(req);
            synchronized (this) {
                searched(word);
                List<JsonObject> out = new ArrayList<>();
                for (Store.User u : store.allUsers()) {
                    if (contains(Api.str(u.profile, "nick"), word) && !hidden(viewer(req), u.gwId)) {
                        out.add(person(u, viewer(req)));
                    }
                }
                JsonObject page = Api.page(out, req.json());
                return Api.obj("data", page.get("list"), "pageNum", page.get("pageNum"), "pageSize", page.get("pageSize"),
                        "totalCount", page.get("total").getAsString());
            }
        });
        routes.user("POST", BASE + "search/callSearchUserInfo", req -> {
            String word = Api.str(req.json(), "keyWords", "").trim().toLowerCase(Locale.ROOT);
            synchronized (this) {
                List<JsonObject> out = new ArrayList<>();
                for (Store.User u : store.allUsers()) {
                    if (!u.gwId.equals(req.user.gwId) && contains(Api.str(u.profile, "nick"), word) && !hidden(req.user.gwId, u.gwId)) {
                        out.add(Api.obj("gwId", u.gwId, "nick", Api.str(u.profile, "nick", ""), "avatar", Api.str(u.profile, "avatar", ""),
                                "relType", relation(req.user.gwId, u.gwId)));
                    }
                }
                return Api.page(out, req.json()).get("list");
            }
        });
    }

    private JsonObject topicView(JsonObject t) {
        JsonObject v = t.deepCopy();
        int count = 0;
        for (JsonObject p : posts) {
            if (p.has("topic") && !p.get("topic").isJsonNull() && Api.str(t, "id").equals(Api.str(p.getAsJsonObject("topic"), "id"))) {
                count++;
            }
        }
        v.addProperty("postNumber", Integer.toString(count));
        return v;
    }
}
