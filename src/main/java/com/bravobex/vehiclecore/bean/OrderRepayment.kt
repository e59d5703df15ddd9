/*
 * Pairs a collection order number with a payment URL; both are nullable and default to null.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRepayment(
    @SerializedName("collectionOrderNumber") var collectionOrderNumber: String? = null,
    @SerializedName("paymentUrl") var paymentUrl: String? = null,
): java.io.Serializable
