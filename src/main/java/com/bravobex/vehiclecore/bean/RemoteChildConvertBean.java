/*
 * Final subclass of BaseRemoteConvertBean adding no members, so it behaves as its parent but
 * cannot be subclassed.
 */
package com.bravobex.vehiclecore.bean;

public final class RemoteChildConvertBean extends BaseRemoteConvertBean {
}
