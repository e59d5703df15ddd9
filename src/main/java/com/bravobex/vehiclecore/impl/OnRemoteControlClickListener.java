/*
 * Callback that is handed a non-null RemoteConvertBean when a remote control is clicked.
 */
package com.bravobex.vehiclecore.impl;

import com.bravobex.vehiclecore.bean.RemoteConvertBean;

import org.jetbrains.annotations.NotNull;

public interface OnRemoteControlClickListener {
    void onRemoteControlClick(@NotNull RemoteConvertBean remoteConvertBean);
}
