/*
 * The base class every push vendor extends. PushHelper loads subclasses by reflection, using the
 * class names from getSupportProvider, through a constructor that takes a single Context. Each
 * subclass reports its type, whether it is usable, whether a bundle belongs to it, and handles
 * registration.
 */
package com.bravobex.base.push

import android.content.Context
import android.os.Bundle

/**
 * 推送Provider
 */
abstract class PushProvider(open val context: Context) {

    /**
     * 注册推送权限
     * @param onToken pushToken回调
     * @param onError 推送注册回调异常回调
     * @return true：推送注册成功 false：推送注册失败
     */
    abstract fun register(
        context: Context,
        onToken: (token: String) -> Unit,
        onError: (code: Int, message: String?) -> Unit
    ): Boolean

    /**
     * 判断当前PushProvider是否可用
     */
    abstract fun isEnable(): Boolean

    /**
     * 返回当前PushProvider类型
     */
    abstract fun providerType(): String

    /**
     * 判断当前通知消息是否属于当前PushProvider类型
     */
    abstract fun isPushBundle(bundle: Bundle?): Boolean

    /**
     * The lookup maps "google" and "huawei" to their classes. "-1" and any other value fall back
     * to the Google class, so it never returns null.
     */
    companion object {
        /**
         * 根据providerType获取当前支持Provider类名
         */
        fun getSupportProvider(providerType: String) =
            when (providerType) {
                "google" -> "com.bravobex.push.google.PushGoogleProvider"
                "huawei" -> "com.bravobex.push.huawei.PushHuaweiProvider"
                "-1" -> "com.bravobex.push.google.PushGoogleProvider"
                else -> "com.bravobex.push.google.PushGoogleProvider"
            }
    }
}
