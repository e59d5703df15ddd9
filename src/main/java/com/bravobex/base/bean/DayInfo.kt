/*
 * Holds one day's entry with a name, date, enabled flag and integer status.
 */
package com.bravobex.base.bean

data class DayInfo(
    var name: String? = null,
    var isEnable: Boolean = true,
    var date: String? = null,
    var status: Int? = 0 //0 未领取 1 已领取  2  营销贡献值加倍 任务
)
