/*
 * An empty final class that holds no fields, methods or state.
 */
package com.bravobex.vehicle.appwidget;

public final class VeWidgetRefreshExt$$ExternalSyntheticApiModelOutline1 {
}
