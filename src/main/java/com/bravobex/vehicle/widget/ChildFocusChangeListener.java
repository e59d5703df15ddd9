/*
 * Callback contract with one no-argument method, focusMissListener, which implementers supply.
 */
package com.bravobex.vehicle.widget;

public interface ChildFocusChangeListener {

    void focusMissListener();

}
