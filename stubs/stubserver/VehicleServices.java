/*
 * Stand-in for the app's backend server (not the app's code): the vehicle services around remote
 * control — the security PIN (kept as the MD5 text the app sends), T-Service agreement signing,
 * service subscriptions, TBox status, appointment plans and one-button comfort templates. Each is
 * stored per vehicle from what the app sent and returned from there.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class VehicleServices {

    /** The seeded owners' PIN. */
    static final String DEMO_PIN = "123456";
    static final String CODE_PIN_WRONG = "308026";

    private VehicleServices() {
    }

    static void register(Api.Routes routes, Store store) {
        synchronized (store) {
            for (String account : new String[]{Store.DEMO_ACCOUNT, Vehicles.WIDE_AIR_ACCOUNT}) {
                Store.User owner = store.findByAccount(account);
                owner.profile.addProperty("securityPin", md5(DEMO_PIN));
                owner.profile.addProperty("isSecurityPasswordExist", 1);
            }
        }

        routes.user("POST", "app-api/api/v1.0/userAuth/checkSecurityPassword", req -> {
            checkPin(store, req.user, Api.str(req.json(), "securityPassword"));
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/userAuth/updateSecurityPassword", req -> {
            JsonObject dto = req.json();
            String pin = Api.str(dto, "securityPasswordNew");
            if (pin == null || pin.isEmpty()) {
                throw new Api.ApiError("308027", "the new PIN is required");
            }
            synchronized (store) {
                String old = Api.str(req.user.profile, "securityPin");
                String given = Api.str(dto, "securityPassword");
                if (old != null && given != null && !old.equalsIgnoreCase(given)) {
                    throw new Api.ApiError(CODE_PIN_WRONG, "the PIN is wrong");
                }
                req.user.profile.addProperty("securityPin", pin);
                req.user.profile.addProperty("isSecurityPasswordExist", 1);
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/userAuth/OpenFromClose", req -> {
            JsonObject dto = req.json();
            synchronized (store) {
                req.user.profile.addProperty("avoidClose", Api.str(dto, "avoidClose", "0"));
                req.user.profile.addProperty("securityTime", Api.integer(dto, "time", 0));
            }
            return null;
        });

        // ---- T-Service agreement ----
        Api.Handler sign = req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            synchronized (car) {
                car.info.addProperty("signAgreementState", "2");
                car.info.addProperty("tServiceStatus", "2");
                car.info.addProperty("userAgreementVersion", Api.str(car.info, "currentVersion", "1"));
            }
            return null;
        };
        routes.user("POST", "app-api/api/v1.0/vehicle/signAgreement", sign);
        routes.user("POST", "app-api/api/v1.0/vehicle/signAgreementCancel", VehicleServices::cancelAgreement);
        routes.user("POST", "app-api/api/v1.0/vehicle/updateSignAgreement", req -> {
            JsonObject dto = req.json();
            boolean open = !"0".equals(Api.str(dto, "signAgreement", "1"));
            return open ? sign.handle(req) : cancelAgreement(req);
        });

        // ---- service subscriptions ----
        routes.user("POST", "app-api/api/v1.0/manage/querySubscribeStatusForRemoteCtrl", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(req.json(), "vin"));
            return service(car);
        });
        routes.user("POST", "app-api/api/v1.0/manage/queryServiceExp", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(req.json(), "vin"));
            JsonArray out = new JsonArray();
            out.add(service(car));
            return out;
        });

        routes.user("GET", "app-api/api/v1.0/vehicle/findStatus", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.header("vin"));
            synchronized (car) {
                return Api.obj("imsi", Api.str(car.info, "imsi", req.q("imsi")), "status", 1, "isRepeat", false);
            }
        });

        // ---- appointment plans (engine / AC), one per type ----
        routes.user("POST", "app-api/api/v1.0/appointment/createOrModifyAppointmentPlan", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            String type = Api.str(dto, "type");
            if (type == null) {
                throw new Api.ApiError("309010", "type is required");
            }
            synchronized (store) {
                List<JsonObject> plans = store.list(car.vin, "appointments");
                String planId = Api.str(dto, "planId");
                JsonObject plan = null;
                for (JsonObject p : plans) {
                    if (planId != null && planId.equals(Api.str(p, "planId"))) {
                        plan = p;
                    }
                }
                if (plan == null) {
                    plans.removeIf(p -> type.equals(Api.str(p, "type")));
                    plan = new JsonObject();
                    plan.addProperty("planId", store.newId());
                    plans.add(plan);
                }
                for (Map.Entry<String, JsonElement> e : dto.entrySet()) {
                    if (!"planId".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                        plan.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                return Api.str(plan, "planId");
            }
        });

        routes.user("DELETE", "app-api/api/v1.0/appointment/deleteAppointmentPlan", req -> {
            JsonObject dto = req.json();
            List<String> ids = Api.strings(dto, "planIds");
            int removed = 0;
            synchronized (store) {
                for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
                    if (car.users.containsKey(req.user.gwId)) {
                        List<JsonObject> plans = store.list(car.vin, "appointments");
                        int before = plans.size();
                        plans.removeIf(p -> ids.contains(Api.str(p, "planId")));
                        removed += before - plans.size();
                    }
                }
            }
            if (removed == 0) {
                throw new Api.ApiError("309011", "no such plan");
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/appointment/queryAppointmentPlan", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            String type = Api.str(dto, "type");
            synchronized (store) {
                for (JsonObject p : store.list(car.vin, "appointments")) {
                    if (type == null || type.equals(Api.str(p, "type"))) {
                        return p.deepCopy();
                    }
                }
            }
            return null;
        });

        // ---- one-button comfort templates ----
        String comfort = "app-api/api/v1.0/vehicle/";
        routes.user("GET", comfort + "getCompoundCommandTemplateList", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject t : store.list(car.vin, "comfortTemplates")) {
                    list.add(t.deepCopy());
                }
            }
            return Api.obj("list", list);
        });
        routes.user("GET", comfort + "getCompoundCommandTemplateInfo", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            synchronized (store) {
                return template(store, car, req.q("templateId")).deepCopy();
            }
        });
        routes.user("POST", comfort + "addCompoundCommandTemplate", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            if (Api.str(dto, "templateName", "").isBlank()) {
                throw new Api.ApiError("309020", "the template needs a name");
            }
            synchronized (store) {
                List<JsonObject> list = store.list(car.vin, "comfortTemplates");
                JsonObject t = dto.deepCopy();
                t.remove("vin");
                t.addProperty("id", store.newId());
                t.addProperty("isDefault", list.isEmpty());
                t.addProperty("loadingStatus", 0);
                list.add(t);
                return Api.obj("compoundCommandTemplateId", Api.str(t, "id"));
            }
        });
        routes.user("POST", comfort + "updateCompoundCommandTemplate", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            synchronized (store) {
                JsonObject t = template(store, car, Api.str(dto, "id"));
                for (Map.Entry<String, JsonElement> e : dto.entrySet()) {
                    if (!"vin".equals(e.getKey()) && !"id".equals(e.getKey())) {
                        t.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
            }
            return null;
        });
        routes.user("GET", comfort + "deleteCompoundCommandTemplate", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            synchronized (store) {
                JsonObject t = template(store, car, req.q("templateId"));
                store.list(car.vin, "comfortTemplates").remove(t);
            }
            return null;
        });
    }

    private static Object cancelAgreement(Req req) {
        JsonObject dto = req.json();
        Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
        synchronized (car) {
            car.info.addProperty("signAgreementState", "1");
            car.info.addProperty("tServiceStatus", "0");
        }
        return null;
    }

    private static JsonObject template(Store store, Vehicles.Vehicle car, String id) {
        for (Iterator<JsonObject> it = store.list(car.vin, "comfortTemplates").iterator(); it.hasNext(); ) {
            JsonObject t = it.next();
            if (id != null && id.equals(Api.str(t, "id"))) {
                return t;
            }
        }
        throw new Api.ApiError("309021", "no such template");
    }

    private static JsonObject service(Vehicles.Vehicle car) {
        synchronized (car) {
            String end = Api.str(car.info, "tServiceEndDate", "");
            boolean active = "2".equals(Api.str(car.info, "signAgreementState"))
                    && end.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
            return Api.obj("serviceCode", "TRU001", "serviceName", "Remote control", "serviceDisplayName", "Remote control",
                    "serviceDesc", "Remote control of the vehicle", "serviceStatus", active ? "EFFECTIVE" : "EXPIRED", "serviceEnd", end);
        }
    }

    /** Refuses a PIN (the MD5 text the app sends) that is not the user's. */
    static void checkPin(Store store, Store.User user, String given) {
        synchronized (store) {
            String pin = Api.str(user.profile, "securityPin");
            if (pin == null) {
                throw new Api.ApiError("308025", "no PIN is set for this account");
            }
            if (given == null || !pin.equalsIgnoreCase(given)) {
                throw new Api.ApiError(CODE_PIN_WRONG, "the PIN is wrong");
            }
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
