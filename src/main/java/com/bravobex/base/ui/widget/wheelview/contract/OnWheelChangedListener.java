/*
 * Told when a wheel settles on a new position and when its scroll state changes (0 idle,
 * 1 dragging, 2 scrolling on by itself).
 */
package com.bravobex.base.ui.widget.wheelview.contract;

import com.bravobex.base.ui.widget.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    void onWheelSelected(WheelView view, int position);

    default void onWheelScrollStateChanged(WheelView view, int state) {
    }
}
