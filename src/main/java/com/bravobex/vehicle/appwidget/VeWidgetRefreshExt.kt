/*
 * Renders the desktop vehicle widgets (2x2, 4x2, 4x4) from the cached default vehicle and its
 * last status. Signed out, a widget asks for the sign-in; signed in without a vehicle, it opens
 * the app. With a vehicle it shows the name, lock and window state, range, mileage, the time of
 * the status and up to its number of command slots from VeHelper.getAppWidgetCapabilityList.
 * Every click goes through VeAppWidgetClickActivity with the view id, the command name and
 * whether a signed-in user with a vehicle clicked. A refresh the system asks for (refreshData)
 * also reloads the vehicles, whose change broadcasts the update again with refreshData false.
 */
package com.bravobex.vehicle.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.downloadImgFile
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.business.isLogin
import com.bravobex.vehicle.R
import com.bravobex.vehicle.extension.ShortcutHelper
import com.bravobex.vehicle.extension.getTotalRangeWithUnitChange
import com.bravobex.vehicle.extension.mileageFormat
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object VeWidgetRefreshExt {

    /**
     * 小部件尺寸：布局与可显示的指令个数
     */
    enum class SizeType(@LayoutRes val layoutId: Int, val cmdSlots: Int) {
        Type2x2(R.layout.ve_widget_layout_2x2, 2),
        Type4x2(R.layout.ve_widget_layout_4x2, 4),
        Type4x4(R.layout.ve_widget_layout_4x4, 4)
    }

    /** The command slots of every layout: the clickable cell, its icon and its label. */
    private val cmdSlotIds = arrayOf(
        intArrayOf(R.id.ve_widget_cmd_1, R.id.ve_widget_cmd_icon_1, R.id.ve_widget_cmd_text_1),
        intArrayOf(R.id.ve_widget_cmd_2, R.id.ve_widget_cmd_icon_2, R.id.ve_widget_cmd_text_2),
        intArrayOf(R.id.ve_widget_cmd_3, R.id.ve_widget_cmd_icon_3, R.id.ve_widget_cmd_text_3),
        intArrayOf(R.id.ve_widget_cmd_4, R.id.ve_widget_cmd_icon_4, R.id.ve_widget_cmd_text_4),
    )

    /**
     * 刷新小部件内容
     * @param refreshData true when the system asks for the refresh: the vehicles are reloaded too
     */
    fun updateWidgetContent(
        context: Context,
        manager: AppWidgetManager,
        appWidgetId: Int,
        sizeType: SizeType,
        refreshData: Boolean = true
    ) {
        val views = RemoteViews(context.packageName, sizeType.layoutId)
        val vehicle = VehicleRepository.defaultVehicle
        val login = isLogin()
        when {
            !login -> showMessage(context, views, appWidgetId, R.string.ve_widget_sign_in, "to_login", false)
            vehicle == null -> showMessage(context, views, appWidgetId, R.string.ve_widget_no_vehicle, "to_launcher", false)
            else -> showVehicle(context, views, appWidgetId, sizeType, vehicle, VehicleRepository.vehicleStatusEntity)
        }
        manager.updateAppWidget(appWidgetId, views)
        if (vehicle != null && login && sizeType != SizeType.Type2x2) {
            loadCarImage(context, manager, appWidgetId, sizeType, vehicle.staticImageUrl)
        }
        if (refreshData && login) {
            vehicleService?.refreshUserVehicles()
        }
    }

    private fun showMessage(context: Context, views: RemoteViews, appWidgetId: Int, message: Int, cmdName: String, isLoginAndBind: Boolean) {
        views.setTextViewText(R.id.ve_widget_title, context.getString(message))
        views.setViewVisibility(R.id.ve_widget_info, View.GONE)
        views.setViewVisibility(R.id.ve_widget_cmds, View.GONE)
        views.setOnClickPendingIntent(R.id.ve_widget_root, clickIntent(context, appWidgetId, R.id.ve_widget_root, cmdName, isLoginAndBind))
    }

    private fun showVehicle(
        context: Context,
        views: RemoteViews,
        appWidgetId: Int,
        sizeType: SizeType,
        vehicle: VehicleCarInfoEntity,
        status: VehicleStatusEntity?
    ) {
        views.setTextViewText(R.id.ve_widget_title, vehicle.getShowName())
        views.setViewVisibility(R.id.ve_widget_info, View.VISIBLE)
        views.setViewVisibility(R.id.ve_widget_cmds, View.VISIBLE)
        views.setTextViewText(R.id.ve_widget_status, statusText(context, status))
        views.setTextViewText(
            R.id.ve_widget_range,
            context.getString(R.string.ve_widget_range, status?.getTotalRangeWithUnitChange(true) ?: "- -")
        )
        views.setTextViewText(R.id.ve_widget_mileage, context.getString(R.string.ve_widget_mileage, mileageFormat(status?.mileage)))
        val time = status?.acquisitionTime?.let { TimeUtils.millis2String(it, TimePattern.HH_MM) } ?: "- -"
        views.setTextViewText(R.id.ve_widget_time, context.getString(R.string.ve_widget_updated, time))
        views.setOnClickPendingIntent(R.id.ve_widget_root, clickIntent(context, appWidgetId, R.id.ve_widget_root, "to_launcher", true))
        // Unsupported slots of the capability list are empty strings; the rest fill the layout's
        // slots in order, and slots left over are hidden.
        val commands = VeHelper.getAppWidgetCapabilityList().filter { ShortcutHelper.getIconRes(it).first != null }
        cmdSlotIds.forEachIndexed { index, (cell, icon, text) ->
            val cmd = commands.getOrNull(index)
            if (cmd == null || index >= sizeType.cmdSlots) {
                views.setViewVisibility(cell, View.GONE)
                return@forEachIndexed
            }
            val (iconRes, title) = ShortcutHelper.getIconRes(cmd)
            views.setViewVisibility(cell, View.VISIBLE)
            views.setImageViewResource(icon, iconRes!!)
            views.setTextViewText(text, title)
            views.setOnClickPendingIntent(cell, clickIntent(context, appWidgetId, cell, cmd, true))
        }
    }

    /**
     * For example: "Locked · Windows closed", with " · Trunk open" added while the trunk is open.
     */
    private fun statusText(context: Context, status: VehicleStatusEntity?): String {
        status ?: return "- -"
        val parts = mutableListOf(
            context.getString(if (status.drvDoorLockOpen()) R.string.ve_widget_unlocked else R.string.ve_widget_locked),
            context.getString(if (status.anyWindowOpen()) R.string.ve_window_opened else R.string.ve_window_closed)
        )
        if (status.trunkOpen()) parts.add(context.getString(R.string.ve_widget_trunk_open))
        return parts.joinToString(" · ")
    }

    private fun clickIntent(context: Context, appWidgetId: Int, viewId: Int, cmdName: String, isLoginAndBind: Boolean): PendingIntent {
        val intent = Intent(context, VeAppWidgetClickActivity::class.java).apply {
            putExtra("view_id", viewId)
            putExtra("cmd_name", cmdName)
            putExtra("is_login_and_bind", isLoginAndBind)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // One request code per widget and view, so the clicks of different cells stay apart.
        return PendingIntent.getActivity(
            context, appWidgetId * 31 + viewId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The body image is fetched off the main thread and laid over the placeholder once it is in.
     */
    private fun loadCarImage(context: Context, manager: AppWidgetManager, appWidgetId: Int, sizeType: SizeType, url: String?) {
        if (url.isNullOrEmpty()) return
        MainScope().launch(Dispatchers.IO) {
            val bitmap = url.downloadImgFile() ?: return@launch
            val views = RemoteViews(context.packageName, sizeType.layoutId)
            views.setImageViewBitmap(R.id.ve_widget_car, bitmap)
            manager.partiallyUpdateAppWidget(appWidgetId, views)
        }
    }
}
