/*
 * Logs every activity lifecycle step and tracks whether the app is in the foreground by counting
 * activities that are started but not yet stopped. onActivityStarted and onActivityStopped share
 * aliveActivityCount. The first start from zero sends true on the "APP_BACK_FRONT_CHANGE" flow,
 * and the stop that brings the count back to zero sends false. Pause and resume also forward to
 * analysisService when it is present.
 */
package com.bravobex.base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bravobex.base.extension.analysisService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.utils.KeyBoardUtil
import com.bravobex.base.utils.blankj.LogUtils

object GWMActivityLifecycleImpl : Application.ActivityLifecycleCallbacks {
    /**
     * Relies on every start being matched by one stop. Example: A starts (0→1, true sent), B
     * starts (2), A stops (1), B stops (0, false sent).
     */
    var aliveActivityCount = 0
    override fun onActivityPaused(activity: Activity) {
        KeyBoardUtil.hideKeyBoard(activity)
        LogUtils.i(activity.javaClass.simpleName + "-> onActivityPaused")
        analysisService?.analysisServiceOnPause()
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.i(activity.javaClass.simpleName + "-> onActivityStarted")
        if (aliveActivityCount == 0) {
            FlowHelper.sendValue("APP_BACK_FRONT_CHANGE", true)
        }
        aliveActivityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.i(activity.javaClass.simpleName + "-> onActivityDestroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.i(activity.javaClass.simpleName + "-> onActivitySaveInstanceState")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.i(activity.javaClass.simpleName + "-> onActivityStopped")
        aliveActivityCount--
        if (aliveActivityCount == 0) {
            FlowHelper.sendValue("APP_BACK_FRONT_CHANGE", false)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        LogUtils.i(activity.javaClass.simpleName + "-> onActivityCreated")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.i(activity.javaClass.simpleName + "-> onActivityResumed")
        analysisService?.analysisServiceOnResume()
    }
}
