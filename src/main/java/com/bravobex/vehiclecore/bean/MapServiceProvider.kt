package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 服务商分页信息
 */

@Serializable
data class MapServiceProvider(

    @SerializedName("pageData")
    var pageData: List<ServiceProviderItem>?,
    @SerializedName("pageIndex")
    var pageIndex: Int?,
    @SerializedName("pageSize")
    var pageSize: Int?,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("totalPage")
    var totalPage: Int?



)
