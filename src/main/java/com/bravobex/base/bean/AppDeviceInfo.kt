/*
 * Gathers device, operating system, app and user details into one mutable record that fills itself
 * from system and service lookups.
 */
package com.bravobex.base.bean

import android.os.Build
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.blankj.AppUtils

/**
 * Defaults run at each construction, calling the channel, device-id, app-info and account
 * services; appVersion falls back to empty, gwId may be null.
 */
data class AppDeviceInfo(
    var appCountry: String = ChannelInfo.localChannelInfo().countryNameEnglish,
    var deviceId: String = DeviceIdUtils.getDeviceId(),
    var deviceType: String = "1",
    var deviceVersion: String = Build.ID,
    var operatingSystemType: String = "Android",
    var operatingSystemVersion: String = Build.VERSION.RELEASE,
    var systemVersionNumber: Int = Build.VERSION.SDK_INT,
    var appVersion: String = AppUtils.getAppInfo()?.versionName ?: "",
    var gwId: String? = getUserAccountService().getUserInfo().gwId
)
