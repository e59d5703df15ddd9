/*
 * Refreshes 2x2 widgets through updateWidgetContent with SizeType.Type2x2. Refreshes arrive on
 * three paths: onUpdate for the given ids, onAppWidgetOptionsChanged for one id, and onReceive,
 * which refreshes again every id of this provider with a trailing false argument.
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
 * 桌面整车小部件，2x2 尺寸
 */
class VeWidgetProvider2x2 : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // For an update broadcast the base class dispatches onUpdate first, so each widget is
        // refreshed twice: once there and once in the loop below.
        super.onReceive(context, intent)
        val action = intent.action
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, VeWidgetProvider2x2::class.java))
        appWidgetIds.forEach {
            // The action test sits inside the loop, so other broadcasts only cost the id lookup.
            if (action == "android.appwidget.action.APPWIDGET_UPDATE") {
                updateWidgetContent(context, appWidgetManager, it, SizeType.Type2x2, false)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // 桌面大小改变时刷新
        updateWidgetContent(context, appWidgetManager, appWidgetId, SizeType.Type2x2)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // appWidgetIds 能获取到添加到桌面上的所有的小部件，并遍历，把内容刷新
        appWidgetIds.forEach {
            updateWidgetContent(context, appWidgetManager, it, SizeType.Type2x2)
        }
    }
}
