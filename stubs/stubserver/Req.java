/*
 * Stand-in for the app's backend server (not the app's code): one request as the stand-in's
 * routes see it (method, path, query, headers, body, the signed-in user).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    /** Decoded path without the leading slash. */
    final String path;
    /** Query names in order of appearance, each with its values (decoded). */
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    Map<String, String> pathValues = Map.of();
    /** The signed-in user, set for USER routes (and OPEN routes that carry a live token). */
    Store.User user;
    Store.Session session;

    Req(String method, String path, String rawQuery, Map<String, String> headers, byte[] body, String contentType) {
        this.method = method;
        this.path = path;
        this.body = body == null ? new byte[0] : body;
        this.contentType = contentType;
        for (Map.Entry<String, String> h : headers.entrySet()) {
            this.headers.put(h.getKey().toLowerCase(), h.getValue());
        }
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body (an empty object when there is none or it is not an object). */
    JsonObject json() {
        JsonElement e = jsonElement();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonElement jsonElement() {
        return Api.parse(text());
    }

    /** The JSON body, or the query as an object for GET requests. */
    JsonObject params() {
        JsonObject o = "GET".equals(method) ? new JsonObject() : json();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!o.has(e.getKey()) && !e.getValue().isEmpty()) {
                o.addProperty(e.getKey(), e.getValue().get(0));
            }
        }
        return o;
    }

    /** The vin of a vehicle request: header "vin", query or body field. */
    String vin() {
        String v = q("vin");
        if (v == null && !"GET".equals(method)) {
            v = Api.str(json(), "vin");
        }
        if (v == null) {
            v = header("vin");
        }
        return v;
    }

    Store.User requireUser() {
        if (user == null) {
            throw new Api.ApiError("607124", "user not logged in or login expired");
        }
        return user;
    }
}
