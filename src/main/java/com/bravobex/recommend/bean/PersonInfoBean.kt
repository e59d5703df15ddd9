/*
 * Holds one user's profile as nullable fields and derives display flags from them. The identity,
 * car-owner and community-tag helpers prefer the worn-tags object whenever it is present and fall
 * back to sysIdentity or tagVOS only when it is null. Every field defaults to null, so callers
 * must expect any of them to be absent.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class PersonInfoBean(
    var attentionStatus: String? = null,//是否关注
    var avatar: String? = null,//头像
    var avatarStatus: Int? = null,//头像审核状态
    var avoidClose: String? = null,
    var badge: String? = null,//勋章
    var beanId: String? = null,
    var brandName: String? = null,//品牌名称
    var concernNumber: String? = null,//关注
    var createBy: String? = null,
    var dynamicLikeNum: Int? = null,//动态喜欢数
    var dynamicPublishNum: Int? = null,//动态发布数
    var email: String? = null,//邮箱
    var fansNumber: String? = null,//粉丝
    var flag: String? = null,//标志位
    var gender: Int? = null,//性别
    var nick: String? = null,//昵称
    var signature: String? = null,//签名

    var gwId: String? = null,
    var isEmergencyContact: Boolean? = null,//是否为紧急联系人（TRUE：是,FALSE：否）
    var isMuted: Boolean? = null,//是否禁言（TRUE：禁言，FALSE：解除禁言）
    var isSecurityPasswordExist: Int? = null,//是否存在安全密码
    var loginEmail: String? = null,
    var modifiedAt: String? = null,//修改时间
    var modifiedBy: String? = null,//修改作者
    var officialAccount: String? = null,

    var registrationTime: String? = null,//注册时间
    var securityTime: String? = null,
    var settingsList: List<Settings>? = null,
    var sysIdentity: String? = null,//系统身份标识（2:运营人员）
    var tagVOS: List<TagVOBean>? = null,//社区标签

    var userLevel: Int? = null,//用户等级
    var userState: String? = null,//用户状态
    var userStatus: Int? = null,//用户信息状态

    var attentionRel: AttentionRelationBean? = null,
    var userAllWearTagsVO: WearTagsVO? = null,

    var hideAttentionView: Boolean? = null,//使用时决定是否隐藏关注界面
    var hideMoreView: Boolean? = null,//使用时决定是否隐藏关更多信息

    //是否已注销   1 已注销
    var userLogOff: String? = null
) {
    // Only the exact string "1" counts as logged off; null or any other value gives false.
    fun isLogOff(): Boolean {
        return userLogOff == "1"
    }

    //有佩戴标签信息时以标签为准，否则按系统身份判断
    fun isGWM(): Boolean? {
        // With worn tags present the result is their hasSysIdentityTag, which may itself be null;
        // otherwise sysIdentity "2" gives true and "3" or null gives false.
        return if (userAllWearTagsVO != null) userAllWearTagsVO?.hasSysIdentityTag else (sysIdentity == "2")
    }

    fun gwmTagUrl(): String? {
        return userAllWearTagsVO?.sysIdentityTag?.iconUrl
    }

    fun isCarOwner(): Boolean? {
        // Without worn tags there is no fallback field, so the result is false rather than null.
        return if (userAllWearTagsVO != null) userAllWearTagsVO?.hasUserCarTag else false
    }

    //有佩戴标签信息时取其社区标签，否则取旧的社区标签列表
    fun singleCommunityTag(): CommunityTag? {
        return if (userAllWearTagsVO != null) {
            // getOrNull(0) yields null for an empty or null list instead of throwing.
            userAllWearTagsVO?.communityTags?.getOrNull(0)
        } else {
            tagVOS?.getOrNull(0)?.transform()
        }
    }

    fun isOrdinary(): Boolean {
        // A null sysIdentity counts as ordinary, and so does any value other than "2" or "3".
        return sysIdentity != "2" && sysIdentity != "3"
    }

    fun isOperation(): Boolean {
        return sysIdentity == "2"
    }

    // A key and value pair of strings that makes up settingsList.
    @Keep
    data class Settings(
        var item: String? = null,
        var value: String? = null
    )
}
