/*
 * Clears user info through UserManager, then replies null to Flutter.
 */
package com.bravobex.app.flutter

import io.flutter.plugin.common.MethodChannel

/**
 * 清除个人信息
 * Comment  :清除完成后回复Flutter
 *
 */
suspend fun clearUserInfoAndReply(result: MethodChannel.Result){
    UserManager.clearUserInfoSync()
    result.success(null)
}
