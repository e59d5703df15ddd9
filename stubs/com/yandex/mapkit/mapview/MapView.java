/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * the map view. It draws a plain background, circles and placemarks as simple shapes (or their icons) around the camera target, marks the camera target, reports the first draw as the map load, and turns taps and long presses into map input events.
 */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.MapLoadStatistics;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class MapView extends View {
    private final MapWindow mapWindow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final long created = SystemClock.elapsedRealtime();
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapWindow = new MapWindow(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mapWindow.getMap().dispatchTap(mapWindow.screenToWorld(new ScreenPoint(e.getX(), e.getY())), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mapWindow.getMap().dispatchTap(mapWindow.screenToWorld(new ScreenPoint(e.getX(), e.getY())), true);
            }
        });
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    /**
     * Empty here; in MapKit, onStart and onStop start and stop the map and must be called from the
     * activity's own onStart and onStop.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean night = mapWindow.getMap().isNightModeEnabled();
        canvas.drawColor(night ? Color.rgb(38, 42, 48) : Color.rgb(232, 236, 230));
        for (MapObject object : mapWindow.getMap().getMapObjects().getAll()) {
            if (object instanceof CircleMapObject) {
                CircleMapObject circle = (CircleMapObject) object;
                ScreenPoint c = mapWindow.worldToScreen(circle.getGeometry().getCenter());
                float r = (float) (circle.getGeometry().getRadius() * mapWindow.pixelsPerMetre());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(c.getX(), c.getY(), r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(c.getX(), c.getY(), r, paint);
            } else if (object instanceof PlacemarkMapObject) {
                PlacemarkMapObject placemark = (PlacemarkMapObject) object;
                if (placemark.getGeometry() == null) {
                    continue;
                }
                ScreenPoint p = mapWindow.worldToScreen(placemark.getGeometry());
                Bitmap icon = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
                if (icon != null) {
                    canvas.save();
                    // The icon is turned by its direction and drawn centred at its own size,
                    // whatever its IconStyle holds, unlike MapKit, which applies the style's
                    // rotation type, anchor and scale.
                    canvas.rotate(placemark.getDirection(), p.getX(), p.getY());
                    canvas.drawBitmap(icon, p.getX() - icon.getWidth() / 2f, p.getY() - icon.getHeight() / 2f, null);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(220, 60, 50));
                    canvas.drawCircle(p.getX(), p.getY(), 12f, paint);
                }
            }
        }
        ScreenPoint target = mapWindow.worldToScreen(mapWindow.getMap().getCameraPosition().getTarget());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(night ? Color.WHITE : Color.DKGRAY);
        canvas.drawLine(target.getX() - 10, target.getY(), target.getX() + 10, target.getY(), paint);
        canvas.drawLine(target.getX(), target.getY() - 10, target.getX(), target.getY() + 10, paint);
        if (!loaded) {
            loaded = true;
            if (mapWindow.getMap().getMapLoadedListener() != null) {
                mapWindow.getMap().getMapLoadedListener().onMapLoaded(
                    new MapLoadStatistics(SystemClock.elapsedRealtime() - created));
            }
        }
    }
}
