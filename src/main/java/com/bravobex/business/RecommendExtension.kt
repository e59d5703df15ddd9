/*
 * Opens native community and account screens through ARouterUtils.toNavigation, mostly via the
 * shared "/community/fragment_activity" route with a title from string resources and a routerUrl
 * fragment path. Some jumps call triggerLoginGuide afterwards, which opens the login page only
 * while the user is logged out and the base application's triggerLoginGuide flag is true.
 */
package com.bravobex.business

import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils

/**
 * 判断是否下线
 */
fun String?.isOffline(): Boolean {
    // A null status counts as offline; otherwise case is ignored, so "offline" and "Offline" both
    // return true and "online" returns false.
    if (this == null) return true
    return this.uppercase() == "OFFLINE"
}

/**
 * 触发登录引导
 */
fun triggerLoginGuide() {
    // The flag is cleared before the login page opens, so later calls do nothing until the flag is
    // set true again; for logged-in users the flag stays unchanged.
    if (!getUserAccountService().hasLogin() && getBaseApplication().triggerLoginGuide) {
        getBaseApplication().triggerLoginGuide = false
        RouterConstant.goToLoginPage()
    }
}

/**
 *  跳转到用户中心
 */
fun Any.toReUserCenterActivity(gwId: String? = getUserAccountService().userInfo.gwId) {
    ARouterUtils.toNavigation("/account/userInfo", mapOf("gwId" to gwId))
    triggerLoginGuide()
}

/**
 *  跳转到热门话题页面
 */
fun Any.toReTopicListActivity() {
    ARouterUtils.toNavigation(
        "/community/fragment_activity",
        mapOf(
            "title" to ResourceUtils.getString(R.string.re_title_hot_topic),
            "routerUrl" to "/community/topic_fragment"
        )
    )
}

/**
 *  发布页面使用话题列表
 */
fun Any.toReTopicListActivityWithPublish(requestCode: Int = 4099) {
    // With the default 4099, from_publish_activity is true; the same requestCode is also handed to
    // toNavigation.
    ARouterUtils.toNavigation(
        "/community/fragment_activity",
        mapOf(
            "title" to ResourceUtils.getString(R.string.re_topic),
            "routerUrl" to "/community/topic_fragment",
            // -1 means the list was not opened from the publish page
            "from_publish_activity" to (requestCode != -1)
        ),
        requestCode = requestCode
    )
}
/**
 *  跳转到活动列表页面
 */
fun Any.toReEventListActivity() {
    ARouterUtils.toNavigation(
        "/community/fragment_activity",
        mapOf(
            "title" to ResourceUtils.getString(R.string.re_title_events),
            "routerUrl" to "/community/event_fragment"
        )
    )
    triggerLoginGuide()
}

/**
 *  跳转到我的活动页面
 */
fun Any.toReMyEventListActivity(requestCode: Int = 4101) {
    // Only this variant checks hasLogin() and uses the ac_my_activity title; the publish variant
    // skips the check and always sets from_publish_activity to true.
    if (hasLogin()) {
        ARouterUtils.toNavigation(
            "/community/fragment_activity",
            mapOf(
                "title" to ResourceUtils.getString(R.string.ac_my_activity),
                "routerUrl" to "/community/my_event_fragment"
            ),
            requestCode = requestCode
        )
    }
}

/**
 *  跳转到我的活动页面，且支持发布页面使用
 */
fun Any.toReMyEventListActivityWithPublish(requestCode: Int = 4101) {
    ARouterUtils.toNavigation(
        "/community/fragment_activity",
        mapOf(
            "title" to ResourceUtils.getString(R.string.re_title_events),
            "routerUrl" to "/community/my_event_fragment",
            "from_publish_activity" to true
        ),
        requestCode = requestCode
    )
}

/**
 *  跳转到位置页面
 */
fun Any.toRePositionActivity(requestCode: Int = 4100) {
    ARouterUtils.toNavigation("/community/position", requestCode = requestCode)
}

/**
 *  跳转到专栏详情页面
 */
fun toReSpecialColumnDetailActivity(specialId: String?) {
    // A null specialId is replaced by an empty string, so the map never holds null.
    ARouterUtils.toNavigation(
        "/community/columnDetail", mapOf("specialId" to (specialId ?: ""))
    )
    triggerLoginGuide()
}
