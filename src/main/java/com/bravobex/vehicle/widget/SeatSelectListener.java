/*
 * One-method callback interface: implementers put their response in onSelect, which takes no
 * arguments.
 */
package com.bravobex.vehicle.widget;

public interface SeatSelectListener {

    /**
     * 选项发生改变
     */
    void onSelect();

}
