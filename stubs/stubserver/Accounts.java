/*
 * Stand-in for the app's backend server (not the app's code): accounts — sign-in by password or
 * SMS code, token refresh, logout, the user's profile (MineData shape), preferences, language,
 * invite codes, interest tags, customer service contacts and the user's extension counts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

final class Accounts {

    private Accounts() {
    }

    static void register(Api.Routes routes, Store store) {
        routes.open("POST", "app-api/api/v1.0/userAuth/loginAccount", req -> {
            JsonObject dto = req.json();
            String account = Api.str(dto, "account");
            String password = Api.str(dto, "password");
            Store.User user = store.findByAccount(account);
            if (user == null) {
                throw new Api.ApiError("307999", "the user does not exist");
            }
            if (!passwordMatches(user, password, !"false".equals(Api.str(dto, "isEncrypt")))) {
                throw new Api.ApiError("308001", "invalid user name or password");
            }
            return signIn(store, user, dto, req);
        });

        routes.open("POST", "app-api/api/v1.0/userAuth/loginWithSMS", req -> {
            JsonObject dto = req.json();
            String account = Api.str(dto, "account");
            Store.User user = store.findByAccount(account);
            if (user == null) {
                throw new Api.ApiError("307999", "the user does not exist");
            }
            String code = Api.str(dto, "smsCode");
            boolean valid = false;
            synchronized (store) {
                List<JsonObject> issued = store.list(user.gwId, "smsCodes");
                long now = System.currentTimeMillis();
                for (JsonObject c : issued) {
                    if (code != null && code.equals(Api.str(c, "code")) && c.get("expiresAt").getAsLong() > now) {
                        valid = true;
                    }
                }
                if (valid) {
                    issued.clear();
                }
            }
            if (!valid) {
                throw new Api.ApiError("570067", "verification code wrong or expired");
            }
            return signIn(store, user, dto, req);
        });

        routes.open("POST", "app-api/api/v1.0/userAuth/refreshToken", req -> {
            JsonObject dto = req.json();
            Store.Session s = store.byRefresh(Api.str(dto, "refreshToken"));
            if (s == null || s.state == Store.SessionState.LOGGED_OUT || s.state == Store.SessionState.REFRESHED
                    || s.refreshExpiresAt <= System.currentTimeMillis()) {
                throw new Api.ApiError("551011", "refresh token expired");
            }
            if (s.state == Store.SessionState.KICKED) {
                throw new Api.ApiError("607501", "the account has signed in on another device");
            }
            String access = Api.str(dto, "accessToken");
            if (access != null && !access.isEmpty() && !access.equals(s.accessToken)) {
                throw new Api.ApiError("551011", "refresh token does not belong to the access token");
            }
            Store.Session fresh = store.refresh(s);
            return Api.obj("accessToken", fresh.accessToken, "refreshToken", fresh.refreshToken);
        });

        routes.user("GET", "app-api/api/v1.0/userAuth/logout", req -> {
            store.logout(req.session);
            return null;
        });

        routes.user("GET", "app-api/api/v1.0/user/getUserBaseInfo", req -> profile(store, req.user, null));

        routes.user("POST", "app-api/api/v1.0/userAuth/updateUserInfo", req -> {
            JsonObject dto = req.json();
            synchronized (store) {
                for (String key : new String[]{"nick", "gender", "birthday", "signature"}) {
                    if (dto.has(key) && !dto.get(key).isJsonNull()) {
                        if ("nick".equals(key) && Api.str(dto, key).isBlank()) {
                            throw new Api.ApiError("308002", "nickname must not be empty");
                        }
                        req.user.profile.add(key, dto.get(key).deepCopy());
                    }
                }
            }
            return null;
        });

        routes.user("POST", "app-account/api/v1.0/userAuth/updateUserInfo", req -> {
            JsonObject dto = req.json();
            synchronized (store) {
                for (String key : new String[]{"interests", "occupation"}) {
                    if (dto.has(key) && !dto.get(key).isJsonNull()) {
                        req.user.profile.add(key, dto.get(key).deepCopy());
                    }
                }
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/userAuth/updateHead", req -> {
            String avatar = Api.str(req.json(), "avatar");
            if (avatar == null || avatar.isEmpty()) {
                throw new Api.ApiError("308003", "avatar is required");
            }
            synchronized (store) {
                req.user.profile.addProperty("avatar", avatar);
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/user/addUpdatePreference", req -> {
            JsonObject dto = req.json();
            synchronized (store) {
                JsonArray settings = req.user.profile.getAsJsonArray("settingsList");
                if (dto.has("settingsList") && dto.get("settingsList").isJsonArray()) {
                    for (JsonElement e : dto.getAsJsonArray("settingsList")) {
                        JsonObject item = e.getAsJsonObject();
                        String key = Api.str(item, "item");
                        for (int i = settings.size() - 1; i >= 0; i--) {
                            if (key != null && key.equals(Api.str(settings.get(i).getAsJsonObject(), "item"))) {
                                settings.remove(i);
                            }
                        }
                        settings.add(Api.obj("item", key, "value", Api.str(item, "value")));
                    }
                }
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/userAuth/switchLanguage", req -> {
            synchronized (store) {
                req.user.profile.addProperty("language", req.header("language"));
            }
            return null;
        });

        routes.open("GET", "app-api/api/v1.0/userAuth/customerServicePhone", req -> {
            String country = req.q("countryCode");
            return Api.obj("email", Config.STATE.contactEmail, "phone", Config.STATE.contactPhone,
                    "address", country == null ? "" : country);
        });

        routes.user("POST", "app-api/api/v1.0/global/user/getUserExtensionInfo", req -> {
            JsonObject p = req.user.profile;
            return Api.obj("concernNumber", Api.integer(p, "concernNumber", 0),
                    "fansNumber", Api.integer(p, "fansNumber", 0),
                    "publishNum", Api.integer(p, "dynamicPublishNum", 0),
                    "sysIdentity", Api.integer(p, "sysIdentity", 1),
                    "isTankMember", p.has("isTankMember") && p.get("isTankMember").getAsBoolean(),
                    "communityBrand", Api.str(p, "communityBrand"));
        });

        routes.user("POST", "app-api/api/v1.0/userAuth/bindInviteByInviteCode", req -> {
            String code = Api.str(req.json(), "inviteCode");
            Store.User inviter = null;
            for (Store.User u : store.allUsers()) {
                if (code != null && code.equalsIgnoreCase(inviteCode(u))) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw new Api.ApiError("6800008", "the invitation does not exist");
            }
            if (inviter == req.user) {
                throw new Api.ApiError("6800009", "you cannot invite yourself");
            }
            synchronized (store) {
                if (req.user.profile.has("invitedBy")) {
                    throw new Api.ApiError("6800007", "an invitation code was already used");
                }
                req.user.profile.addProperty("invitedBy", inviter.gwId);
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/userAuth/settingUserInterest", req -> {
            List<String> tags = Api.strings(req.json(), "interestList");
            synchronized (store) {
                req.user.profile.addProperty("interests", String.join(",", tags));
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/global/userAction/route/updateCommunityBrandByGwId", req -> {
            String brand = Api.str(req.json(), "communityBrand", Api.str(req.json(), "brand"));
            if (brand == null) {
                throw new Api.ApiError("712001", "brand is required");
            }
            synchronized (store) {
                req.user.profile.addProperty("communityBrand", brand);
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/global/userAction/route/addTankCommunityMemberByGwId", req -> {
            synchronized (store) {
                req.user.profile.addProperty("isTankMember", true);
            }
            return null;
        });
    }

    /**
     * Plain passwords are compared. The app encrypts with RSA under a public key whose private half
     * only the real backend holds, so for an encrypted password the stand-in checks only its form
     * (one 1024-bit RSA block).
     */
    static boolean passwordMatches(Store.User user, String password, boolean encrypted) {
        if (password == null || user.password == null) {
            return false;
        }
        if (!encrypted) {
            return user.password.equals(password);
        }
        try {
            return Base64.getDecoder().decode(password.trim()).length == 128;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static JsonObject signIn(Store store, Store.User user, JsonObject dto, Req req) {
        String deviceId = Api.str(dto, "deviceId", req.header("deviceId"));
        Store.Session s = store.signIn(user, deviceId);
        synchronized (store) {
            for (String code : Api.strings(dto, "agreement")) {
                String c = code.replaceAll("\\.0$", "");
                user.signedProtocols.put(c, store.protocolVersions.getOrDefault(c, 1));
            }
            if (Api.str(dto, "pushToken") != null) {
                user.profile.addProperty("pushToken", Api.str(dto, "pushToken"));
            }
        }
        Messages.deliver(store, user.gwId, Messages.SYSTEM, "New sign-in",
                "Your account signed in on device " + (deviceId == null ? "unknown" : deviceId) + ".", null);
        return profile(store, user, s);
    }

    /** The user's MineData, with the session's tokens when given. */
    static JsonObject profile(Store store, Store.User user, Store.Session s) {
        synchronized (store) {
            JsonObject p = user.profile.deepCopy();
            p.remove("pushToken");
            p.remove("invitedBy");
            p.remove("securityPin");
            p.addProperty("operCode", inviteCode(user));
            p.addProperty("isProtocols", !store.hasUnsignedRequiredProtocol(user));
            p.add("userCarAppVOS", Vehicles.carsOf(store, user));
            if (s != null) {
                p.addProperty("accessToken", s.accessToken);
                p.addProperty("refreshToken", s.refreshToken);
                p.addProperty("tokenId", s.accessToken);
            }
            return p;
        }
    }

    static String inviteCode(Store.User u) {
        return "I" + u.gwId.substring(3);
    }
}
