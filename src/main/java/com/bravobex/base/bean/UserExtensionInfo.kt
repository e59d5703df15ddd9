/*
 * Serializable user counters and identity fields; every field is nullable and defaults to null, so
 * an unset value stays apart from zero or false.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UserExtensionInfo(
    var concernNumber: Int? = null, //关注数
    var fansNumber: Int? = null, //粉丝数
    var publishNum: Int? = null, //发布数
    var sysIdentity: Int? = null, //系统身份
    var isTankMember: Boolean? = null, //是否坦克会员
    var communityBrand: String? = null, //社区品牌
) : Serializable
