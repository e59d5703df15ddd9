/*
 * Callback that receives a boolean on/off status change.
 */
package com.bravobex.vehiclecore.impl;

public interface OnOnOffStatusChangedListener {
    void onOnOffStatusChanged(boolean onStatus);
}
