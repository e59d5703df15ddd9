package com.bravobex.base.bean

/**
 * 分享数据
 */
data class ShareDataBean(
    val platforms: List<String>,
)
