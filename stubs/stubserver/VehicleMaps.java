/*
 * Stand-in for the app's backend server (not the app's code): the map's places and geofences. Each
 * user's saved places (favourites) are kept by the place's uid; each vehicle's geofences are
 * created, changed and deleted by id; a place sent to the car is kept as the vehicle's destination
 * (lastDestination), where the head unit would pick it up.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class VehicleMaps {

    /** The capability code under which the app offers sending a place to the car. */
    static final String SEND_TO_CAR_CAPABILITY = "1-3-1";
    static final String CODE_FAVORITE_EXISTS = "311001";
    static final String CODE_NOT_FOUND = "311002";
    static final String CODE_FENCE_INVALID = "311003";

    private static final AtomicInteger IDS = new AtomicInteger(1);
    /** gwId -> the user's saved places, oldest first. */
    private static final Map<String, List<JsonObject>> FAVORITES = new ConcurrentHashMap<>();
    /** vin -> the vehicle's geofences. */
    private static final Map<String, List<JsonObject>> FENCES = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> DESTINATIONS = new ConcurrentHashMap<>();

    private VehicleMaps() {
    }

    /** The name of the place last sent to the vehicle, or null. */
    public static String lastDestination(String vin) {
        JsonObject place = DESTINATIONS.get(vin);
        return place == null ? null : Api.str(place, "name");
    }

    static void register(Api.Routes routes, Store store) {
        for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
            synchronized (car) {
                if (!car.capabilities.contains(SEND_TO_CAR_CAPABILITY)) {
                    car.capabilities.add(SEND_TO_CAR_CAPABILITY);
                }
            }
        }

        // ---- favourites ----
        routes.user("POST", "app-api/api/v1.0/location-favorites/addFavorites", req -> {
            JsonObject dto = req.json();
            String uid = Api.str(dto, "uid", "");
            if (uid.isEmpty() || Api.str(dto, "name", "").isEmpty()) {
                throw new Api.ApiError("311000", "a place needs its uid and name");
            }
            List<JsonObject> saved = favorites(req);
            if (favoriteByUid(saved, uid) != null) {
                throw new Api.ApiError(CODE_FAVORITE_EXISTS, "the place is already saved");
            }
            int id = IDS.getAndIncrement();
            saved.add(Api.obj("id", id, "uid", uid, "name", Api.str(dto, "name"), "address", Api.str(dto, "address"),
                    "latitude", Double.parseDouble(Api.str(dto, "latitude", "0")),
                    "longitude", Double.parseDouble(Api.str(dto, "longitude", "0"))));
            return Integer.toString(id);
        });
        routes.user("POST", "app-api/api/v1.0/location-favorites/deleteFavorites", req -> {
            String id = Api.str(req.json(), "id", "");
            if (!favorites(req).removeIf(f -> Api.str(f, "id").equals(id))) {
                throw new Api.ApiError(CODE_NOT_FOUND, "no saved place with this id");
            }
            return null;
        });
        routes.user("GET", "app-api/api/v1.0/location-favorites/checkDuplicated", req -> {
            String uid = req.q("uid");
            JsonObject saved = favoriteByUid(favorites(req), uid == null ? "" : uid);
            return Api.obj("uid", uid, "id", saved == null ? null : saved.get("id").getAsInt(), "flag", saved != null);
        });
        routes.user("GET", "app-api/api/v1.0/location-favorites/queryFavorites", req -> {
            List<JsonObject> all = new ArrayList<>(favorites(req));
            int index = Math.max(1, parse(req.q("pageIndex"), 1));
            int size = Math.max(1, parse(req.q("pageSize"), 20));
            int from = Math.min(all.size(), (index - 1) * size);
            return Api.obj("pageData", Api.array(all.subList(from, Math.min(all.size(), from + size))),
                    "pageIndex", index, "pageSize", size, "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size);
        });

        // ---- geofences ----
        routes.user("GET", "app-api/api/v1.0/fenceService/selectFence", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            return Api.array(fences(car.vin));
        });
        routes.user("POST", "app-api/api/v1.0/fenceService/saveFence", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            JsonObject fence = new JsonObject();
            fence.addProperty("id", Integer.toString(IDS.getAndIncrement()));
            fences(car.vin).add(fill(fence, dto));
            return null;
        });
        routes.user("POST", "app-api/api/v1.0/fenceService/updateFence", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            fill(fenceById(car.vin, Api.str(dto, "fenceId", "")), dto);
            return null;
        });
        routes.user("POST", "app-api/api/v1.0/fenceService/deleteFence", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            fences(car.vin).remove(fenceById(car.vin, Api.str(dto, "fenceId", "")));
            return null;
        });

        // ---- send to car ----
        routes.user("POST", "app-api/api/v1.0/huService/sendVehicle", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            if (!dto.has("lat") || !dto.has("lon")) {
                throw new Api.ApiError("311004", "a place needs its position");
            }
            DESTINATIONS.put(car.vin, dto.deepCopy());
            return null;
        });
        routes.user("GET", "app-api/api/v1.0/huService/isSendVehicle", req ->
                Vehicles.vehicleOf(req, req.q("vin")).capabilities.contains(SEND_TO_CAR_CAPABILITY));
    }

    private static List<JsonObject> favorites(Req req) {
        return FAVORITES.computeIfAbsent(req.user.gwId, g -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject favoriteByUid(List<JsonObject> saved, String uid) {
        for (JsonObject f : saved) {
            if (uid.equals(Api.str(f, "uid"))) {
                return f;
            }
        }
        return null;
    }

    private static List<JsonObject> fences(String vin) {
        return FENCES.computeIfAbsent(vin, v -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject fenceById(String vin, String id) {
        for (JsonObject f : fences(vin)) {
            if (id.equals(Api.str(f, "id"))) {
                return f;
            }
        }
        throw new Api.ApiError(CODE_NOT_FOUND, "no geofence with this id");
    }

    /** Sets the fence's fields from the app's FenceSaveDto; a fence needs a name, a position and a radius. */
    private static JsonObject fill(JsonObject fence, JsonObject dto) {
        String name = Api.str(dto, "fenceName", "");
        double radius = dto.has("radius") && !dto.get("radius").isJsonNull() ? dto.get("radius").getAsDouble() : 0;
        if (name.isEmpty() || radius <= 0 || !dto.has("latitude") || !dto.has("longitude")) {
            throw new Api.ApiError(CODE_FENCE_INVALID, "a geofence needs a name, a position and a radius");
        }
        synchronized (fence) {
            fence.addProperty("name", name);
            fence.addProperty("lat", dto.get("latitude").getAsDouble());
            fence.addProperty("lon", dto.get("longitude").getAsDouble());
            fence.addProperty("address", Api.str(dto, "address", ""));
            fence.addProperty("radius", (int) Math.round(radius));
            fence.addProperty("valid", Integer.toString(Api.integer(dto, "status", 1)));
        }
        return fence;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
