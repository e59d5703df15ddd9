package com.bravobex.base.bean

import androidx.annotation.StringRes

/**
 * 权限，是否授权，是否可跳设置页手动打开权限
 */
data class PermissionBean(
    val icon: Int,
    @StringRes val name: Int,
    @StringRes val desc: Int,
    @StringRes val requestHint: Int,
    @StringRes val openHint: Int,
    @StringRes val closeHint :Int,
    var status: Int = 0,
    val permissions: List<String>
)
