/*
 * Gson fills these fields from a paged JSON response, keyed by the SerializedName strings; keys
 * absent from the JSON leave the field null.
 */
package com.bravobex.recommend.model

import com.google.gson.annotations.SerializedName

data class BannerModel(

    @SerializedName("dataList")
    var dataList: List<BannerItem>? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("pageNum")
    var pageNum: Int? = null,

    @SerializedName("pageSize")
    var pageSize: Int? = null,

    @SerializedName("totalPage")
    var totalPage: Int? = null,

    @SerializedName("totalSize")
    var totalSize: Int? = null

)
