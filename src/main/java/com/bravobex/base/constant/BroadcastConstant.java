/*
 * Holds the standard Android app-widget update action string; the private constructor leaves
 * INSTANCE as the only object.
 */
package com.bravobex.base.constant;

import org.jetbrains.annotations.NotNull;

public final class BroadcastConstant {
    @NotNull
    public static final String APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
    @NotNull
    public static final BroadcastConstant INSTANCE = new BroadcastConstant();

    private BroadcastConstant() {
    }
}
