package com.bravobex.vehiclecore.bean

/*
企业结算标识状态  企业发票信息填写
 */
data class ApplyEnterPriseReq(
    val address: String,
    val city: String,
    val company: String,
    val district: String,
    val email: String,
    val postalCode: String,
    val province: String,
    val taskId: String,
    //企业方申请标识，唯一，必传
    val taxId: String
)
