/*
 * Carries agreement items and ids for a protocol signing request.
 */
package com.bravobex.base.bean

import com.bravobex.base.utils.LanguageUtil

/**
 * Country and language defaults are evaluated per construction unless passed explicitly.
 */
data class SignProtocolReq(
    var gwId: String?,//柠檬车联id
    var agreement: Array<String>?,//服务项
    var country: String? = LanguageUtil.getSelectedCountryCodeIOS2(),
    var language: String? = LanguageUtil.getSelectedLanguage(),
    var signRevoke: Int? = null,//协议状态
    var vehicleId: String? = null//车辆id
)
