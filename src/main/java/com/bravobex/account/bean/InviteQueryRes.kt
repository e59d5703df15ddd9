package com.bravobex.account.bean

/**
 * @desc 邀好友_查询活动信息
 */
data class InviteQueryRes(
    val inviteImages:List<InviteImage>? = null
)
