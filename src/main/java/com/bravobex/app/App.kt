/*
 * Sets up the application process: it reads feature settings when the base context is attached,
 * fills in the app configuration, and runs synchronous and suspending startup work through
 * overrides of BaseApplication hooks. initAppConfig writes fixed build values into appConfig, then
 * replaces each field with the matching featureConfig value whenever that value is non-null and
 * non-empty. onCreate stops early in any process other than the main one. The innerTest flag
 * controls logging, WebView debugging and monitoring.
 */
package com.bravobex.app

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.bravobex.app.flutter.FlutterService
import com.bravobex.app.helper.EventHelper
import com.bravobex.app.helper.MessageHelper
import com.bravobex.base.BaseApplication
import com.bravobex.base.configure.Env
import com.bravobex.base.configure.FeatureConfig
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.EnvHelper
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.net.pki.JitSdkInstance
import com.bravobex.base.tracking.TrackingCommonParam
import com.bravobex.base.ui.web.dsbridge.DWebView
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.MonitorHelper
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ProcessUtils
import com.therouter.TheRouter

class App : BaseApplication() {

    override fun initAppConfig() {
        // 初始化App配置
        appConfig.isDebug = false
        appConfig.isInnerTest = false
        appConfig.defaultEnvName = "release"
        appConfig.productEnvName = "release"
        appConfig.buildConfig = BuildConfig::class.java
        appConfig.buildBranchName = "origin/feature/RU/V2.3.1"
        appConfig.buildTime = "2026_07_08_14_05"
        appConfig.grayVersion = ""
        appConfig.downloadChannel = "google play"
        appConfig.downloadMarketPkg = "com.android.vending"

        // Every log output switch follows innerTest, so with innerTest false nothing is written to
        // the console or to a file.
        LogUtils.getConfig().apply {
            setBorderSwitch(false)
            setLog2FileSwitch(appConfig.isInnerTest)
            setConsoleSwitch(appConfig.isInnerTest)
            setLogHeadSwitch(false)
            setLogSwitch(appConfig.isInnerTest)
        }

        // defaultEnvName is passed as the fallback, and the env is switched only when an entry in
        // Env.envList has exactly that name; otherwise the current env stays as it is.
        val spEnvName = EnvHelper.getSpEnvName(appConfig.defaultEnvName)
        LogUtils.w("init app env: $spEnvName")
        Env.envList.firstOrNull {
            it.envName == spEnvName
        }?.let {
            EnvHelper.appEnv = it
        }

        // 配置国家列表
        appConfig.defaultCountryCode = featureConfig.defaultCountryCode?.takeUnless {
            it.isEmpty()
        } ?: appConfig.defaultCountryCode

        // The list is split on commas without trimming, so "RU, KZ" yields "RU" and " KZ".
        appConfig.supportCountry = featureConfig.supportCountry?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: appConfig.supportCountry
        FeatureConfig.changeCountry(LanguageUtil.getSelectedCountryCodeIOS2())

        // 配置品牌
        appConfig.terminal = featureConfig.terminal?.takeUnless {
            it.isEmpty()
        } ?: appConfig.terminal
        appConfig.brand = featureConfig.brand?.takeUnless {
            it.isEmpty()
        } ?: appConfig.brand
        appConfig.userAgent = featureConfig.userAgent?.takeUnless {
            it.isEmpty()
        } ?: appConfig.userAgent
        appConfig.appId = featureConfig.appId?.takeUnless {
            it.isEmpty()
        } ?: appConfig.appId
        appConfig.appMarket = featureConfig.appMarket?.takeUnless {
            it.isEmpty()
        } ?: appConfig.appMarket
        appConfig.authPrefix = featureConfig.authPrefix?.takeUnless {
            it.isEmpty()
        } ?: appConfig.authPrefix

        // 配置语言列表
        appConfig.supportLanguages = featureConfig.supportLanguages?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: appConfig.supportLanguages
        // Built from supportCountry after its override, giving one ChannelInfo per supported
        // country in the same order.
        appConfig.supportCountryChannelInfo = appConfig.supportCountry.map {
            ChannelInfo.localChannelInfo(it)
        }

        // 配置用户协议
        appConfig.supportUserProtocol = featureConfig.supportUserProtocols?.takeUnless {
            it.isEmpty()
        }?.split(",")?.map { it.toInt() } ?: appConfig.supportUserProtocol
        // 配置定位和地图类型
        appConfig.supportLocationProvider = featureConfig.locationTypes?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: appConfig.supportLocationProvider
        appConfig.supportMapType = featureConfig.mapType?.takeUnless {
            it.isEmpty()
        } ?: appConfig.supportMapType
        appConfig.supportPushProvider = featureConfig.pushTypes?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: appConfig.supportPushProvider
        // 配置三方登录类型
        appConfig.supportThirdLoginProvider = featureConfig.thirdLoginTypes?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: listOf()
        // 配置平台分享类型
        appConfig.supportThirdShareProvider = featureConfig.thirdShareTypes?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: listOf()
        // 配置H5分享类型
        appConfig.supportH5ShareProvider = featureConfig.h5ThirdShareTypes?.takeUnless {
            it.isEmpty()
        }?.split(",") ?: listOf()
        // 配置邀请码好友分享类型
        appConfig.supportInviteFriendShareProvider =
            featureConfig.inviteFriendThirdShareTypes?.takeUnless {
                it.isEmpty()
            }?.split(",") ?: listOf()
    }

