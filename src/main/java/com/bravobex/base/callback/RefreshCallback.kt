/*
 * Implemented by pages whose data a host (an activity or a parent page) can ask to reload.
 */
package com.bravobex.base.callback

interface RefreshCallback {
    fun refreshData()
}
