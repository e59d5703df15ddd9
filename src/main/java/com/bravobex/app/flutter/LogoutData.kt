/*
 * Suspends while userAccountService clears the stored user info, then returns.
 * EngineBindings runs it for the "logout" call.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.userAccountService

/**
 * 清除个人信息
 *
 */
suspend fun logoutData(){
    userAccountService.clearUserInfoSync()
}
