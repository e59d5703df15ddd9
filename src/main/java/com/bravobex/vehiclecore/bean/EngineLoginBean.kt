package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param  [ownerType] owner 类型：1-用户 2-手机
 * @param  [ownerPhone] 遥控钥匙已激活：手机号可空 未在电台激活：手机号
 */
@Keep
data class EngineLoginBean(
    @SerializedName("ownerType")
    val ownerType: Int? = null,
    @SerializedName("ownerPhone")
    val ownerPhone: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("vin")
    val vin: String? = null,
)
