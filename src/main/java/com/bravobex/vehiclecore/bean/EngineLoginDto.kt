package com.bravobex.vehiclecore.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  远程启动 开启
 *  [seqNo] 授权流水号
 *  [qrType] 授权码类型  1：即刻点火  2：预约点火
 *  [deviceCode] and [loginType] are what the head-unit QR login (HuServiceModel) sends instead.
 */
@Keep
data class EngineLoginDto constructor(
    @SerializedName("seqNo")
    var seqNo: String? = null,
    @SerializedName("qrType")
    var qrType: Int? = null,
    @SerializedName("deviceCode")
    var deviceCode: String? = null,
    @SerializedName("loginType")
    var loginType: Int? = null,
)
