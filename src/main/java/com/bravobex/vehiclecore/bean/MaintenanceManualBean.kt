/*
 * Describes a maintenance manual entry by brand, series and preview URL, with every field nullable
 * and defaulting to null so a partial payload still builds an instance.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Carries both kotlinx.serialization and Gson name mappings plus java.io.Serializable, so either
 * JSON library or Java serialization can handle it.
 */
@Serializable
data class MaintenanceManualBean(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("brandCode")
    var brandCode: String? = null,

    @SerializedName("brandName")
    var brandName: String? = null,

    @SerializedName("seriesCode")
    var seriesCode: String? = null,

    @SerializedName("seriesName")
    var seriesName: String? = null,

    @SerializedName("previewUrl")
    var previewUrl: String? = null

) : java.io.Serializable
