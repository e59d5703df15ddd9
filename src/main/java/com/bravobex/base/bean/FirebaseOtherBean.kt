/*
 * Tracking event record: type selects Adjust or Firebase, and trackingType selects click or page.
 */
package com.bravobex.base.bean

data class FirebaseOtherBean(
    var type: String? = null,
    var trackingType: String = TYPE_CLICK, // 点击 1  页面2
    var name: String? = null, //点击事件
    var module: String? = null, //页面名称
    var extra: MutableMap<String, String>? = null //自定义参数
) {
    companion object {
        const val TYPE_CLICK = "1" // 点击
        const val TYPE_PAGE = "2" // 页面
        /**
         * These values repeat TYPE_PAGE and TYPE_CLICK, so read each by its own field.
         */
        const val TYPE_ADJUST = "2" // Adjust
        const val TYPE_FIREBASE = "1" // firebase
    }

}
