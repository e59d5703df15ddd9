/*
 * Stand-in for the app's backend server (not the app's code): vehicle sharing, binding and
 * real-name. The owner shares a vehicle with an account after that account got a code (kept in an
 * outbox, as the SMS/e-mail would carry it); the records list, change, cancel and withdraw; a new
 * vehicle is bound with the code its head unit shows, or by an application with uploaded papers;
 * unbinding leaves it for the next owner; the real-name data are taken for review.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VehicleSharing {

    /** A factory vehicle no one has bound yet. */
    static final String NEW_VIN = "LSTUB000000000002";

    static final long CODE_MILLIS = 5 * 60 * 1000L;
    static final int CODES_PER_DAY = 5;

    static final String SIM_NOT_COMMIT = "1";
    static final String SIM_COMMIT = "2";
    static final String SIM_FAILED = "3";
    static final String SIM_SUCCESS = "4";

    /** Where codes went ("vin/account" for share codes, "vin/gwId" for head-unit codes) -> code. */
    private static final Map<String, JsonObject> ISSUED = new ConcurrentHashMap<>();
    /** Address (account, or vin for a head unit) -> the last code sent there. */
    private static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private VehicleSharing() {
    }

    /** The last code sent to an account (share code) or shown on a vehicle's head unit (by vin). */
    public static String lastCodeSentTo(String address) {
        return OUTBOX.get(address);
    }

    static void register(Api.Routes routes, Store store) {
        Vehicles.Vehicle fresh = Vehicles.seedVehicle(NEW_VIN);
        fresh.info.addProperty("vehicleNick", "New car");
        fresh.info.addProperty("vehicleName", "New car");
        fresh.info.addProperty("simVerifyState", SIM_NOT_COMMIT);
        fresh.info.addProperty("realNameAuth", "0");
        Vehicles.VEHICLES.putIfAbsent(NEW_VIN, fresh);

        String share = "app-api/api/v1.0/vehicleAuthorization";

        // ---- sharing (owner side) ----
        routes.user("GET", share, req -> {
            Vehicles.Vehicle car = owned(req, req.vin());
            JsonArray out = new JsonArray();
            synchronized (store) {
                for (JsonObject r : store.list(car.vin, "shares")) {
                    out.add(row(store, car, r));
                }
            }
            return out;
        });

        routes.user("GET", share + "/{authorizationId}", req -> {
            JsonObject r = record(store, req, false);
            Vehicles.Vehicle car = Vehicles.VEHICLES.get(Api.str(r, "vin"));
            synchronized (car) {
                return Api.obj("brand", Api.str(car.info, "brandName"), "seriesCode", Api.str(car.info, "modelCode"),
                        "seriesName", Api.str(car.info, "appShowSeriesName"), "shareName", Api.str(r, "comment"),
                        "shareStartTime", Api.str(r, "startTime"), "shareEndTime", Api.str(r, "closingTime"),
                        "status", Integer.parseInt(authStatus(r)), "vin", car.vin);
            }
        });

        routes.user("POST", share + "/sendAuthorizationsCode", req -> {
            JsonObject dto = req.json();
            String account = Api.str(dto, "account");
            Vehicles.Vehicle car = shareable(store, req, Api.str(dto, "vin", req.header("vin")), account, Api.str(dto, "accountType"));
            String key = car.vin + "/" + account;
            long now = System.currentTimeMillis();
            synchronized (store) {
                List<JsonObject> sent = store.list(account, "shareCodesSent");
                sent.removeIf(s -> s.get("sentAt").getAsLong() < now - 24 * 60 * 60 * 1000L);
                if (sent.size() >= CODES_PER_DAY) {
                    throw new Api.ApiError("308024", "too many codes sent to this account today");
                }
                sent.add(Api.obj("sentAt", now));
            }
            send(key, account);
            return null;
        });

        routes.user("POST", share + "/addVehicleAuthorizations", req -> {
            JsonObject dto = req.json();
            String account = Api.str(dto, "account");
            Vehicles.Vehicle car = shareable(store, req, Api.str(dto, "vin", req.header("vin")), account, Api.str(dto, "accountType"));
            checkCode(car.vin + "/" + account, Api.str(dto, "code"), "308011", "308012");
            long start = seconds(Api.str(dto, "startTime"));
            long closing = seconds(Api.str(dto, "closingTime"));
            checkPeriod(start, closing);
            Store.User sharee = userOf(store, account, Api.str(dto, "accountType"));
            synchronized (store) {
                List<JsonObject> shares = store.list(car.vin, "shares");
                shares.add(Api.obj("authorizationId", store.newId(), "vin", car.vin, "account", account,
                        "accountType", Api.str(dto, "accountType"), "countryCode", Api.str(dto, "countryCode"),
                        "comment", Api.str(dto, "comment"), "startTime", Long.toString(start), "closingTime", Long.toString(closing),
                        "ownerGwId", req.user.gwId, "shareeGwId", sharee == null ? null : sharee.gwId,
                        "timeZone", req.header("timeZone"), "createdAt", System.currentTimeMillis()));
                synchronized (car) {
                    if (sharee != null) {
                        car.users.put(sharee.gwId, 2);
                    }
                    car.info.addProperty("shareCount", shares.size());
                }
            }
            return null;
        });

        routes.user("PUT", share + "/{authorizationId}", req -> {
            JsonObject r = record(store, req, true);
            JsonObject dto = req.json();
            long start = Api.str(dto, "startTime") == null ? Long.parseLong(Api.str(r, "startTime")) : seconds(Api.str(dto, "startTime"));
            long closing = Api.str(dto, "closingTime") == null ? Long.parseLong(Api.str(r, "closingTime")) : seconds(Api.str(dto, "closingTime"));
            checkPeriod(start, closing);
            synchronized (store) {
                r.addProperty("startTime", Long.toString(start));
                r.addProperty("closingTime", Long.toString(closing));
                if (Api.str(dto, "comment") != null) {
                    r.addProperty("comment", Api.str(dto, "comment"));
                }
                r.addProperty("timeZone", req.header("timeZone"));
            }
            return null;
        });

        routes.user("POST", share + "/cancel/{authorizationId}", req -> {
            JsonObject r = record(store, req, true);
            end(store, Vehicles.VEHICLES.get(Api.str(r, "vin")), r);
            return null;
        });

        // ---- sharing (sharee side) ----
        routes.user("POST", share + "/withdraw", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(req.json(), "vin"));
            JsonObject mine = null;
            synchronized (store) {
                for (JsonObject r : store.list(car.vin, "shares")) {
                    if (req.user.gwId.equals(Api.str(r, "shareeGwId"))) {
                        mine = r;
                    }
                }
            }
            if (mine == null) {
                throw new Api.ApiError("551017", "this vehicle is not shared with you");
            }
            end(store, car, mine);
            return null;
        });

        // ---- binding with the head unit's code ----
        routes.user("POST", "app-api/api/v1.0/binding/sendHutCode", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = unowned(Api.str(dto, "vin"));
            send(car.vin + "/" + req.user.gwId, car.vin);
            synchronized (store) {
                store.list(req.user.gwId, "bindNames").clear();
                store.list(req.user.gwId, "bindNames").add(Api.obj("vin", car.vin,
                        "surname", Api.str(dto, "customerSurName"), "name", Api.str(dto, "customerName")));
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/binding/checkHutCode", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = unowned(Api.str(dto, "vin"));
            synchronized (store) {
                boolean sameNames = false;
                for (JsonObject n : store.list(req.user.gwId, "bindNames")) {
                    sameNames = car.vin.equals(Api.str(n, "vin"))
                            && String.valueOf(Api.str(n, "surname")).equals(Api.str(dto, "customerSurName"))
                            && String.valueOf(Api.str(n, "name")).equals(Api.str(dto, "customerName"));
                }
                if (!sameNames) {
                    throw new Api.ApiError("570067", "request a code for this vehicle and these names first");
                }
            }
            checkCode(car.vin + "/" + req.user.gwId, Api.str(dto, "verifyCode"), "570067", "570067");
            bind(req.user, car);
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/vehicle/unbind", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(req.json(), "vin"));
            synchronized (store) {
                List<JsonObject> shares = store.list(car.vin, "shares");
                synchronized (car) {
                    if (car.users.get(req.user.gwId) == 1) {
                        // The owner leaves: the shares end and the real-name data go with the owner.
                        car.users.clear();
                        shares.clear();
                        car.info.addProperty("simVerifyState", SIM_NOT_COMMIT);
                        car.info.addProperty("realNameAuth", "0");
                        car.info.remove("realName");
                    } else {
                        car.users.remove(req.user.gwId);
                        shares.removeIf(r -> req.user.gwId.equals(Api.str(r, "shareeGwId")));
                    }
                    car.info.addProperty("shareCount", shares.size());
                }
            }
            Vehicles.DEFAULTS.remove(req.user.gwId, car.vin);
            for (Vehicles.Vehicle other : Vehicles.VEHICLES.values()) {
                if (other.users.containsKey(req.user.gwId)) {
                    Vehicles.DEFAULTS.putIfAbsent(req.user.gwId, other.vin);
                }
            }
            return null;
        });

        // ---- binding by application (papers uploaded, then reviewed) ----
        routes.user("POST", "app-api/api/v1.0/globalapp/vehicle/fileUploadPrivate", req -> {
            JsonArray out = new JsonArray();
            for (Uploads.Part p : Uploads.parts(req)) {
                if (p.fileName == null) {
                    continue;
                }
                String id = store.newId();
                synchronized (store) {
                    store.list(req.user.gwId, "privateFiles").add(Api.obj("fileId", Integer.parseInt(id),
                            "fileName", p.fileName, "url", Uploads.save(p.fileName, p.bytes)));
                }
                out.add(Api.obj("fileId", Integer.parseInt(id), "fileName", p.fileName));
            }
            if (out.size() == 0) {
                throw new Api.ApiError("309050", "no file was uploaded");
            }
            return out;
        });

        routes.user("POST", "app-api/api/v1.0/globalapp/vehicle/queryFileUrlByIdListPrivate", req -> {
            JsonArray out = new JsonArray();
            JsonElement ids = req.jsonElement();
            if (ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    out.add(fileUrl(store, req.user, id.getAsInt()));
                }
            }
            return out;
        });

        routes.user("POST", "app-api/api/v1.0/globalapp/vehicle/vehicleBindApplication", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = unowned(Api.str(dto, "vin"));
            String vinImage = fileUrl(store, req.user, Api.integer(dto, "idAndVehiclePhotoFileId", 0));
            String delivery = fileUrl(store, req.user, Api.integer(dto, "vehicleDeliveryDocumentsFileId", 0));
            synchronized (store) {
                store.list(req.user.gwId, "bindApplications").add(Api.obj("firstname", Api.str(dto, "firstname"),
                        "surname", Api.str(dto, "surname"), "vin", car.vin, "idCarVinNumberImgUrl", vinImage,
                        "vehicleDeliveryDocumentsImgUrl", delivery, "auditStatus", 0));
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/globalapp/vehicle/queryCarOwnerReviewList", req -> {
            int status = Api.integer(req.json(), "auditStatus", 0);
            JsonArray out = new JsonArray();
            synchronized (store) {
                List<JsonObject> all = store.list(req.user.gwId, "bindApplications");
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (Api.integer(all.get(i), "auditStatus", 0) == status) {
                        out.add(all.get(i).deepCopy());
                    }
                }
            }
            return out;
        });

        // ---- real-name ----
        routes.user("GET", "app-api/api/v1.0/verify/getVerifyState", req -> {
            String id = req.q("vehicleId");
            for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
                synchronized (car) {
                    if (car.users.containsKey(req.user.gwId)
                            && (car.vin.equals(id) || String.valueOf(id).equals(Api.str(car.info, "vehicleId")))) {
                        return Integer.parseInt(Api.str(car.info, "simVerifyState", SIM_NOT_COMMIT));
                    }
                }
            }
            throw new Api.ApiError("309005", "the vehicle is not bound to this account");
        });

        routes.user("POST", "app-api/api/v2.0/realNameAuthentication", req -> {
            JsonObject dto = req.json();
            List<String> vins = Api.strings(dto, "vins");
            if (vins.isEmpty() || Api.str(dto, "name") == null || Api.str(dto, "surname") == null
                    || Api.str(dto, "passportId") == null) {
                throw new Api.ApiError("309060", "name, surname, passport and vehicle are required");
            }
            if (Api.integer(dto, "protocolStatus", 0) != 1) {
                throw new Api.ApiError("309061", "the real-name agreement must be accepted");
            }
            List<Vehicles.Vehicle> cars = new ArrayList<>();
            for (String vin : vins) {
                Vehicles.Vehicle car = owned(req, vin);
                String state = Api.str(car.info, "simVerifyState", SIM_NOT_COMMIT);
                if (!SIM_NOT_COMMIT.equals(state) && !SIM_FAILED.equals(state)) {
                    throw new Api.ApiError("309062", "real-name data for " + vin + " were already submitted");
                }
                cars.add(car);
            }
            JsonObject identity = dto.deepCopy();
            identity.remove("vins");
            for (Vehicles.Vehicle car : cars) {
                synchronized (car) {
                    car.info.addProperty("simVerifyState", SIM_COMMIT);
                    car.info.add("realName", identity.deepCopy());
                }
            }
            return null;
        });
    }

    // ---- sharing rules ----

    /** A vehicle of the signed-in user as its owner. */
    private static Vehicles.Vehicle owned(Req req, String vin) {
        Vehicles.Vehicle car = Vehicles.vehicleOf(req, vin);
        synchronized (car) {
            if (car.users.get(req.user.gwId) != 1) {
                throw new Api.ApiError("551017", "only the owner may do this");
            }
        }
        return car;
    }

    /** The owner's vehicle, when it may be shared with this account. */
    private static Vehicles.Vehicle shareable(Store store, Req req, String vin, String account, String accountType) {
        Vehicles.Vehicle car = owned(req, vin);
        if (account == null || account.isEmpty()) {
            throw new Api.ApiError("309005", "no account to share with");
        }
        if (!SIM_SUCCESS.equals(Api.str(car.info, "simVerifyState"))) {
            throw new Api.ApiError("570095", "the vehicle needs real-name verification before it is shared");
        }
        Store.User sharee = userOf(store, account, accountType);
        if ("3".equals(accountType) && sharee == null) {
            throw new Api.ApiError("309005", "no user with this ID");
        }
        if (sharee == req.user || account.equalsIgnoreCase(req.user.account) || account.equals(req.user.phone)) {
            throw new Api.ApiError("309014", "you cannot share with yourself");
        }
        synchronized (store) {
            for (JsonObject r : store.list(car.vin, "shares")) {
                if (account.equalsIgnoreCase(Api.str(r, "account"))
                        || (sharee != null && sharee.gwId.equals(Api.str(r, "shareeGwId")))) {
                    throw new Api.ApiError("309006", "the vehicle is already shared with this account");
                }
            }
        }
        return car;
    }

    private static Store.User userOf(Store store, String account, String accountType) {
        return "3".equals(accountType) ? store.findById(account) : store.findByAccount(account);
    }

    /** The record of the path's authorization id: the owner's to change, or the owner's or sharee's to read. */
    private static JsonObject record(Store store, Req req, boolean ownerOnly) {
        String id = req.pathValues.get("authorizationId");
        for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
            synchronized (store) {
                for (JsonObject r : store.list(car.vin, "shares")) {
                    if (id.equals(Api.str(r, "authorizationId"))) {
                        boolean owner = req.user.gwId.equals(Api.str(r, "ownerGwId"));
                        if (owner || (!ownerOnly && req.user.gwId.equals(Api.str(r, "shareeGwId")))) {
                            return r;
                        }
                    }
                }
            }
        }
        throw new Api.ApiError("551017", "no such share");
    }

    /** Ends a share: the record goes and the sharee no longer reaches the vehicle. */
    private static void end(Store store, Vehicles.Vehicle car, JsonObject r) {
        synchronized (store) {
            List<JsonObject> shares = store.list(car.vin, "shares");
            shares.remove(r);
            synchronized (car) {
                String sharee = Api.str(r, "shareeGwId");
                if (sharee != null && car.users.getOrDefault(sharee, 0) == 2) {
                    car.users.remove(sharee);
                    Vehicles.DEFAULTS.remove(sharee, car.vin);
                }
                car.info.addProperty("shareCount", shares.size());
            }
        }
    }

    private static JsonObject row(Store store, Vehicles.Vehicle car, JsonObject r) {
        Store.User sharee = store.findById(Api.str(r, "shareeGwId"));
        return Api.obj("authorizationId", Api.str(r, "authorizationId"), "vin", car.vin, "account", Api.str(r, "account"),
                "countryCode", Api.str(r, "countryCode"), "comment", Api.str(r, "comment"),
                "startTime", Api.str(r, "startTime"), "closingTime", Api.str(r, "closingTime"), "authStatus", authStatus(r),
                "nickname", sharee == null ? Api.str(r, "comment") : Api.str(sharee.profile, "nick"),
                "avatarUrl", sharee == null ? null : Api.str(sharee.profile, "avatar"),
                "phone", sharee == null ? null : sharee.phone, "roleType", "2",
                "vehicleAlias", Api.str(car.info, "vehicleNick"));
    }

    /** "0" not started yet, "1" in effect, "2" over. */
    private static String authStatus(JsonObject r) {
        long now = System.currentTimeMillis() / 1000;
        long start = Long.parseLong(Api.str(r, "startTime"));
        long closing = Long.parseLong(Api.str(r, "closingTime"));
        return now < start ? "0" : now <= closing ? "1" : "2";
    }

    /** The app sends epoch seconds as text. */
    private static long seconds(String text) {
        try {
            return Long.parseLong(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new Api.ApiError("309063", "start and closing time are required");
        }
    }

    private static void checkPeriod(long start, long closing) {
        if (closing <= start) {
            throw new Api.ApiError("309064", "the share must close after it starts");
        }
        if (closing < System.currentTimeMillis() / 1000) {
            throw new Api.ApiError("570092", "the share period is already over");
        }
    }

    /** The period of the share with {@code account} runs out now, as time would end it (test hook). */
    public static void runOut(String account) {
        Store store = StubServer.ensureStarted().store;
        String now = Long.toString(System.currentTimeMillis() / 1000 - 1);
        synchronized (store) {
            for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
                for (JsonObject r : store.list(car.vin, "shares")) {
                    if (account.equalsIgnoreCase(Api.str(r, "account"))) {
                        r.addProperty("startTime", Long.toString(Math.min(Long.parseLong(Api.str(r, "startTime")), Long.parseLong(now) - 1)));
                        r.addProperty("closingTime", now);
                    }
                }
            }
        }
    }

    /** A sharee's command is refused once her share's period is over (the app's ERROR_CODE_SHARE_EXPIRED). */
    static void checkShareInEffect(Store store, Store.User user, Vehicles.Vehicle car) {
        synchronized (store) {
            for (JsonObject r : store.list(car.vin, "shares")) {
                if (user.gwId.equals(Api.str(r, "shareeGwId")) && "2".equals(authStatus(r))) {
                    throw new Api.ApiError("570069", "the share of this vehicle has expired");
                }
            }
        }
    }

    /** A sharee's cars carry the share each came with: its id and its period (seconds). */
    static JsonArray withShares(Store store, Store.User user, JsonArray cars) {
        synchronized (store) {
            for (JsonElement e : cars) {
                JsonObject car = e.getAsJsonObject();
                for (JsonObject r : store.list(Api.str(car, "vin"), "shares")) {
                    if (user.gwId.equals(Api.str(r, "shareeGwId"))) {
                        car.addProperty("shareId", Api.str(r, "authorizationId"));
                        car.add("authInfo", Api.obj("authorizationId", Api.str(r, "authorizationId"),
                                "startTime", Api.str(r, "startTime"), "closingTime", Api.str(r, "closingTime")));
                        if ("2".equals(authStatus(r))) {
                            // the share is over: the car stays listed with its end time, but its service isn't hers to use
                            car.addProperty("signAgreementState", "1");
                        }
                    }
                }
            }
        }
        return cars;
    }

    // ---- codes ----

    private static void send(String key, String address) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        ISSUED.put(key, Api.obj("code", code, "expiresAt", System.currentTimeMillis() + CODE_MILLIS));
        OUTBOX.put(address, code);
    }

    /** A code is good once: a right one is used up, a wrong one leaves it for another try. */
    private static void checkCode(String key, String given, String wrong, String expired) {
        JsonObject issued = ISSUED.get(key);
        if (issued == null || issued.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            throw new Api.ApiError(expired, "the code has expired, request a new one");
        }
        if (given == null || !given.trim().equals(Api.str(issued, "code"))) {
            throw new Api.ApiError(wrong, "the code is wrong");
        }
        ISSUED.remove(key, issued);
    }

    // ---- binding ----

    private static Vehicles.Vehicle unowned(String vin) {
        Vehicles.Vehicle car = vin == null ? null : Vehicles.VEHICLES.get(vin.trim().toUpperCase());
        if (car == null) {
            throw new Api.ApiError("309040", "no vehicle with this VIN");
        }
        synchronized (car) {
            if (car.users.containsValue(1)) {
                throw new Api.ApiError("309041", "the vehicle already has an owner");
            }
        }
        return car;
    }

    private static void bind(Store.User user, Vehicles.Vehicle car) {
        synchronized (car) {
            if (car.users.containsValue(1)) {
                throw new Api.ApiError("309041", "the vehicle already has an owner");
            }
            car.users.put(user.gwId, 1);
        }
        Vehicles.DEFAULTS.putIfAbsent(user.gwId, car.vin);
    }

    private static String fileUrl(Store store, Store.User user, int fileId) {
        synchronized (store) {
            for (JsonObject f : store.list(user.gwId, "privateFiles")) {
                if (Api.integer(f, "fileId", -1) == fileId) {
                    return Api.str(f, "url");
                }
            }
        }
        throw new Api.ApiError("309051", "no uploaded file with id " + fileId);
    }
}
