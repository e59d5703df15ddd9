/*
 * Holds the mutable settings for one permission request: rationale and permanently-denied handling
 * with their messages, optional callbacks that receive the PermissionRequest, and the text for a
 * tip dialog.
 */
package com.bravobex.permissionkt

/**
 * Every field is a var with a default, so an empty instance can be filled in later; callbacks
 * default to null and the tip dialog is off.
 */
data class PermissionOptions(
    var shouldRationale:Boolean = true,
    /**说明弹框的内容*/
    var rationalDesMsg:String = "",
    /**是否处理用户永久拒绝提醒*/
    var handlePermanentlyDenied:Boolean = true,
    /**用户永久拒绝弹框说明的内容*/
    var permanentlyDeniedMessage:String = "",
    var rationaleMethod:((PermissionRequest) -> Unit)? = null, //用户拒绝回调
    var permanentDeniedMethod:((PermissionRequest) -> Unit)? = null, //用户提示拒绝回调
    var requestBeforeMethod:((PermissionRequest, CallPermissionListener) -> Unit)? = null, //正式授权前的回调
    var shouldTipDialog: Boolean = false,
    var tipsTitleString:String = "",
    var tipsContentString:String = "",
    var tipsNextString:String = ""
)
