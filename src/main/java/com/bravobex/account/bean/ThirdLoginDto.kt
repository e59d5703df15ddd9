package com.bravobex.account.bean

import android.os.Build
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.Serializable

/**
 * smsCode -验证码短信
 * model 设备型号
 * deviceId -设备号
 */
data class ThirdLoginDto(
    /**授权code*/
    var code: String?,
    /** 登录类型*/
    var type: Int?,
    /** 手机号*/
    var account: String? = null,
    /** 验证码*/
    var smsCode: String? = null,
    /** 国际码 例如：+86*/
    var countryCode: String? = null,
    /** 本次登录勾选的平台，一次登陆多个平台*/
    var agreement: Array<Int?>? = null,
    /** 机型*/
    var model: String = Build.MODEL,
    /** 设备id*/
    var deviceId: String = DeviceIdUtils.getDeviceId(Utils.getApp()),
    /** app类型*/
    var appType: Int = 0,
    /** token*/
    var pushToken: String? = SPSingleton.get().getString("pushToken"),
    /** 国家*/
    var country: String? = ChannelInfo.localChannelInfo().countryCodeISO2,
    var operCode: String? = null,
    var codeSecret: String? = null,
    var msgType: String? = null,
) : Serializable
