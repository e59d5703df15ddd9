/*
 * Opens Flutter screens by route name through ARouterUtils.toNavigationFlutterPage, with one
 * top-level extension on Any per screen so any caller can start navigation. Most account,
 * publishing and event jumps are gated by hasLogin() and do nothing when it is false, while
 * detail, topic, fans, image viewer and home jumps open regardless. Arguments are built by nesting
 * ARouterUtils.params calls: the receiver is the innermost argument and each outer call adds one
 * more key. Boolean flags are mostly sent as the integers 1 or 0.
 */
package com.bravobex.business

import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.utils.ARouterUtils

/**
 * Flutter fast jump
 */

/**
 * pin码设置
 */
fun Any.goToFlutterPinSettings() {
    // When hasLogin() is false the call returns without navigating and without any feedback; the
    // same gate recurs in the other login-only jumps below.
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("pinSettings")
    }
}

/**
 * 设置pin码
 */
fun Any.goToFlutterSetPin() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("setPin")
    }
}

/**
 * 邮箱验证码验证
 */
fun Any.goToFlutterVerifyEmail(type: Int) {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage(
            "verifyEmail", ARouterUtils.params(this, "type", type)
        )
    }
}

/**
 * 登录后用户中心
 */
fun Any.goToFlutterUserInfoCenterPage() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("userInfoCenterPage")
    }
}

/**
 * 根据帖子id跳转到flutter资讯帖子详情
 */
fun Any.goToFlutterInformationDetail(
    postId: String?,
    scrollToComment: Boolean = false,
    commentTopId: String? = null
) {
    // No login gate here. postId is added first, then scrollToComment as 1 or 0, then
    // commentTopId, which may be null; for example goToFlutterInformationDetail("42", true) sends
    // postId "42", scrollToComment 1 and a null commentTopId.
    ARouterUtils.toNavigationFlutterPage(
        "informationDetail",
        ARouterUtils.params(
            ARouterUtils.params(
                ARouterUtils.params(
                    this, "postId", postId
                ), "scrollToComment", if (scrollToComment) 1 else 0
            ), "commentTopId", commentTopId
        )
    )
}

/**
 * 根据帖子id跳转到flutter活动帖子详情
 */
fun Any.goToFlutterEventsDetail(activityId: String?) {
    ARouterUtils.toNavigationFlutterPage(
        "eventsDetail", ARouterUtils.params(
            this, "activityId", activityId
        )
    )
}

/**
 * 根据帖子id跳转到flutter动态帖子详情
 */
fun Any.goToFlutterMomentsDetail(
    dynamicId: String?,
    scrollToComment: Boolean = false,
    commentTopId: String? = null,
    scrollToPoll: Boolean = false
) {
    // Built like informationDetail with one more level: scrollToPoll also becomes 1 or 0, so
    // goToFlutterMomentsDetail("7", scrollToPoll = true) sends scrollToComment 0, scrollToPoll 1
    // and a null commentTopId.
    ARouterUtils.toNavigationFlutterPage(
        "momentsDetail",
        ARouterUtils.params(
            ARouterUtils.params(
                ARouterUtils.params(
                    ARouterUtils.params(
                        this, "dynamicId", dynamicId
                    ), "scrollToComment", if (scrollToComment) 1 else 0
                ), "scrollToPoll", if (scrollToPoll) 1 else 0
            ), "commentTopId", commentTopId
        )
    )
}

/**
 * 显示图片、视频
 */
fun Any.openFlutterImageViewer(
    type: String, data: String, index: Int = 0, canDownloadVideo: Boolean = true
) {
    // Unlike the detail pages, canDownloadVideo is passed as a Boolean rather than 1 or 0, and
    // data goes under the key imageList as a single String; index defaults to 0.
    ARouterUtils.toNavigationFlutterPage(
        "imagesAndVideosPreviewPage",
        ARouterUtils.params(
            ARouterUtils.params(
                ARouterUtils.params(
                    ARouterUtils.params(
                        this, "imageList", data
                    ), "type", type
                ), "index", index
            ), "canDownloadVideo", canDownloadVideo
        )
    )
}

/**
 * 进入个人主页
 */
