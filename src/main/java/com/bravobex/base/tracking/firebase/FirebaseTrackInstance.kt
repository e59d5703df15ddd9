/*
 * Sends Firebase Analytics events and screen views with the app's tracking parameters attached.
 * One lazily created FirebaseAnalytics instance is shared. The common app and device parameters
 * become its defaults when it is first built. Each event then adds the caller's values plus
 * freshly read network, user and location values.
 */
package com.bravobex.base.tracking.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.bravobex.base.tracking.TrackingCommonParam
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils

class FirebaseTrackInstance {
    companion object {
        // For Singleton instantiation
        @Volatile
        private var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second read inside the lock stops two threads from both creating and configuring an
         * instance.
         */
        fun getFirebaseAnalytics(context: Context): FirebaseAnalytics {
            val instance = firebaseAnalytics
            if (instance != null) {
                return instance
            }
            return synchronized(this) {
                val instanceC = firebaseAnalytics
                if (instanceC != null) {
                    instanceC
                } else {
                    val instanceD = FirebaseAnalytics.getInstance(context).apply {
                        // The default parameters are read only here, once, so later changes to
                        // those values do not reach events sent through this instance.
                        setDefaultEventParameters(commonBundle())
                    }
                    firebaseAnalytics = instanceD
                    instanceD
                }
            }
        }

        fun logEvent(
            trackEvent: String,
            extraParamMap: MutableMap<String, String> = mutableMapOf()
        ) {
            val eventBundle = specialBundle(extraParamMap)
            getFirebaseAnalytics(Utils.getApp()).logEvent(
                trackEvent,
                eventBundle
            )
            LogUtils.dTag("analysisClick", eventBundle.toString())
        }

        fun logPageEvent(
            pageEvent: String,
            extraParamMap: MutableMap<String, String> = mutableMapOf()
        ) {
            val bundle = specialBundle(extraParamMap)
            // The screen name is written after the per-event values, so it overrides any same key
            // passed in.
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageEvent)
            LogUtils.dTag("analysisPage", bundle.toString())
            getFirebaseAnalytics(Utils.getApp()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle
            )
        }

        //------工具方法-----
        fun commonBundle(): Bundle {
            val bundle = Bundle()
            TrackingCommonParam.trackingCommonParam().forEach { (key, value) ->
                bundle.putString(key, value)
            }
            return bundle
        }

        fun specialBundle(extraParamMap: MutableMap<String, String> = mutableMapOf()): Bundle {
            val bundle = Bundle()

            // 增加自定义特殊埋点
            for ((key, value) in extraParamMap) {
                bundle.putString(key, value)
            }

            // 增加自定义通用埋点
            for ((key, value) in TrackingCommonParam.trackingSpacialParam()) {
                bundle.putString(key, value)
            }

            return bundle
        }

    }
}
