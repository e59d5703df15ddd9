/*
 * Refreshes 4x2 widgets through updateWidgetContent with SizeType.Type4x2 from onUpdate,
 * onAppWidgetOptionsChanged and onReceive. On update broadcasts, onReceive refreshes every id of
 * this provider again with a trailing false argument. Only onUpdate forces fontScale to 1f before
 * refreshing.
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
 * 桌面整车小部件，4x2 尺寸
 */
class VeWidgetProvider4x2 : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        // The base class dispatches onUpdate for update broadcasts, so fontScale is already 1f
        // before this loop runs.
        super.onReceive(context, intent)
        val action = intent.action
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, VeWidgetProvider4x2::class.java))
        appWidgetIds.forEach {
            // Uses the framework constant; any other action leaves the loop doing nothing.
            if (action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
                updateWidgetContent(context, appWidgetManager, it, SizeType.Type4x2, false)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // 桌面大小改变时刷新
        updateWidgetContent(context, appWidgetManager, appWidgetId, SizeType.Type4x2)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // 处理字体异常问题
        context.resources.configuration.fontScale  = 1f
        // appWidgetIds 能获取到添加到桌面上的所有的小部件，并遍历，把内容刷新
        appWidgetIds.forEach {
            updateWidgetContent(context, appWidgetManager, it, SizeType.Type4x2)
        }
    }
}
