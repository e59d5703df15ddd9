/*
 * Refreshes 4x4 widgets through updateWidgetContent with SizeType.Type4x4. Refreshes arrive from
 * onUpdate for the given ids, from onAppWidgetOptionsChanged for one id, and from onReceive, which
 * refreshes every id of this provider again with a trailing false argument.
 */
package com.bravobex.vehicle.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bravobex.vehicle.appwidget.VeWidgetRefreshExt.SizeType
import com.bravobex.vehicle.appwidget.VeWidgetRefreshExt.updateWidgetContent

/**
 * 桌面整车小部件，4x4 尺寸
 */
class VeWidgetProvider4x4 : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        // For an update broadcast the base class runs onUpdate first, so each widget is refreshed
        // twice per update.
        super.onReceive(context, intent)
        val action = intent.action
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, VeWidgetProvider4x4::class.java))
        appWidgetIds.forEach {
            // Checked per id; non-update actions only pay for fetching the ids.
            if (action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
                updateWidgetContent(context, appWidgetManager, it, SizeType.Type4x4, false)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // 桌面大小改变时刷新
        updateWidgetContent(context, appWidgetManager, appWidgetId, SizeType.Type4x4)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // appWidgetIds 能获取到添加到桌面上的所有的小部件，并遍历，把内容刷新
        appWidgetIds.forEach {
            updateWidgetContent(context, appWidgetManager, it, SizeType.Type4x4)
        }
    }
}
