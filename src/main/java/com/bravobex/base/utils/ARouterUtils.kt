/*
 * Wraps TheRouter navigation in one stateless object. The JSON, query-URL and scheme-URL entry
 * points each parse a route and its parameters, then do one of two things: they send routes
 * containing "/flutter" to the single Flutter host route, or they call toNavigation. toNavigation
 * builds a Navigator, copies the parameters onto it through parseRouteParams and navigates from
 * whatever activity is on top at call time. Parameter maps are chained with the params extensions,
 * which grow one HashMap in place. Other helpers launch for a result, create fragments or route
 * objects, and resolve a route to its class to finish or look up activities.
 */
package com.bravobex.base.utils

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bravobex.base.bean.ImageViewerBean
import com.bravobex.base.extension.getQueryParameterWithDefault
import com.bravobex.base.ui.fragment.ActivityResultFragment
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.matchRouteMap
import com.therouter.router.interceptor.NavigationCallback
import org.json.JSONObject

object ARouterUtils {

    fun goToFlutterMediaPreview(
        imageList: MutableList<ImageViewerBean>,
        index: Int = 0,
        canDownloadVideo: Boolean = false,
        type: Boolean = false
    ) {
        // Here the receiver is this object, not a HashMap, so the first params call starts a new
        // map and each later call adds to that same map; for example, type = true sends "complex"
        // and imageList travels as one JSON string.
        toNavigationFlutterPage(
            "imagesAndVideosPreviewPage",
            this.params("canDownloadVideo", canDownloadVideo)
                .params("index", index)
                .params("type", if (type) "complex" else "simple")
                .params("imageList", JsonUtil.objectToJson(imageList))
        )
    }


    /**
     * 跳转Flutter单例页面
     */
    fun toNavigationFlutterPage(
        route: String, params: HashMap<String, Any?> = HashMap(),
        callback: NavigationCallback? = null,
        skipPermission: Int? = null
    ) {
        // The real page name and its parameters become the "route" and "params" entries of the
        // fixed route "/flutter/single"; the params HashMap is later stored by parseRouteParams as
        // a Serializable extra.
        toNavigation("/flutter/single", this.params("route", route).params("params", params),
            callback = callback,
            skipPermission = skipPermission
        )
    }

    /**
     * 根据JSON字符串跳转页面
     * @param json 跳转到指定页面的路由和参数：{"route": "/home/main", "params": {}}
     */
    fun toNavigationByJson(json: String?) {
        // Any parse failure, including a null input that becomes the text "null" or a missing
        // "route" key (getString throws), is caught and logged, and no navigation happens.
        try {
            // 解析json字符串
            val jsonObject = JSONObject(json.toString())

            // 获取route对象
            val route = jsonObject.getString("route")
            if (route.isNullOrEmpty()) {
                LogUtils.e("error: json is $json")
                return
            }

            // 参数：route，参数内容：params
            if (route.contains("/flutter")) {
                // Parameters are read from the top-level keys of the JSON, not from a nested
                // "params" object, and getString turns every value into text; for example,
                // {"route":"/flutter/abc","id":5} opens "abc" with {id:"5"}.
                val params = HashMap<String, Any?>()
                // 单例模式适配路由生成规则，只保留路由后缀
                val routeDestination = route.replace("/flutter/", "")
                // 获取params对象
                val paramKeys = jsonObject.keys()
                while (paramKeys.hasNext()) {
                    val key = paramKeys.next()
                    // Keys with JSON null values are skipped, and "route" is dropped because it is
                    // already passed as the page name.
                    if (!jsonObject.isNull(key) && key != "route") {
                        params[key] = jsonObject.getString(key)
                    }
                }
                toNavigationFlutterPage(routeDestination, params)
            } else {
                // Unlike the Flutter branch, this branch keeps the "route" key, so the target also
                // receives it as a string extra.
                val params: MutableMap<String, Any?> = HashMap()
                // 获取params对象
                val paramKeys = jsonObject.keys()
                while (paramKeys.hasNext()) {
                    val key = paramKeys.next()
                    if (!jsonObject.isNull(key)) {
                        params[key] = jsonObject.getString(key)
                    }
                }
                // 跳转首页时默认不显示闪屏
                if (route == "/home/main" && !params.containsKey("showSplash")) {
                    // The runtime object is a HashMap, so Any.params mutates it in place and the
                    // returned map can be ignored; a showSplash value the caller already supplied
                    // is left as it is.
                    params.params("showSplash", false)
                }
                // toNavigation may still redirect this route if it is "/account/login".
                toNavigation(route, params)
            }
        } catch (e: Exception) {
            LogUtils.e("error: json is $json, $e")
        }
    }

