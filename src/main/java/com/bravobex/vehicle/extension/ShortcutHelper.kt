/*
 * Publishes the app's dynamic launcher shortcuts from the vehicle's widget capability list.
 * applyShortcuts clears every dynamic shortcut when no user is logged in. Otherwise it compares
 * the registered shortcut ids with the command list and, only if they differ, removes all
 * shortcuts and rebuilds them. getIconRes supplies each command's icon and label, and commands it
 * does not know are skipped; each shortcut opens VeAppWidgetClickActivity with the command name in
 * its extras.
 */
package com.bravobex.vehicle.extension

import android.content.Context
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.isLogin
import com.bravobex.vehicle.R
import com.bravobex.vehicle.appwidget.VeAppWidgetClickActivity
import com.bravobex.vehicle.helper.VeHelper

object ShortcutHelper {

    /**
     * Order is ignored because both lists are sorted copies, so ["b","a"] equals ["a","b"];
     * duplicates still count, so ["a","a"] does not equal ["a"].
     */
    fun <T : Comparable<T>> isContentEqual(first: List<T>, second: List<T>): Boolean {
        return first.sorted() == second.sorted()
    }

    fun applyShortcuts(context: Context) {
        val shortcutList = mutableListOf<ShortcutInfoCompat>()
        if (!isLogin()) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            return
        }

        //远程车控
        val sortedList = VeHelper.getAppWidgetCapabilityList()
            .filter { it.isNotEmpty() }
        // If these ids equal the ids the filtered command list would build, ignoring order, the
        // method returns without touching any shortcut.
        val currShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            .map { it.id }
        val expectedIds = sortedList.mapIndexedNotNull { index, cmd ->
            val iconAndTitle = getIconRes(cmd)
            if (iconAndTitle.first != null || iconAndTitle.second != null) cmd + index else null
        }
        if (isContentEqual(currShortcuts, expectedIds)) {
            return
        }

        // Every old shortcut is removed before the new list is added, so no entry from an earlier
        // list remains.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)

        sortedList.forEachIndexed { index, cmd ->
            val iconAndTitle = getIconRes(cmd)
            if (iconAndTitle.first != null || iconAndTitle.second != null) {
                val intent = Intent(context, VeAppWidgetClickActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.putExtra("view_id", 1)
                intent.putExtra("cmd_name", cmd)
                val title = iconAndTitle.second!!
                // The id joins the command name and its position, e.g. "1-1-2" at index 0 gives
                // "1-1-20", so a command that appears twice still gets two distinct ids.
                val shortcut = ShortcutInfoCompat.Builder(context, cmd + index)
                    .setIcon(IconCompat.createWithResource(context, iconAndTitle.first!!))
                    .setShortLabel(title)
                    .setLongLabel(title)
                    .setIntent(intent)
                    .build()
                shortcutList.add(shortcut)
            }
        }
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcutList)
    }


    /**
     * Both parts are null for an unrecognised command, and applyShortcuts then skips it; "1-1-3"
     * and "1-1-3-3" share one icon and label.
     */
    fun getIconRes(cmd: String): Pair<Int?, String?> {
        return when (cmd) {
            "1-1-9" -> {
                Pair(R.drawable.ve_widget_air_close, ResourceUtils.getString(R.string.ve_remote_air))
            }

            "1-1-3-1" -> {
                Pair(
                    R.drawable.ve_widget_car_flash, ResourceUtils.getString(R.string.ve_remote_flash)
                )
            }

            "1-1-3-2" -> {
                Pair(
                    R.drawable.ve_widget_car_whistle,
                    ResourceUtils.getString(R.string.ve_remote_whistle)
                )
            }

            "1-1-3", "1-1-3-3" -> {
                Pair(
                    R.drawable.ve_widget_car_search,
                    ResourceUtils.getString(R.string.ve_remote_find_car)
                )
            }
            "1-1-6" -> {
                Pair(
                    R.drawable.ve_widget_window_close,
                    ResourceUtils.getString(R.string.ve_remote_windows)
                )
            }
            "1-1-2" -> {
                Pair(R.drawable.ve_widget_lock, ResourceUtils.getString(R.string.ve_remote_car_lock))
            }
            else -> Pair(null,null)
        }
    }
}
