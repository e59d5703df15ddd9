/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * whether a placemark icon turns with its direction.
 */
package com.yandex.mapkit.map;

public enum RotationType { NO_ROTATION, ROTATE }
