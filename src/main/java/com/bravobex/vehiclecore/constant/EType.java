/*
 * Integer codes for powertrain type: fuel 0, hybrid 1, electric 2, other 3 and plug-in hybrid 4,
 * all read through static constants.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 车型类型
 */
public final class EType {
    private EType() {
    }

    /**
     * 燃油车
     */
    public static final int FV = 0;

    /**
     * 混动
     */
    public static final int HEV = 1;

    /**
     * 纯电车
     */
    public static final int EV = 2;

    /**
     * 其他车
     */
    public static final int OTHER = 3;

    /**
     * PHEV is 4, above OTHER at 3, so OTHER is not the largest code.
     */
    public static final int PHEV = 4;

    @NotNull
    public static final EType INSTANCE = new EType();
}
