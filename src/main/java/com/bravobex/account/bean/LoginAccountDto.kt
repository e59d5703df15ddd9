/*
 * Holds a login request: caller-supplied credentials and SMS details, plus device model, device
 * id, push token and country filled from the running app by default.
 */
package com.bravobex.account.bean

import android.os.Build
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.Serializable

/**
 * Defaults run at each construction, so the app context and saved push token must exist first;
 * equals compares agreement by reference.
 */
data class LoginAccountDto(
    var account: String?,//账号或者手机号
    var password: String?,//密码
    var agreement: Array<Int>?,
    var smsCode: String? = null,//手机验证码
    var msgType: String? = null,//接口调取场景
    //本地配置参数
    var model: String? = Build.MODEL,//设备型号
    var type: Int? = 1,//登录类型
    var deviceId: String? = DeviceIdUtils.getDeviceId(Utils.getApp()),//设备号
    var appType: Int? = 0,//设备类型
    var pushToken: String? = SPSingleton.get().getString("pushToken"),//推送运行id
    var country: String? = ChannelInfo.localChannelInfo().countryCodeISO2,//国家编码 中国cn
    var countryCode: String? = null,//国家区域码 中国:86
    var isEncrypt: Boolean? = true,//是否加密
) : Serializable
