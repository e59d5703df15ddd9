/*
 * Gson maps one page of favorites plus its paging counters from JSON; the keys match the property
 * names.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a reply lacking any key still parses.
 */
@Serializable
data class MapFavoriteBean(
    @SerializedName("pageData")
    var pageData: List<MapFavorite>?,
    @SerializedName("pageIndex")
    var pageIndex: Int?,
    @SerializedName("pageSize")
    var pageSize: Int?,
    @SerializedName("totalCount")
    var totalCount: Int?,
    @SerializedName("totalPage")
    var totalPage: Int?
)
