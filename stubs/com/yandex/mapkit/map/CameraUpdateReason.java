/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * why the camera moved.
 */
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
