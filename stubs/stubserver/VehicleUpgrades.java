/*
 * Stand-in for the app's backend server (not the app's code): the vehicle's firmware updates
 * (FOTA), head-unit QR login and account switch, the maintenance manual and the satisfaction
 * survey. Each vehicle has one FOTA task that the app books or cancels; once its booking time has
 * come the virtual vehicle installs it (stubserver.fotaInstallMillis). The head unit shows a
 * one-time QR code (showHeadUnitQr) that the app scans and confirms, and asks the owner to
 * authorize an account switch (requestHeadUnitSwitch). Manuals are made per brand, series and
 * language of the user's vehicles; survey answers are kept per user and task.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VehicleUpgrades {

    /** How long the virtual vehicle takes to install an update once its booking time has come. */
    static final long INSTALL_MILLIS = Long.getLong("stubserver.fotaInstallMillis", 3000L);
    /** How long a head-unit QR code or switch request stays valid. */
    static final long CODE_MILLIS = 5 * 60 * 1000L;

    /** The capability code under which the app offers firmware updates. */
    static final String FOTA_CAPABILITY = "1-1-19";
    static final String FOTA_UPGRADEABLE = "1";
    static final String FOTA_BOOKED = "2";
    static final String FOTA_UPGRADING = "3";
    static final String FOTA_DONE = "4";

    static final String CODE_FOTA_STATE = "309101";
    static final String CODE_QR_INVALID = "309111";
    static final String CODE_QR_NOT_SCANNED = "309112";
    static final String CODE_MANUAL_NONE = "309121";
    static final String CODE_SURVEY_CLOSED = "7000010";
    static final String CODE_SURVEY_ANSWERED = "7000009";

    /** A head-unit QR code or switch request: vin, state, user who took it, time it was made. */
    private static final class HeadUnitCode {
        final String code;
        final String vin;
        final long madeAt = System.currentTimeMillis();
        String gwId;
        boolean scanned;
        boolean used;

        HeadUnitCode(String code, String vin) {
            this.code = code;
            this.vin = vin;
        }

        boolean live() {
            return !used && System.currentTimeMillis() - madeAt < CODE_MILLIS;
        }
    }

    private static final Map<String, HeadUnitCode> QR_CODES = new ConcurrentHashMap<>();
    private static final Map<String, HeadUnitCode> SWITCH_REQUESTS = new ConcurrentHashMap<>();
    /** vin -> gwId of the account signed in on the head unit. */
    static final Map<String, String> HEAD_UNIT_ACCOUNTS = new ConcurrentHashMap<>();

    private VehicleUpgrades() {
    }

    /** The head unit of the vehicle shows a new one-time login QR code; returns its text. */
    public static String showHeadUnitQr(String vin) {
        HeadUnitCode c = new HeadUnitCode("HU" + vin + "-" + UUID.randomUUID().toString().replace("-", ""), vin);
        QR_CODES.put(c.code, c);
        return c.code;
    }

    /** The head unit asks the vehicle's owner to let it switch to the owner's account; returns the request id. */
    public static String requestHeadUnitSwitch(String vin) {
        HeadUnitCode c = new HeadUnitCode(UUID.randomUUID().toString().replace("-", ""), vin);
        SWITCH_REQUESTS.put(c.code, c);
        return c.code;
    }

    static void register(Api.Routes routes, Store store) {
        synchronized (store) {
            for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
                synchronized (car) {
                    if (!car.info.has("vCode")) {
                        car.info.addProperty("vCode", "S" + Api.str(car.info, "modelCode", "01"));
                    }
                    if (!car.capabilities.contains(FOTA_CAPABILITY)) {
                        car.capabilities.add(FOTA_CAPABILITY);
                    }
                }
                fotaTask(store, car);
            }
            seedSurvey(store);
        }

        // ---- FOTA ----
        routes.user("GET", "app-api/api/v1.0/vehicleFota/getFotaDetail", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.vin());
            synchronized (store) {
                JsonObject task = advance(fotaTask(store, car));
                JsonObject out = task.deepCopy();
                out.remove("startedAt");
                return out;
            }
        });

        routes.user("POST", "app-api/api/v1.0/vehicleFota/fotaSubscribe", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin", req.header("vin")));
            if (Api.str(dto, "seqNo", "").isEmpty()) {
                throw new Api.ApiError("309002", "seqNo is required");
            }
            boolean book = Boolean.parseBoolean(Api.str(dto, "switchOrder", "false"));
            synchronized (store) {
                JsonObject task = advance(fotaTask(store, car));
                String state = Api.str(task, "taskStatus");
                if (book) {
                    if (!FOTA_UPGRADEABLE.equals(state) && !FOTA_BOOKED.equals(state)) {
                        throw new Api.ApiError(CODE_FOTA_STATE, "there is no update to book");
                    }
                    long at;
                    try {
                        at = Long.parseLong(Api.str(dto, "bookingTime", ""));
                    } catch (NumberFormatException e) {
                        throw new Api.ApiError("309102", "a booking time is required");
                    }
                    if (at <= System.currentTimeMillis()) {
                        throw new Api.ApiError("309103", "the booking time has passed");
                    }
                    task.addProperty("taskStatus", FOTA_BOOKED);
                    task.addProperty("bookingTime", Long.toString(at));
                } else {
                    if (!FOTA_BOOKED.equals(state)) {
                        throw new Api.ApiError(CODE_FOTA_STATE, "no update is booked");
                    }
                    task.addProperty("taskStatus", FOTA_UPGRADEABLE);
                    task.remove("bookingTime");
                }
            }
            return null;
        });

        routes.user("GET", "app-api/api/v1.0/fota/getUpdateProgress", req -> {
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, req.vin());
            String taskId = req.q("taskId");
            synchronized (store) {
                for (JsonObject task : store.list(car.vin, "fotaTasks")) {
                    if (taskId != null && taskId.equals(Api.str(task, "taskId"))) {
                        advance(task);
                        return Api.obj("taskId", taskId, "taskStatus", Api.str(task, "taskStatus"),
                                "upgradeProgress", Api.str(task, "upgradeProgress", "0"));
                    }
                }
            }
            throw new Api.ApiError("309104", "no such update task");
        });

        // ---- head unit ----
        routes.user("POST", "app-api/api/v1.0/huService/scanHUQrcode", req -> {
            HeadUnitCode c = liveQr(Api.str(req.json(), "deviceCode"));
            synchronized (c) {
                if (c.scanned && !req.user.gwId.equals(c.gwId)) {
                    throw new Api.ApiError(CODE_QR_INVALID, "the code was scanned by another account");
                }
                c.scanned = true;
                c.gwId = req.user.gwId;
            }
            return null;
        });

        routes.user("POST", "app-api/api/v1.0/huService/loginWithHUQrcode", req -> {
            HeadUnitCode c = liveQr(Api.str(req.json(), "deviceCode"));
            synchronized (c) {
                if (!c.scanned || !req.user.gwId.equals(c.gwId)) {
                    throw new Api.ApiError(CODE_QR_NOT_SCANNED, "scan the code first");
                }
                c.used = true;
            }
            HEAD_UNIT_ACCOUNTS.put(c.vin, req.user.gwId);
            synchronized (store) {
                return Api.obj("ownerType", 1, "ownerPhone", req.user.phone,
                        "name", Api.str(req.user.profile, "nick"), "vin", c.vin);
            }
        });

        routes.user("POST", "app-api/api/v1.0/huService/appAuthorizeLogin", req -> {
            String id = Api.str(req.json(), "requestId");
            HeadUnitCode c = id == null ? null : SWITCH_REQUESTS.get(id);
            if (c == null || !c.live()) {
                throw new Api.ApiError(CODE_QR_INVALID, "the switch request is unknown or has expired");
            }
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, c.vin);
            synchronized (c) {
                c.used = true;
                c.gwId = req.user.gwId;
            }
            HEAD_UNIT_ACCOUNTS.put(car.vin, req.user.gwId);
            return null;
        });

        // ---- maintenance manual ----
        routes.user("POST", "app-api/api/v1.0/maintenance-manual/app/query", req -> {
            JsonObject dto = req.json();
            String brand = Api.str(dto, "brandCode", "");
            String series = Api.str(dto, "seriesCode", "");
            String language = Api.str(dto, "language", "en");
            Vehicles.Vehicle car = null;
            for (JsonElement e : Vehicles.carsInfo(req.user)) {
                JsonObject info = e.getAsJsonObject();
                if (brand.equals(Api.str(info, "brandCode")) && series.equals(Api.str(info, "vCode"))) {
                    car = Vehicles.VEHICLES.get(Api.str(info, "vin"));
                }
            }
            if (car == null) {
                throw new Api.ApiError(CODE_MANUAL_NONE, "no manual for this brand and series");
            }
            synchronized (store) {
                List<JsonObject> manuals = store.list("global", "manuals");
                for (JsonObject m : manuals) {
                    if (brand.equals(Api.str(m, "brandCode")) && series.equals(Api.str(m, "seriesCode"))
                            && language.equals(Api.str(m, "language"))) {
                        return m;
                    }
                }
                String seriesName;
                String brandName;
                synchronized (car) {
                    seriesName = Api.str(car.info, "appShowSeriesName", series);
                    brandName = Api.str(car.info, "brandName", brand);
                }
                String html = "<html lang=\"" + language + "\"><body><h1>" + brandName + " " + seriesName
                        + "</h1><p>Maintenance manual (" + Api.str(dto, "countryCode", "") + ")</p></body></html>";
                JsonObject m = Api.obj("id", store.newId(), "brandCode", brand, "brandName", brandName,
                        "seriesCode", series, "seriesName", seriesName, "language", language,
                        "previewUrl", Uploads.save("manual-" + series + "-" + language + ".html", html.getBytes(StandardCharsets.UTF_8)));
                manuals.add(m);
                return m;
            }
        });

        // ---- satisfaction survey ----
        String survey = "app-shoppingmall/v1.0/vehicleShop/";
        routes.user("POST", survey + "evaluate_template/getTaskPullDownSurvey", req -> {
            JsonObject dto = req.json();
            JsonArray out = new JsonArray();
            synchronized (store) {
                for (JsonObject t : store.list("global", "surveys")) {
                    if (Api.str(dto, "channelType", "").equals(Api.str(t, "channelType"))
                            && Api.str(dto, "taskType", "").equals(Api.str(t, "taskType"))
                            && open(t) == Boolean.parseBoolean(Api.str(dto, "taskStatus", "true"))
                            && answer(store, req.user, Api.str(t, "taskId")) == null) {
                        JsonObject row = summary(t);
                        out.add(row);
                    }
                }
            }
            return out;
        });

        routes.user("GET", survey + "evaluate_template/getTaskListDetail", req -> {
            List<String> ids = List.of(req.q("taskIds") == null ? new String[0] : req.q("taskIds").split(","));
            JsonArray out = new JsonArray();
            synchronized (store) {
                for (JsonObject t : store.list("global", "surveys")) {
                    if (ids.contains(Api.str(t, "taskId"))) {
                        JsonObject row = summary(t);
                        row.add("questions", t.get("questions").deepCopy());
                        out.add(row);
                    }
                }
            }
            return out;
        });

        routes.user("POST", survey + "evaluate_content/createEvaluateAPP", req -> {
            JsonObject dto = req.json();
            String taskId = Api.str(dto, "taskId", "");
            synchronized (store) {
                JsonObject task = null;
                for (JsonObject t : store.list("global", "surveys")) {
                    if (taskId.equals(Api.str(t, "taskId"))) {
                        task = t;
                    }
                }
                if (task == null || !open(task)) {
                    throw new Api.ApiError(CODE_SURVEY_CLOSED, "the survey has ended");
                }
                if (answer(store, req.user, taskId) != null) {
                    throw new Api.ApiError(CODE_SURVEY_ANSWERED, "the survey was already answered");
                }
                JsonArray answers = dto.has("userAnswers") && dto.get("userAnswers").isJsonArray()
                        ? dto.getAsJsonArray("userAnswers") : new JsonArray();
                int score = 0;
                for (JsonElement e : answers) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject option = option(task, Api.str(a, "questionId"), Api.str(a, "questionOptionId"));
                    if (option == null) {
                        throw new Api.ApiError("7000011", "an answer names no option of this survey");
                    }
                    score += Api.integer(option, "optionScore", 0);
                }
                if (answers.isEmpty()) {
                    throw new Api.ApiError("7000011", "the survey has no answer");
                }
                store.list(req.user.gwId, "surveyAnswers").add(Api.obj("taskId", taskId,
                        "requestNo", req.header("requestNo"), "score", score, "answers", answers.deepCopy(),
                        "createdAt", System.currentTimeMillis()));
            }
            return null;
        });
    }

    // ---- FOTA ----

    /** The vehicle's update task, made on first use: the version after the one the vehicle runs. */
    private static JsonObject fotaTask(Store store, Vehicles.Vehicle car) {
        List<JsonObject> tasks = store.list(car.vin, "fotaTasks");
        if (tasks.isEmpty()) {
            String version;
            synchronized (car) {
                version = "1." + (Api.integer(car.info, "softwareVersion", 0) + 1) + ".0";
            }
            tasks.add(Api.obj("taskId", store.newId(), "targetVersion", version,
                    "dpInfoUrl", "", "installTime", Long.toString(Math.max(1, INSTALL_MILLIS / 1000)),
                    "taskStatus", FOTA_UPGRADEABLE, "upgradeProgress", "0",
                    "updateDetail", "Software " + version + " for " + Api.str(car.info, "modelName", car.vin) + "."));
        }
        return tasks.get(tasks.size() - 1);
    }

    /** Moves a task along its clock: a booking whose time has come installs; an install ends. */
    private static JsonObject advance(JsonObject task) {
        long now = System.currentTimeMillis();
        String state = Api.str(task, "taskStatus");
        if (FOTA_BOOKED.equals(state) && Long.parseLong(Api.str(task, "bookingTime", "0")) <= now) {
            task.addProperty("taskStatus", FOTA_UPGRADING);
            task.addProperty("startedAt", Long.parseLong(Api.str(task, "bookingTime")));
            state = FOTA_UPGRADING;
        }
        if (FOTA_UPGRADING.equals(state)) {
            long elapsed = now - task.get("startedAt").getAsLong();
            if (elapsed >= INSTALL_MILLIS) {
                task.addProperty("taskStatus", FOTA_DONE);
                task.addProperty("upgradeProgress", "100");
            } else {
                task.addProperty("upgradeProgress", Long.toString(elapsed * 100 / INSTALL_MILLIS));
            }
        }
        return task;
    }

    // ---- head unit ----

    private static HeadUnitCode liveQr(String deviceCode) {
        HeadUnitCode c = deviceCode == null ? null : QR_CODES.get(deviceCode);
        if (c == null || !c.live()) {
            throw new Api.ApiError(CODE_QR_INVALID, "the QR code is unknown or has expired");
        }
        return c;
    }

    // ---- satisfaction survey ----

    private static void seedSurvey(Store store) {
        List<JsonObject> surveys = store.list("global", "surveys");
        if (!surveys.isEmpty()) {
            return;
        }
        String taskId = store.newId();
        String rating = store.newId();
        String text = store.newId();
        JsonArray ratingOptions = new JsonArray();
        for (int score = 1; score <= 5; score++) {
            ratingOptions.add(Api.obj("id", store.newId(), "questionId", rating, "optionName", score + " of 5",
                    "optionScore", Integer.toString(score)));
        }
        JsonArray textOptions = new JsonArray();
        textOptions.add(Api.obj("id", store.newId(), "questionId", text, "optionName", "Comment", "optionScore", "0"));
        JsonArray questions = new JsonArray();
        // a rating scale rates its child questions, each on the scale's options
        JsonArray rated = new JsonArray();
        rated.add(Api.obj("questionType", "RATINGSCALE", "taskId", taskId,
                "questionTitle", "How satisfied are you with the app?", "questionOptions", ratingOptions));
        questions.add(Api.obj("questionType", "RATINGSCALE", "taskId", taskId,
                "questionTitle", "Rate the app", "childQuestions", rated));
        questions.add(Api.obj("questionType", "TEXT", "taskId", taskId,
                "questionTitle", "What could be better?", "questionOptions", textOptions, "wordMax", "500"));
        surveys.add(Api.obj("taskId", taskId, "taskName", "App satisfaction", "channelType", "LOVE_CAR", "taskType", "1",
                "timeLimit", true, "taskEndTime", Long.toString(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000),
                "questions", questions));
    }

    private static boolean open(JsonObject task) {
        return !Boolean.parseBoolean(Api.str(task, "timeLimit", "false"))
                || Long.parseLong(Api.str(task, "taskEndTime", "0")) > System.currentTimeMillis();
    }

    private static JsonObject summary(JsonObject task) {
        return Api.obj("taskId", Api.str(task, "taskId"), "taskName", Api.str(task, "taskName"),
                "taskStatus", open(task), "timeLimit", Boolean.parseBoolean(Api.str(task, "timeLimit")),
                "taskEndTime", Api.str(task, "taskEndTime"));
    }

    private static JsonObject answer(Store store, Store.User user, String taskId) {
        for (JsonObject a : store.list(user.gwId, "surveyAnswers")) {
            if (a.get("taskId").getAsString().equals(taskId)) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject option(JsonObject task, String questionId, String optionId) {
        List<JsonElement> questions = new ArrayList<>();
        for (JsonElement q : task.getAsJsonArray("questions")) {
            questions.add(q);
            if (q.getAsJsonObject().has("childQuestions")) {
                q.getAsJsonObject().getAsJsonArray("childQuestions").forEach(questions::add);
            }
        }
        for (JsonElement q : questions) {
            JsonArray options = q.getAsJsonObject().getAsJsonArray("questionOptions");
            for (JsonElement o : options == null ? new JsonArray() : options) {
                JsonObject option = o.getAsJsonObject();
                if (optionId != null && optionId.equals(Api.str(option, "id"))
                        && (questionId == null || questionId.equals(Api.str(option, "questionId")))) {
                    return option;
                }
            }
        }
        return null;
    }
}
