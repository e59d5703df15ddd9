/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * timings of a map load.
 */
package com.yandex.mapkit.map;

public class MapLoadStatistics {
    private final long fullyLoaded;

    public MapLoadStatistics(long fullyLoaded) {
        this.fullyLoaded = fullyLoaded;
    }

    public long getFullyLoaded() {
        return fullyLoaded;
    }

    @Override
    public String toString() {
        return "MapLoadStatistics(fullyLoaded=" + fullyLoaded + "ms)";
    }
}
