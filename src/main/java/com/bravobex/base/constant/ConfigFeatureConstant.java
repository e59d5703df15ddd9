/*
 * Two feature-key strings, each equal to its own constant name; the private constructor leaves
 * INSTANCE as the only object.
 */
package com.bravobex.base.constant;

import org.jetbrains.annotations.NotNull;

public final class ConfigFeatureConstant {
    @NotNull
    public static final String REAL_NAME_ENABLE = "REAL_NAME_ENABLE";
    @NotNull
    public static final String UNBIND_VEHICLE_ENABLE = "UNBIND_VEHICLE_ENABLE";
    @NotNull
    public static final ConfigFeatureConstant INSTANCE = new ConfigFeatureConstant();

    private ConfigFeatureConstant() {
    }
}
