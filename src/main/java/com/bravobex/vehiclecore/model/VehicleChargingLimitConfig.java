/*
 * Constants for a charge limit: a percentage range of 50 to 100 defaulting to 100, and a
 * maxProgress of 6.
 */
package com.bravobex.vehiclecore.model;

import org.jetbrains.annotations.NotNull;

public final class VehicleChargingLimitConfig {
    public static final int maxPer = 100;
    public static final int minPer = 50;
    public static final int defaultPer = 100;
    public static final int maxProgress = 6;
    @NotNull
    public static final VehicleChargingLimitConfig INSTANCE = new VehicleChargingLimitConfig();
}
