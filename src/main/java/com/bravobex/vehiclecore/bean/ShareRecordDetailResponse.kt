/*
 * Holds one share record's vehicle and sharing-period details in a mutable data class that Gson,
 * kotlinx.serialization and Java serialization can all read and write.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both annotation sets use the same key names. Every parameter has a default, so a key missing
 * from the input leaves its Int field at 0 and its String field null.
 */
@Serializable
data class ShareRecordDetailResponse(
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("brandId")
    var brandId: Int? = 0,
    @SerializedName("gwId")
    var gwId: Int? = 0,
    @SerializedName("modelId")
    var modelId: Int? = 0,
    @SerializedName("seriesCode")
    var seriesCode: String? = null,
    @SerializedName("seriesName")
    var seriesName: String? = null,
    @SerializedName("shareEndTime")
    var shareEndTime: String? = null,
    @SerializedName("shareName")
    var shareName: String? = null,
    @SerializedName("shareStartTime")
    var shareStartTime: String? = null,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("vin")
    var vin: String? = null,
) : java.io.Serializable
