/*
 * Creates a Flutter engine from the shared engine group and bridges it to native app services over
 * a method channel named "multiple-flutters". The constructor starts the engine with an optional
 * entrypoint and initial route, then opens the channel on that engine's messenger. attach stores
 * the hosting activity and a fallback handler, registers the channel with FlutterService, pushes
 * entrypoint-specific arguments to Dart, and only then installs the handler that sends every
 * incoming call through flutterCallNative. detach undoes the registration and handler but leaves
 * the engine running. Method names not handled here go to the fallback handler given to attach.
 */
package com.bravobex.app.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bravobex.account.model.UserAuthModel
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.biometrics.FingerprintHelper
import com.bravobex.base.biometrics.isSupportFingerprint
import com.bravobex.base.biometrics.switchStatus
import com.bravobex.base.configure.NativeInfo
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.event.TokenInvalidEvent
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.formatPhone
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.jsonToMap
import com.bravobex.base.extension.phoneValid
import com.bravobex.base.extension.serializeToMap
import com.bravobex.base.extension.showPicturePickerDialog
import com.bravobex.base.picture.PictureSelectorImpl.MineType
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.thirdshare.ThirdShareHelper
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.ui.widget.wheelview.common.PickerExt
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.MapNavigateUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.helper.VePinCheckHelper
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * The context is used to start the engine and for system sharing, and loginModel requires it to be
 * a FlutterFragmentActivity. args reaches Dart in two ways: nativeCallFlutter pushes it, and a
 * "getArguments" call pulls it.
 */
