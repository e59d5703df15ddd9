package com.bravobex.base.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 用户的身份标签
 */
@Parcelize
data class SysIdentityTag(
    var id: String? = null,
    var labelName: String? = null,
    var iconUrl: String? = null,
) : Parcelable
