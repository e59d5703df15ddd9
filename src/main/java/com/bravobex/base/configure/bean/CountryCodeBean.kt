/*
 * Describes one selectable country: flag image file, display name and dialing code. The companion
 * lazily parses the full list from the countryCode.json asset and caches it.
 */
package com.bravobex.base.configure.bean

import com.bravobex.base.utils.blankj.ResourceUtils
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * 国家/地区选择数据
 */
@Serializable
class CountryCodeBean : java.io.Serializable {
    val src: String = ""  // 国旗
    val text: String = ""  // 国家名
    val code: String = ""//区号

    companion object {
        private var cacheCountryCodeList: ArrayList<CountryCodeBean>? = null
        /**
         * A failed read or parse is swallowed by runCatching, which leaves the cache null, so the
         * next access tries again. A successful result is reused for all later reads.
         */
        val countryCodeList: ArrayList<CountryCodeBean>? get() {
            if (cacheCountryCodeList == null) {
                runCatching {
                    cacheCountryCodeList = Json.decodeFromString<ArrayList<CountryCodeBean>?>(
                        ResourceUtils.readAssets2String("countryCode.json")
                    )
                }
            }
            return cacheCountryCodeList
        }
    }

    /**
     * Drops the last extension before the mipmap lookup, e.g. src "flag_a.png" looks up "flag_a".
     */
    val srcResId: Int
        get() = ResourceUtils.getMipmapIdByName(src.substringBeforeLast("."))
}
