/*
 * Lets app code follow a view's touch gestures through its own listener type. setOnTouchListener
 * hands the view to the blankj library's TouchUtils together with an adapter that forwards each
 * down, move and stop callback, argument for argument, to the app listener. The library does the
 * tracking; the adapter holds no state.
 */
package com.bravobex.base.utils.blankj;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's TouchUtils: hands the touch tracking on to com.blankj.utilcode.util.TouchUtils and
 * passes its down, move and stop events on to the app's listener.
 */
public final class TouchUtils {

    private TouchUtils() {
    }

    /**
     * A new adapter is made on each call; the listener is used only when an event arrives, so a
     * null listener fails then rather than here.
     */
    public static void setOnTouchListener(final View v, final OnTouchUtilsListener listener) {
        com.blankj.utilcode.util.TouchUtils.setOnTouchListener(v, new com.blankj.utilcode.util.TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int x, int y, MotionEvent event) {
                // Each callback's boolean goes back to the library unchanged, so the app
                // listener's answer is the one the library acts on.
                return listener.onDown(view, x, y, event);
            }

            @Override
            public boolean onMove(View view, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
                // Move passes dx and dy, which stop does not; stop passes vx and vy instead.
                return listener.onMove(view, direction, x, y, dx, dy, totalX, totalY, event);
            }

            @Override
            public boolean onStop(View view, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
                return listener.onStop(view, direction, x, y, totalX, totalY, vx, vy, event);
            }
        });
    }

    public interface OnTouchUtilsListener {
        boolean onDown(View view, int x, int y, MotionEvent event);

        boolean onMove(View view, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event);

        boolean onStop(View view, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event);
    }
}
