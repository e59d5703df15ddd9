/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * the MapKit singleton; it counts the started map screens.
 */
package com.yandex.mapkit;

public class MapKit {
    private int started;

    public synchronized void onStart() {
        started++;
    }

    public synchronized void onStop() {
        if (started > 0) {
            started--;
        }
    }

    public synchronized boolean isStarted() {
        return started > 0;
    }
}
