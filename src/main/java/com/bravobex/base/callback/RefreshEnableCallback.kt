/*
 * Implemented by list pages whose pull-to-refresh and loading the host turns on and off, for
 * example while a collapsing header is expanded.
 */
package com.bravobex.base.callback

interface RefreshEnableCallback {
    fun enableLoading(enable: Boolean)
}
