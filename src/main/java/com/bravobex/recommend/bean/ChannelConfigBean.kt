/*
 * Holds a keyed channel setting whose enable flag arrives as a string.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class ChannelConfigBean(
    var id: String? = null,
    var enableStatus: String? = null,
    var sysKey: String? = null,
    var value: String? = null,
) {
    companion object {
        val APP_LOGIN_GUIDE = "APP_LOGIN_GUIDE"
    }

    /**
     * Only exactly "1" enables; null or any other value disables.
     */
    fun isEnable() = enableStatus == "1"

}
