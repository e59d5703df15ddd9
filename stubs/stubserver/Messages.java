/*
 * Stand-in for the app's backend server (not the app's code): the message centre. Each user has an
 * inbox filled by what happens on this server (sign-ins, remote commands carried out); the seeded
 * driver's inbox also holds a message of each kind the app shows (followers, comments, likes,
 * community, orders, vehicle, service, system). The app syncs the inbox by id, reads the catalog
 * tree (catalogs name the message types they hold), marks messages read, and sets which message
 * types it wants and its push token.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Messages {

    static final String SYSTEM = "system-message";
    static final String VEHICLE = "vehicle-message";
    static final String COMMUNITY = "notification-message";

    /** Catalog id, code, title, parent id ("" for a top catalog), message types (comma-separated). */
    static final String[][] CATALOGS = {
            {"1", "followed", "Followers", "", "followed"},
            {"2", "commented", "Comments", "", "commented"},
            {"3", "liked", "Likes", "", "liked,favorited"},
            {"4", COMMUNITY, "Community", "", COMMUNITY},
            {"5", "order-message", "Orders", "", ""},
            {"51", "vehicle-order", "Vehicle orders", "5", "vehicle-order"},
            {"52", "e-store-order", "Store orders", "5", "e-store-order"},
            {"6", VEHICLE, "Vehicle", "", VEHICLE},
            {"7", "service-notification", "Service", "", "service-notification"},
            {"8", SYSTEM, "System", "", SYSTEM},
    };
    /** Message type switches: id, name, message type. */
    static final String[][] SWITCHES = {{"1", "System", SYSTEM}, {"2", "Vehicle", VEHICLE}, {"3", "Community", COMMUNITY}};

    /** The seeded driver's messages: type, title, content, age in minutes, custom data. */
    private static final String[][] SEED = {
            {"followed", "New follower", "", "30", "{messageType:'USER_ATTENTION',gwId:'GW-ALEX',nickName:'Alex',sysIdentity:'2',inboxActionType:1}"},
            {"followed", "New follower", "", "4320", "{messageType:'USER_ATTENTION',gwId:'GW-MIA',nickName:'Mia',inboxActionType:1}"},
            {"commented", "New comment", "", "120", "{messageType:'COMMENT_DYNAMIC_CONTENT',gwId:'GW-ALEX',nickName:'Alex',dynamicId:'D100',"
                    + "dynamicContent:'Sunrise drive over the pass',commentId:'C1',commentContent:'Great shot!',inboxActionType:1}"},
            {"commented", "New reply", "", "300", "{messageType:'REPLY_THREAD_CONTENT',gwId:'GW-MIA',nickName:'Mia',threadId:'T200',"
                    + "threadTitle:'Winter tyre tips',commentId:'C2',commentContent:'Thanks, that helped',parentId:'C0',"
                    + "parentCommentContent:'All-season tyres are enough here',inboxActionType:1}"},
            {"liked", "New like", "", "60", "{messageType:'DYNAMIC_LIKE',gwId:'GW-ALEX',nickName:'Alex',dynamicId:'D100',"
                    + "dynamicContent:'Sunrise drive over the pass',inboxActionType:1}"},
            {"favorited", "Saved", "", "1500", "{messageType:'DYNAMIC_COLLECT',gwId:'GW-MIA',nickName:'Mia',dynamicId:'D101',inboxActionType:1}"},
            {COMMUNITY, "Your post was taken down", "It broke the community rules.", "360", "{messageType:'DYNAMIC_OFFLINE',jumpType:'feedback',inboxActionType:1}"},
            {COMMUNITY, "Spring meet-up", "Join the owners' meet-up this Saturday.", "480", "{messageType:'OPERATION_ACTIVITY',activityId:'A300',inboxActionType:1}"},
            {"vehicle-order", "Order shipped", "Your vehicle order VO-1001 is on its way.", "720", "{messageType:'ORDER',orderType:'vehicleOrder',orderNumber:'VO-1001',inboxActionType:1}"},
            {"e-store-order", "Order paid", "We received the payment for SO-2002.", "900", "{messageType:'ORDER',orderType:'smallorder',orderNumber:'SO-2002',inboxActionType:1}"},
            {VEHICLE, "Off-peak charging set", "Charging starts at 23:00.", "200", "{messageType:'IDLE_CHARGING',vin:'LSTUB000000000001',showedVin:'LSTUB*******0001',inboxActionType:1}"},
            {"service-notification", "Service booked", "Your maintenance is booked for Monday.", "1000", "{messageType:'SERVICE_ORDER',orderNumber:'SV-3003',inboxActionType:1}"},
            {SYSTEM, "New version available", "Version 2.0 brings a new message centre.", "1200", "{messageType:'APP_UPGRADE',inboxActionType:1}"},
            {SYSTEM, "Holiday opening hours", "See when the service centres are open.", "2000", "{inboxActionType:2,actionUri:'http://127.0.0.1:18080/pages/hours'}"},
    };

    /** Ids are fixed-width numbers, so ordering them as text orders them as numbers. */
    private static long lastId = 100000;

    private Messages() {
    }

    /** Puts a message in a user's inbox (when the user has that type switched on). */
    static void deliver(Store store, String gwId, String type, String title, String content, String transactionId) {
        synchronized (store) {
            for (JsonObject s : switches(store, gwId)) {
                if (type.equals(typeOfSwitch(Api.str(s, "terminalMessageTypeId"))) && !s.get("isOpen").getAsBoolean()) {
                    return;
                }
            }
            add(store, gwId, type, title, content, System.currentTimeMillis(), transactionId, null);
        }
    }

    private static void add(Store store, String gwId, String type, String title, String content, long sendTime,
                            String transactionId, JsonObject customData) {
        String id = Long.toString(++lastId);
        inbox(store, gwId).add(Api.obj("id", id, "messageType", type, "status", "unread",
                "title", title, "content", content, "sendTime", sendTime,
                "transactionId", transactionId == null ? "T" + id : transactionId, "userId", gwId, "customData", customData));
    }

    /** The user's inbox; the seeded driver's is filled with the SEED messages on first use. */
    private static List<JsonObject> inbox(Store store, String gwId) {
        List<JsonObject> inbox = store.list(gwId, "inbox");
        Store.User user = store.findById(gwId);
        if (user != null && Store.DEMO_ACCOUNT.equals(user.account) && store.list(gwId, "inboxSeeded").isEmpty()) {
            store.list(gwId, "inboxSeeded").add(new JsonObject());
            long now = System.currentTimeMillis();
            for (String[] m : SEED) {
                add(store, gwId, m[0], m[1], m[2], now - Long.parseLong(m[3]) * 60_000L, null, Api.parse(m[4]).getAsJsonObject());
            }
        }
        return inbox;
    }

    /** The message types of a catalog and its children. */
    private static List<String> typesOf(String catalogId) {
        List<String> types = new ArrayList<>();
        for (String[] c : CATALOGS) {
            if ((c[0].equals(catalogId) || c[3].equals(catalogId)) && !c[4].isEmpty()) {
                types.addAll(Arrays.asList(c[4].split(",")));
            }
        }
        return types;
    }

    private static JsonObject catalog(String[] c, List<JsonObject> inbox, String country) {
        List<String> types = typesOf(c[0]);
        int unread = 0;
        for (JsonObject m : inbox) {
            if (types.contains(Api.str(m, "messageType")) && !"read".equals(Api.str(m, "status"))) {
                unread++;
            }
        }
        JsonArray children = new JsonArray();
        for (String[] child : CATALOGS) {
            if (child[3].equals(c[0])) {
                children.add(catalog(child, inbox, country));
            }
        }
        return Api.obj("id", c[0], "code", c[1], "title", c[2], "countryCode", country, "unreadCount", unread,
                "msgBgTypeCodes", c[4].isEmpty() ? new JsonArray() : Config.list(c[4].split(",")), "childCatalogs", children);
    }

    static void register(Api.Routes routes, Store store) {
        String base = "app-api/api/v1.0/message-center/center/";

        routes.user("GET", base + "terminalMessageCatalog", req -> {
            JsonArray out = new JsonArray();
            synchronized (store) {
                for (String[] c : CATALOGS) {
                    if (c[3].isEmpty()) {
                        out.add(catalog(c, inbox(store, req.user.gwId), req.header("country")));
                    }
                }
            }
            return out;
        });

        routes.user("POST", base + "user/inbox/dataSync", req -> newer(store, req));

        routes.user("POST", base + "user/inbox/latestAllMsgSync", req -> {
            JsonArray withdrawn = new JsonArray();
            synchronized (store) {
                for (JsonObject m : store.list(req.user.gwId, "withdrawn")) {
                    withdrawn.add(m.deepCopy());
                }
            }
            return Api.obj("incrementMsgList", newer(store, req), "withdrawMsgList", withdrawn);
        });

        Api.Handler readOne = req -> {
            String id = "GET".equals(req.method) ? req.q("id") : Api.str(req.json(), "id");
            if (mark(store, req, "id", id) == 0) {
                throw new Api.ApiError("601001", "no such message");
            }
            return null;
        };
        routes.user("GET", base + "user/inbox/read", readOne);
        routes.user("POST", base + "user/inbox/read", readOne);

        Api.Handler readTransaction = req -> {
            String id = "GET".equals(req.method) ? req.q("transactionId") : Api.str(req.json(), "transactionId");
            if (mark(store, req, "transactionId", id) == 0) {
                throw new Api.ApiError("601001", "no such message");
            }
            return null;
        };
        routes.user("GET", base + "user/inbox/read/transaction", readTransaction);
        routes.user("POST", base + "user/inbox/read/transaction", readTransaction);

        routes.user("POST", base + "user/inbox/readList", req -> {
            for (String id : Api.strings(req.json(), "ids")) {
                mark(store, req, "id", id);
            }
            return null;
        });

        routes.user("POST", base + "user/inbox/readType", req -> {
            String catalog = Api.str(req.json(), "catalogId");
            if (typesOf(catalog).isEmpty()) {
                throw new Api.ApiError("601002", "no such catalog");
            }
            for (String type : typesOf(catalog)) {
                mark(store, req, "messageType", type);
            }
            return null;
        });

        routes.user("GET", base + "user/inbox/readUser", req -> {
            mark(store, req, null, null);
            return null;
        });

        routes.user("POST", base + "user/inbox/unreadCount", req -> {
            int unread = 0;
            int community = 0;
            synchronized (store) {
                for (JsonObject m : inbox(store, req.user.gwId)) {
                    if (!"read".equals(Api.str(m, "status"))) {
                        unread++;
                        if (COMMUNITY.equals(Api.str(m, "messageType"))) {
                            community++;
                        }
                    }
                }
            }
            return Api.obj("info", Integer.toString(unread), "commentAndWarn", community);
        });

        routes.user("POST", "app-api/api/v1.0/message-center/getMessageOnOffList", req -> {
            JsonArray out = new JsonArray();
            synchronized (store) {
                for (JsonObject s : switches(store, req.user.gwId)) {
                    out.add(s.deepCopy());
                }
            }
            return out;
        });

        routes.user("POST", "app-api/api/v1.0/message-center/getMessageOnOffState", req -> {
            boolean any = false;
            synchronized (store) {
                for (JsonObject s : switches(store, req.user.gwId)) {
                    any |= s.get("isOpen").getAsBoolean();
                }
            }
            return Api.obj("isOpen", any, "terminalMessageTypeId", -1, "name", "all");
        });

        routes.user("POST", "app-api/api/v1.0/message-center/updateMessageOnOff", req -> {
            JsonObject dto = req.json();
            boolean open = !"false".equals(Api.str(dto, "isOpen"));
            List<String> ids = Api.strings(dto, "terminalMessageTypeIds");
            synchronized (store) {
                for (JsonObject s : switches(store, req.user.gwId)) {
                    if (ids.isEmpty() || ids.contains(Api.str(s, "terminalMessageTypeId"))) {
                        s.addProperty("isOpen", open);
                    }
                }
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/message-center/push/bind", req -> {
            JsonObject dto = req.json();
            if (Api.str(dto, "devicePushId") == null) {
                throw new Api.ApiError("601003", "devicePushId is required");
            }
            synchronized (store) {
                List<JsonObject> binds = store.list(req.user.gwId, "pushBinds");
                binds.removeIf(b -> Api.str(dto, "devicePushId").equals(Api.str(b, "devicePushId")));
                binds.add(dto);
            }
            return null;
        });
    }

    private static JsonArray newer(Store store, Req req) {
        JsonObject dto = req.json();
        int size = Math.max(1, Api.integer(dto, "dataSize", 500));
        long after = 0;
        try {
            after = Long.parseLong(Api.str(dto, "msgClientMaxId", "0"));
        } catch (NumberFormatException ignored) {
            // a client without messages sends no id
        }
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonObject m : inbox(store, req.user.gwId)) {
                if (Long.parseLong(Api.str(m, "id")) > after && out.size() < size) {
                    out.add(m.deepCopy());
                }
            }
        }
        return out;
    }

    /** Marks read the user's messages whose field equals the value (all when field is null). */
    private static int mark(Store store, Req req, String field, String value) {
        int n = 0;
        synchronized (store) {
            for (JsonObject m : inbox(store, req.user.gwId)) {
                if (field == null || (value != null && value.equals(Api.str(m, field)))) {
                    m.addProperty("status", "read");
                    n++;
                }
            }
        }
        return n;
    }

    private static List<JsonObject> switches(Store store, String gwId) {
        List<JsonObject> list = store.list(gwId, "messageSwitches");
        if (list.isEmpty()) {
            for (String[] s : SWITCHES) {
                list.add(Api.obj("isOpen", true, "terminalMessageTypeId", Integer.parseInt(s[0]), "name", s[1]));
            }
        }
        return list;
    }

    private static String typeOfSwitch(String id) {
        for (String[] s : SWITCHES) {
            if (s[0].equals(id)) {
                return s[2];
            }
        }
        return "";
    }
}
