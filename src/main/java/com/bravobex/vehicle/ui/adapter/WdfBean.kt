package com.bravobex.vehicle.ui.adapter

/**
 * @param url 地址
 */
data class WdfBean(val url:String? = null)
