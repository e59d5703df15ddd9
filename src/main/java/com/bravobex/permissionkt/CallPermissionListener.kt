/*
 * Handed to a request's before-method; calling it launches the system permission prompt.
 */
package com.bravobex.permissionkt

interface CallPermissionListener {
    fun callPermission()
}
