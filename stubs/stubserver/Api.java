/*
 * Stand-in for the app's backend server (not the app's code): the request/answer plumbing of the
 * stand-in. A route answers with the data of the app's BaseBean envelope
 * {"code","description","data"}; an ApiError becomes a failure code the app's ErrorCode knows.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final String SUCCESS = "000000";

    private Api() {
    }

    /** One route: answers the data part of a BaseBean, or throws ApiError. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Who may call a route. */
    enum Access { OPEN, USER }

    static final class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.segments = trim(path).split("/");
            this.access = access;
            this.handler = handler;
        }

        /** Path values for {name} segments, or null when the path does not match. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    values.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    /** The routes of the server; the route groups add to it. */
    static final class Routes {
        final List<Route> list = new ArrayList<>();

        void open(String method, String path, Handler handler) {
            list.add(new Route(method, path, Access.OPEN, handler));
        }

        void user(String method, String path, Handler handler) {
            list.add(new Route(method, path, Access.USER, handler));
        }
    }

    /** A failure answered as a BaseBean with this code. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/") && p.length() > 0) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static String envelope(String code, String description, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        JsonElement d = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        if (!d.isJsonNull()) {
            o.add("data", d);
        }
        return GSON.toJson(o);
    }

    // ---- small JSON helpers for the route groups ----

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String v = str(o, key);
        return v == null ? fallback : v;
    }

    static int integer(JsonObject o, String key, int fallback) {
        String v = str(o, key);
        if (v == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            put(o, (String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            o.add(key, JsonNull.INSTANCE);
        } else if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof String) {
            o.addProperty(key, (String) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.add(key, GSON.toJsonTree(value));
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e.deepCopy());
        }
        return a;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (!e.isJsonNull()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    /** Page of a list by the app's pageNum/pageSize (or current/size) fields, 1-based. */
    static JsonObject page(List<? extends JsonElement> all, JsonObject paging) {
        int num = Math.max(1, integer(paging, "pageNum", integer(paging, "current", integer(paging, "pageNo", 1))));
        int size = Math.max(1, integer(paging, "pageSize", integer(paging, "size", 20)));
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray rows = array(all.subList(from, to));
        JsonObject o = new JsonObject();
        o.add("list", rows);
        o.add("records", rows.deepCopy());
        o.addProperty("total", all.size());
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("hasNextPage", to < all.size());
        return o;
    }

    static JsonElement parse(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }
}
