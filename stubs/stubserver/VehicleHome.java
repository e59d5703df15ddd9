/*
 * Stand-in for the app's backend server (not the app's code): the car-service sections that the
 * vehicle home lists under its cards (the mall's market configuration for a car model). The
 * sections are built for the asking user's car: its owner gets the maintenance and repair-record
 * services beside the manual and roadside assistance, a sharer only the latter two; the mall
 * section offers the model's accessories. Each entry opens a page under the stand-in's h5 or mall
 * address. The demo vehicle also has an air suspension: the virtual vehicle sets its body height
 * (status item 2478010, in the car's own coding) when told to (T5 code 0x3C), and front and rear
 * sunshades that move to the position asked for (T5 code 0x3A: 0, 50 or 100 percent), reported as
 * status items 2444200 and 2210014 (0 closed, 1 open, 2 half). It was left in away mode (status item
 * 2012881: 2 on, 0 off), which is turned on only in the car and ends when the app tells it to
 * (T5 code 0x35, switchOrder 1).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class VehicleHome {

    private static final String H5 = "http://127.0.0.1:18080/h5/";
    private static final String MALL = "http://127.0.0.1:18080/mall/";

    static final String AIR_SUSPENSION = "0x3C";
    static final String BODY_HEIGHT = "2478010";
    /** The height asked for (lowest 0 to highest 5) -> the height the car then reports (standard 0). */
    static final String[] REPORTED_HEIGHT = {"1", "2", "0", "3", "4", "5"};

    static final String SUNSHADE = "0x3A";
    static final String FRONT_SUNSHADE = "2444200";
    static final String REAR_SUNSHADE = "2210014";

    static final String AWAY_MODE = "0x35";
    static final String AWAY_MODE_STATE = "2012881";

    private VehicleHome() {
    }

    static void register(Api.Routes routes, Store store) {
        Vehicles.Vehicle demo = Vehicles.VEHICLES.get(Vehicles.DEMO_VIN);
        synchronized (demo) {
            for (String code : "1-1-39 1-1-39-1 1-1-39-2 1-1-39-3 1-1-39-4 1-1-39-5 1-1-39-6 1-1-8 1-1-8-1 1-1-8-3 1-1-34".split(" ")) {
                demo.capabilities.add(code);
            }
            demo.items.put(BODY_HEIGHT, new String[]{"0", ""});
            demo.items.put(FRONT_SUNSHADE, new String[]{"0", ""});
            demo.items.put(REAR_SUNSHADE, new String[]{"0", ""});
            demo.items.put(AWAY_MODE_STATE, new String[]{"2", ""});
        }
        routes.user("GET", "app-shoppingmall/api/v1.0/market/config/getCarServiceInfo", req -> {
            String model = req.q("carModelCode");
            if (model == null || model.isEmpty()) {
                throw new Api.ApiError("309001", "carModelCode is required");
            }
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.q("vin"));
            if (!model.equals(Api.str(car.info, "modelCode"))) {
                throw new Api.ApiError("309006", "the vehicle is not of model " + model);
            }
            boolean owner = car.users.get(req.user.gwId) == 1;
            JsonArray services = new JsonArray();
            services.add(service(car, 1, "CLSM", "Owner's manual", "Your car explained", H5 + "manual"));
            if (owner) {
                services.add(service(car, 2, "WBFW", "Maintenance", "Book a service visit", H5 + "maintenance"));
                services.add(service(car, 3, "WXJL", "Repair records", "Work done on your car", H5 + "repairs"));
            }
            services.add(service(car, 4, "DLJY", "Roadside assistance", "Help on the road, day and night", H5 + "roadside"));
            JsonArray mall = new JsonArray();
            mall.add(service(car, 5, "", "Floor mats", "Made for the " + Api.str(car.info, "modelName"), MALL + "goods/mats"));
            mall.add(service(car, 6, "", "Roof box", "Fits the " + Api.str(car.info, "modelName"), MALL + "goods/roofbox"));
            JsonArray sections = new JsonArray();
            sections.add(Api.obj("title", "Car services", "modelType", "1", "data", services));
            sections.add(Api.obj("title", "Accessories", "modelType", "2", "data", mall));
            return sections;
        });
    }

    static void apply(Vehicles.Vehicle car, String code, JsonObject body) {
        if (AIR_SUSPENSION.equals(code) && body.has("airSuspension") && body.get("airSuspension").isJsonObject()) {
            String height = Api.str(body.getAsJsonObject("airSuspension"), "height", "");
            if (height.matches("[0-5]")) {
                Vehicles.set(car, BODY_HEIGHT, REPORTED_HEIGHT[Integer.parseInt(height)]);
            }
        }
        if (SUNSHADE.equals(code) && body.has("sunshade") && body.get("sunshade").isJsonObject()) {
            JsonObject shade = body.getAsJsonObject("sunshade");
            sunshade(car, Api.str(shade, "front", ""), FRONT_SUNSHADE);
            sunshade(car, Api.str(shade, "rear", ""), REAR_SUNSHADE);
        }
        if (AWAY_MODE.equals(code) && "1".equals(Api.str(body, "switchOrder"))) {
            Vehicles.set(car, AWAY_MODE_STATE, "0");
        }
    }

    /** A position in percent: 0 closes the shade, 100 opens it, 50 leaves it half open; others are ignored. */
    private static void sunshade(Vehicles.Vehicle car, String percent, String item) {
        switch (percent) {
            case "0": Vehicles.set(car, item, "0"); break;
            case "50": Vehicles.set(car, item, "2"); break;
            case "100": Vehicles.set(car, item, "1"); break;
            default: break;
        }
    }

    private static JsonObject service(Vehicles.Vehicle car, int id, String target, String title, String subTitle, String url) {
        return Api.obj("id", id, "target", target, "title", title, "serviceName", title, "subTitle", subTitle,
                "url", url, "imgUrl", "", "carModelCode", Api.str(car.info, "modelCode"),
                "carModelName", Api.str(car.info, "modelName"), "carBrandCode", Api.str(car.info, "brandCode"),
                "carBrandName", Api.str(car.info, "brandName"));
    }
}
