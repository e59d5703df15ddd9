/*
 * Stand-in for the app's backend server (not the app's code): the app's startup configuration —
 * common config, account type config, app version, switch config, app stop switch, content config
 * — and protocol consent (check and signing; a check with a vin header answers whether that car's
 * T-Service agreement waits to be signed), device info, uploads. The values are this server's
 * configuration state, set at start and changed through its setters.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Config {

    /** The server's configuration state. */
    static final class State {
        String inviteLogin = "open";
        boolean loginByEmail = true;
        boolean loginByPhone = true;
        String latestVersion = "1.0.0";
        String latestVersionUrl = Uploads.BASE_URL + "app/latest";
        String latestVersionNotes = "";
        boolean latestVersionForced = false;
        boolean appStopped = false;
        String stopTitle = "";
        String stopContent = "";
        final JsonObject switches = new JsonObject();
        String contactPhone = "+7 800 000 00 00";
        String contactEmail = "support@example.com";
        final List<JsonObject> contents = new ArrayList<>();
    }

    static final State STATE = new State();

    private Config() {
    }

    static void register(Api.Routes routes, Store store) {
        State st = STATE;
        for (String type : new String[]{"INVITE_CONTROLLER", "INVITE_BUY_CAR", "INVITE_TEST_DRIVE",
                "INVITE_REGISTER", "USER_BLOCK", "RECOMMEND_CONFIG", "WISH_LIST"}) {
            st.switches.addProperty(type, "1");
        }
        // The no-vehicle / welcome page image (module 2), kept as an uploaded file.
        st.contents.add(Api.obj("module", "2", "configCategory", "1", "functionType", "1",
                "content", Uploads.save("welcome.png", png(new Color(0x2E, 0x6B, 0xE6))), "enabled", "1",
                "country", "RU", "brand", "1"));

        routes.open("POST", "app-api/api/v1.0/complaintsComments/config",
                req -> Api.obj("invite_login_enabled", st.inviteLogin));

        routes.open("GET", "app-api/api/v1.0/complaintsComments/appInitConfig", req -> {
            JsonObject login = Api.obj("email", st.loginByEmail, "phone", st.loginByPhone);
            JsonObject valid = Api.obj("validMode", list("SMS"), "modeSwitchNum", 0);
            return Api.obj("loginConfig", login, "registerConfig", login.deepCopy(), "phoneValidCodeConfig", valid);
        });

        routes.open("GET", "app-api/api/v1.0/complaintsComments/findLastVersion", req -> {
            String current = req.q("versionNum");
            if (current != null && compareVersions(current, st.latestVersion) >= 0) {
                return null;
            }
            return Api.obj("versionNum", st.latestVersion, "url", st.latestVersionUrl,
                    "description", st.latestVersionNotes, "isForce", st.latestVersionForced ? 1 : 0,
                    "appInfoList", new JsonArray());
        });

        routes.open("GET", "goodsmanage/api/v1.0/switchList/querySwitchConfig", req -> {
            JsonArray items = new JsonArray();
            for (Map.Entry<String, com.google.gson.JsonElement> e : st.switches.entrySet()) {
                items.add(Api.obj("switchType", e.getKey(), "switchValue", e.getValue().getAsString()));
            }
            return Api.obj("switchItems", items,
                    "appConfig", Api.obj("contactPhone", st.contactPhone, "contactEmail", st.contactEmail),
                    "urlItems", new JsonArray());
        });

        routes.open("GET", "goodsmanage/api/v1.0/stopAppSwitch/querySwitchApp", req -> Api.obj(
                "id", "1", "countryCode", req.header("country"), "language", req.header("language"),
                "operateBrand", req.header("brand"), "popupTitle", st.stopTitle, "popupContent", st.stopContent,
                "prePopupFrequency", 0, "prePopupSwitch", false, "stopAppSwitch", st.appStopped,
                "switchType", "STOP_APP"));

        routes.open("POST", "app-api/api/v1.0/content/configuration/queryContentConfig", req -> {
            JsonObject q = req.json();
            String module = Api.str(q, "module");
            String country = Api.str(q, "country", req.header("country"));
            String brand = Api.str(q, "brand");
            JsonArray images = new JsonArray();
            JsonArray buttons = new JsonArray();
            for (JsonObject c : st.contents) {
                if (module != null && !module.equals(Api.str(c, "module"))) {
                    continue;
                }
                if (country != null && !country.equalsIgnoreCase(Api.str(c, "country"))) {
                    continue;
                }
                if (brand != null && !brand.equals(Api.str(c, "brand"))) {
                    continue;
                }
                JsonObject out = Api.obj("module", Api.str(c, "module"), "configCategory", Api.str(c, "configCategory"),
                        "functionType", Api.str(c, "functionType"), "content", Api.str(c, "content"),
                        "enabled", Api.str(c, "enabled"));
                ("1".equals(Api.str(c, "configCategory")) ? images : buttons).add(out);
            }
            return Api.obj("imageList", images, "buttonList", buttons);
        });

        // ---- protocols ----
        Api.Handler check = req -> {
            JsonObject q = req.json();
            if (req.header("vin") != null && req.user != null) {
                // the vehicle's T-Service check (its vin in a header): true while the car's agreement waits to be signed or updated
                Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.header("vin"));
                synchronized (car) {
                    return new JsonPrimitive(!"2".equals(Api.str(car.info, "signAgreementState")));
                }
            }
            Map<String, Integer> signed = signedBy(store, req);
            JsonArray unsigned = new JsonArray();
            List<String> codes = Api.strings(q, q.has("protocolTypeCode") ? "protocolTypeCode" : "agreement");
            synchronized (store) {
                for (String code : codes) {
                    int current = store.protocolVersions.getOrDefault(code, 1);
                    if (signed.getOrDefault(code, 0) < current) {
                        unsigned.add(new JsonPrimitive(Integer.parseInt(code)));
                    }
                }
            }
            return unsigned.size() == 0 ? new JsonPrimitive(false) : unsigned;
        };
        routes.open("POST", "app-api/api/v1.0/userAuth/checkUserProtocols", check);

        routes.open("POST", "app-api/api/v1.0/userAuth/signProtocolNew", req -> {
            JsonObject q = req.json();
            Map<String, Integer> signed = signedBy(store, req);
            List<String> codes = Api.strings(q, q.has("protocolTypeCode") ? "protocolTypeCode" : "agreement");
            String status = Api.str(q, "agreeStatus", Api.str(q, "signRevoke", "1"));
            if (codes.isEmpty()) {
                throw new Api.ApiError("570001", "no protocol given");
            }
            synchronized (store) {
                for (String code : codes) {
                    if ("0".equals(status)) {
                        signed.remove(code);
                    } else {
                        signed.put(code, store.protocolVersions.getOrDefault(code, 1));
                    }
                }
            }
            return true;
        });

        routes.open("POST", "app-api/api/v1.0/userAuth/addAppDeviceInfo", req -> {
            String device = req.header("deviceId");
            synchronized (store) {
                List<JsonObject> list = store.list("device:" + device, "info");
                list.clear();
                list.add(req.json());
            }
            return true;
        });

        routes.open("GET", "app-api/api/v1.0/userAuth/getThirdAppLink", req -> {
            String link = req.q("jumpLink");
            if (link == null || link.isEmpty()) {
                throw new Api.ApiError("570002", "jumpLink is required");
            }
            return link;
        });

        Api.Handler upload = req -> {
            List<String> urls = new ArrayList<>();
            for (Uploads.Part p : Uploads.parts(req)) {
                if (p.fileName != null || p.bytes.length > 0) {
                    urls.add(Uploads.save(p.fileName, p.bytes));
                }
            }
            if (urls.isEmpty()) {
                throw new Api.ApiError("570003", "no file in the request");
            }
            return String.join(",", urls);
        };
        routes.user("POST", "app-api/api/v1.0/global/file/batchUpload", upload);
        routes.user("POST", "app-api/api/v1.0/complaintsComments/uploadAli", upload);
    }

    /** The consents of the signed-in user, or of the device before sign-in. */
    static Map<String, Integer> signedBy(Store store, Req req) {
        synchronized (store) {
            if (req.user != null) {
                return req.user.signedProtocols;
            }
            String device = req.header("deviceId");
            return store.deviceProtocols.computeIfAbsent(device == null ? "" : device, k -> new java.util.HashMap<>());
        }
    }

    static JsonArray list(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** A small solid PNG, the server's placeholder for configured images. */
    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
