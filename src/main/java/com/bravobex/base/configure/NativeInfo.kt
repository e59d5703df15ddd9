/*
 * Builds the device, screen, app, account and region values passed to Flutter and to web pages.
 * commonParam assembles all of them on each call. The other methods reuse that map: they add
 * Flutter-only entries, strip account identifiers for payment pages, or return a separate set of
 * H5 base URLs. Nothing is cached, so login, theme and network changes show up on the next call.
 * Many values appear under two key names with identical content, so a consumer reading either name
 * gets the same value.
 */
package com.bravobex.base.configure

import android.os.Build
import com.bravobex.base.R
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.px2Dp
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.AppUtils
import java.util.Locale

/**
 * 基础服务中生成的native信息都放这里。
 */
object NativeInfo {

    /**
     * Returns a new map on every call, so callers may modify it without affecting later results.
     * Screen sizes are converted from pixels with px2Dp and then turned into strings.
     */
    fun commonParam(): MutableMap<String, String> {
        val fMap = mutableMapOf(
                "country" to ChannelInfo.localChannelInfo().countryCodeISO2,
                "abbreviation" to ChannelInfo.localChannelInfo().countryCodeISO2,

                "countryFull" to ChannelInfo.localChannelInfo().countryNameEnglish,
                "countryFullName" to ChannelInfo.localChannelInfo().countryNameEnglish,

                "safeTop" to DisplayUtil.statusBarHeight.px2Dp.toString(),
                "statusBarHeight" to DisplayUtil.statusBarHeight.px2Dp.toString(),

                "navBarH" to ResourceUtils.getDimen(R.dimen.title_height).px2Dp.toString(),
                "naviBarHeight" to ResourceUtils.getDimen(R.dimen.title_height).px2Dp.toString(),

                "bottomSafeH" to DisplayUtil.bottomSafeHeight.px2Dp.toString(),
                "bottomSafeHeight" to DisplayUtil.bottomSafeHeight.px2Dp.toString(),

                "platform" to "android",
                "system" to "android",

                "systemType" to "1",
                "osVersion" to Build.VERSION.SDK_INT.toString(),
                "sdkVer" to Build.VERSION.SDK_INT.toString(),

                "appVersion" to AppUtils.getAppVersionName(),
                "cVer" to AppUtils.getAppVersionName(),

                "deviceModel" to Build.MODEL,
                "boundleId" to AppUtils.getAppPackageName(),
                "language" to LanguageUtil.getSelectedLanguage(),
                "netWork" to NetUtils.getNetwork(),
                "deviceId" to DeviceIdUtils.getDeviceId(),


                // 下面是appcontext参数
                "brand" to appConfig.brand,
                "terminal" to appConfig.terminal,
                "appId" to appConfig.appId,
                "appCode" to featureConfig.appCode,
                "env" to appEnv.envName,
                "areaCode" to ChannelInfo.localChannelInfo().countryCodePhone,

                "appName" to ResourceUtils.getString(R.string.app_name),
                "accessToken" to userAccountService.userInfo.accessToken,
                "gwId" to userAccountService.userInfo.gwId,
                "communityBrand" to CommunityBrandSingleton.getBrand(),
                "communityBrandName" to CommunityBrandSingleton.Brand.getBrandText(),
                "interfaceStyle" to if (ThemeModeSingleton.isDarkMode()) "dark" else "light",
        )
        // grayVersion is added only when it is non-empty, so consumers see the key missing rather
        // than an empty string.
        if (appConfig.grayVersion.isNotEmpty()) {
            fMap["grayVersion"] = appConfig.grayVersion
        }
        @Suppress("UNCHECKED_CAST")
        return fMap as MutableMap<String, String>
    }

    /**
     * 返回给flutter数据参数
     */
    fun flutterNativeInfoParam(): Map<String, Any?> {
        // with(ARouterUtils) brings its params helper into scope so it can be chained on the map.
        // The return type is Map<String, Any?> because these entries need not be strings.
        with(ARouterUtils) {
            val map = commonParam()
                    .params("pushToken", SPSingleton.get().getString("pushToken"))
                    .params("openDebug", appConfig.isInnerTest) //是否开启flutter调试工具
            // When the channel has no locale, dateFormatLocale is left out entirely. Otherwise it
            // joins language and country, e.g. "en" and "US" give "en_US".
            val countryLocale: Locale? = ChannelInfo.localChannelInfo().countryLocale
            countryLocale?.apply {
                map.params("dateFormatLocale", this.language + "_" + this.country)
            }
            return map
        }
    }

    /**
     * 返回给js数据参数
     */
    fun jsSysInfoParam(): Map<String, String> {
        // Same content as commonParam, built fresh for each JS system-info request.
        return commonParam()
    }

    /**
     * h5请求头的参数
     */
    fun jsCookieParam(): Map<String, String> {
        // Header values for H5 match the JS system info exactly, because both come from
        // commonParam.
        return commonParam()
    }

    /**
     * 给支付h5的参数
     */
    fun jsPayCookieParam(): Map<String, String> {
        // Payment pages get every common entry except the two account identifiers removed below.
        val commonMap = commonParam().toMutableMap() // 获取一份可变的副本
        commonMap.remove("accessToken")
        commonMap.remove("gwId")
        return commonMap
    }

    /**
     * 给js数据环境参数
     */
    fun jsEnvParam(): Map<String, String> {
        // Does not use commonParam; it returns only the three H5 base URLs taken from the current
        // appEnv.
        return mutableMapOf(
                "communityUrl" to appEnv.h5Url,
                "pointMallUrl" to appEnv.pointMallH5Url,
                "mallUrl" to appEnv.mallH5Url
        )
    }
}