    /**
     * 根据url字符串跳转页面
     * @param url 跳转到指定页面的路由和参数：app://app.example/route?route=/home/main&aa=xx&bb=xx
     */
    fun toNavigationByUrl(url: String?) {
        try {
            // 解析url字符串
            val uri = Uri.parse(url)

            // 获取route对象
            val route = uri.getQueryParameter("route")
            if (route.isNullOrEmpty()) {
                LogUtils.e("error: url is $url")
                return
            }

            // 参数：route，参数内容：params
            if (route.contains("/flutter")) {
                val params = HashMap<String, Any?>()
                // 单例模式适配路由生成规则，只保留路由后缀
                val routeDestination = route.replace("/flutter/", "")
                // 获取params对象
                val paramKeys = uri.queryParameterNames
                for (key in paramKeys) {
                    if (key != "route") {
                        // A null result from getQueryParameterWithDefault is stored as "" so that
                        // every key reaches the target.
                        val value = uri.getQueryParameterWithDefault(key) ?: ""
                        params[key] = value
                    }
                }
                toNavigationFlutterPage(routeDestination, params)
            } else {
                val params: MutableMap<String, Any?> = HashMap()
                // 获取params对象
                val paramKeys = uri.queryParameterNames
                // All query keys are copied, including "route" itself.
                for (key in paramKeys) {
                    val value = uri.getQueryParameterWithDefault(key) ?: ""
                    params[key] = value
                }
                // 跳转首页时默认不显示闪屏
                if (route == "/home/main" && !params.containsKey("showSplash")) {
                    params.params("showSplash", false)
                }
                toNavigation(route, params)
            }
        } catch (e: Exception) {
            LogUtils.e("error: url is $url, $e")
        }
    }

    /**
     * 根据url跳转页面
     * @param routeUrl 跳转到指定页面的路由和参数：app://home/main?aa=xx&bb=xx
     */
    fun toNavigationByRoute(routeUrl: String) {
        // Failures while splitting or parsing are caught and logged, so a string without "://"
        // ends here with nothing opened.
        try {
            // 解析字符串
            val route = "/${routeUrl.split("://")[1].split("?")[0]}"
            val uri = Uri.parse(routeUrl)
            if (route.isNullOrEmpty()) {
                LogUtils.e("error: url is $routeUrl")
                return
            }

            // 参数：route，参数内容：params
            if (route.contains("/flutter")) {
                val params = HashMap<String, Any?>()
                // 单例模式适配路由生成规则，只保留路由后缀
                val routeDestination = route.replace("/flutter/", "")
                // 获取params对象
                val paramKeys = uri.queryParameterNames
                // The route comes from the path rather than a query key, so every query key is
                // kept, unlike in toNavigationByUrl.
                for (key in paramKeys) {
                    val value = uri.getQueryParameterWithDefault(key) ?: ""
                    params[key] = value
                }
                toNavigationFlutterPage(routeDestination, params)
            } else {
                val params: MutableMap<String, Any?> = HashMap()
                // 获取params对象
                val paramKeys = uri.queryParameterNames
                for (key in paramKeys) {
                    val value = uri.getQueryParameterWithDefault(key) ?: ""
                    params[key] = value
                }
                // 跳转首页时默认不显示闪屏
                if (route == "/home/main" && !params.containsKey("showSplash")) {
                    params.params("showSplash", false)
                }
                toNavigation(route, params)
            }
        } catch (e: Exception) {
            LogUtils.e("error: url is $routeUrl, $e")
        }
    }

