/*
 * Stand-in for the app's backend server (not the app's code): charging and the sliding door. The
 * charging plan the app sets is kept per vehicle and sent to the virtual vehicle as a command
 * (T5 code 0x01 with the plan's switch) whose result the app polls; once carried out, the vehicle
 * waits for its plan or, with the plan off, charges at once while plugged in. The app's charge
 * button sends 0x01 itself: switchOrder 1 starts charging now, 2 stops it. Each charging session is
 * logged per vehicle and the charge log query pages those sessions. A sliding door appointment (T5
 * code 0x22) is held for the minutes the app asked for, then lapses; cancelling ends it at once.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class VehicleCharging {

    static final String CHARGING = "0x01";
    static final String SLIDING_DOOR = "0x22";

    /** Status item codes: SOC, plan mode (1 plan, 0 at once), work state, charger connection, door task. */
    static final String SOC = "2013005";
    static final String CHAR_MODEL = "2013023";
    static final String CHAR_STATUS = "2041142";
    static final String CHAR_CONTROL = "2042082";
    static final String DOOR_TASK = "2444068";

    /** Charger work states (charStatus). */
    static final String WORK_STANDBY = "0";
    static final String WORK_CHARGING = "1";
    static final String WORK_WAIT_PLAN = "2";
    static final String WORK_STOPPED = "4";

    /** The end time the app sends for "charge until full". */
    static final String UNTIL_FULL = "-1";

    private static Store store;

    private VehicleCharging() {
    }

    static void register(Api.Routes routes, Store store, MqttBroker mqtt) {
        VehicleCharging.store = store;
        Vehicles.Vehicle demo = Vehicles.VEHICLES.get(Vehicles.DEMO_VIN);
        synchronized (demo) {
            // The demo vehicle stands plugged in, charging at once (no plan), at a charger the app
            // may start and stop (chargingMode 1).
            demo.items.putIfAbsent(CHAR_CONTROL, new String[]{"1", ""});
            demo.status.addProperty("chargingMode", "1");
            demo.items.putIfAbsent(CHAR_STATUS, new String[]{WORK_STANDBY, ""});
            demo.items.putIfAbsent(CHAR_MODEL, new String[]{"0", ""});
            // It holds no sliding door appointment (its status reports the item from the start).
            demo.items.putIfAbsent(DOOR_TASK, new String[]{"0", ""});
            // Its charge limit may be changed on the plan screen, a plan may charge until full, its
            // history be listed and its charging be started and stopped.
            for (String code : "1-1-40 1-1-14-1-5 1-1-14-2 1-1-14-3 1-1-14-3-1 1-1-14-3-2".split(" ")) {
                if (!demo.capabilities.contains(code)) {
                    demo.capabilities.add(code);
                }
            }
        }

        String charge = "app-api/api/v1.0/vehicleCharge/";
        routes.user("GET", charge + "getChargingInfos", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            JsonArray plans = new JsonArray();
            synchronized (store) {
                for (JsonObject p : store.list(car.vin, "chargePlans")) {
                    JsonObject out = p.deepCopy();
                    out.addProperty("startRemainTime", remainMinutes(p));
                    plans.add(out);
                }
            }
            return Api.obj("chargePlanList", plans);
        });

        routes.user("POST", charge + "setChargingPlan", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            boolean enable = Boolean.parseBoolean(Api.str(dto, "enable"));
            String start = Api.str(dto, "startTime");
            if (enable && !isMillis(start)) {
                throw new Api.ApiError("309030", "the plan needs a start time");
            }
            String seqNo = Vehicles.seqNo(dto);
            synchronized (store) {
                List<JsonObject> plans = store.list(car.vin, "chargePlans");
                plans.clear();
                if (enable) {
                    String end = Api.str(dto, "endTime");
                    plans.add(Api.obj("planId", Long.parseLong(store.newId()), "vin", car.vin,
                            "planType", Api.str(dto, "planType", "0"), "weeks", Api.str(dto, "weeks"),
                            "startTime", start, "endTime", isMillis(end) && !UNTIL_FULL.equals(end) ? end : null,
                            "sendTime", Long.toString(System.currentTimeMillis())));
                }
            }
            Vehicles.Command c = new Vehicles.Command(seqNo, car.vin, req.user.gwId, CHARGING, true);
            // The record tells what the car then does: with a plan it stops to wait, without one it charges.
            c.instructions.put(CHARGING, Api.obj("plan", enable ? "1" : "2", "switchOrder", enable ? "2" : "1"));
            return Vehicles.accept(store, mqtt, car, c);
        });

        routes.user("POST", charge + "getChargeLogs", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                List<JsonObject> all = store.list(car.vin, "chargeLogs");
                for (int i = all.size() - 1; i >= 0; i--) {
                    rows.add(all.get(i));
                }
            }
            return Api.page(rows, dto);
        });

        String door = "app-api/api/v1.0/slideDoor/";
        routes.user("POST", door + "openSlideDoor", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            int type = Api.integer(dto, "type", 0);
            int minutes = Api.integer(dto, "validityPeriod", 0);
            if (type < 1 || type > 3) {
                throw new Api.ApiError("309040", "choose the left door, the right door or both");
            }
            if (minutes <= 0) {
                throw new Api.ApiError("309041", "the appointment needs a validity period");
            }
            String seqNo = Vehicles.seqNo(dto);
            synchronized (store) {
                List<JsonObject> tasks = store.list(car.vin, "slidingDoorTasks");
                tasks.clear();
                tasks.add(Api.obj("seqNo", seqNo, "type", type, "validityPeriod", minutes,
                        "until", System.currentTimeMillis() + minutes * 60_000L));
            }
            Vehicles.TIMER.schedule(() -> lapse(car, seqNo), minutes, TimeUnit.MINUTES);
            return door(store, mqtt, req, car, seqNo, "1", type);
        });

        routes.user("POST", door + "cancelSlideDoor", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            String seqNo = Vehicles.seqNo(dto);
            synchronized (store) {
                List<JsonObject> tasks = store.list(car.vin, "slidingDoorTasks");
                if (tasks.isEmpty()) {
                    throw new Api.ApiError("309042", "no sliding door appointment to cancel");
                }
                tasks.clear();
            }
            return door(store, mqtt, req, car, seqNo, "2", 0);
        });
    }

    private static JsonObject door(Store store, MqttBroker mqtt, Req req, Vehicles.Vehicle car, String seqNo, String order, int type) {
        Vehicles.Command c = new Vehicles.Command(seqNo, car.vin, req.user.gwId, SLIDING_DOOR, true);
        c.instructions.put(SLIDING_DOOR, Api.obj("switchOrder", order, "type", type));
        return Vehicles.accept(store, mqtt, car, c);
    }

    /**
     * The virtual vehicle carries out a charging or sliding door instruction (caller holds the car's lock).
     * A held door appointment reports its doors as the app reads them: 2 left, 3 right, 4 both (type 1-3 plus one).
     */
    static void apply(Vehicles.Vehicle car, String code, JsonObject body) {
        boolean on = "1".equals(Api.str(body, "switchOrder"));
        if (SLIDING_DOOR.equals(code)) {
            Vehicles.set(car, DOOR_TASK, on ? Integer.toString(Api.integer(body, "type", 0) + 1) : "0");
        } else if (CHARGING.equals(code) && body.has("plan")) {
            boolean plan = "1".equals(Api.str(body, "plan"));
            Vehicles.set(car, CHAR_MODEL, plan ? "1" : "0");
            if (plan && "1".equals(item(car, CHAR_CONTROL))) {
                endSession(car);
                Vehicles.set(car, CHAR_STATUS, WORK_WAIT_PLAN);
            } else if (!plan) {
                charge(car);
            }
        } else if (CHARGING.equals(code) && on) {
            charge(car);
        } else if (CHARGING.equals(code) && WORK_CHARGING.equals(item(car, CHAR_STATUS))) {
            endSession(car);
            Vehicles.set(car, CHAR_STATUS, WORK_STOPPED);
        }
    }

    /** Charging starts, with a session of its own, unless the car is unplugged, full or charging already. */
    private static void charge(Vehicles.Vehicle car) {
        String soc = item(car, SOC);
        boolean full = soc != null && Double.parseDouble(soc) >= 100;
        if ("1".equals(item(car, CHAR_CONTROL)) && !full && !WORK_CHARGING.equals(item(car, CHAR_STATUS))) {
            Vehicles.set(car, CHAR_STATUS, WORK_CHARGING);
            synchronized (store) {
                store.list(car.vin, "chargeLogs").add(Api.obj("startTime", Long.toString(System.currentTimeMillis()), "endTime", null));
            }
        }
    }

    /** Charging stops: the open session gets its end time. */
    private static void endSession(Vehicles.Vehicle car) {
        if (!WORK_CHARGING.equals(item(car, CHAR_STATUS))) {
            return;
        }
        synchronized (store) {
            for (JsonObject log : store.list(car.vin, "chargeLogs")) {
                if (Api.str(log, "endTime") == null) {
                    log.addProperty("endTime", Long.toString(System.currentTimeMillis()));
                }
            }
        }
    }

    /** The appointment's minutes are over: unless cancelled or replaced, the door task ends. */
    private static void lapse(Vehicles.Vehicle car, String seqNo) {
        synchronized (store) {
            List<JsonObject> tasks = store.list(car.vin, "slidingDoorTasks");
            if (!tasks.removeIf(t -> seqNo.equals(Api.str(t, "seqNo")))) {
                return;
            }
        }
        synchronized (car) {
            Vehicles.set(car, DOOR_TASK, "0");
        }
    }

    private static String item(Vehicles.Vehicle car, String code) {
        String[] v = car.items.get(code);
        return v == null ? null : v[0];
    }

    private static boolean isMillis(String text) {
        return text != null && text.matches("-?\\d+");
    }

    /**
     * Minutes until the plan next starts: its start time, or for a repeating plan (planType not 0)
     * that time of day on the next of its weekdays (as the app numbers them: 1 Sunday ... 7 Saturday).
     */
    private static String remainMinutes(JsonObject plan) {
        long now = System.currentTimeMillis();
        ZonedDateTime next = Instant.ofEpochMilli(Long.parseLong(Api.str(plan, "startTime"))).atZone(ZoneId.systemDefault());
        if (!"0".equals(Api.str(plan, "planType"))) {
            List<String> days = Arrays.asList(Api.str(plan, "weeks", "1,2,3,4,5,6,7").split(","));
            for (int i = 0; i < 400 && (next.toInstant().toEpochMilli() <= now
                    || !days.contains(Integer.toString(next.getDayOfWeek().getValue() % 7 + 1))); i++) {
                next = next.plusDays(1);
            }
        }
        return Long.toString(Math.max(0, next.toInstant().toEpochMilli() - now) / 60_000L);
    }
}
