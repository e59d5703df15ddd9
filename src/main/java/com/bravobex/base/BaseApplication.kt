/*
 * Base application that sets up configuration, an app-wide ViewModel store and startup services.
 * attachBaseContext initialises utilities and fills appConfig through the subclass's initAppConfig
 * before onCreate runs. onCreate returns early in any process other than the main one. In the main
 * process it creates the store, runs baseSyncInit at once and posts baseAsyncInit to the main
 * thread.
 */
package com.bravobex.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.bravobex.base.configure.AppConfig
import com.bravobex.base.configure.router.GWMRouterInterceptor
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.lifecycle.GWMActivityLifecycleImpl
import com.bravobex.base.provider.AnalysisService
import com.bravobex.base.utils.RefreshLayoutUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ProcessUtils
import com.bravobex.base.utils.blankj.Utils
import com.therouter.TheRouter
import com.therouter.router.setRouterInterceptor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseApplication : MultiDexApplication(), ViewModelStoreOwner {

    /**
     * Set only in the main process, so getViewModelStore throws in any other process.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    val appConfig: AppConfig = AppConfig()
    var triggerLoginGuide: Boolean = false
    var allowOnceNetwork: Boolean = false

    var navBarHeight = 0

    abstract fun initAppConfig()

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * Builds a new provider on each call but always uses the same store and cached factory, so a
     * given ViewModel class resolves to one app-wide instance.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    /** The same provider in property form, as Kotlin callers read it. */
    @get:JvmName("appViewModelProviderProperty")
    val appViewModelProvider: ViewModelProvider get() = getAppViewModelProvider()

    fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Utils.init(this)
        initAppConfig()
    }

    override fun onCreate() {
        super.onCreate()
        val appName: String = getApplicationContext().getPackageName()
        val processName: String? = ProcessUtils.getCurrentProcessName()
        // 非主进程直接退出
        if (appName != processName) return
        mAppViewModelStore = ViewModelStore()
        baseSyncInit()
        // MainScope uses the main dispatcher, so baseAsyncInit still runs on the main thread, but
        // only after onCreate returns.
        MainScope().launch {
            baseAsyncInit()
        }
    }

    open fun baseSyncInit() {
        val analysisService: AnalysisService? = getAnalysisService()
        analysisService?.initAnalysisService()
        registerActivityLifecycleCallbacks(GWMActivityLifecycleImpl)
    }

    open suspend fun baseAsyncInit() {
        // Reads appConfig.isDebug, which initAppConfig has already set in attachBaseContext.
        TheRouter.isDebug = appConfig.isDebug
        TheRouter.logCat = { tag: String, msg: String ->
            LogUtils.dTag(tag, msg)
        }
        setRouterInterceptor(GWMRouterInterceptor())
        // 加载SmartRefreshLayout组件
        RefreshLayoutUtils.initSmartRefreshLayout()
    }

}
