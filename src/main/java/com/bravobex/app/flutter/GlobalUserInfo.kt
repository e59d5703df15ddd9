/*
 * Clears user info through UserManager, then replies null to Flutter (the "method_clearUserInfo"
 * call of EngineBindings).
 */
package com.bravobex.app.flutter

import io.flutter.plugin.common.MethodChannel

object GlobalUserInfo {
    /**
     * 清除个人信息
     * Comment  :清除完成后回复Flutter
     *
     */
    suspend fun clearUserInfo(result: MethodChannel.Result){
        UserManager.clearUserInfoSync()
        result.success(null)
    }
}
