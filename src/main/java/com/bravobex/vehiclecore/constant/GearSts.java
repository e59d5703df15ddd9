/*
 * Gear positions as string codes. The values do not follow P R N D order: P is 0, D 5, N 6 and R
 * 7, so compare against these constants rather than by numeric rank.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class GearSts {
    private GearSts() {
    }


    /**
     * 驻车档
     */
    @NotNull
    public static final String P = "0";

    /**
     * 倒挡
     */
    @NotNull
    public static final String R = "7";


    /**
     * 空挡
     */
    @NotNull
    public static final String N = "6";


    /**
     * 行驶档
     */
    @NotNull
    public static final String D = "5";

    @NotNull
    public static final GearSts INSTANCE = new GearSts();
}
