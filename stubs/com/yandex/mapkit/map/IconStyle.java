/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * how a placemark icon is drawn.
 */
package com.yandex.mapkit.map;

public class IconStyle {
    private RotationType rotationType = RotationType.NO_ROTATION;

    public RotationType getRotationType() {
        return rotationType;
    }

    public void setRotationType(RotationType rotationType) {
        this.rotationType = rotationType;
    }
}
