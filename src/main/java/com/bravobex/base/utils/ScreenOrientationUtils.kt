/*
 * Requests landscape or portrait for an activity only when its current configuration is the
 * opposite orientation, so an activity already in the wanted orientation is left alone. Any value
 * other than "landscape" or "portrait" does nothing.
 */
package com.bravobex.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration

object ScreenOrientationUtils {

    @SuppressLint("SourceLockedOrientationActivity")
    fun setScreenOrientation(activity: Activity, screenOrientation: String) {
        if (screenOrientation == "landscape") {
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            return
        }
        if (screenOrientation == "portrait") {
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            return
        }
    }
}
