/*
 * Holds the settings and state of one permission request made through a PermissionFragment. The
 * rationale, permanent-denial and pre-request lambdas receive this object, so they can read
 * deniedPermissions or permanentlyDeniedPermissions and then call proceed, cancel or
 * openAppSettings. Each of those three calls just forwards to the same method on target. equals
 * and hashCode are written by hand so that the array fields compare by content rather than by
 * identity.
 */
package com.bravobex.permissionkt

data class PermissionRequest(
    /**
     * 目标fragment
     */
    @JvmField
    var target: PermissionFragment,
    /***
     * 请求参数，支持多个
     */
    var permissions: Array<String> = arrayOf(),
    /***
     * 是否支持拒绝后解释，默认为[true]
     */
    var shouldRationale: Boolean = true,
    /***
     * 拒绝后解释描述，默认为空
     */
    var rationaleDesMsg: String = "",
    /***
     * 是否支持永久拒绝处理，默认为[true]
     */
    var handlePermanentlyDenied: Boolean = true,
    /***
     * 永久拒绝跳转设置提示，默认为空
     */
    var permanentlyDeniedMessage: String = "",
    /***
     * 拒绝后解释处理方法
     */
    internal var rationaleMethod: ((PermissionRequest) -> Unit)? = null,
    /***
     * 永久拒绝处理方法
     */
    internal var permanentDeniedMethod: ((PermissionRequest) -> Unit)? = null,
    /***
     * 权限请求前置处理方法
     */
    internal var requestBeforeMethod: ((PermissionRequest, CallPermissionListener) -> Unit)? = null,
    /***
     * 没有授权的权限---拒绝后解释使用
     */
    var deniedPermissions: Array<String> = arrayOf(),
    /***
     * 永久拒绝请求的权限----拒绝后解释使用
     */
    var permanentlyDeniedPermissions: Array<String> = arrayOf()
) {
    /**
     * 再次请求
     */
    fun proceed() {
        target.requestAgainPermissionsFromUser()
    }

    /**
     * 取消请求
     */
    fun cancel() {
        target.cleanRequest()
    }

    /***
     * 跳转app设置
     */
    fun openAppSettings() {
        target.openAppSettings()
    }

    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check makes null or any other type unequal before the cast below.
        if (javaClass != other?.javaClass) return false

        other as PermissionRequest

        // target uses its own equals, so two requests are equal only when they also share the same
        // target.
        if (target != other.target) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (shouldRationale != other.shouldRationale) return false
        if (rationaleDesMsg != other.rationaleDesMsg) return false
        if (handlePermanentlyDenied != other.handlePermanentlyDenied) return false
        if (permanentlyDeniedMessage != other.permanentlyDeniedMessage) return false
        // Function objects without their own equals compare by identity, so two requests built
        // from separate but identical lambdas are not equal.
        if (rationaleMethod != other.rationaleMethod) return false
        if (permanentDeniedMethod != other.permanentDeniedMethod) return false
        if (requestBeforeMethod != other.requestBeforeMethod) return false
        if (!deniedPermissions.contentEquals(other.deniedPermissions)) return false
        if (!permanentlyDeniedPermissions.contentEquals(other.permanentlyDeniedPermissions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        // Uses the usual 31-multiplier fold: with an empty permissions array, contentHashCode
        // gives 1, so the result here is 31 times the target hash, plus 1.
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + shouldRationale.hashCode()
        result = 31 * result + rationaleDesMsg.hashCode()
        result = 31 * result + handlePermanentlyDenied.hashCode()
        result = 31 * result + permanentlyDeniedMessage.hashCode()
        // A null callback contributes 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        result = 31 * result + (rationaleMethod?.hashCode() ?: 0)
        result = 31 * result + (permanentDeniedMethod?.hashCode() ?: 0)
        result = 31 * result + (requestBeforeMethod?.hashCode() ?: 0)
        result = 31 * result + deniedPermissions.contentHashCode()
        result = 31 * result + permanentlyDeniedPermissions.contentHashCode()
        return result
    }
}
