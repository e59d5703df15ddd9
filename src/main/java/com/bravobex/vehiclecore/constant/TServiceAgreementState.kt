/*
 * Holds T-Service agreement status codes as mutable, app-wide string values.
 */
package com.bravobex.vehiclecore.constant

/**
 * @Description: T-Service协议状态
 */
object TServiceAgreementState {
    var TO_BE_SIGNED = "1" // 待签署
    var SIGNED = "2" // 已签署
    var TO_BE_UPDATED = "3" // 待更新
}
