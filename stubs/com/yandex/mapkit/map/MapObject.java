/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * an object drawn on the map; it tells its map to redraw when changed.
 */
package com.yandex.mapkit.map;

public abstract class MapObject {
    final Runnable changed;

    MapObject(Runnable changed) {
        this.changed = changed;
    }
}
