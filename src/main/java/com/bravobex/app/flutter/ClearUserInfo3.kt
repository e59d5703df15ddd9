/*
 * Suspending call that delegates user-info clearing to userAccountService.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.userAccountService

/**
 * 清除个人信息
 *
 */
suspend fun clearUserInfo3(){
    userAccountService.clearUserInfoSync()
}
