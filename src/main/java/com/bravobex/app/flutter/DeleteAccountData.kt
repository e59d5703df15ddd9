/*
 * Suspending wrapper that clears the stored user info through userAccountService.
 * EngineBindings runs it for the "deleteAccount" call.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.userAccountService

/**
 * 清除个人信息
 *
 */
suspend fun deleteAccountData(){
    userAccountService.clearUserInfoSync()
}
