/*
 * Request body carrying the required invite code for bindInviteCode.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class BindInviteCodeDto(
    var inviteCode: String //邀请码（必填）
) : Serializable
