/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * a circle drawn on the map.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

/**
 * Each style setter runs the map's redraw hook. The geometry is fixed when the circle is created,
 * while MapKit's CircleMapObject also lets it be replaced.
 */
public class CircleMapObject extends MapObject {
    private final Circle geometry;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;

    CircleMapObject(Circle geometry, Runnable changed) {
        super(changed);
        this.geometry = geometry;
    }

    public Circle getGeometry() {
        return geometry;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        changed.run();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        changed.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        changed.run();
    }
}
