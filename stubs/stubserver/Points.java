/*
 * Stand-in for the app's backend server (not the app's code): member points — a balance per user,
 * a daily check-in (once a day, a fixed award), the check-in calendar built from the stored
 * check-ins, point tasks done once per transaction number, and follower/fan counts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/**
 * Registers user routes that read and change the signed-in user's check-in and task lists, keyed
 * by gwId, and the quantity balance in the profile, holding the store's lock so each duplicate
 * check and its award happen together. A check-in is keyed by today's local date, and a second one
 * gives 680101. The calendar spans beforeDays (default 7) back to afterDays (default 0) ahead. A
 * task is keyed by its transactionNumber header, and a repeat gives 680103.
 */
final class Points {

    static final int CHECK_IN_AWARD = 10;
    static final int TASK_AWARD = 5;

    private Points() {
    }

    static void register(Api.Routes routes, Store store) {
        routes.user("GET", "integral/api/v1.0/user-points/get", req -> balance(store, req.user));

        routes.user("POST", "app-api/api/v1.0/user/userCheckIn", req -> {
            String today = LocalDate.now().toString();
            synchronized (store) {
                List<JsonObject> days = store.list(req.user.gwId, "checkIns");
                for (JsonObject d : days) {
                    if (today.equals(Api.str(d, "signDate"))) {
                        throw new Api.ApiError("680101", "already checked in today");
                    }
                }
                days.add(Api.obj("signDate", today, "quantity", Integer.toString(CHECK_IN_AWARD)));
                award(store, req.user, CHECK_IN_AWARD);
            }
            return Api.obj("quantity", CHECK_IN_AWARD, "popupMessage", "+" + CHECK_IN_AWARD + " points");
        });

        routes.user("GET", "point-task/api/v1.0/task/getCalendar", req -> {
            int before = Api.integer(req.params(), "beforeDays", 7);
            int after = Api.integer(req.params(), "afterDays", 0);
            LocalDate today = LocalDate.now();
            JsonArray days = new JsonArray();
            synchronized (store) {
                List<JsonObject> done = store.list(req.user.gwId, "checkIns");
                for (int i = -before; i <= after; i++) {
                    LocalDate day = today.plusDays(i);
                    JsonObject signed = null;
                    for (JsonObject d : done) {
                        if (day.toString().equals(Api.str(d, "signDate"))) {
                            signed = d;
                        }
                    }
                    days.add(Api.obj("date", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                            "logicBranchCode", "DAILY", "quantity", Integer.toString(CHECK_IN_AWARD),
                            "sign", signed != null, "signDate", day.toString()));
                }
            }
            return Api.obj("signCalendarVoList", days);
        });

        routes.user("POST", "point-task/api/v1.0/task/add/addPoint", req -> {
            String transaction = req.header("transactionNumber");
            if (transaction == null || transaction.isEmpty()) {
                throw new Api.ApiError("680102", "transactionNumber is required");
            }
            synchronized (store) {
                List<JsonObject> tasks = store.list(req.user.gwId, "pointTasks");
                for (JsonObject t : tasks) {
                    if (transaction.equals(Api.str(t, "transactionNumber"))) {
                        throw new Api.ApiError("680103", "this task was already rewarded");
                    }
                }
                JsonObject t = req.json();
                t.addProperty("transactionNumber", transaction);
                tasks.add(t);
                award(store, req.user, TASK_AWARD);
            }
            return Api.obj("quantity", TASK_AWARD, "popupMessage", "+" + TASK_AWARD + " points", "businessSceneList", new JsonArray());
        });

        routes.user("GET", "userCommunity/v1.0/userAttention/app/rel/queryFollowersOrFansNum", req -> {
            Store.User u = store.findById(req.q("gwId") == null ? req.user.gwId : req.q("gwId"));
            if (u == null) {
                throw new Api.ApiError("307999", "the user does not exist");
            }
            synchronized (store) {
                return Api.obj("fansNum", Integer.toString(Api.integer(u.profile, "fansNumber", 0)),
                        "followNum", Integer.toString(Api.integer(u.profile, "concernNumber", 0)));
            }
        });
    }

    static long balance(Store store, Store.User user) {
        synchronized (store) {
            return user.profile.has("quantity") ? user.profile.get("quantity").getAsLong() : 0L;
        }
    }

    private static void award(Store store, Store.User user, int points) {
        user.profile.addProperty("quantity", balance(store, user) + points);
    }
}
