/*
 * Wraps an optional callback that runs when vehicle binding is clicked.
 */
package com.bravobex.account.bean

data class BindVehicleBean(
    var clickCall: (() -> Unit)? = null // 绑定车辆点击事件
)
