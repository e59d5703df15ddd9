/*
 * Huawei-side PushProvider, counted as usable when the package com.huawei.hwid is installed;
 * registration reads the app id from the AGConnect config and requests a token directly, reporting
 * it with an "HMS" prefix. Unlike the Google provider, the token call returns its value inline, so
 * the callbacks fire before register returns.
 */
package com.bravobex.push.huawei

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.bravobex.base.push.PushProvider
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId

@Keep
class PushHuaweiProvider(override val context: Context): PushProvider(context) {
    val TAG: String = PushHuaweiProvider::class.java.simpleName

    /**
     * 华为环境判断
     */
    override fun isEnable(): Boolean {
        return AppUtils.isAppInstalled("com.huawei.hwid")
    }

    override fun providerType(): String {
        return "huawei"
    }

    /**
     * Returns true whenever enabled, with the outcome given only by the callbacks; a null or empty
     * token reports code -1 with the message "null".
     */
    override fun register(context: Context, onSuccess: (url: String) -> Unit, onFailed: (code: Int, msg: String?) -> Unit): Boolean {
        if (isEnable()) {
            try {
                val appId: String? = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                if (token.isNullOrEmpty()) {
                    LogUtils.i("push->register huawei failed, pushToken is empty")
                    onFailed.invoke(-1, "null")
                } else {
                    LogUtils.i("push->register huawei success, pushToken: $token")
                    onSuccess.invoke("HMS$token")
                }
            }catch (t: Throwable) {
                LogUtils.i("push->register huawei failed, error: $t")
                onFailed.invoke(-1, t.message)
            }
            return true
        }
        LogUtils.e("push->register huawei failed, not enable")
        return false
    }

    override fun isPushBundle(bundle: Bundle?): Boolean {
        return isHmsPushBundle(bundle)
    }

    companion object {
        /**
         * Checks the same two keys as the Google provider's bundle check, so both give the same
         * answer for any bundle.
         */
        fun isHmsPushBundle(bundle: Bundle?): Boolean {
            return if ((bundle?.keySet()?.contains("google.message_id") == true)) {
                true
            } else (bundle?.keySet()?.contains("_push_msgid") == true)
        }
    }
}
