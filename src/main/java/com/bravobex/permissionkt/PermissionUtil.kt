/*
 * Permission checks used by the permission fragment and manager: whether permissions are held, which
 * were denied in a result, and which of those the system will no longer ask for.
 */
package com.bravobex.permissionkt

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtil {

    /**
     * True when the context holds every given permission; a null context holds none.
     */
    fun hasSelfPermission(context: Context?, vararg permissions: String): Boolean {
        return hasSelfPermission(context, permissions)
    }

    @JvmName("hasSelfPermissionArray")
    fun hasSelfPermission(context: Context?, permissions: Array<out String>): Boolean {
        context ?: return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The permissions whose result is not PERMISSION_GRANTED, in request order.
     */
    fun getDeniedPermissions(permissions: Array<out String>, grantResults: IntArray): Array<String> {
        return permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    /**
     * The denied permissions for which the system shows no rationale any more, so asking again
     * shows no prompt.
     */
    fun getPermanentlyDeniedPermissions(
        fragment: Fragment,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Array<String> {
        return getDeniedPermissions(permissions, grantResults)
            .filter { !fragment.shouldShowRequestPermissionRationale(it) }
            .toTypedArray()
    }
}
