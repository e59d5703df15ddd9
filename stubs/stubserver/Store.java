/*
 * Stand-in for the app's backend server (not the app's code): the state the stand-in holds in
 * memory for one JVM — users, their sign-in sessions and tokens, the protocols and their versions,
 * and per-user record lists that the route groups keep (preferences, vehicles, messages, posts...).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    /** Seeded account the start command signs in with. */
    static final String DEMO_ACCOUNT = "driver@example.com";
    static final String DEMO_PHONE = "70000000001";
    static final String DEMO_PASSWORD = "Driver123";

    static final long ACCESS_TOKEN_MILLIS = Long.getLong("stubserver.accessTokenSeconds", 2 * 60 * 60L) * 1000L;
    static final long REFRESH_TOKEN_MILLIS = Long.getLong("stubserver.refreshTokenSeconds", 30 * 24 * 60 * 60L) * 1000L;

    enum SessionState { ACTIVE, REFRESHED, LOGGED_OUT, KICKED }

    static final class Session {
        final User user;
        final String deviceId;
        final String accessToken;
        final String refreshToken;
        long accessExpiresAt;
        final long refreshExpiresAt;
        SessionState state = SessionState.ACTIVE;

        Session(User user, String deviceId, String accessToken, String refreshToken, long now) {
            this.user = user;
            this.deviceId = deviceId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpiresAt = now + ACCESS_TOKEN_MILLIS;
            this.refreshExpiresAt = now + REFRESH_TOKEN_MILLIS;
        }
    }

    static final class User {
        final String gwId;
        String account;
        String phone;
        String password;
        /** The user's profile in the shape of the app's MineData. */
        final JsonObject profile = new JsonObject();
        /** Protocol type code -> version signed. */
        final Map<String, Integer> signedProtocols = new HashMap<>();

        User(String gwId) {
            this.gwId = gwId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    /** Protocol type code -> current version; signing below it counts as unsigned. */
    final Map<String, Integer> protocolVersions = new HashMap<>();
    /** Consents given before sign-in, by device id. */
    final Map<String, Map<String, Integer>> deviceProtocols = new HashMap<>();
    /** owner key ("gwId" or "vin" or "global") + "/" + kind -> records. */
    private final Map<String, List<JsonObject>> records = new HashMap<>();

    Store() {
        for (String code : new String[]{"1", "2", "10", "11", "18", "19", "23", "24", "25", "36"}) {
            protocolVersions.put(code, 1);
        }
        User demo = addUser(DEMO_ACCOUNT, DEMO_PHONE, DEMO_PASSWORD, "Driver");
        demo.profile.addProperty("firstName", "Demo");
        demo.profile.addProperty("lastName", "Driver");
        for (String code : protocolVersions.keySet()) {
            demo.signedProtocols.put(code, protocolVersions.get(code));
        }
    }

    synchronized String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    synchronized String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    synchronized User addUser(String account, String phone, String password, String nick) {
        User u = new User("GW" + newId());
        u.account = account;
        u.phone = phone;
        u.password = password;
        JsonObject p = u.profile;
        p.addProperty("gwId", u.gwId);
        p.addProperty("beanId", u.gwId);
        p.addProperty("uid", u.gwId);
        p.addProperty("accountId", u.gwId);
        p.addProperty("account", account);
        p.addProperty("email", account != null && account.contains("@") ? account : "");
        p.addProperty("loginEmail", account != null && account.contains("@") ? account : "");
        p.addProperty("phone", phone == null ? "" : phone);
        p.addProperty("nick", nick);
        p.addProperty("avatar", "");
        p.addProperty("gender", 3);
        p.addProperty("countryCode", "RU");
        p.addProperty("communityBrand", "1");
        p.addProperty("isFirstLogin", 0);
        p.addProperty("userStatus", 1);
        p.addProperty("isHavPwd", password != null);
        p.addProperty("sysIdentity", 1);
        p.addProperty("concernNumber", 0);
        p.addProperty("fansNumber", 0);
        p.addProperty("collectNumber", 0);
        p.addProperty("dynamicLikeNum", 0);
        p.addProperty("dynamicPublishNum", 0);
        p.add("settingsList", new JsonArray());
        users.put(u.gwId, u);
        return u;
    }

    synchronized User findByAccount(String account) {
        if (account == null) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equalsIgnoreCase(u.account) || account.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    synchronized User findById(String gwId) {
        return gwId == null ? null : users.get(gwId);
    }

    /** Signs the user in on a device; sessions of that user on other devices are kicked out. */
    synchronized Session signIn(User user, String deviceId) {
        long now = System.currentTimeMillis();
        for (Session s : new ArrayList<>(byAccessToken.values())) {
            if (s.user == user && s.state == SessionState.ACTIVE) {
                boolean sameDevice = deviceId != null && deviceId.equals(s.deviceId);
                s.state = sameDevice ? SessionState.LOGGED_OUT : SessionState.KICKED;
            }
        }
        Session s = new Session(user, deviceId, token(), token(), now);
        byAccessToken.put(s.accessToken, s);
        byRefreshToken.put(s.refreshToken, s);
        return s;
    }

    synchronized Session byAccess(String accessToken) {
        return accessToken == null ? null : byAccessToken.get(accessToken);
    }

    synchronized Session byRefresh(String refreshToken) {
        return refreshToken == null ? null : byRefreshToken.get(refreshToken);
    }

    /** Swaps a session for a fresh one; the old access token then reads as expired. */
    synchronized Session refresh(Session old) {
        old.state = SessionState.REFRESHED;
        Session s = new Session(old.user, old.deviceId, token(), token(), System.currentTimeMillis());
        byAccessToken.put(s.accessToken, s);
        byRefreshToken.put(s.refreshToken, s);
        return s;
    }

    synchronized void logout(Session s) {
        s.state = SessionState.LOGGED_OUT;
    }

    /** Ends an access token's life now (as the clock would), keeping its refresh token. */
    synchronized void expireAccessToken(String accessToken) {
        Session s = byAccessToken.get(accessToken);
        if (s != null) {
            s.accessExpiresAt = System.currentTimeMillis() - 1;
        }
    }

    /** Publishes a new version of a protocol; users who signed an older one must sign again. */
    synchronized void publishProtocol(String code) {
        protocolVersions.merge(code, 1, Integer::sum);
    }

    synchronized boolean hasUnsignedRequiredProtocol(User u) {
        for (String code : new String[]{"1", "2"}) {
            if (u.signedProtocols.getOrDefault(code, 0) < protocolVersions.getOrDefault(code, 1)) {
                return true;
            }
        }
        return false;
    }

    /** The live record list of an owner and kind; callers synchronize on the store. */
    synchronized List<JsonObject> list(String owner, String kind) {
        return records.computeIfAbsent(owner + "/" + kind, k -> new ArrayList<>());
    }

    synchronized Collection<User> allUsers() {
        return new ArrayList<>(users.values());
    }
}
