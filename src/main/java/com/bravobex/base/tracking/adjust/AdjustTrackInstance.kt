/*
 * Sets up the Adjust SDK and forwards lifecycle and event calls to it. initAdjust has to run
 * before the other methods. adjustOnResume and adjustOnPause pair with the host's resume and
 * pause.
 */
package com.bravobex.base.tracking.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.utils.blankj.LogUtils

object AdjustTrackInstance {

    fun initAdjust() {
        val app = getBaseApplication()

        // Adjust
        val environment =
            if (app.appConfig.isInnerTestEnv()) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(
            app,
            "YOUR_ADJUST_APP_TOKEN",
            environment
        )
        if (app.appConfig.isDebug) {
            config.setLogLevel(LogLevel.VERBOSE)
        }
        Adjust.onCreate(config)
    }

    fun adjustOnResume() {
        Adjust.onResume()
    }

    fun adjustOnPause() {
        Adjust.onPause()
    }


    fun logEvent(adjustToken: String) {
        Adjust.trackEvent(AdjustEvent(adjustToken))
        LogUtils.dTag("adjustToken", adjustToken)

    }
}
