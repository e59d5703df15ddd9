package com.bravobex.vehicle.ui.adapter

/**
 * 服务 标题头
 */
data class ServiceTitleBean(
    val title: String? = null
)
