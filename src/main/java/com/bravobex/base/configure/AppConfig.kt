/*
 * Holds app-wide build, market and provider settings as mutable properties with defaults. It
 * derives environment flags and a fallback map centre from them. The methods read the global
 * configuration through getAppConfig, getAppEnv and getFeatureConfig, not this instance's own
 * fields.
 */
package com.bravobex.base.configure

import android.location.Location
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getAppEnv
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.toDoubleWithDefault

class AppConfig(
  @get:JvmName("isDebugValue") var isDebug: Boolean = false,
  @get:JvmName("isInnerTestValue") var isInnerTest: Boolean = false,
  var productEnvName: String? = null,
  var defaultEnvName: String = "release",
  var buildBranchName: String = "",
  var buildTime: String = "",
  var buildConfig: Class<*> = Any::class.java,
  var grayVersion: String = "",
  var downloadChannel: String = "others",
  var downloadMarketPkg: String = "com.android.vending",
  var terminal: String = "GW_APP_Haval",
  var brand: String = "1",
  var userAgent: String = "My GWM",
  var appId: String = "1",
  var appMarket: String = "澳新",
  var authPrefix: String = "bt",
  var defaultCountryCode: String = "DE",
  var supportLanguages: List<String> = listOf("en"),
  var supportCountry: List<String> = listOf(),
  var supportCountryChannelInfo: List<ChannelInfo> = listOf(),
  var supportUserProtocol: List<Int> = listOf(),
  var supportLocationProvider: List<String> = listOf("google", "huawei"),
  var supportMapType: String = "here",
  var supportPushProvider: List<String> = listOf("google"),
  var supportThirdLoginProvider: List<String> = listOf(),
  var supportThirdShareProvider: List<String> = listOf(),
  var supportH5ShareProvider: List<String> = listOf(),
  var supportInviteFriendShareProvider: List<String> = listOf(),
  ) {

  /** The Java getter form of isDebug, which Java and Kotlin callers both use. */
  fun isDebug(): Boolean = isDebug

  /** The Java getter form of isInnerTest, which Java and Kotlin callers both use. */
  fun isInnerTest(): Boolean = isInnerTest

  /**
   * 获取当前环境是否为内测环境.
   */
  fun isInnerTestEnv(): Boolean {
    // Any runtime environment other than productEnvName counts as inner test, including every
    // environment when productEnvName is null.
    return getAppEnv().envName != getAppConfig().productEnvName
  }

  /**
   * 是否内测包.
   */
  fun isInnerTestPkg(): Boolean {
    // This compares the build's default environment, not the current one, so "release" against
    // "release" gives false.
    return getAppConfig().defaultEnvName != getAppConfig().productEnvName
  }

  /**
   * 获取海外兜底经纬度，可动态配置
   */
  fun getDefaultCenterLocation(): Location {
    val location = Location("center")
    location.latitude = getFeatureConfig().defaultCenterLatitude
      .takeUnless { it.isNullOrEmpty() }.toDoubleWithDefault(-35.17)
    location.longitude = getFeatureConfig().defaultCenterLongitude
      .takeUnless { it.isNullOrEmpty() }.toDoubleWithDefault(149.07)
    return location
  }

}
