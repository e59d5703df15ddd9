/*
 * Holds one app switch record, with every field nullable and null by default so a partial record
 * can be built; stopAppSwitch set to true means the app-stop switch is on.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep

@Keep
data class SwitchAppBean(
    var countryCode: String? = null,
    var id: String? = null,
    var language: String? = null,
    var operateBrand: String? = null,
    var popupContent: String? = null,
    var popupTitle: String? = null,
    var prePopupFrequency: Int? = null,
    var prePopupSwitch: Boolean? = null,
    var stopAppSwitch: Boolean? = null,//应用停运开关 true 开 false 关
    var switchType: String? = null,
) {

}
