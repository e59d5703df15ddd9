/*
 * Works out which optional features are present. Each module check runs once, on first access, by
 * resolving a route to a class name and loading that class. The flag-based getters re-read
 * featureConfig and appEnv on every access.
 */
package com.bravobex.base.extension

import com.bravobex.base.utils.blankj.LogUtils
import com.therouter.router.matchRouteMap

val supportRecommendModule by lazy {
    try {
        // A route with no match gives an empty name, which makes Class.forName throw, so the
        // result is false.
        val className = matchRouteMap("/community/main")?.className ?: ""
        Class.forName(className)
        true
    } catch (e: Throwable) {
        LogUtils.w("supportRecommend false")
        false
    }
}

val supportVehicle by lazy {
    try {
        val className = matchRouteMap("/vehicle/bean/main")?.className ?: ""
        Class.forName(className)
        true
    } catch (e: Throwable) {
        LogUtils.w("supportVehicle false")
        false
    }
}

val supportMessageTab by lazy {
    try {
        val className = matchRouteMap("/message/main")?.className ?: ""
        Class.forName(className)
        true
    } catch (e: Throwable) {
        LogUtils.w("supportMessageTab false")
        false
    }
}

/**
 * Needs both the module to be present and the flag to be exactly "1".
 */
val supportRecommend: Boolean
    get() = supportRecommendModule && featureConfig.recommendEnable == "1"

/**
 * An empty mall URL disables the mall even when the flag is "1".
 */
val supportMall: Boolean
    get() = appEnv.mallH5Url.isNotEmpty() && featureConfig.mallEnable == "1"

val supportPointMall: Boolean
    get() = appEnv.pointMallH5Url.isNotEmpty() && featureConfig.pointMallEnable == "1"