fun Any.goToFlutterPersonal(gwId: String? = getUserAccountService().userInfo.gwId) {
    // The default gwId is read from the account service when the call is made, before hasLogin()
    // is checked, so omitting the argument uses the gwId of the stored user info.
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage(
            "personal", ARouterUtils.params(
                this, "gwId", gwId
            )
        )
    }
}

/**
 * 发布页面
 */
fun Any.goToFlutterPublish() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("publish")
    }
}

/**
 * 我的活动
 */
fun Any.goToFlutterMyEventsList() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("myEventsList")
    }
}

/**
 * 活动报名
 */
fun Any.goToFlutterEventRegistration(id: String) {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage(
            "eventRegistration", ARouterUtils.params(
                this, "activityId", id
            )
        )
    }
}

/**
 * 活动报名详情
 */
fun Any.goToFlutterEventRegistrationDetail(
    activityId: String?, fromMyEvent: Boolean = false
) {
    if (hasLogin()) {
        // fromMyEvent is sent as 1 or 0 alongside activityId, which may be null.
        ARouterUtils.toNavigationFlutterPage(
            "eventsRegistrationDetail", ARouterUtils.params(
                ARouterUtils.params(
                    this, "activityId", activityId
                ), "fromMyEvent", if (fromMyEvent) 1 else 0
            )
        )
    }
}


/**
 * 跳转到flutter Home
 */
fun Any.goToFlutterMain() {
    ARouterUtils.toNavigationFlutterPage("main")
}

/**
 * 我的积分
 */
fun Any.goToFlutterMyPoint(sign: Boolean = false) {
    // With sign false an empty hashMapOf() is passed instead of a params result, so no argument is
    // sent; with sign true the key sign carries the String "1", not an Int.
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage(
            "integral", if (sign) ARouterUtils.params(this, "sign", "1") else hashMapOf()
        )
    }
}

/**
 * 注销账号
 */
fun Any.goToFlutterDeleteAccount() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("deleteAccount")
    }
}

/**
 * 修改邮箱
 */
fun Any.goToFlutterChangeEmail() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("changeEmail")
    }
}

/**
 * 添加邮箱
 */
fun Any.goToFlutterAddEmail() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("addEmail")
    }
}

/**
 * 修改手机号
 */
fun Any.goToFlutterChangePhone() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("changePhone")
    }
}

/**
 * 添加手机号
 */
fun Any.goToFlutterAddPhone() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("addPhone")
    }
}

/**
 * 添加手机或邮箱
 */
fun Any.goToFlutterBindEmailOrPhone() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("bindPhoneOrEmailNew")
    }
}

/**
 * 修改用户名
 */
fun Any.goToFlutterChangeAccount() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("changeAccount")
    }
}

/**
 * 修改/设置密码
 */
fun Any.goToFlutterChangePwd(status: String?) {
    if (hasLogin()) {
        // Only the exact string "password_existed" opens changePassword; null or any other status,
        // including a different letter case, opens setPassword.
        if (status == "password_existed") {
            ARouterUtils.toNavigationFlutterPage("changePassword")
        } else {
            ARouterUtils.toNavigationFlutterPage("setPassword")
        }
    }
}

/**
 * 粉丝列表
 */
fun Any.goToFlutterFansList(type: Int = 0) {
    // No login gate; type defaults to 0 and is passed as an Int.
    ARouterUtils.toNavigationFlutterPage("fansList", ARouterUtils.params(this, "type", type))
}

/**
 * 话题列表
 */
fun Any.goToFlutterTopicList() {
    ARouterUtils.toNavigationFlutterPage("topicList")
}

/**
 * 邀请好友
 */
fun Any.goToFlutterInvitedFriends() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("invitePage")
    }
}

/**
 * 话题详情
 */
fun Any.goToFlutterTopicDetail(topicId: String) {
    ARouterUtils.toNavigationFlutterPage(
        "topicDetail", ARouterUtils.params(
            this, "topicId", topicId
        )
    )
}

/**
 * 积分过期记录
 */
fun Any.goToFlutterPointsExpired() {
    if (hasLogin()) {
        ARouterUtils.toNavigationFlutterPage("expiredRecord")
    }
}
