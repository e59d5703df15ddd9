/*
 * Hosts one Flutter route in an activity that has its own engine, built from the route and params
 * that TheRouter injects. While the activity is alive, it forwards app-wide publish and
 * profile-edit events from FlowHelper into Flutter and changes the system bar colors as Flutter
 * navigates. It also serves cached resources from DisplayUtil, applies the language context and
 * passes activity results to the third-party login helper.
 */
package com.bravobex.app.flutter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.extension.setSystemBarsColorWithIconColor
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.thirdlogin.ThirdLoginHelper
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.LanguageUtil
import com.therouter.TheRouter
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

class SingleFlutterActivity : FlutterFragmentActivity() {

    @JvmField
    var route:String? = null

    @JvmField
    var params:HashMap<String, Any>? = null

    lateinit var engineBinding : EngineBindings

    var resourcesNoScale: Resources? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills route and params from the launch intent, so it must run before the next
        // line reads them.
        TheRouter.inject(this)
        // The binding must exist before super.onCreate, because provideFlutterEngine returns its
        // engine and reading an unset lateinit throws. The id includes the route, so route mine
        // gives engineId-mine and a null route gives engineId-null.
        engineBinding = EngineBindings(this,"engineId-$route",route,null,params)
        super.onCreate(savedInstanceState)
        ThemeModeSingleton.applyCurrentThemeModeToConfiguration(this)
        // 强制隐藏
        actionBar?.hide()
        engineBinding.attach(this)
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (FlowHelper.hashMap.getOrPut("publish_success") {
                MutableSharedFlow<String>()
            } as SharedFlow<String>).collect {
                FlutterService.notifyAllChanel("publishSuccess",it)
            }
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (FlowHelper.hashMap.getOrPut("EDIT_USER_INFO_SUCCESS") {
                MutableSharedFlow<Boolean>()
            } as SharedFlow<Boolean>).collect {
                FlutterService.notifyAllChanel("editUserInfoSuccess",it)
            }
        }
        // 根据路由切换状态栏图标颜色
        engineBinding.flutterEngine.navigationChannel.setMethodCallHandler { call, _ ->
            val routeCall = call.argument<String>("uri")
            // A route uri that contains welcome passes false to the bar setup; other uris, and
            // calls with no uri, pass true. The reply result is ignored.
            if(routeCall is String && routeCall.contains("welcome")){
                initStatusBar(false)
            }else{
                initStatusBar()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only after the superclass has finished its own teardown.
        engineBinding.detach()
    }

    @Keep
    @Suppress("disable")
    fun isWelcomePage() : Boolean{
        // This is an exact match on welcome, unlike the navigation check, which accepts any uri
        // containing it; @Keep keeps the method through code shrinking.
        return route == "welcome"
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Once creation completes, the bars are reset to the default true setting.
        initStatusBar()
    }

    fun initStatusBar(lightStatusBars: Boolean = true){
        window.setSystemBarsColorWithIconColor(isLightStatusBar = lightStatusBars, isLightNavigationBar = lightStatusBars)
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LanguageUtil.updateLanguageNative(context))
    }

    override fun getResources(): Resources {
        // Built once from the base Resources through DisplayUtil's newResources, then reused for
        // every later call.
        if (resourcesNoScale == null) {
            super.getResources().let {
                resourcesNoScale = DisplayUtil.newResources(it)
            }
        }
        return resourcesNoScale!!
    }
    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBinding.flutterEngine
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded so that a third-party login started from this activity, as in
        // tripartiteLogin, receives its response.
        super.onActivityResult(requestCode, resultCode, data)
        // 传递给三方登录sdk
        ThirdLoginHelper.onActivityResult(requestCode, resultCode, data)
    }
}
