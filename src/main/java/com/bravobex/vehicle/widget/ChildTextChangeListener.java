/*
 * Callback contract with a single no-argument method, textChangeListener, that returns nothing.
 */
package com.bravobex.vehicle.widget;

public interface ChildTextChangeListener {

    void textChangeListener();

}
