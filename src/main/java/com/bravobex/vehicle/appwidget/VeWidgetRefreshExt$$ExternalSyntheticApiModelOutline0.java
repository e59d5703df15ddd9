/*
 * Declares an empty final class with no fields or methods.
 */
package com.bravobex.vehicle.appwidget;

public final class VeWidgetRefreshExt$$ExternalSyntheticApiModelOutline0 {
}
