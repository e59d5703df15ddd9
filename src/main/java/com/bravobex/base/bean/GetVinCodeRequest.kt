package com.bravobex.base.bean

import java.io.Serializable

/**
 * 验证vin码请求参数
 */
data class GetVinCodeRequest(val vin: String) : BaseGetVinCodeRequest(),Serializable
