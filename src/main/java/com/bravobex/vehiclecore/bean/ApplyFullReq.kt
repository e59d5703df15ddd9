package com.bravobex.vehiclecore.bean

/*

满减状态   (用户个人信息表单填写)

 */
data class ApplyFullReq(
    val certificate: String,
    val certificateId: String,
    val email: String,
    val firstName: String,
    val lastName: String, val taskId: String
)
