/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * a nestable collection of map objects.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested collections share the parent's redraw hook, so a change in any of them redraws the same
 * map, and getAll flattens them depth-first in insertion order.
 */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(Runnable changed) {
        super(changed);
    }

    public synchronized MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(changed);
        children.add(collection);
        return collection;
    }

    public synchronized CircleMapObject addCircle(Circle circle) {
        CircleMapObject object = new CircleMapObject(circle, changed);
        children.add(object);
        changed.run();
        return object;
    }

    public synchronized PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject object = new PlacemarkMapObject(changed);
        children.add(object);
        return object;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return addPlacemark(point, image, new IconStyle());
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject object = addPlacemark();
        object.setIcon(image, style);
        object.setGeometry(point);
        return object;
    }

    public synchronized void clear() {
        children.clear();
        changed.run();
    }

    /** Every circle and placemark in this collection and the nested ones. */
    public synchronized List<MapObject> getAll() {
        List<MapObject> all = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof MapObjectCollection) {
                all.addAll(((MapObjectCollection) child).getAll());
            } else {
                all.add(child);
            }
        }
        return all;
    }
}
