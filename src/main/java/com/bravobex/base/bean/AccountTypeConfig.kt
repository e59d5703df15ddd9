/*
 * Holds login, registration and phone verification-code settings, each an optional Item, and its
 * getters read them null-safely, giving false, null or zero when a setting is absent.
 */
package com.bravobex.base.bean

data class AccountTypeConfig(
    var loginConfig: Item? = null,
    var registerConfig: Item? = null,
    var phoneValidCodeConfig: Item? = null
) {
    /**
     * 有效的配置
     */
    fun isValid(): Boolean {
        // Valid when either login or registration settings exist; phone verification settings
        // alone do not count.
        return loginConfig != null || registerConfig != null
    }

    fun getRegisterConfigEmailOpen(): Boolean {
        // A null config or a null email flag both give false.
        return registerConfig?.email == true
    }

    fun getRegisterConfigPhoneOpen(): Boolean {
        return registerConfig?.phone == true
    }

    fun getPhoneValidCodeConfig_2(): List<String>? {
        return phoneValidCodeConfig?.validMode
    }

    fun getModeSwitchNum(): Int {
        return phoneValidCodeConfig?.modeSwitchNum ?: 0
    }

    data class Item(
        /**
         * 启用邮箱
         */
        var email: Boolean? = null,

        /**
         * 启用手机
         */
        var phone: Boolean? = null,

        /**
         * 短信渠道
         */
        var validMode: MutableList<String> =
            mutableListOf(),

        var modeSwitchNum:Int=0 ,

    )
}
