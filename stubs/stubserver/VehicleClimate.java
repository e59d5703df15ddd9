/*
 * Stand-in for the app's backend server (not the app's code): climate, comfort, fridge and battery
 * preconditioning. It gives the demo vehicle the capabilities and status items these screens read
 * (front seats heated and ventilated in three levels, back seats on or off)
 * and moves that status when the virtual vehicle carries out a seat (T5 code 0x0A), fridge (0x38),
 * battery activation (0x18), charge limit (0x2D), idle charging (0x12) or steering wheel (0x19)
 * instruction. The battery pack preheat plan is kept per vehicle and sent to the vehicle as a
 * command (0x10) whose result the app polls.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

final class VehicleClimate {

    static final String SEAT = "0x0A";
    static final String PREHEAT = "0x10";
    static final String IDLE_CHARGING = "0x12";
    static final String ACTIVATION = "0x18";
    static final String STEERING_WHEEL = "0x19";
    static final String CHARGE_LIMIT = "0x2D";
    static final String FRIDGE = "0x38";

    /** Seat status codes (left-hand drive): left front, right front, left back, right back. */
    static final String[] SEAT_HEAT = {"2220001", "2220002", "2424001", "2424002"};
    static final String[] SEAT_VENT = {"2220003", "2220004", "2220018", "2220021"};
    static final String[] SEAT_KEYS = {"leftFront", "rightFront", "leftBack", "rightBack"};

    /** Fridge power, working mode, set temperature, remaining run time. */
    static final String FRIDGE_POWER = "2444163";
    static final String FRIDGE_MODE = "2444164";
    static final String FRIDGE_TEMP = "2444165";
    static final String FRIDGE_TIME = "2444169";

    static final String BATTERY_PREHEAT = "2042071";
    static final String PLUGGED_IN = "2042238";
    static final String ACTIVE_HEAT = "2012687";
    static final String CHARGE_LIMIT_SET = "2042280";
    static final String CHARGE_LIMIT_ANSWER = "2042237";
    static final String STEERING_WHEEL_HEAT = "2060016";

    /** Activation function types: 2 warms the battery while plugged in, 3 keeps it warm actively. */
    static final String FUNCTION_PLUGGED_IN = "2";
    static final String FUNCTION_ACTIVE_HEAT = "3";

    /** Preheat plan states as the app reads them: 0 off, 1 on. */
    static final String PLAN_OFF = "0";
    static final String PLAN_ON = "1";

    private VehicleClimate() {
    }

    static void register(Api.Routes routes, Store store, MqttBroker mqtt) {
        Vehicles.Vehicle demo = Vehicles.VEHICLES.get(Vehicles.DEMO_VIN);
        synchronized (demo) {
            for (String code : ("1-1-9-1 1-1-9-2 1-1-9-1-1 1-1-9-1-2 1-1-9-3 1-1-1-3 1-1-10-1 1-1-10-2 1-1-10-1-1 1-1-10-1-29 1-1-10-1-17 "
                    + "1-1-10-1-9 1-1-10-1-10 1-1-10-1-15 1-1-10-1-19 1-1-10-1-11 1-1-10-1-12 1-1-14 1-1-14-1 1-1-14-1-1 "
                    + "1-1-14-1-2 1-1-14-1-3 1-1-14-1-4 1-2-32-9 1-1-17 1-1-28 1-1-29 1-1-30 1-1-30-1 1-1-30-2 1-1-31 1-1-33 "
                    + "1-1-38 1-1-38-1 1-1-38-2 1-1-38-3 1-1-38-5 1-1-38-6 1-1-21 1-1-21-1 1-1-21-2").split(" ")) {
                if (!demo.capabilities.contains(code)) {
                    demo.capabilities.add(code);
                }
            }
            for (String code : new String[]{SEAT_HEAT[2], SEAT_HEAT[3], SEAT_VENT[2], SEAT_VENT[3], FRIDGE_POWER, FRIDGE_TIME,
                    BATTERY_PREHEAT, PLUGGED_IN, ACTIVE_HEAT, STEERING_WHEEL_HEAT}) {
                demo.items.putIfAbsent(code, new String[]{"0", ""});
            }
            demo.items.putIfAbsent(FRIDGE_MODE, new String[]{"2", ""});
            demo.items.putIfAbsent(FRIDGE_TEMP, new String[]{"4", "°C"});
            demo.items.putIfAbsent(CHARGE_LIMIT_SET, new String[]{"100", "%"});
            // The seat levels kept with the preferences: none picked yet.
            for (String seat : SEAT_KEYS) {
                demo.basics.addProperty(seat + "Seat", "0");
            }
        }

        String batPack = "app-api/api/v1.0/vehicleBatPack/";
        routes.user("GET", batPack + "queryBatPackPreheatPlan", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            synchronized (store) {
                List<JsonObject> plans = store.list(car.vin, "preheatPlans");
                return plans.isEmpty() ? null : plans.get(0).deepCopy();
            }
        });

        routes.user("POST", batPack + "setBatPackPreheatPlan", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            boolean on = Boolean.parseBoolean(Api.str(dto, "switchOrder"));
            String start = Api.str(dto, "startTime");
            if (on && (start == null || !start.matches("\\d+"))) {
                throw new Api.ApiError("309050", "the preheat plan needs a departure time");
            }
            String seqNo = Vehicles.seqNo(dto);
            synchronized (store) {
                List<JsonObject> plans = store.list(car.vin, "preheatPlans");
                if (!on && plans.isEmpty()) {
                    throw new Api.ApiError("309051", "no preheat plan to cancel");
                }
                String time = on ? start : Api.str(plans.get(0), "startTime");
                plans.clear();
                plans.add(Api.obj("vin", car.vin, "status", on ? PLAN_ON : PLAN_OFF, "startTime", time));
            }
            Vehicles.Command c = new Vehicles.Command(seqNo, car.vin, req.user.gwId, PREHEAT, true);
            c.instructions.put(PREHEAT, Api.obj("switchOrder", on ? "1" : "2"));
            return Vehicles.accept(store, mqtt, car, c);
        });
    }

    /** The virtual vehicle carries out one of this group's instructions (caller holds the car's lock). */
    static void apply(Vehicles.Vehicle car, String code, JsonObject body) {
        boolean on = "1".equals(Api.str(body, "switchOrder"));
        switch (code) {
            case SEAT: {
                JsonObject seat = body.has("seat") && body.get("seat").isJsonObject() ? body.getAsJsonObject("seat") : new JsonObject();
                boolean seatOn = "1".equals(Api.str(seat, "switchOrder"));
                boolean vent = "2".equals(Api.str(seat, "operationMode"));
                for (int i = 0; i < SEAT_KEYS.length; i++) {
                    String level = Api.str(seat, SEAT_KEYS[i], "0");
                    Vehicles.set(car, (vent ? SEAT_VENT : SEAT_HEAT)[i], seatOn && level.matches("[0-3]") ? level : "0");
                    Vehicles.set(car, (vent ? SEAT_HEAT : SEAT_VENT)[i], "0");
                }
                break;
            }
            case FRIDGE: {
                JsonObject fridge = body.has("refrigerator") && body.get("refrigerator").isJsonObject()
                        ? body.getAsJsonObject("refrigerator") : new JsonObject();
                String order = Api.str(fridge, "switchOrder", "2");
                if ("2".equals(order)) {
                    Vehicles.set(car, FRIDGE_POWER, "0");
                    Vehicles.set(car, FRIDGE_TIME, "0");
                    break;
                }
                Vehicles.set(car, FRIDGE_POWER, "1");
                set(car, FRIDGE_MODE, Api.str(fridge, "operationMode"));
                set(car, FRIDGE_TEMP, Api.str(fridge, "temperature"));
                set(car, FRIDGE_TIME, Api.str(fridge, "operationTime"));
                break;
            }
            case ACTIVATION: {
                JsonObject activation = body.has("activation") && body.get("activation").isJsonObject()
                        ? body.getAsJsonObject("activation") : new JsonObject();
                String type = Api.str(activation, "functionType");
                String value = "1".equals(Api.str(activation, "switchOrder")) ? "1" : "0";
                if (FUNCTION_PLUGGED_IN.equals(type)) {
                    Vehicles.set(car, PLUGGED_IN, value);
                } else if (FUNCTION_ACTIVE_HEAT.equals(type)) {
                    Vehicles.set(car, ACTIVE_HEAT, value);
                }
                break;
            }
            case CHARGE_LIMIT: {
                JsonObject soc = body.has("soc") && body.get("soc").isJsonObject() ? body.getAsJsonObject("soc") : new JsonObject();
                set(car, CHARGE_LIMIT_SET, Api.str(soc, "value"));
                set(car, CHARGE_LIMIT_ANSWER, Api.str(soc, "value"));
                break;
            }
            case STEERING_WHEEL:
                Vehicles.set(car, STEERING_WHEEL_HEAT, on ? "1" : "0");
                break;
            case PREHEAT:
                Vehicles.set(car, BATTERY_PREHEAT, on ? PLAN_ON : PLAN_OFF);
                break;
            case IDLE_CHARGING:
                // The 12 V battery is topped up for the minutes asked; nothing the app reads changes.
                break;
            default:
                break;
        }
    }

    private static void set(Vehicles.Vehicle car, String code, String value) {
        if (value != null && !value.isEmpty()) {
            Vehicles.set(car, code, value);
        }
    }
}
