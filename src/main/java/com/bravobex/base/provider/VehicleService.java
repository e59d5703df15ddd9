/*
 * Contract for the vehicle module: vehicle-list queries, remote command handling, and reset or
 * clearing of vehicle data. The defaults return an empty JSON array string, a new empty
 * JSONObject, and false from refreshUserVehicles. An implementer that does not override these
 * reports no vehicles.
 */
package com.bravobex.base.provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface VehicleService {

    /**
     * 当前用户车辆列表的 JSON 字符串
     */
    @NotNull
    default String getUserVehicles() {
        return "[]";
    }

    /**
     * 该方法为获取当前首选车辆 [JSONObject]
     */
    @NotNull
    default JSONObject getUserDefaultVehicleStatus() {
        // Each call builds a fresh object, so changing it never affects later calls.
        return new JSONObject();
    }

    boolean hasDefaultCar();

    boolean hasRealVehicles();

    boolean hasVehicles();

    void handleVehicleRemoteCmd(@Nullable String cmdCode);

    default boolean refreshUserVehicles() {
        return false;
    }

    boolean isSupportBiometric();

    @Nullable
    String modelName();

    @Nullable
    Integer ownerShip();

    /**
     * A Kotlin suspend function seen from Java; it resumes with Unit when the reset finishes.
     */
    @Nullable
    Object reset(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object clearVehicleData(@NotNull Continuation<? super Unit> $completion);

    void updateAppWidget();
}
