/*
 * Suspends while userAccountService clears the stored user info, then returns.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.userAccountService

/**
 * 清除个人信息
 *
 */
suspend fun clearUserInfo2(){
    userAccountService.clearUserInfoSync()
}