class EngineBindings(
    var context: Context,
    var engineId: String,
    var entrypoint: String? = null,
    var initialRoute: String? = null,
    var args: HashMap<String, Any>? = null
)  {

    /**
     * Being lazy, the cast runs on first use, which only the logout branches trigger. A context
     * that is not a FlutterFragmentActivity therefore fails at logout time, not at construction.
     */
    val loginModel by lazy {
        (context as FlutterFragmentActivity).getModel(UserAuthModel::class.java)
    }

    /**
     * Null until attach is called. The branches that need an activity (shouldShowJoinTankTip,
     * postCountryCode, closeModule) do nothing while it is null.
     */
    private var activity: FlutterFragmentActivity? = null
    val flutterEngine: FlutterEngine
    private val methodChannel: MethodChannel

    init {
        // With a null entrypoint no DartEntrypoint is built, and the engine group picks its
        // default entrypoint. Otherwise the named function is looked up in the app bundle path
        // from the Flutter loader.
        val dartEntrypoint = entrypoint?.let {
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                it
            )
        }
        // The engine begins running Dart inside init, before attach sets a method call handler.
        flutterEngine = FlutterService.getFlutterEngineGroup().createAndRunEngine(context, dartEntrypoint, initialRoute)
        // The channel is bound to this engine's own messenger, so several EngineBindings can share
        // the channel name without receiving each other's calls.
        methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "multiple-flutters")
    }

    /**
     * The default lambda does nothing, so unknown methods get no reply until attach supplies a
     * handler.
     */
    private var onMethodCall: (MethodCall, Result) -> Unit = { _, _ -> }

    /**
     * Steps run in a fixed order: store the activity and fallback, register the channel, push
     * initial data to Dart, then listen. Each incoming call is logged with its method and
     * arguments before dispatch.
     */
    fun attach(activity: FlutterFragmentActivity? = null, onMethodCall: (MethodCall, Result) -> Unit = { _, _ -> }) {
        this.activity = activity
        this.onMethodCall = onMethodCall
        FlutterService.addMethodChannel(methodChannel)
        nativeCallFlutter()
        methodChannel.setMethodCallHandler { call, result ->
            LogUtils.wTag("flutter", "flutter call----${call.method}\n---------${call.arguments}")
            flutterCallNative(call, result)
        }
    }

    /**
     * The stored activity and fallback handler are kept here. Calling attach again reinstalls
     * everything on the same engine and channel.
     */
    fun detach() {
        FlutterService.removeMethodChannel(methodChannel)
        methodChannel.setMethodCallHandler(null)
    }

    /**
     * 调用flutter的方法通知
     */
    fun nativeCallFlutter() {
        // Only two entrypoint values send anything, and both invoke "goPreview" with args. Any
        // other entrypoint, including null, sends nothing.
        when (entrypoint) {
            "imagesAndVideosPreviewPage" -> {
                methodChannel.invokeMethod("goPreview", args)
            }
            "selectRegion" ->{
                methodChannel.invokeMethod("goPreview", args)
            }
        }

    }

    /**
     * Routes a Dart call by method name. Some branches reply through result at once, some reply
     * later from a callback, and many only cause side effects without replying.
     */
    fun flutterCallNative(call: MethodCall, result: Result) {
        // Any method name not listed here goes to the onMethodCall lambda given to attach.
        when (call.method) {

            //上传头像
            "uploadHeadImage" -> {
                // If no activity is on top, no picker is shown and Dart never gets a reply.
                // Otherwise PictureResultHandler uploads the chosen image as the avatar and
                // replies with its "isSuccess" state.
                ActivityUtils.getTopActivity()?.apply {
                    showPicturePickerDialog(
                        1,
                        MineType.IMAGE,
                        true,
                        false,
                        null,
                        PictureResultHandler(result),
                        true
                    )
                }
            }
            //修改头像点击回调
            "handleFlutterUpload" -> {
                val argument = call.arguments
                // Arguments that are not a HashMap are ignored. A map is serialized to JSON and
                // passed to the picker in preview mode, and ResultCompletionHandler replies with
                // the picker's JSON result as a map.
                if (argument is HashMap<*, *>) {
                    val param = GsonUtils.toJson(argument)
                    ActivityUtils.getTopActivity()?.apply {
                        showPicturePickerDialog(
                            param,
                            ResultCompletionHandler(result),
                            isPreview = true
                        )
                    }
                }
            }
            //发布成功
            "publishSuccess" -> {
                // A hard cast, so non-map arguments throw here. The map is broadcast as JSON on
                // the "publish_success" flow before the "/flutter/single" route is finished.
                val arguments = call.arguments as HashMap<*, *>
                FlowHelper.sendValue("publish_success", GsonUtils.getGson().toJson(arguments))
                ARouterUtils.finishActivity("/flutter/single")
            }
            //切换社区圈子提示
            "shouldShowJoinTankTip" -> {
                // No reply is sent while no activity is attached. Otherwise the reply is built
                // from the key "shouldShowJoinTankTip" and the boolean CommunityBrandSingleton
                // computes for the activity.
                activity?.let {
                    result.success(
                        ARouterUtils.params(
                            this,
                            "shouldShowJoinTankTip",
                            CommunityBrandSingleton.shouldShowJoinTankTip(it)
                        )
                    )
                }
            }
            //个人中心点击返回
            "backHomePage" -> {
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    // A missing or non-String "tab" makes the outer runCatching drop the whole
                    // step silently. A missing or non-Boolean "clearTop" fails only the inner
                    // block, so it stays false. For example, {"tab":"mine"} opens the main page
                    // and then sends ToHomeEvent("mine", false).
                    runCatching {
                        val tabName = arguments["tab"]  as String
                        var clearTop = false
                        runCatching {
                            clearTop = arguments["clearTop"] as Boolean
                        }
                        RouterConstant.goToMainPage(0, tabName, null, false)
                        FlowHelper.sendValue("HOME_TAB_SWITCH", ToHomeEvent(tabName,clearTop))
                    }

                }
            }
            //修改邮箱
            "changeEmail" -> {
                // changeEmail, changePassword, refreshInfo and updatePinCode all just refresh the
                // user info and send no reply.
                userAccountService.refreshUserInfo()
            }
            //修改密码
            "changePassword" -> {
                userAccountService.refreshUserInfo()
            }
            //设置开关
            "setBiometricInfo" -> {
                // Without a stored security password the branch returns with no reply. Otherwise
                // the fingerprint status is toggled and the resulting value is returned.
                if (!VePinCheckHelper.checkSecurityPasswordExist()) {
                    return
                }
                switchStatus(FingerprintHelper.getFingerprintStatus()) {
                    result.success(it)
                }
            }
            //获取开关
            "getBiometricInfo" -> {
                //获取当前设备是否支持指纹
                if (isSupportFingerprint()) {
                    // The reply map uses key 1 for whether fingerprint unlock is on, for example
                    // {1: true}. Devices without fingerprint support get no reply.
                    val map = HashMap<Int, Boolean>()
                    map[1] = FingerprintHelper.isFingerPrintOn()
                    result.success(map)
                }
            }
            //pin码校验
            "showPinInput" -> {
                // Replies with the MD5 of the entered PIN under "pinCode".
                VePinCheckHelper.checkPin(false, PinCodeValueListener(result))
            }
            "pinErrReInput" -> {
                val argument = call.arguments
                if (argument is HashMap<*, *>) {
                    // "code" and "description" are cast to String, so a missing one throws. Going
                    // back to PIN login replies checkResult true, and a successful PIN login
                    // replies checkResult false.
                    VePinCheckHelper.onPwdCheckError(
                        ServerException(argument["code"] as String, argument["description"] as String),
                        onPwdCheckedListener = null,
                        onGoBackPinLoginListener = object : VePinCheckHelper.OnGoBackPinLoginListener {
                            override fun onGoBackPinLogin() {
                                result.success(
                                    ARouterUtils.params(
                                        this@EngineBindings,
                                        "checkResult",
                                        true
                                    )
                                )
                            }

                            override fun onPinLoginSuccess() {
                                result.success(
                                    ARouterUtils.params(
                                        this@EngineBindings,
                                        "checkResult",
                                        false
                                    )
                                )
                            }

                        },
                        false)
                }
            }
            //后台删除账号
            "deleteAccount" -> {
                // Pending requests are cancelled and the access token is cleared synchronously.
                // Local data deletion runs on an IO coroutine that is not awaited, so the main
                // page opens while cleanup may still be running.
                NetService.cancelAll()
                userAccountService.updateAccessToken("")
                MainScope().launch(Dispatchers.IO) {
                    deleteAccountData()
                }
                RouterConstant.goToMainPage(0, null, null, false, true)
            }
            "refreshInfo" -> {
                userAccountService.refreshUserInfo()
            }
            "logout" -> {
                // Same ordering as deleteAccount, except that every activity other than
                // MainActivity is finished before the login model logs out. This is the first
                // point where loginModel casts the context.
                NetService.cancelAll()
                userAccountService.updateAccessToken("")
                MainScope().launch(Dispatchers.IO) {
                    logoutData()
                }
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                loginModel.logout()
            }
            "logoutAndShowLogin" -> {
                // Like logout, but the login page is opened before loginModel.logout runs.
                NetService.cancelAll()
                userAccountService.updateAccessToken("")
                MainScope().launch(Dispatchers.IO) {
                    logoutAndShowLoginData()
                }
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                RouterConstant.goToLoginPage()
                loginModel.logout()
            }
            "deviceChanged" -> {
                // deviceChanged and protocolUpdated both post to the "token_is_invalid" flow, each
                // with its own fixed code and an empty message.
                FlowHelper.sendValue("token_is_invalid", TokenInvalidEvent("607501",""))
            }
            "protocolUpdated" -> {
                FlowHelper.sendValue("token_is_invalid", TokenInvalidEvent("570062",""))
            }
            "hasGoogleMap" -> {
                // Both map checks reply at once with a value computed by NativeFlutterExt.
                result.success(NativeFlutterExt.hasGoogleMap())
            }
            "hasWazeMap" -> {
                result.success(NativeFlutterExt.hasWazeMap())
            }
            "presentNavigatePage" ->{
                // The map is serialized to JSON for the navigation dialog. Non-map arguments are
                // ignored and no reply is sent.
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    val param = GsonUtils.toJson(arguments)
                    MapNavigateUtils.showNavigationMapDialog(param, true)
                }
            }
            "invokeGoogleMapNavigate" -> {
                // Like presentNavigatePage, except NativeFlutterExt receives result and handles
                // the reply itself.
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    val param = GsonUtils.toJson(arguments)
                    NativeFlutterExt.invokeGoogleMapNavigate(param, result)
                }
            }
            "postCountryCode" -> {
                val arguments = call.arguments
                // The arguments' toString form is stored as the "result" extra and RESULT_OK is
                // set on the attached activity. The activity is not finished here, and no reply is
                // sent.
                if (arguments != null) {
                    activity?.let {
                        Intent().also { intent ->
                            intent.putExtra("result",arguments.toString())
                            it.setResult(Activity.RESULT_OK, intent)
                        }
                    }
                }
            }
            "invokeWazeMapNavigate" -> {
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    val param = GsonUtils.toJson(arguments)
                    NativeFlutterExt.invokeWazeMapNavigate(param, result)
                }
            }

            "presentSharePage" -> {
                val argument = call.arguments
                if (argument is HashMap<*, *>) {
                    NativeFlutterExt.presentSharePage(argument, result)
                }
            }


            "navigation" -> {
                // Both casts are hard, so a missing map or route throws. "/account/login" goes
                // straight to the login page, and any other route passes the whole map as JSON to
                // the router.
                val arguments = call.arguments as HashMap<*, *>
                val route = arguments["route"] as String
                if (route == "/account/login") {
                    RouterConstant.goToLoginPage()
                } else {
                    ARouterUtils.toNavigationByJson(GsonUtils.toJson(arguments))
                }
            }

            //校驗token是否过期
            "tokenIsExpired" -> {
                // Safe casts: a missing map or missing keys become empty strings in the
                // TokenInvalidEvent.
                val arguments = call.arguments as? HashMap<*, *>
                FlowHelper.sendValue("token_is_invalid", TokenInvalidEvent(arguments?.get("code")?.toString()?:"",arguments?.get("message")?.toString()?:""))
            }

            //获取用户信息
            "getUserInfo" -> {
                result.success(userAccountService.userInfo.serializeToMap())
            }
            "tripartiteLogin" -> {
                // A hard cast to String. Non-numeric text becomes null through toIntOrNull, and
                // that null is passed on.
                val arguments = call.arguments as String
                NativeFlutterExt.tripartiteLogin(arguments.toIntOrNull(), result)
            }

            //设置共享数据（到native）
            "setSharedData" -> {
                val arguments = call.arguments
                // Each key is read on its own and only Boolean values are applied.
                // alwaysAllowedCellular is saved to SharedPreferences, while allowOnceNetwork
                // lives only on the application object for this run. No reply is sent.
                when (arguments) {
                    is HashMap<*, *> -> {
                        arguments?.get("alwaysAllowedCellular")?.let { allowed ->
                            (allowed as? Boolean)?.let {
                                SPSingleton.get().put("always_allowed_cellular", it)
                            }
                        }
                        arguments?.get("allowOnceNetwork")?.let { allowed ->
                            (allowed as? Boolean)?.let {
                                baseApplication.allowOnceNetwork = it
                            }
                        }
                    }
                }
            }

            //获取共享数据（到native）
            "getSharedData" -> {
                val arguments = call.arguments
                // String arguments match at most one of the two keys, so a single reply is sent.
                // An unknown key or a non-String argument gets no reply.
                when (arguments) {
                    is String -> {
                        if (arguments == "alwaysAllowedCellular") {
                            result.success(
                                SPSingleton.get().getBoolean("always_allowed_cellular", false)
                            )
                        }
                        //app启动后是否允许本次使用蜂窝网络
                        if (call.arguments == "allowOnceNetwork") {
                            result.success(baseApplication.allowOnceNetwork)
                        }
                    }
                }
            }

            //获取共享信息（到native）
            "getNativeInfo" -> {
                // Replies with the native info parameters built by NativeInfo.
                result.success(NativeInfo.flutterNativeInfoParam())
            }

            //调用native的share
            "presentShare" -> {
                val argument = call.arguments
                if (argument is HashMap<*, *>) {
                    // NativeFlutterExt receives the raw map and result and answers Dart itself.
                    NativeFlutterExt.presentShare(argument, result)
                }
            }
            //调用native的系统分享
            "presentSystemShare" -> {
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    // "url" may be missing or null, and it is passed through as a nullable String.
                    ThirdShareHelper.shareBySystem(context, arguments["url"] as String?)
                }
            }

            "getArguments" -> {
                // Replies with the constructor args as given, which may be null.
                result.success(args)
            }

            "formatPhoneNum" -> {
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    // Both values are hard-cast to String. The reply is built in two steps, first
                    // "valid" from phoneValid and then "phone" from formatPhone, with both using
                    // the same code and phone.
                    val code = arguments["code"] as String
                    val phone = arguments["phone"] as String
                    result.success(
                        ARouterUtils.params(
                            ARouterUtils.params(
                                this,
                                "valid",
                                phoneValid(phone, code)
                            ),
                            "phone",
                            formatPhone(phone, code)
                        )
                    )
                }
            }

            "handleMessageNotification" -> {
                // The map goes through JSON into a MessageNotificationDto that is posted on
                // "USER_ATTENTION_CHANGE". No reply is sent.
                val arguments = call.arguments
                if (arguments is HashMap<*, *>) {
                    val param = GsonUtils.toJson(arguments)
                    FlowHelper.sendValue(
                        "USER_ATTENTION_CHANGE",
                        GsonUtils.fromJson<MessageNotificationDto>(param, MessageNotificationDto::class.java)
                    )
                }
            }

            "method_clearUserInfo" -> {
                // Clearing runs on an IO coroutine, and GlobalUserInfo.clearUserInfo receives
                // result to reply when done.
                MainScope().launch(Dispatchers.IO) {
                    GlobalUserInfo.clearUserInfo(result)
                }
            }

            "storeUserInfo" -> {
                val arguments = call.arguments
                // The is String check already excludes null. An empty or non-String argument skips
                // saving, but the branch still replies with success(null).
                if (arguments != null && arguments is String && arguments.isNotEmpty()) {
                    UserManager.saveUserInfo(arguments)
                }
                result.success(null)
            }
            "loginSuccess" -> {
                // The arguments are saved through toString without checks, so null arguments are
                // stored as the text "null".
                UserManager.saveUserInfo(call.arguments.toString())
            }
            "editDynamic" -> {
                val arguments = call.arguments as HashMap<*, *>
                try {
                    // A "type" equal to Int 1 puts "data" under "dynamic_bean", and any other type
                    // uses "dynamic_publish_flutter". A missing or non-String "data" throws, and
                    // the exception is only printed.
                    if (arguments.containsKey("type")) {
                        ARouterUtils.toNavigation(
                            url = "/community/publish",
                            params = ARouterUtils.params(
                                this,
                                if (arguments["type"] == 1) {
                                    "dynamic_bean"
                                } else {
                                    "dynamic_publish_flutter"
                                },
                                arguments["data"] as String
                            ),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "addTracking" -> {
                val arguments = call.arguments
                // A hard cast, so non-map arguments throw. The event is skipped when
                // analysisService is null.
                val param = GsonUtils.toJson(arguments as HashMap<*, *>)
                analysisService?.trackEvent(param)
            }
            "querySwitchConfig" -> {
                // Replies with the current switch config converted to a map.
                result.success(SwitchConfigSingleton.switchConfig.serializeToMap())
            }
            "updatePinCode" -> {
                userAccountService.refreshUserInfo()
            }

            //调用flutter获取时间调用日期组件
            "showDateTimePicker" -> {
                // Any argument type is serialized to JSON, and the picker's chosen value becomes
                // the reply.
                val argument = GsonUtils.toJson(call.arguments)
                PickerExt.showDateTimePicker(argument) {
                    result.success(it)
                }
            }
            //调用flutter获取地址时调用级联选择后调用回调返回数据
            "showLinkagePicker" -> {
                // Same pattern as the date picker, but using the cascading picker.
                val argument = GsonUtils.toJson(call.arguments)
                PickerExt.showLinkagePicker(argument) {
                    result.success(it)
                }
            }
            "getUserVehicles" -> {
                // A null service or null vehicle data falls back to "[]", which gives an empty
                // list. Each array element is re-serialized and turned into a map, so
                // "[{\"a\":1}]" becomes a list with one map, returned under "vehicles".
                val userVehicles = vehicleService?.userVehicles ?: "[]"
                val jsonArray = JSONArray(userVehicles)
                val vehicleList = (0 until jsonArray.length()).map {
                    (jsonArray.get(it).toString()).jsonToMap()
                }
                result.success(
                    ARouterUtils.params(
                        this,
                        "vehicles",
                        vehicleList
                    )
                )
            }

            //关闭页面
            "closeModule" -> {
                // Does nothing if no activity was attached, and sends no reply.
                activity?.finish()
            }

            else -> onMethodCall(call, result)
        }
    }

}
