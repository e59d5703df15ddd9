/*
 * Stand-in for the app's backend server (not the app's code): the account's settings — the
 * per-channel message preference (e-mail), third-party accounts bound to the user, the invite
 * poster and invite link, and the short links the app makes of long ones.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class AccountSettings {

    /** Message channels a preference can be set for. */
    static final List<String> CHANNELS = List.of("EMAIL");
    /** Third-party account types (the app's ThirdLoginType codes) the server can bind. */
    static final List<Integer> THIRD_TYPES = List.of(1, 3, 4, 5, 7);

    private static final Map<String, String> shortLinks = new LinkedHashMap<>();
    private static String posterUrl;

    private AccountSettings() {
    }

    static void register(Api.Routes routes, Store store) {
        // the seeded driver has signed in with Facebook and Google before
        synchronized (store) {
            List<JsonObject> bound = store.list(store.findByAccount(Store.DEMO_ACCOUNT).gwId, "thirdAccounts");
            bound.add(Api.obj("type", 1));
            bound.add(Api.obj("type", 5));
        }
        String center = "app-api/api/v1.0/message-center/";

        routes.user("POST", center + "getMessagePreference", req -> {
            synchronized (store) {
                return Api.array(preferences(store, req.user.gwId));
            }
        });

        routes.user("POST", center + "settingMessagePreference", req -> {
            JsonObject dto = req.json();
            if (!dto.has("channelInfo") || !dto.get("channelInfo").isJsonArray() || dto.getAsJsonArray("channelInfo").isEmpty()) {
                throw new Api.ApiError("601004", "channelInfo is required");
            }
            synchronized (store) {
                List<JsonObject> prefs = preferences(store, req.user.gwId);
                for (JsonElement e : dto.getAsJsonArray("channelInfo")) {
                    String channel = Api.str(e.getAsJsonObject(), "channelType");
                    String status = Api.str(e.getAsJsonObject(), "status");
                    if (!CHANNELS.contains(channel) || !("0".equals(status) || "1".equals(status))) {
                        throw new Api.ApiError("601005", "unknown channel or status: " + channel + "/" + status);
                    }
                    for (JsonObject p : prefs) {
                        if (channel.equals(Api.str(p, "channelType"))) {
                            p.addProperty("status", status);
                        }
                    }
                }
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/user/getTripartiteList", req -> {
            int type = Api.integer(req.json(), "type", 0);
            JsonArray out = new JsonArray();
            synchronized (store) {
                for (JsonObject t : store.list(req.user.gwId, "thirdAccounts")) {
                    if (type == 0 || type == Api.integer(t, "type", -1)) {
                        out.add(t.deepCopy());
                    }
                }
            }
            return out;
        });

        routes.user("POST", "app-api/api/v1.0/user/bindTripartite", req -> {
            JsonObject dto = req.json();
            int type = Api.integer(dto, "type", -1);
            String code = Api.str(dto, "code");
            if (!THIRD_TYPES.contains(type) || code == null || code.isEmpty()) {
                throw new Api.ApiError("308101", "the authorization of the third-party account is missing");
            }
            synchronized (store) {
                List<JsonObject> bound = store.list(req.user.gwId, "thirdAccounts");
                if (indexOf(bound, type) >= 0) {
                    throw new Api.ApiError("308102", "this account type is already bound");
                }
                bound.add(Api.obj("type", type));
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/user/unBindTripartite", req -> {
            int type = Api.integer(req.json(), "type", -1);
            synchronized (store) {
                List<JsonObject> bound = store.list(req.user.gwId, "thirdAccounts");
                int i = indexOf(bound, type);
                if (i < 0) {
                    throw new Api.ApiError("308103", "this account type is not bound");
                }
                bound.remove(i);
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/invite/inviteFrinds", req -> {
            String gwId = Api.str(req.json(), "gwId");
            Store.User user = store.findById(gwId);
            if (user == null) {
                throw new Api.ApiError("307999", "the user does not exist");
            }
            return Api.obj("linkInfo", Accounts.inviteCode(user));
        });

        routes.user("GET", "app-api/api/v1.0/invite/query", req ->
                Api.obj("inviteImages", Api.array(List.of(Api.obj("imageBusinessType", 2, "imageUrl", poster(), "rs", "")))));

        routes.user("POST", "sl/generateShortLink", req -> {
            String origin = Api.str(req.json(), "originLink");
            if (origin == null || origin.isEmpty()) {
                throw new Api.ApiError("309001", "originLink is required");
            }
            synchronized (shortLinks) {
                for (Map.Entry<String, String> e : shortLinks.entrySet()) {
                    if (e.getValue().equals(origin)) {
                        return Api.obj("shortLink", e.getKey());
                    }
                }
                String code = Long.toString(0x10000L + shortLinks.size() * 7919L, 36);
                shortLinks.put(code, origin);
                return Api.obj("shortLink", code);
            }
        });
    }

    /** The user's message preferences; every channel starts switched on. */
    private static List<JsonObject> preferences(Store store, String gwId) {
        List<JsonObject> list = store.list(gwId, "messagePreferences");
        if (list.isEmpty()) {
            for (String c : CHANNELS) {
                list.add(Api.obj("channelType", c, "status", "1"));
            }
        }
        return list;
    }

    private static int indexOf(List<JsonObject> bound, int type) {
        for (int i = 0; i < bound.size(); i++) {
            if (Api.integer(bound.get(i), "type", -1) == type) {
                return i;
            }
        }
        return -1;
    }

    /** The invite activity's poster: a plain image kept with the uploaded files. */
    private static synchronized String poster() {
        if (posterUrl == null) {
            BufferedImage img = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, (y < 120 ? new Color(0x00A870) : new Color(0xF2F3F5)).getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            posterUrl = Uploads.save("invite-poster.png", out.toByteArray());
        }
        return posterUrl;
    }
}
