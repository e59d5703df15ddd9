/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * a placemark (point with icon and direction) drawn on the map.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();
    private float direction;

    PlacemarkMapObject(Runnable changed) {
        super(changed);
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
        changed.run();
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        changed.run();
    }

    public void setIcon(ImageProvider icon, IconStyle style) {
        this.iconStyle = style;
        setIcon(icon);
    }

    public IconStyle getIconStyle() {
        return iconStyle;
    }

    public float getDirection() {
        return direction;
    }

    /**
     * The MapView here always turns the icon by this direction, whereas MapKit turns it only under
     * RotationType.ROTATE.
     */
    public void setDirection(float direction) {
        this.direction = direction;
        changed.run();
    }
}
