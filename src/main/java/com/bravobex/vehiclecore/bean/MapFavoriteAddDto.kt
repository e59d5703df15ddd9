package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 地图收藏点
 */
data class MapFavoriteAddDto(
    val uid: String?,
    val name: String?,
    val longitude: String?,
    val latitude: String?,
    val address: String?
) : Serializable
