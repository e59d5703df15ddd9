/*
 * Supplies lookup maps that turn a seat-function level (keys 0, 3 or 9) into a control string for
 * one seat position, split into ventilation and heating. Front-row maps take their values from
 * VehicleCoreExtKt getters, while back-row and third-row maps hold literal strings. Every call
 * builds a fresh read-only map, so callers can look a level up directly, and any level other than
 * 0, 3 or 9 yields null.
 */
package com.bravobex.vehiclecore.helper;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class VehicleSeatLevelMapping {
    /**
     * Values come from VehicleCoreExtKt getters at each call, so they reflect whatever those
     * getters return at that moment.
     */
    @NotNull
    public static final Map<Integer, String> getSeatLeftFrontVenMap() {
        return MapsKt.mapOf(TuplesKt.to(0, VehicleCoreExtKt.getChairControlLeftFrontAirDefault()),
                TuplesKt.to(3, VehicleCoreExtKt.getChairControlLeftFrontAir3()),
                TuplesKt.to(9, VehicleCoreExtKt.getChairControlLeftFrontAir9()));
    }

    /**
     * Same keys as the left-front ventilation map, with values taken from the right-front getters.
     */
    @NotNull
    public static final Map<Integer, String> getSeatRightFrontVenMap() {
        return MapsKt.mapOf(TuplesKt.to(0, VehicleCoreExtKt.getChairControlRightFrontAirDefault()),
                TuplesKt.to(3, VehicleCoreExtKt.getChairControlRightFrontAir3()),
                TuplesKt.to(9, VehicleCoreExtKt.getChairControlRightFrontAir9()));
    }

    /**
     * Values are fixed strings, unlike the front maps; for example, get(3) returns "1-1-10-1-23".
     */
    @NotNull
    public static final Map<Integer, String> getSeatLeftBackVenMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-11"),
                TuplesKt.to(3, "1-1-10-1-23"),
                TuplesKt.to(9, "1-1-10-1-24")
        );
    }

    /**
     * Keys 0, 3 and 9 map to fixed strings for the right back seat; any other key returns null.
     */
    @NotNull
    public static final Map<Integer, String> getSeatRightBackVenMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-12"),
                TuplesKt.to(3, "1-1-10-1-27"),
                TuplesKt.to(9, "1-1-10-1-28")
        );
    }

    /**
     * Third-row left ventilation; the same three keys map to fixed strings.
     */
    @NotNull
    public static final Map<Integer, String> getSeatLeftThreeRowVenMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-41"),
                TuplesKt.to(3, "1-1-10-1-35"),
                TuplesKt.to(9, "1-1-10-1-36")
        );
    }

    /**
     * Third-row right ventilation; it keeps the same key set as every other map here.
     */
    @NotNull
    public static final Map<Integer, String> getSeatRightThreeRowVenMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-42"),
                TuplesKt.to(3, "1-1-10-1-37"),
                TuplesKt.to(9, "1-1-10-1-38")
        );
    }

    /**
     * Heating counterpart of the left-front ventilation map, again read from VehicleCoreExtKt
     * getters on each call.
     */
    @NotNull
    public static final Map<Integer, String> getSeatLeftFrontHeatMap() {
        return MapsKt.mapOf(TuplesKt.to(0, VehicleCoreExtKt.getChairControlLeftFrontHeatDefault()),
                TuplesKt.to(3, VehicleCoreExtKt.getChairControlLeftFrontHeat3()),
                TuplesKt.to(9, VehicleCoreExtKt.getChairControlLeftFrontHeat9()));
    }

    /**
     * Right-front heating values come from getters; the keys are the same three levels.
     */
    @NotNull
    public static final Map<Integer, String> getSeatRightFrontHeatMap() {
        return MapsKt.mapOf(TuplesKt.to(0, VehicleCoreExtKt.getChairControlRightFrontHeatDefault()),
                TuplesKt.to(3, VehicleCoreExtKt.getChairControlRightFrontHeat3()),
                TuplesKt.to(9, VehicleCoreExtKt.getChairControlRightFrontHeat9()));
    }

    /**
     * Fixed strings for left back heating; for example, get(0) returns "1-1-10-1-9".
     */
    @NotNull
    public static final Map<Integer, String> getSeatLeftBackHeatMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-9"),
                TuplesKt.to(3, "1-1-10-1-21"),
                TuplesKt.to(9, "1-1-10-1-22")
        );
    }

    /**
     * Right back heating; keys missing from the map, such as 5, give null.
     */
    @NotNull
    public static final Map<Integer, String> getSeatRightBackHeatMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-10"),
                TuplesKt.to(3, "1-1-10-1-25"),
                TuplesKt.to(9, "1-1-10-1-26")
        );
    }

    /**
     * Third-row left heating with fixed strings.
     */
    @NotNull
    public static final Map<Integer, String> getSeatLeftThreeRowHeatMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-39"),
                TuplesKt.to(3, "1-1-10-1-31"),
                TuplesKt.to(9, "1-1-10-1-32")
        );
    }

    /**
     * Third-row right heating; the keys match all the other seat maps.
     */
    @NotNull
    public static final Map<Integer, String> getSeatRightThreeRowHeatMap() {
        return MapsKt.mapOf(
                TuplesKt.to(0, "1-1-10-1-40"),
                TuplesKt.to(3, "1-1-10-1-33"),
                TuplesKt.to(9, "1-1-10-1-34")
        );
    }
}
