/*
 * Sends analytics calls to Firebase, Adjust or Yandex, using the analysis switch from
 * featureConfig. The switch is read again on every call, so a config change takes effect at once
 * without calling initAnalysisService again. Adjust only gets setup, resume/pause and adjustEvent.
 * Firebase and Yandex only get click and page events. trackEvent parses a JSON event and passes it
 * to pageEvent or clickEvent. A switch value other than "1", "2" or "3" makes every method do
 * nothing.
 */
package com.bravobex.base.provider

import com.bravobex.base.bean.FirebaseOtherBean
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.tracking.adjust.AdjustTrackInstance
import com.bravobex.base.tracking.firebase.FirebaseTrackInstance
import com.bravobex.base.tracking.yandex.YandexTrackInstance
import com.bravobex.base.utils.blankj.GsonUtils
import com.therouter.inject.ServiceProvider

@ServiceProvider
class AnalysisServiceImpl : AnalysisService {
    override fun initAnalysisService() {
        /**
         * analysisSwitch 取值：1=Firebase 2=Adjust 3=Yandex
         */
        when (featureConfig.getAnalysisSwitch()) {
            "2" -> AdjustTrackInstance.initAdjust()
            "3" -> YandexTrackInstance.initYandex()
            else -> {
            }
        }
    }

    /**
     * Resume and pause are passed on only when Adjust is selected; the other backends get no
     * lifecycle calls from here.
     */
    override fun analysisServiceOnResume() {
        if (featureConfig.getAnalysisSwitch() == "2") {
            AdjustTrackInstance.adjustOnResume()
        }
    }

    override fun analysisServiceOnPause() {
        if (featureConfig.getAnalysisSwitch() == "2") {
            AdjustTrackInstance.adjustOnPause()
        }
    }

    override fun trackEvent(json: Any) {
        // If parsing yields null, no event is sent. The extras are copied into a new mutable map,
        // so a bean with no extras still sends an empty map, never null.
        GsonUtils.fromJson(json.toString(), FirebaseOtherBean::class.java)?.let {
            val extra = mutableMapOf<String, String>()
            it.extra?.let { map ->
                extra.putAll(map)
            }
            // Type "2" means a page view; any other type, including null, is a click. For example,
            // type "2" with name "home" becomes pageEvent("home", extras).
            when (it.type) {
                "2" -> {
                    pageEvent(it.name, extra)
                }

                else -> {
                    clickEvent(it.name, extra)
                }
            }
        }
    }

    /**
     * 数据统计事件
     * @param eventName 事件名
     * @param extraParamMap 附加数据
     */
    override fun clickEvent(eventName: String?, extraParamMap: Map<String, String>) {
        // A null or empty event name is dropped before the switch is read. When Adjust ("2") is
        // selected, click events are not sent anywhere.
        if (!eventName.isNullOrEmpty()) {
            /**
             * analysisSwitch 取值：1=Firebase 2=Adjust 3=Yandex
             */
            when (featureConfig.getAnalysisSwitch()) {
                "1" -> {
                    FirebaseTrackInstance.logEvent(eventName, extraParamMap.toMutableMap())
                }

                "3" -> {
                    YandexTrackInstance.logEvent(eventName, extraParamMap)
                }
            }
        }
    }

    /**
     * 浏览事件
     * @param eventName 事件名
     * @param extraParamMap 附加数据
     */
    override fun pageEvent(eventName: String?, extraParamMap: Map<String, String>) {
        if (!eventName.isNullOrEmpty()) {
            /**
             * analysisSwitch 取值：1=Firebase 2=Adjust 3=Yandex
             */
            when (featureConfig.getAnalysisSwitch()) {
                "1" -> {
                    FirebaseTrackInstance.logPageEvent(eventName, extraParamMap.toMutableMap())
                }

                "3" -> {
                    // Yandex gets page views through the same logEvent call as clicks, so only the
                    // event name tells them apart.
                    YandexTrackInstance.logEvent(eventName, extraParamMap)
                }
            }
        }
    }

    /**
     * Adjust统计
     */
    override fun adjustEvent(eventName: String?) {
        // Adjust events need both a non-empty name and switch "2"; otherwise the call does
        // nothing.
        if (!eventName.isNullOrEmpty()) {
            if (featureConfig.getAnalysisSwitch() == "2") {
                AdjustTrackInstance.logEvent(eventName)
            }
        }
    }
}
