/*
 * Stand-in for the app's backend server (not the app's code): the vehicle side. Not a server that
 * commands cars: it keeps a virtual vehicle list with capabilities, status and preferences,
 * records each remote command, answers the result poll with success after a short while, moves the
 * vehicle's stored status the way the command asks and publishes the new status over MQTT on
 * app-push/dde-status-<vin>.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Vehicles {

    /** How long the virtual vehicle takes to carry out a command. */
    static final long EXECUTION_MILLIS = Long.getLong("stubserver.commandMillis", 1500L);
    static final long STATUS_PUSH_SECONDS = 30;

    static final String DEMO_VIN = "LSTUB000000000001";

    static final String RESULT_SUCCESS = "0";
    static final String RESULT_EXECUTING = "2000";

    /** The account of someone a vehicle is shared with, made when a test first lets a sharer send. */
    static final String SHARER_ACCOUNT = "sharer@example.com";

    /** A second owner, whose car is of a type that shows its air conditioner as a full-width card (1-1-9-1-11). */
    static final String WIDE_AIR_ACCOUNT = "owner2@example.com";
    static final String WIDE_AIR_VIN = "LSTUB000000000003";

    static final class Vehicle {
        final String vin;
        final JsonObject info;
        final List<String> capabilities = new ArrayList<>();
        /** Status item code -> [value, unit]. */
        final Map<String, String[]> items = new LinkedHashMap<>();
        final JsonObject status = new JsonObject();
        final JsonObject basics = new JsonObject();
        /** gwId -> role (1 owner, 2 sharer). */
        final Map<String, Integer> users = new LinkedHashMap<>();
        /** Body image code (the state the picture shows, 1000-1081) -> image URL. */
        final Map<String, String> bodyImages = new LinkedHashMap<>();

        Vehicle(String vin, JsonObject info) {
            this.vin = vin;
            this.info = info;
        }
    }

    static final class Command {
        final String seqNo;
        final String vin;
        final String gwId;
        final String remoteType;
        /** T5 code (e.g. "0x05") or plain command type -> body. */
        final Map<String, JsonObject> instructions = new LinkedHashMap<>();
        final long sentAt = System.currentTimeMillis();
        volatile boolean done;
        volatile long doneAt;
        final boolean t5;

        Command(String seqNo, String vin, String gwId, String remoteType, boolean t5) {
            this.seqNo = seqNo;
            this.vin = vin;
            this.gwId = gwId;
            this.remoteType = remoteType;
            this.t5 = t5;
        }
    }

    static final Map<String, Vehicle> VEHICLES = new ConcurrentHashMap<>();
    static final Map<String, Command> COMMANDS = new ConcurrentHashMap<>();
    /** gwId -> default vin. */
    static final Map<String, String> DEFAULTS = new ConcurrentHashMap<>();

    /** Preference request names the basics config keeps under another name. */
    static final Map<String, String> PREFERENCE_KEYS = Map.of("postDefrost", "defrostTime", "airConditionerTime", "airConditionerStatusTime");

    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stubserver-vehicle");
        t.setDaemon(true);
        return t;
    });

    private Vehicles() {
    }

    /** Someone the vehicle is shared with sends a plain command from their own phone; returns its seqNo. */
    public static String sendAsSharer(String vin, String commandType) {
        StubServer server = StubServer.ensureStarted();
        Vehicle car = VEHICLES.get(vin);
        Store.User sharer;
        synchronized (server.store) {
            sharer = server.store.findByAccount(SHARER_ACCOUNT);
            if (sharer == null) {
                sharer = server.store.addUser(SHARER_ACCOUNT, null, null, "Sharer");
            }
        }
        synchronized (car) {
            car.users.putIfAbsent(sharer.gwId, 2);
        }
        Command c = new Command(UUID.randomUUID().toString().replace("-", ""), vin, sharer.gwId, commandType, false);
        c.instructions.put(commandType, Api.obj("vin", vin, "commandType", commandType));
        accept(server.store, server.mqtt, car, c);
        return c.seqNo;
    }

    /** Moves the vehicle's connected-service end date (yyyy-MM-dd); returns the one it had. */
    public static String setServiceEndDate(String vin, String endDate) {
        Vehicle car = VEHICLES.get(vin);
        synchronized (car) {
            String old = Api.str(car.info, "tServiceEndDate");
            car.info.addProperty("tServiceEndDate", endDate);
            return old;
        }
    }

    /** The value the vehicle reports under a status item code (e.g. 2222001, its front defrost), or null. */
    public static String item(String vin, String code) {
        Vehicle car = VEHICLES.get(vin);
        synchronized (car) {
            String[] v = car.items.get(code);
            return v == null ? null : v[0];
        }
    }

    static void register(Api.Routes routes, Store store, MqttBroker mqtt) {
        Store.User demo = store.findByAccount(Store.DEMO_ACCOUNT);
        Vehicle v = seedVehicle(DEMO_VIN);
        v.users.put(demo.gwId, 1);
        VEHICLES.put(v.vin, v);
        DEFAULTS.put(demo.gwId, v.vin);
        Store.User owner2 = store.addUser(WIDE_AIR_ACCOUNT, "70000000005", "Owner1234", "Owner");
        owner2.signedProtocols.putAll(store.protocolVersions);
        Vehicle wide = seedVehicle(WIDE_AIR_VIN);
        wide.capabilities.addAll(List.of("1-1-9-1", "1-1-9-2", "1-1-9-1-1", "1-1-9-1-2", "1-1-9-1-11"));
        wide.users.put(owner2.gwId, 1);
        VEHICLES.put(wide.vin, wide);
        DEFAULTS.put(owner2.gwId, wide.vin);
        TIMER.scheduleAtFixedRate(() -> {
            for (Vehicle each : VEHICLES.values()) {
                publish(mqtt, each, "status-" + System.currentTimeMillis());
            }
        }, STATUS_PUSH_SECONDS, STATUS_PUSH_SECONDS, TimeUnit.SECONDS);

        routes.user("GET", "app-api/api/v1.0/globalapp/vehicle/acquireVehicles", req -> VehicleSharing.withShares(store, req.user, carsInfo(req.user)));

        routes.user("POST", "app-api/api/v1.0/globalapp/vehicle/defaultVehicle", req -> {
            Vehicle car = vehicleOf(req, Api.str(req.json(), "vin"));
            DEFAULTS.put(req.user.gwId, car.vin);
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/vehicle/updateVehiclePlateNumberNickSortData", req -> {
            JsonObject dto = req.json();
            Vehicle car = vehicleOf(req, Api.str(dto, "vin"));
            synchronized (car) {
                for (Map.Entry<String, JsonElement> e : dto.entrySet()) {
                    if (!"vin".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                        car.info.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                String nick = Api.str(dto, "vehicleNick", Api.str(dto, "nickName"));
                if (nick != null) {
                    car.info.addProperty("vehicleNick", nick);
                    car.info.addProperty("vehicleName", nick);
                }
                String plate = Api.str(dto, "licenseNumber", Api.str(dto, "plateNumber"));
                if (plate != null) {
                    car.info.addProperty("licenseNumber", plate);
                    car.info.addProperty("vehicleNumber", plate);
                }
            }
            return null;
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/findVehicleCapabilityItem", req -> {
            Vehicle car = vehicleOf(req, req.q("vin"));
            return capabilityTree(car);
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/getLastStatus", req -> {
            Vehicle car = vehicleOf(req, req.q("vin"));
            return statusOf(car);
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/vehicleBasicsInfo", req -> {
            Vehicle car = vehicleOf(req, req.q("vin"));
            synchronized (car) {
                JsonObject config = car.basics.deepCopy();
                config.addProperty("vin", car.vin);
                return Api.obj("vin", car.vin, "updateTime", System.currentTimeMillis(), "config", config);
            }
        });

        routes.user("POST", "app-api/api/v1.0/vehicle/modifyVehicleRemoteCtlInfo", req -> {
            JsonObject dto = req.json();
            Vehicle car = vehicleOf(req, Api.str(dto, "vin"));
            synchronized (car) {
                for (Map.Entry<String, JsonElement> e : dto.entrySet()) {
                    if (!"vin".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                        car.basics.addProperty(PREFERENCE_KEYS.getOrDefault(e.getKey(), e.getKey()), e.getValue().getAsString());
                    }
                }
            }
            return null;
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/getVehicleBodyImageByVin", req -> {
            Vehicle car = vehicleOf(req, req.q("vin"));
            JsonArray out = new JsonArray();
            synchronized (car) {
                for (Map.Entry<String, String> e : car.bodyImages.entrySet()) {
                    out.add(Api.obj("basicDataCode", e.getKey(), "bodyImageDetailsUrl", e.getValue()));
                }
            }
            return out;
        });

        routes.user("POST", "app-api/api/v1.0/vehicle/T5/sendCmd", req -> {
            JsonObject dto = req.json();
            Vehicle car = vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            VehicleSharing.checkShareInEffect(store, req.user, car);
            // Idle charging alone goes without a PIN, as the app's idle charging screen sends it.
            if (!(dto.has("instructions") && dto.get("instructions").isJsonObject()
                    && dto.getAsJsonObject("instructions").keySet().equals(java.util.Set.of(VehicleClimate.IDLE_CHARGING)))) {
                VehicleServices.checkPin(store, req.user, Api.str(dto, "securityPassword"));
            }
            String seqNo = seqNo(dto);
            Command c = new Command(seqNo, car.vin, req.user.gwId, Api.str(dto, "remoteType"), true);
            if (dto.has("instructions") && dto.get("instructions").isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : dto.getAsJsonObject("instructions").entrySet()) {
                    c.instructions.put(e.getKey(), e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : new JsonObject());
                }
            }
            if (c.instructions.isEmpty()) {
                throw new Api.ApiError("309001", "the command has no instruction");
            }
            return accept(store, mqtt, car, c);
        });

        routes.user("POST", "app-api/api/v1.0/vehicle/sendCmd", req -> {
            JsonObject dto = req.json();
            Vehicle car = vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            VehicleSharing.checkShareInEffect(store, req.user, car);
            VehicleServices.checkPin(store, req.user, Api.str(dto, "securityPassword"));
            String seqNo = seqNo(dto);
            Command c = new Command(seqNo, car.vin, req.user.gwId, Api.str(dto, "remoteType"), false);
            c.instructions.put(Api.str(dto, "commandType", ""), dto);
            return accept(store, mqtt, car, c);
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/getRemoteCtrlResultT5", req -> {
            Command c = commandOf(req, req.q("seqNo"));
            JsonArray out = new JsonArray();
            for (String code : c.instructions.keySet()) {
                out.add(result(c, code));
            }
            return out;
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/getRemoteCtrlResult", req -> {
            Command c = commandOf(req, req.q("seqNo"));
            return result(c, c.remoteType);
        });

        routes.user("POST", "app-api/api/v1.0/vehicle/getWeyVrcHistory", req -> {
            JsonObject dto = req.json();
            Vehicle car = vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            // Type 1: the owner sees every command; type 2 (and any sharer): only the user's own.
            boolean ownOnly = !"1".equals(Api.str(dto, "type")) || car.users.get(req.user.gwId) != 1;
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                List<JsonObject> all = store.list(car.vin, "commands");
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (!ownOnly || req.user.gwId.equals(Api.str(all.get(i), "createdBy"))) {
                        rows.add(all.get(i).deepCopy());
                    }
                }
            }
            return Api.page(rows, dto);
        });
    }

    // ---- commands ----

    static String seqNo(JsonObject dto) {
        String seqNo = Api.str(dto, "seqNo");
        if (seqNo == null || seqNo.isEmpty()) {
            throw new Api.ApiError("309002", "seqNo is required");
        }
        if (COMMANDS.containsKey(seqNo)) {
            throw new Api.ApiError("309003", "a command with this seqNo was already sent");
        }
        return seqNo;
    }

    static JsonObject accept(Store store, MqttBroker mqtt, Vehicle car, Command c) {
        COMMANDS.put(c.seqNo, c);
        Store.User user = store.findById(c.gwId);
        synchronized (store) {
            store.list(car.vin, "commands").add(Api.obj(
                    "id", store.list(car.vin, "commands").size() + 1,
                    "seqNo", c.seqNo, "vin", car.vin, "remoteType", String.join(",", c.instructions.keySet()),
                    "cmdType", c.remoteType, "cmdName", String.join(",", c.instructions.keySet()),
                    "createdAt", c.sentAt, "sendTime", c.sentAt, "modifiedAt", c.sentAt, "createdBy", c.gwId,
                    "nick", user == null ? "" : Api.str(user.profile, "nick"),
                    "avatar", user == null ? "" : Api.str(user.profile, "avatar"),
                    "status", RESULT_EXECUTING, "resultCode", RESULT_EXECUTING, "resultMsg", "", "isDeleted", 0,
                    "params", Api.GSON.toJson(c.instructions)));
        }
        TIMER.schedule(() -> complete(store, mqtt, car, c), EXECUTION_MILLIS, TimeUnit.MILLISECONDS);
        return Api.obj("seqNo", c.seqNo);
    }

    /** The virtual vehicle carries the command out: its status moves, the record closes, MQTT tells. */
    private static void complete(Store store, MqttBroker mqtt, Vehicle car, Command c) {
        synchronized (car) {
            for (Map.Entry<String, JsonObject> e : c.instructions.entrySet()) {
                if (c.t5) {
                    applyT5(car, e.getKey(), e.getValue());
                } else {
                    applyPlain(car, e.getKey(), e.getValue());
                }
            }
            c.doneAt = System.currentTimeMillis();
            car.status.addProperty("updateTime", c.doneAt);
            car.status.addProperty("acquisitionTime", c.doneAt);
        }
        c.done = true;
        synchronized (store) {
            for (JsonObject r : store.list(car.vin, "commands")) {
                if (c.seqNo.equals(Api.str(r, "seqNo"))) {
                    r.addProperty("status", RESULT_SUCCESS);
                    r.addProperty("resultCode", RESULT_SUCCESS);
                    r.addProperty("responseTime", Long.toString(c.doneAt));
                    r.addProperty("modifiedAt", c.doneAt);
                }
            }
        }
        publish(mqtt, car, c.seqNo);
        Messages.deliver(store, c.gwId, Messages.VEHICLE, "Remote control",
                "Command " + String.join(", ", c.instructions.keySet()) + " carried out on " + Api.str(car.info, "vehicleNick") + ".",
                c.seqNo);
    }

    private static JsonObject result(Command c, String remoteType) {
        boolean done = c.done;
        return Api.obj("remoteType", remoteType, "commandType", c.remoteType,
                "resultCode", done ? RESULT_SUCCESS : RESULT_EXECUTING, "resultMsg", done ? "success" : "executing",
                "resultTime", done ? c.doneAt : null);
    }

    /** T5 instructions: switchOrder "1" turns on/opens, "2" turns off/closes. */
    static void applyT5(Vehicle car, String code, JsonObject body) {
        String order = Api.str(body, "switchOrder");
        String on = "1".equals(order) ? "1" : "0";
        switch (code) {
            case "0x03": // remote start
                set(car, "2016001", "1".equals(on) ? "2" : "0");
                set(car, "2002032", on);
                set(car, "2202001", on);
                car.status.addProperty("hyEngSts", on);
                break;
            case "0x04": { // air conditioner
                JsonObject ac = body.has("airConditioner") && body.get("airConditioner").isJsonObject()
                        ? body.getAsJsonObject("airConditioner") : new JsonObject();
                String acOn = "1".equals(Api.str(ac, "switchOrder", order)) ? "1" : "0";
                set(car, "2202001", acOn);
                String temp = Api.str(ac, "temperature");
                if ("1".equals(acOn) && temp != null) {
                    set(car, "2202003", temp);
                    set(car, "2202004", temp);
                }
                break;
            }
            case "0x05": // door locks
                set(car, "2208001", on);
                break;
            case "0x08": { // windows, sunroof
                JsonObject w = body.has("window") && body.get("window").isJsonObject() ? body.getAsJsonObject("window") : null;
                if (w != null) {
                    window(car, w, "leftFront", "2210001");
                    window(car, w, "rightFront", "2210002");
                    window(car, w, "leftBack", "2210003");
                    window(car, w, "rightBack", "2210004");
                    if (w.has("skyLight") && !w.get("skyLight").isJsonNull()) {
                        set(car, "2210005", w.get("skyLight").getAsInt() > 0 ? "1" : "3");
                    }
                }
                break;
            }
            case "0x09": // trunk
                set(car, "2206001", on);
                break;
            case "0x0B": { // defrost
                JsonObject d = body.has("defrost") && body.get("defrost").isJsonObject() ? body.getAsJsonObject("defrost") : new JsonObject();
                if ("1".equals(Api.str(d, "defrostFront"))) {
                    set(car, "2222001", "1".equals(Api.str(d, "switchOrder", order)) ? "1" : "0");
                }
                if ("1".equals(Api.str(d, "defrostBack"))) {
                    set(car, "2210032", "1".equals(Api.str(d, "switchOrder", order)) ? "1" : "0");
                }
                break;
            }
            default:
                VehicleCharging.apply(car, code, body);
                VehicleClimate.apply(car, code, body);
                VehicleHome.apply(car, code, body);
                break;
        }
    }

    /** Plain (pre-T5) command types: 1/2 engine, 3/4 air conditioner, 5/6 locks, 14/15 trunk. */
    static void applyPlain(Vehicle car, String type, JsonObject dto) {
        switch (type) {
            case "1":
            case "2":
                applyT5(car, "0x03", Api.obj("switchOrder", type));
                break;
            case "3":
            case "4":
                applyT5(car, "0x04", Api.obj("airConditioner", Api.obj("switchOrder", "3".equals(type) ? "1" : "2",
                        "temperature", Api.str(dto, "heatTemp"))));
                break;
            case "5":
            case "6":
                set(car, "2208001", "5".equals(type) ? "1" : "0");
                break;
            case "14":
            case "15":
                set(car, "2206001", "14".equals(type) ? "1" : "0");
                break;
            default:
                break;
        }
    }

    private static void window(Vehicle car, JsonObject w, String key, String code) {
        if (w.has(key) && !w.get(key).isJsonNull()) {
            set(car, code, w.get(key).getAsInt() > 0 ? "2" : "1");
        }
    }

    static void set(Vehicle car, String code, String value) {
        String[] old = car.items.get(code);
        car.items.put(code, new String[]{value, old == null ? "" : old[1]});
    }

    static void publish(MqttBroker mqtt, Vehicle car, String transactionId) {
        JsonObject message = Api.obj("data", statusOf(car), "transactionId", transactionId, "vin", car.vin);
        try {
            mqtt.publish("app-push/dde-status-" + car.vin, Api.GSON.toJson(message));
        } catch (RuntimeException e) {
            System.err.println("stubserver: MQTT publish failed: " + e);
        }
    }

    // ---- lookups ----

    private static Command commandOf(Req req, String seqNo) {
        Command c = seqNo == null ? null : COMMANDS.get(seqNo);
        if (c == null || !c.gwId.equals(req.user.gwId)) {
            throw new Api.ApiError("309004", "no command with this seqNo");
        }
        return c;
    }

    /** A vehicle the signed-in user owns or shares; the user's default one when no vin is given. */
    static Vehicle vehicleOf(Req req, String vin) {
        String key = vin == null || vin.isEmpty() ? DEFAULTS.get(req.user.gwId) : vin;
        Vehicle car = key == null ? null : VEHICLES.get(key);
        if (car == null || !car.users.containsKey(req.user.gwId)) {
            throw new Api.ApiError("309005", "the vehicle is not bound to this account");
        }
        return car;
    }

    static JsonArray carsInfo(Store.User user) {
        JsonArray out = new JsonArray();
        String def = DEFAULTS.get(user.gwId);
        for (Vehicle car : VEHICLES.values()) {
            Integer role = car.users.get(user.gwId);
            if (role == null) {
                continue;
            }
            synchronized (car) {
                JsonObject o = car.info.deepCopy();
                o.addProperty("defaultVehicle", car.vin.equals(def));
                o.addProperty("ownership", role == 1 ? 0 : 1);
                o.addProperty("serviceType", serviceType(car));
                o.addProperty("updateTime", System.currentTimeMillis());
                out.add(o);
            }
        }
        return out;
    }

    /** The user's vehicles in the shape of MineData.userCarAppVOS. */
    static JsonArray carsOf(Store store, Store.User user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : carsInfo(user)) {
            JsonObject car = e.getAsJsonObject();
            out.add(Api.obj("id", Api.str(car, "vehicleId"), "brandName", Api.str(car, "brandName"),
                    "seriesName", Api.str(car, "appShowSeriesName"), "modelName", Api.str(car, "modelName"),
                    "modelMarketingName", Api.str(car, "vtypeName")));
        }
        return out;
    }

    /** Subscription state from the service end date: "0" none, "1" subscribed, "2" expired. */
    static String serviceType(Vehicle car) {
        String end = Api.str(car.info, "tServiceEndDate", "");
        if (end.isEmpty()) {
            return "0";
        }
        return end.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? "2" : "1";
    }

    static JsonObject statusOf(Vehicle car) {
        synchronized (car) {
            JsonObject o = car.status.deepCopy();
            o.addProperty("serviceStatus", "2".equals(serviceType(car)) ? "0" : "1");
            JsonArray items = new JsonArray();
            for (Map.Entry<String, String[]> e : car.items.entrySet()) {
                items.add(Api.obj("code", e.getKey(), "value", e.getValue()[0], "unit", e.getValue()[1]));
            }
            o.add("items", items);
            return o;
        }
    }

    static JsonObject capabilityTree(Vehicle car) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int id = 1;
        for (String code : car.capabilities) {
            String group = code.substring(0, code.indexOf('-') < 0 ? code.length() : code.indexOf('-'));
            JsonObject g = groups.get(group);
            if (g == null) {
                g = Api.obj("checked", true, "functionCode", group, "functionName", group, "id", id++, "children", new JsonArray());
                groups.put(group, g);
            }
            if (!code.equals(group)) {
                g.getAsJsonArray("children").add(Api.obj("checked", true, "functionCode", code, "functionName", code,
                        "id", id++, "children", new JsonArray()));
            }
        }
        JsonArray tree = new JsonArray();
        groups.values().forEach(tree::add);
        return Api.obj("vin", car.vin, "updateTime", System.currentTimeMillis(), "treeVO", tree);
    }

    // ---- the virtual vehicle ----

    static Vehicle seedVehicle(String vin) {
        JsonObject info = Api.obj(
                "vin", vin, "modelId", "M01", "agreementVersion", "T5-1.0", "airConditionModel", 2,
                "belongPlatform", "T5", "bluetoothAbility", false, "brandCode", "B01", "brandName", "Stand-in",
                "powerType", "PHEV", "buyDate", "2024-01-01", "color", "White", "engineNo", "E0001",
                "engineType", "E1", "etype", 4, "hasIdNo", 1, "hasScyPwd", 1, "hasSsWin", 1, "hasWinControl", 1,
                "licenseNumber", "A001AA", "lat", 55.7558, "lon", 37.6173, "modelName", "Stand-in SUV",
                "realNameAuth", "1", "shareCount", 0, "styleName", "2024",
                "tServiceStatus", "2", "tankCapacity", 60.0, "type", 1, "vtypeName", "Stand-in SUV",
                "vehicleNick", "My car", "vtype", "SUV", "telematicsType", "new", "rudder", "1",
                "vehicleId", "V" + vin.substring(vin.length() - 6), "vehicleCenterId", "C" + vin.substring(vin.length() - 6),
                "signAgreementState", "2", "currentVersion", "1", "userAgreementVersion", "1", "modelCode", "MC01",
                "simVerifyState", "4", "salesMarket", "EUR", "tServiceStartDate", "2024-01-01",
                "tServiceEndDate", "2034-01-01", "appShowSeriesName", "Stand-in SUV", "vehicleName", "My car",
                "vehicleNumber", "A001AA", "sort", "0", "fontColor", "1", "darkModeBgFontColor", "1",
                "imageUrl", Uploads.save("vehicle.png", Config.png(new Color(0x88, 0x88, 0x90))));
        Vehicle car = new Vehicle(vin, info);
        // The app's body picture codes (VeCarImgExt: 1000-1077, 1080, 1081), one placeholder each.
        byte[] body = Config.png(new Color(0x88, 0x88, 0x90));
        for (int code = 1000; code <= 1081; code++) {
            if (code != 1078 && code != 1079) {
                car.bodyImages.put(Integer.toString(code), Uploads.save("body-" + code + ".png", body));
            }
        }
        for (String code : ("1-1-1 1-1-1-1 1-1-1-2 1-1-2 1-1-2-1 1-1-2-2 1-1-3 1-1-3-1 1-1-3-2 1-1-3-3 1-1-4 1-1-4-1 1-1-4-2 1-1-5 1-1-5-1 1-1-5-2 "
                + "1-1-6 1-1-6-1 1-1-6-2 1-1-7 1-1-7-1 1-1-7-2 1-1-9 1-1-9-1-5 1-1-9-1-9 1-1-9-1-10 "
                + "1-1-9-1-6 1-1-10 1-1-13 1-1-15 1-1-18 1-1-25 1-2-17 1-4 1-8 1-13 1-14 3-1").split(" ")) {
            car.capabilities.add(code);
        }
        String seed = "2201001=22;2103010=12345:km;2210001=1;2210002=1;2210003=1;2210004=1;2210005=3;2208001=0;"
                + "2206002=0;2206004=0;2206003=0;2206005=0;2206001=0;2212001=0;2202001=0;2016001=0;2002032=0;"
                + "2101001=250:kPa;2101002=250:kPa;2101003=250:kPa;2101004=250:kPa;2102001=0;2102002=0;2102003=0;"
                + "2102004=0;2101005=25:°C;2101006=25:°C;2101007=25:°C;2101008=25:°C;2210010=1;2210011=1;"
                + "2210012=1;2210013=1;2220001=0;2220002=0;2220003=0;2220004=0;2017002=40:L;2013005=76:%;"
                + "2202003=22;2202004=22;2222001=0;2210032=0;2011007=450:km;2011501=60:km;2013021=76:%";
        for (String item : seed.split(";")) {
            String[] kv = item.split("=", 2);
            String[] vu = kv[1].split(":", 2);
            car.items.put(kv[0], new String[]{vu[0], vu.length > 1 ? vu[1] : ""});
        }
        long now = System.currentTimeMillis();
        Api.put(car.status, "acquisitionTime", now);
        Api.put(car.status, "updateTime", now);
        Api.put(car.status, "uploadTime", now);
        Api.put(car.status, "deviceId", "D" + vin.substring(vin.length() - 6));
        Api.put(car.status, "latitude", 55.7558);
        Api.put(car.status, "longitude", 37.6173);
        Api.put(car.status, "oilQty", 3); // the fuel level in quarters (0 reserve), as the home's gauge reads it
        Api.put(car.status, "tankCapacity", 60.0);
        Api.put(car.status, "hyEngSts", "0");
        for (String kv : ("engineStatusTime=600;defrostTime=600;airConditionerStatusTime=600;airConditionerTemperature=22;"
                + "seatHeatingControlTime=600;rearDefrostTime=600;frontDefrostTime=600;quickSettings=1,2,4,9").split(";")) {
            String[] p = kv.split("=", 2);
            car.basics.addProperty(p[0], p[1]);
        }
        return car;
    }
}
