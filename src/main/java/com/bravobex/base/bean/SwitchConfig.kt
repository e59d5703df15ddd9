/*
 * Holds the switch configuration: a list of type/value switch items, contact details, and a list
 * of URL strings. isValid tells whether a switch list exists at all, and isOn looks a type up in
 * that list.
 */
package com.bravobex.base.bean

/**
 * 开关配置
 */
data class SwitchConfig(
    // 开关配置列表
    var switchItems: List<SwitchItem>? = null,
    // app配置
    var appConfig: AppConfig? = null,
    var urlItems: List<String>? = null
) {

    data class AppConfig(
        // 客服手机号
        var contactPhone: String? = null,
        // 客服邮箱
        var contactEmail: String? = null
    )

    data class SwitchItem(
        var switchType: String? = null,
        var switchValue: String? = null
    )

    companion object {

        const val TYPE_INVITE_CONTROLLER = "INVITE_CONTROLLER"
        const val TYPE_INVITE_BUY_CAR = "INVITE_BUY_CAR"
        const val TYPE_INVITE_TEST_DRIVE = "INVITE_TEST_DRIVE"
        const val TYPE_INVITE_REGISTER = "INVITE_REGISTER"
        const val TYPE_USER_BLOCK = "USER_BLOCK"
        const val TYPE_RECOMMEND_CONFIG = "RECOMMEND_CONFIG"
        const val TYPE_WISH_LIST = "WISH_LIST"

        const val VALUE_OFF = "0" // 关闭
        const val VALUE_ON = "1" // 打开
    }

    fun isValid() = switchItems != null

    /**
     * Only the first item whose type matches counts. A missing type, a null list or any value
     * other than "1" gives false; for example, WISH_LIST with "1" gives true.
     */
    fun isOn(type: String?) = switchItems?.find { it.switchType == type }?.switchValue == VALUE_ON

}
