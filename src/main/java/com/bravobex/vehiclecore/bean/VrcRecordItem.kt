/*
 * Holds one record's fields as mutable properties that can be read from and written to JSON with
 * either Gson or kotlinx.serialization.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every SerializedName key equals its property name, so Gson and kotlinx.serialization (which
 * ignores that annotation) use the same keys. Only modifiedAt and sendTime have defaults (0L). The
 * other properties, including the non-null createdAt, must be passed to the constructor and are
 * required keys when kotlinx.serialization decodes.
 */
@Serializable
data class VrcRecordItem(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("cmdName")
    var cmdName: String?,
    @SerializedName("cmdType")
    var cmdType: String?,
    @SerializedName("createdAt")
    var createdAt: Long,
    @SerializedName("createdBy")
    var createdBy: String?,
    @SerializedName("deletedAt")
    var deletedAt: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("modifiedAt")
    var modifiedAt: Long = 0L,
    @SerializedName("isDeleted")
    var isDeleted: Int?,
    @SerializedName("modifiedBy")
    var modifiedBy: String?,
    @SerializedName("sendTime")
    var sendTime: Long = 0L,
    @SerializedName("nick")
    var nick: String?,
    @SerializedName("remoteType")
    var remoteType: String?,
    @SerializedName("responseTime")
    var responseTime: String?,
    @SerializedName("resultCode")
    var resultCode: String?,
    @SerializedName("resultMsg")
    var resultMsg: String?,
    @SerializedName("seqNo")
    var seqNo: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("vin")
    var vin: String?,
    @SerializedName("params")
    var params: String?,
)
