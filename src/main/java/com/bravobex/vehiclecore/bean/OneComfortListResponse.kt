/*
 * Gson maps the JSON "list" field to OneButtonBean items; null when absent.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName

data class OneComfortListResponse(
    @SerializedName("list")
    var list: MutableList<OneButtonBean>? = null
)
