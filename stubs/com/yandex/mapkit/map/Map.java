/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * the map model: camera, night mode, listeners and the map objects. Moves take effect at once and are reported to the camera listeners and the move callback.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The animation given to move is ignored here. Camera listeners get one call with finished set to
 * true, and the callback reports completion at once, whereas MapKit plays the animation over its
 * duration.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final Runnable invalidate;
    private final List<CameraListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<InputListener> inputListeners = new CopyOnWriteArrayList<>();
    private final MapObjectCollection mapObjects;
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private boolean nightModeEnabled;
    private MapLoadedListener mapLoadedListener;

    public Map(Runnable invalidate) {
        this.invalidate = invalidate;
        this.mapObjects = new MapObjectCollection(invalidate);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (CameraListener listener : cameraListeners) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        invalidate.run();
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    public void setNightModeEnabled(boolean nightModeEnabled) {
        this.nightModeEnabled = nightModeEnabled;
        invalidate.run();
    }

    /**
     * The listener is only stored and never called in this stub, whereas MapKit calls onMapLoaded
     * once the map has loaded.
     */
    public void setMapLoadedListener(MapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public MapLoadedListener getMapLoadedListener() {
        return mapLoadedListener;
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public void addInputListener(InputListener listener) {
        inputListeners.add(listener);
    }

    public void removeInputListener(InputListener listener) {
        inputListeners.remove(listener);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    /** Called by the map view when the user taps (long or not) at a point. */
    public void dispatchTap(Point point, boolean longTap) {
        for (InputListener listener : inputListeners) {
            if (longTap) {
                listener.onMapLongTap(this, point);
            } else {
                listener.onMapTap(this, point);
            }
        }
    }
}
