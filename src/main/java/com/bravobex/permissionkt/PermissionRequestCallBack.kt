/*
 * What the permission fragment reports back about a request.
 */
package com.bravobex.permissionkt

interface PermissionRequestCallBack {
    fun onPermissionsGranted(request: PermissionRequest?)

    fun showRequestPermissionsRationale(request: PermissionRequest?)

    fun onPermissionsPermanentlyDenied(request: PermissionRequest?)
}
