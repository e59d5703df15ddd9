/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * makes search managers for the initialized MapKit.
 */
package com.yandex.mapkit.search;

import com.yandex.mapkit.MapKitFactory;

public class SearchFactory {
    private static SearchFactory instance;

    public static synchronized SearchFactory getInstance() {
        MapKitFactory.getInstance();
        if (instance == null) {
            instance = new SearchFactory();
        }
        return instance;
    }

    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager();
    }
}
