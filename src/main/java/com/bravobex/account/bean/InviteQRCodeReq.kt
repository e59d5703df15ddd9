package com.bravobex.account.bean

/**
 * @desc 邀好友拿福利_获取二维码
 */
data class InviteQRCodeReq(
        val gwId:String
)
