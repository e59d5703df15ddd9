/*
 * Stand-in for the app's backend server (not the app's code): driving statistics. The trips each
 * vehicle made are stored per vehicle (a few weeks of them seeded, more added with addTrip); the
 * summary and the per-day (per-month for a year) detail are summed from them over the period the
 * app asks for: yesterday, this week from Monday, this month or this year, up to today.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VehicleStatistics {

    /** One trip: its day, distance (km), duration (s) and top speed (km/h). */
    private static final class Trip {
        final LocalDate day;
        final double km;
        final long seconds;
        final double maxSpeed;

        Trip(LocalDate day, double km, long seconds, double maxSpeed) {
            this.day = day;
            this.km = km;
            this.seconds = seconds;
            this.maxSpeed = maxSpeed;
        }
    }

    /** The capability code under which the app offers the statistics. */
    static final String STATISTICS_CAPABILITY = "1-15";

    private static final Map<String, List<Trip>> TRIPS = new ConcurrentHashMap<>();

    private VehicleStatistics() {
    }

    /** The vehicle made a trip on [day]. */
    public static void addTrip(String vin, LocalDate day, double km, long seconds, double maxSpeed) {
        TRIPS.computeIfAbsent(vin, v -> new ArrayList<>()).add(new Trip(day, km, seconds, maxSpeed));
    }

    static void register(Api.Routes routes, Store store) {
        for (Vehicles.Vehicle car : Vehicles.VEHICLES.values()) {
            synchronized (car) {
                if (!car.capabilities.contains(STATISTICS_CAPABILITY)) {
                    car.capabilities.add(STATISTICS_CAPABILITY);
                }
            }
        }
        LocalDate today = LocalDate.now();
        for (String vin : Vehicles.VEHICLES.keySet()) {
            // every day but each third of the last six weeks: a commute of 12-42 km at 40 km/h
            for (int back = 1; back <= 42; back++) {
                if (back % 3 != 0) {
                    double km = 12 + (back % 7) * 5;
                    addTrip(vin, today.minusDays(back), km, Math.round(km * 90), 60 + (back % 5) * 10);
                }
            }
        }
        routes.user("POST", "driving-statistics/api/v1.0/driving/getSummaryInfo", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            String type = Api.str(dto, "dateType", "");
            LocalDate[] range = range(type);
            JsonObject out = answer(car, type);
            out.add("summaryStatsBo", stats(car.vin, range[0], range[1], null));
            return out;
        });
        routes.user("POST", "driving-statistics/api/v1.0/driving/getDetailInfo", req -> {
            JsonObject dto = req.json();
            Vehicles.Vehicle car = Vehicles.vehicleOf(req, Api.str(dto, "vin"));
            String type = Api.str(dto, "dateType", "");
            LocalDate[] range = range(type);
            JsonArray rows = new JsonArray();
            if ("year".equals(type)) {
                for (YearMonth m = YearMonth.from(range[0]); !m.isAfter(YearMonth.from(range[1])); m = m.plusMonths(1)) {
                    LocalDate last = m.atEndOfMonth().isAfter(range[1]) ? range[1] : m.atEndOfMonth();
                    rows.add(stats(car.vin, m.atDay(1), last, m.toString()));
                }
            } else {
                for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
                    rows.add(stats(car.vin, d, d, d.toString()));
                }
            }
            JsonObject out = answer(car, type);
            out.add("drivingDetailStatsBos", rows);
            return out;
        });
    }

    /** The days of a period, first and last. */
    private static LocalDate[] range(String type) {
        LocalDate today = LocalDate.now();
        switch (type) {
            case "yesterday":
                return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case "week":
                return new LocalDate[]{today.minusDays(today.getDayOfWeek().getValue() - 1), today};
            case "month":
                return new LocalDate[]{today.withDayOfMonth(1), today};
            case "year":
                return new LocalDate[]{today.withDayOfYear(1), today};
            default:
                throw new Api.ApiError("310001", "unknown dateType " + type);
        }
    }

    private static JsonObject answer(Vehicles.Vehicle car, String type) {
        synchronized (car) {
            return Api.obj("dateType", type, "modelCode", Api.str(car.info, "modelCode"), "vin", car.vin);
        }
    }

    /** The trips of [vin] from [first] to [last], summed; with [date] when it is a detail row. */
    private static JsonObject stats(String vin, LocalDate first, LocalDate last, String date) {
        double km = 0;
        double max = 0;
        long seconds = 0;
        int count = 0;
        for (Trip t : new ArrayList<>(TRIPS.getOrDefault(vin, List.of()))) {
            if (!t.day.isBefore(first) && !t.day.isAfter(last)) {
                km += t.km;
                seconds += t.seconds;
                max = Math.max(max, t.maxSpeed);
                count++;
            }
        }
        JsonObject o = new JsonObject();
        if (date != null) {
            o.addProperty("date", date);
        }
        o.addProperty("avgSpeed", decimal(seconds == 0 ? 0 : km * 3600 / seconds));
        o.addProperty("maxSpeed", decimal(max));
        o.addProperty("totalMileage", decimal(km));
        o.addProperty("totalTripTime", Long.toString(seconds));
        o.addProperty("tripCount", Integer.toString(count));
        return o;
    }

    private static String decimal(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
