/*
 * Builds a customer-service web URL from the call-center address by appending the access id, a
 * mapped language, gwId, the device id and a URL-encoded JSON blob of country and brand. The
 * companion object maps selected language codes to the locale strings used for the language
 * parameter.
 */
package com.bravobex.base.bean

import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.urlParamAppend
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.LanguageUtil
import java.io.Serializable
import java.net.URLEncoder

data class CustomerServiceConfig(val accessId: String?, val callCenterUrl: String?, val gwId: String?) :
    Serializable {
    /**
     * 获取客服跳转地址
     */
    fun getCustomerServiceWebUrl(): String? {
        // Returns null when callCenterUrl is null or empty; otherwise buffer is reassigned from
        // each urlParamAppend result and then converted to a String.
        return callCenterUrl?.takeIf { it.isNotEmpty() }?.run {
            val productBrand: String = getAppConfig().brand
            // The brand must parse as an Int, because toInt throws NumberFormatException on any
            // other text.
            val visitorExtraInfo = VisitorExtraInfo(
                LanguageUtil.getSelectedCountryCodeIOS2(),
                productBrand.toInt()
            )
            var buffer = StringBuilder(this)
            buffer = buffer.urlParamAppend("accessId", accessId)
            buffer = buffer.urlParamAppend("language", getCustomerServiceLanguage())
            buffer = buffer.urlParamAppend("externalId", gwId)
            buffer = buffer.urlParamAppend("visitorId", DeviceIdUtils.getDeviceId())
            buffer = buffer.urlParamAppend(
                "visitorExtraInfo",
                URLEncoder.encode(JsonUtil.objectToJson(visitorExtraInfo), "UTF-8")
            )
            buffer
        }?.toString()
    }


    data class VisitorExtraInfo(
        var country: String,
        var brand: Int,
        var ext1: String = "",
        var ext2: Int = 0
    ) : Serializable {
        /**
         * Copies country into ext1 and brand into ext2, so any ext values passed to the
         * constructor are overwritten.
         */
        init {
            ext1 = country
            ext2 = brand
        }
    }


    companion object {
        private val supportLanguageMap: Map<String, String> = mutableMapOf(
            "zh" to "zh_CN",
            "en" to "en_US",
            "de" to "de_DE",
            "es" to "es_ES",
            "fr" to "fr_FR",
            "it" to "it_IT",
            "pt" to "pt_PT",
        )

        fun getCustomerServiceLanguage(language: String = LanguageUtil.getSelectedLanguage()): String {
            // Unlisted languages, for example "ja", fall back to "en_US".
            return supportLanguageMap[language]?.takeIf { it.isNotEmpty() } ?: "en_US"
        }

        fun getSupportLanguageMap(): Map<String, String> {
            return supportLanguageMap
        }
    }
}
