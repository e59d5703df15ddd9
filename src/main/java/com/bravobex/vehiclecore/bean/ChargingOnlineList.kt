/*
 * Serializable data holder for one charging-page entry, with picture, link, online time window and
 * a nested NotifyItem list, all defaulting to null.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 *    desc  : 充电页面的运营活动列表
 */
data class ChargingOnlineList(
        var type: String? = null,//ACTIVITY 或 NOTIFY
        var id: String? = null,//活动ID
        var name: String? = null,
        var picUrl: String? = null,
        var linkUrl: String? = null,
        var onlineStartTimeLong: String? = null,
        var onlineEndTimeLong: String? = null,
        var list: MutableList<NotifyItem>? = null
) : Serializable {
    /**
     * Plain strings to compare against type; nothing enforces them.
     */
    companion object {
        const val TYPE_NOTIFY = "NOTIFY"
        const val TYPE_ACTIVITY = "ACTIVITY"
    }
}
