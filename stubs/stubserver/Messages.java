/*
 * Stand-in for the app's backend server (not the app's code): the message centre. Each user has an
 * inbox filled by what happens on this server (sign-ins, remote commands carried out); the app
 * syncs it by id, reads catalogs with unread counts, marks messages read, and sets which message
 * types it wants and its push token.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class Messages {

    static final String SYSTEM = "SYSTEM";
    static final String VEHICLE = "VEHICLE";
    static final String COMMUNITY = "COMMUNITY";

    /** Catalog id, title, message types (the server's catalog configuration). */
    static final String[][] CATALOGS = {
            {"1", "System", SYSTEM},
            {"2", "Vehicle", VEHICLE},
            {"3", "Community", COMMUNITY},
    };
    /** Message type switches: id, name. */
    static final String[][] SWITCHES = {{"1", "System"}, {"2", "Vehicle"}, {"3", "Community"}};

    private static long lastId = 0;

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
            long now = System.currentTimeMillis();
            String id = Long.toString(++lastId);
            store.list(gwId, "inbox").add(Api.obj("id", id, "messageType", type, "status", "unread",
                    "title", title, "content", content, "sendTime", now,
                    "transactionId", transactionId == null ? "T" + id : transactionId, "userId", gwId));
        }
    }

    static void register(Api.Routes routes, Store store) {
        String base = "app-api/api/v1.0/message-center/center/";

        routes.user("GET", base + "terminalMessageCatalog", req -> {
            JsonArray out = new JsonArray();
            synchronized (store) {
                List<JsonObject> inbox = store.list(req.user.gwId, "inbox");
                for (String[] c : CATALOGS) {
                    int unread = 0;
                    JsonObject last = null;
                    for (JsonObject m : inbox) {
                        if (c[2].equals(Api.str(m, "messageType"))) {
                            if (!"read".equals(Api.str(m, "status"))) {
                                unread++;
                            }
                            last = m;
                        }
                    }
                    out.add(Api.obj("id", c[0], "title", c[1], "msgBgTypeCodes", Config.list(c[2]),
                            "countryCode", req.header("country"), "unreadCount", unread,
                            "lastMessage", last == null ? null : last.deepCopy(), "childCatalogs", new JsonArray()));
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
            for (String[] c : CATALOGS) {
                if (c[0].equals(catalog)) {
                    mark(store, req, "messageType", c[2]);
                    return null;
                }
            }
            throw new Api.ApiError("601002", "no such catalog");
        });

        routes.user("GET", base + "user/inbox/readUser", req -> {
            mark(store, req, null, null);
            return null;
        });

        routes.user("POST", base + "user/inbox/unreadCount", req -> {
            int unread = 0;
            int community = 0;
            synchronized (store) {
                for (JsonObject m : store.list(req.user.gwId, "inbox")) {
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
            for (JsonObject m : store.list(req.user.gwId, "inbox")) {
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
            for (JsonObject m : store.list(req.user.gwId, "inbox")) {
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
        for (int i = 0; i < SWITCHES.length; i++) {
            if (SWITCHES[i][0].equals(id)) {
                return CATALOGS[i][2];
            }
        }
        return "";
    }
}
