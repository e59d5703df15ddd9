/*
 * Suspending call that delegates user-info clearing to userAccountService.
 * EngineBindings runs it for the "logoutAndShowLogin" call.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.userAccountService

/**
 * 清除个人信息
 *
 */
suspend fun logoutAndShowLoginData(){
    userAccountService.clearUserInfoSync()
}
