/*
 * Holds SIM verification status codes as mutable, app-wide string values.
 */
package com.bravobex.vehiclecore.constant

/**
 * @Description: SIM卡验证状态
 */
object SimVerifyState {
    var NOT_COMMIT = "1" // 未提交
    var COMMIT = "2" // 已提交
    var FAILED = "3" // 失败
    var SUCCESS = "4" // 成功
}
