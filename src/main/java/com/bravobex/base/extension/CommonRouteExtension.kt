/*
 * Adds an extension on any receiver that opens the /flutter/single route with the selectRegion
 * route and a code parameter. It then parses the returned JSON into a SelectRegionBean for the
 * callback.
 */
package com.bravobex.base.extension

import android.app.Activity

import com.google.gson.reflect.TypeToken
import com.bravobex.base.bean.SelectRegionBean
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils

fun Any.goToFlutterSelectRegion(code: String, callBack: (SelectRegionBean) -> Unit) {
    ARouterUtils.toNavigationForResult(
        "/flutter/single",
        ARouterUtils.params(
            ARouterUtils.params(this, "route", "selectRegion"),
            "params",
            hashMapOf("code" to code),
        ),
        resultCallBack = {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing intent or result extra becomes "{}", so the parse below still yields a
                // bean.
                val result = it.data?.getStringExtra("result") ?: "{}"
                // Falls back to an empty object when the result cannot be parsed
                val bean = try {
                    JsonUtil.getGson().fromJson<SelectRegionBean>(result, object : TypeToken<SelectRegionBean>() {}.type)
                } catch (e: Throwable) {
                    LogUtils.e(e)
                    JsonUtil.getGson().fromJson<SelectRegionBean>("{}", object : TypeToken<SelectRegionBean>() {}.type)
                }
                // Only called when the result code is RESULT_OK; other results never reach the
                // callback.
                callBack(bean)
            }
        }
    )
}