    /**
     * 跳转到指定页面并接收返回结果
     * @param url 全路径路由！（以 '/' 开始）
     * @param params 参数
     * @param fillParamsAction 可携带更多bundle信息的函数
     * @param enterAnim 跳转页面 - 进入动画
     * @param exitAnim 自身页面 - 退出动画
     * @param skipPermission Intent flags
     * @param resultCallBack 返回结果回调
     */
    fun toNavigationForResult(
        url: String,
        params: Map<String, Any?>? = null,
        fillParamsAction: Bundle.() -> Unit = {},
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        skipPermission: Int? = null,
        resultCallBack: ActivityResultCallback<ActivityResult>
    ) {
        // 验证路由地址是否有效
        if (TextUtils.isEmpty(url)) {
            return
        }

        // The steps mirror toNavigation, but there is no "/account/login" redirect and no
        // NavigationCallback here; the result reaches resultCallBack instead.
        val postcard = TheRouter.build(url).fillParams(fillParamsAction)
        skipPermission?.let { postcard.withFlags(it) }
        enterAnim?.let { postcard.withInAnimation(it) }
        exitAnim?.let { postcard.withOutAnimation(it) }
        parseRouteParams(params, postcard)
        var activity: FragmentActivity? = null
        try {
            // If the top activity is missing or is not a FragmentActivity, the cast throws,
            // activity stays null and nothing is launched, so resultCallBack is never called.
            activity = ActivityUtils.getTopActivity() as FragmentActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity?.let {
            // createIntent can return null when the route cannot be turned into an intent;
            // otherwise the intent is started through an ActivityResultFragment in the top
            // activity's fragment manager, which delivers the result.
            postcard.createIntent(it)?.apply {
                ActivityResultFragment.launchActivityResult(
                    it.supportFragmentManager,
                    this,
                    resultCallBack
                )
            }
        }

    }

    /**
     * 跳转到指定页面
     * @param url 全路径路由！（以 '/' 开始）
     * @param params 参数
     * @param requestCode 请求码，-1 表示不使用
     * @param callback 回调
     * @param activity 到达目标页面后需要结束的Activity
     * @param fillParamsAction 可携带更多bundle信息的函数
     * @param enterAnim 跳转页面 - 进入动画
     * @param exitAnim 自身页面 - 退出动画
     * @param skipPermission Intent flags
     */
    fun toNavigation(
        url: String, params: Map<String, Any?>? = null,
        requestCode: Int = -1, callback: NavigationCallback? = null,
        activity: Activity? = null, fillParamsAction: Bundle.() -> Unit = {},
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        skipPermission: Int? = null
    ) {

        //验证路由地址是否有效
        if (TextUtils.isEmpty(url)) {
            return
        }

        // For "/account/login", the route becomes the Flutter host with {route:"welcome", params:
        // original map}; a null params value is stored as null and later skipped by
        // parseRouteParams.
        var newUrl = url
        var newParams = params
        // 原生登录路由地址转为Flutter单例页面
        if (url == "/account/login") {
            newUrl = "/flutter/single"
            newParams = HashMap<String, Any?>()
                .params("route", "welcome")
                .params("params", params)
        }

        // Flags, animations and extras must all be set on the postcard before navigation is
        // called, because navigation starts the move.
        val postcard = TheRouter.build(newUrl).fillParams(fillParamsAction)

        skipPermission?.let { postcard.withFlags(it) }
        enterAnim?.let { postcard.withInAnimation(it) }
        exitAnim?.let { postcard.withOutAnimation(it) }
        parseRouteParams(newParams, postcard)
        // The wrapper gives the caller's callback the postcard instead of the navigator TheRouter
        // passes in. The given activity is finished only in onArrival, after the target page is
        // reached. Only onFound and onArrival are forwarded, so other callback events never reach
        // the caller.
        val modelNavigationCallback = object : NavigationCallback() {
            override fun onFound(navigator: Navigator) {
                callback?.onFound(postcard)
            }

            override fun onArrival(navigator: Navigator) {
                callback?.onArrival(postcard)
                // 到达目标页面后结束指定的Activity
                activity?.finish()
            }
        }
        // -1 means no request code; any other value uses the overload that takes a request code,
        // so the result comes back to the top activity's onActivityResult.
        if (requestCode != -1) {
            postcard.navigation(ActivityUtils.getTopActivity(), requestCode, modelNavigationCallback)
        } else {
            postcard.navigation(ActivityUtils.getTopActivity(), modelNavigationCallback)
        }
    }

    /**
     * 跳转到指定页面
     * @param url 全路径路由！（以 '/' 开始）
     * @param params 参数
     * @param callback 回调
     * @param activity 到达目标页面后需要结束的Activity
     * @param fillParamsAction 可携带更多bundle信息的函数
     */
    fun <T : Fragment> toNavigationFragment(
        url: String, params: Map<String, Any?>? = null,
        callback: NavigationCallback? = null, activity: Activity? = null,
        fillParamsAction: Bundle.() -> Unit = {},
    ) {
        //验证路由地址是否有效
        if (TextUtils.isEmpty(url)) {
            return
        }
        val postcard = TheRouter.build(url).fillParams(fillParamsAction)
        parseRouteParams(params, postcard)
        postcard.createFragment<T>()
        // Navigation starts from the top activity, with the same callback wrapping and
        // finish-on-arrival as toNavigation, but the login redirect does not apply.
        postcard.navigation(
            ActivityUtils.getTopActivity(),
            object : NavigationCallback() {
                override fun onFound(navigator: Navigator) {
                    callback?.onFound(postcard)
                }

                override fun onArrival(navigator: Navigator) {
                    callback?.onArrival(postcard)
                    // 到达目标页面后结束指定的Activity
                    activity?.finish()
                }
            }
        )
    }

    /**
     * 向HashMap中添加参数；接收者不是HashMap时返回只含该参数的新HashMap
     */
    fun Any.params(key: String, value: Any?): HashMap<String, Any?> {
        // The check uses the runtime type, so a map held as Any or Map that is really a HashMap is
        // changed in place. Any other receiver is left untouched, and a new map holding only this
        // one entry is returned.
        if (this is HashMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return (this as HashMap<String, Any?>).params(key, value)
        }
        val hashMap = hashMapOf<String, Any?>()
        hashMap[key] = value
        return hashMap
    }

    /**
     * The same as receiver.params(key, value), for callers outside ARouterUtils' scope.
     */
    @JvmName("paramsOf")
    fun params(receiver: Any, key: String, value: Any?): HashMap<String, Any?> = receiver.params(key, value)

    /**
     * Kotlin picks this overload whenever the receiver is typed as HashMap<String, Any?>, which is
     * what makes the chained calls above grow one map.
     */
    fun HashMap<String, Any?>.params(key: String, value: Any?): HashMap<String, Any?> {
        this[key] = value
        return this
    }

    /**
     * This function is public and inline, so parseRouteParams must stay public for the inlined
     * body to call it.
     */
    inline fun <reified T> getRouteObj(
        url: String,
        params: Map<String, Any?>?,
        noinline fillParamsAction: Bundle.() -> Unit = {},
    ): T? {
        val postcard = TheRouter.build(url).fillParams(fillParamsAction)
        parseRouteParams(params, postcard)
        // When navigation is called without a context, it returns the object registered for the
        // route, or null when there is none.
        val routeObj = postcard.navigation()
        routeObj?.let {
            if (it is T) {
                return it
            }
        }
        // When the object is null or is not a T, this message is logged and the value is then cast
        // to T, so a non-null object of another type throws ClassCastException to the caller.
        Log.e("-----TheRouterUtils-----", "Current route type conversion error!")
        return routeObj as T?
    }

    inline fun <reified T> getRouteObj(url: String): T? = getRouteObj<T>(url, null)

    fun <T : Fragment> getRouteFragment(
        url: String, params: Map<String, Any?>?,
        fillParamsAction: Bundle.() -> Unit = {},
    ): T? {
        val postcard = TheRouter.build(url).fillParams(fillParamsAction)
        parseRouteParams(params, postcard)
        // Returns the fragment the router creates for the route, with the extras applied, or null
        // if it creates none.
        return postcard.createFragment()
    }

    /**
     * Each value is stored with the first matching typed setter: a Kotlin Int stays Int rather
     * than Long, ArrayList and HashMap go as Serializable, other non-null values go through
     * withObject, and null values are skipped; for example, {"a":"x","n":3} gives a String extra
     * and an Int extra.
     */
    fun parseRouteParams(params: Map<String, *>?, postcard: Navigator) {
        if (params == null) {
            return
        }
        for (entry in params.entries) {
            val key = entry.key
            val value = params[key]
            if (value is String) {
                postcard.withString(key, value)
            } else if (value is Boolean) {
                postcard.withBoolean(key, value)
            } else if (value is Int) {
                postcard.withInt(key, value)
            } else if (value is Float) {
                postcard.withFloat(key, value)
            } else if (value is Double) {
                postcard.withDouble(key, value)
            } else if (value is Long) {
                postcard.withLong(key, value)
            } else if (value is Bundle) {
                postcard.withBundle(key, value)
            } else if (value is ArrayList<*>) {
                postcard.withSerializable(key, value)
            }else if (value is HashMap<*, *>) {
                postcard.withSerializable(key, value)
            }else if (value != null) {
                postcard.withObject(key, value)
            }
        }
    }

    /**
     * 结束某个Activity
     * @param url 要结束的全路径路由！
     */
    fun finishActivity(url: String) {
        try {
            // An unmatched route gives a class name that Class.forName rejects, and that error is
            // caught and logged like any other failure here.
            val clazzName = matchRouteMap(url)?.className ?: ""
            val clazz = Class.forName(clazzName) as Class<out Activity?>
            ActivityUtils.finishActivity(clazz)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    fun isActivityExistsInStack(url: String) : Boolean {
        try {
            // Returns false both when the activity is not in the stack and when the route or its
            // class cannot be resolved.
            val clazzName = matchRouteMap(url)?.className ?: ""
            val clazz = Class.forName(clazzName) as Class<out Activity?>
            return ActivityUtils.isActivityExistsInStack(clazz)
        }catch (e: Throwable) {
            LogUtils.e(e)
        }
        return false
    }

    /**
     * 根据全路径路由！获取Class
     * @param url 目标的全路径路由！
     */
    fun getClass(url: String): Class<*>? {
        try {
            // Unlike the two methods above, any class registered for the route is returned, not
            // only activities; null means the lookup failed and was logged.
            val clazzName = matchRouteMap(url)?.className ?: ""
            return Class.forName(clazzName)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return null
    }

}
