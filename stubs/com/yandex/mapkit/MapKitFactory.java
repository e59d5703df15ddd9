/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * the factory that keeps the API key and locale and hands out the MapKit singleton.
 */
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static String locale;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setLocale(String value) {
        locale = value;
    }

    public static synchronized void initialize(Context appContext) {
        if (apiKey == null) {
            throw new IllegalStateException("MapKitFactory.setApiKey must be called before initialize");
        }
        instance = new MapKit();
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory is not initialized");
        }
        return instance;
    }

    public static String getLocale() {
        return locale;
    }
}