    @Deprecated("最好不要直接使用application的resource，会有多语言缓存的问题", ReplaceWith("ResourceUtils.getResource()"))
    override fun getResources(): Resources {
        // Every call wraps the framework resources with DisplayUtil.newResources, passing false.
        return DisplayUtil.newResources(super.getResources(), false)
    }

    override fun attachBaseContext(base: Context) {
        // Runs before super.attachBaseContext, so it receives the raw base context; any exception
        // thrown inside its runCatching block is caught there.
        initConfigFeature(base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // The system's configuration, given to the application's resources once it is attached,
        // holds the system's night bits: the chosen mode goes over them before any screen opens.
        ThemeModeSingleton.applyCurrentThemeMode()
        super.onCreate()
        // Android creates an Application in every process of the app; only the process whose name
        // equals the package name goes on to router and Flutter setup.
        if (this.applicationContext.packageName != ProcessUtils.getCurrentProcessName()) {
            return
        }
        TheRouter.isDebug = appConfig.isDebug
        // The router's content provider runs this first on a device; where no provider runs (a
        // JVM host), this is the start. A second call does nothing.
        TheRouter.init(this)
        FlutterService.init(this)
    }

    /** A change of the system's setting gives the application's resources its values again; the chosen mode goes over them. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ThemeModeSingleton.applyCurrentThemeMode()
    }

    override fun baseSyncInit() {
        super.baseSyncInit()
        DisplayUtil.initFont(
            this,
            R.font.libre_franklin_regular,
            R.font.libre_franklin_medium
        )
        // Build details, WebView content debugging and MonitorHelper are turned on only for
        // innerTest builds.
        if (appConfig.isInnerTest) {
            LogUtils.w(
                "冷启动app\nPKI_SDK_VERSION=${JitSdkInstance.v2XSdkInterface.libVersion},\nVERSION_NAME=2.3.1 (131)\nSYSTEM=${Build.BRAND}_${Build.MODEL}\nRELEASE=${Build.VERSION.RELEASE}\n${MonitorHelper.extraApkPkgInfo()}"
            )

            DWebView.setWebContentsDebuggingEnabled(true)
            MonitorHelper.init()
        }
        // Called at the end of every synchronous init, after the font and debug setup.
        EventHelper.reset()
    }

    /**
     * Push registration and user-event tracking run only after the base class's async init
     * returns.
     */
    override suspend fun baseAsyncInit() {
        super.baseAsyncInit()
        MessageHelper.registerPush()
        TrackingCommonParam.analysisUserEvent()
    }

    fun initConfigFeature(context: Context){
        runCatching {
            FeatureConfig.load(context)
        }
    }
}
