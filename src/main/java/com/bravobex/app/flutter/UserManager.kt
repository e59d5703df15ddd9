/*
 * Saves and clears the signed-in user's profile through the user account service, parsing profile
 * JSON into MineData first.
 */
package com.bravobex.app.flutter

import com.bravobex.base.bean.MineData
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.utils.blankj.GsonUtils

/**
 * 用户管理类
 */
object UserManager {

    /**
     * 保存用户信息
     */
    fun saveUserInfo(stringInfo: String) {
        val info: MineData? = GsonUtils.fromJson(stringInfo, MineData::class.java)
        // JSON that parses to null makes info!! throw NullPointerException.
        getUserAccountService().saveUserInfo(info!!)
    }

    /**
     * 清除用户信息
     */
    suspend fun clearUserInfoSync() {
        getUserAccountService().clearUserInfoSync()
    }


}
