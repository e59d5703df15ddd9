/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * the window of a map view: its size, focus rectangle and the Web Mercator projection between screen pixels and points.
 */
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.Point;

public class MapWindow {
    private static final double TILE = 256.0;
    private final View view;
    private final Map map;
    private ScreenRect focusRect;

    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(view::postInvalidate);
    }

    public Map getMap() {
        return map;
    }

    public int width() {
        return view.getWidth();
    }

    public int height() {
        return view.getHeight();
    }

    public void setFocusRect(ScreenRect rect) {
        focusRect = rect;
        view.postInvalidate();
    }

    public ScreenRect getFocusRect() {
        return focusRect != null ? focusRect
            : new ScreenRect(new ScreenPoint(0, 0), new ScreenPoint(width(), height()));
    }

    private double worldSize() {
        return TILE * Math.pow(2, map.getCameraPosition().getZoom());
    }

    private static double[] mercator(Point p, double size) {
        double x = (p.getLongitude() + 180.0) / 360.0 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.getLatitude()))));
        // Spherical Mercator is used here, while MapKit's own maps use the ellipsoidal WGS 84
        // Mercator, so screen positions from this window drift from MapKit's by an offset that
        // grows with latitude.
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private float[] focusCenter() {
        ScreenRect r = getFocusRect();
        return new float[]{(r.getTopLeft().getX() + r.getBottomRight().getX()) / 2f,
            (r.getTopLeft().getY() + r.getBottomRight().getY()) / 2f};
    }

    public ScreenPoint worldToScreen(Point point) {
        double size = worldSize();
        double[] c = mercator(map.getCameraPosition().getTarget(), size);
        double[] p = mercator(point, size);
        float[] f = focusCenter();
        return new ScreenPoint((float) (f[0] + p[0] - c[0]), (float) (f[1] + p[1] - c[1]));
    }

    public Point screenToWorld(ScreenPoint screen) {
        double size = worldSize();
        double[] c = mercator(map.getCameraPosition().getTarget(), size);
        float[] f = focusCenter();
        double x = c[0] + screen.getX() - f[0];
        double y = c[1] + screen.getY() - f[1];
        double lon = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new Point(lat, lon);
    }

    /** Pixels per metre at the camera target. */
    public double pixelsPerMetre() {
        double lat = Math.toRadians(map.getCameraPosition().getTarget().getLatitude());
        return worldSize() / (40075016.686 * Math.cos(lat));
    }
}
