/*
 * Response holding the created compound command template id, readable by both Gson and
 * kotlinx.serialization, and Java-serializable.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CreateComfortModelResponse(
    @SerializedName("compoundCommandTemplateId")
    var compoundCommandTemplateId: String? = null
) : java.io.Serializable
