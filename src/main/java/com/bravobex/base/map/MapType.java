/*
 * Holds the string identifiers of the map providers. MAP_DEFAULT, with the value "-1", marks that
 * no provider preference has been set.
 */
package com.bravobex.base.map;

import org.jetbrains.annotations.NotNull;

/**
 * 地图服务商, 未设置偏好时为 MAP_DEFAULT
 */
public final class MapType {

    private MapType() {
    }
    @NotNull
    public static final MapType INSTANCE = new MapType();

    @NotNull
    public static final String MAP_DEFAULT = "-1";
    @NotNull
    public static final String MAP_HERE = "here";
    @NotNull
    public static final String MAP_GOOGLE = "google";
    @NotNull
    public static final String MAP_YANDEX = "yandex";
}
