/*
 * Holds the active server environment and switches between the entries of Env.envList. A switch
 * runs on an IO coroutine that clears user info, caches and key certificates, saves the chosen
 * name under env_name, then exits the app. The bottom-list dialog sends a choice of the product
 * environment through a confirmation popup first. showEnvInfoDialog shows every JSON field of the
 * active environment as a read-only row.
 */
package com.bravobex.base.extension

import android.app.Activity

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bravobex.base.R
import com.bravobex.base.configure.Env
import com.bravobex.base.net.pki.JitSdkInstance
import com.bravobex.base.utils.DataCleanManager
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.SPStaticUtils

import com.lxj.xpopup.interfaces.OnSelectListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object EnvHelper {

    const val SP_KEY_ENV_NAME = "env_name"
    /**
     * Starts as the Env.envList entry whose name equals appConfig.productEnvName; first throws
     * NoSuchElementException if none matches, failing object initialization.
     */
    var appEnv: Env
    init {
        println("env ${Env.envList!!.map { it.envName }}")
        appEnv = Env.envList.first { it.envName == appConfig.productEnvName }
    }

    fun getSpEnvName(defaultEnvName: String): String {
        return SPStaticUtils.getString(SP_KEY_ENV_NAME, defaultEnvName)
    }

    fun putSpEnvName(name: String?) {
        SPStaticUtils.put(SP_KEY_ENV_NAME, name, true)
    }

    fun changeEnv(envName: String) {
        // The steps run in order, so the env name is written before exitApp ends the process.
        MainScope().launch(Dispatchers.IO) {
            userAccountService.clearUserInfoSync()
            DataCleanManager.clearAllCache()
            JitSdkInstance.v2XSdkInterface.cleanKeyCert()
            putSpEnvName(envName)
            AppUtils.exitApp()
        }
    }

    fun changeProductEnv() {
        val activity = ActivityUtils.getTopActivity() ?: return
        // If no entry carries the product name, no dialog is shown; confirming calls changeEnv,
        // cancelling does nothing.
        Env.envList.firstOrNull { it.envName == appConfig.productEnvName }?.let { env ->
            XPopupUtils.builder(activity)
                .asConfirm(
                    "环境切换",
                    "【注意】测试包切生产环境，不能测试推送、三方登录、三方分享等，建议下载生产包进行测试，是否切换到生产环境？",
                    "取消",
                    "切换",
                    { changeEnv(env.envName) },
                    null,
                    false
                )
                .show()
        }
    }

    fun showSelectListDialog(activity: Activity) {
        // Each row reads name:baseUrl, and the highlighted row is the first one beginning with the
        // active env name.
        val strEnv = Env.envList.map { it.envName + ":" + it.baseUrl }.toTypedArray()
        val selectPosition = strEnv.indexOfFirst { it.startsWith(appEnv.envName) }
        XPopupUtils.builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .asBottomList("环境切换", strEnv, null, selectPosition) { position, text ->
                val envName = text.substring(0, text.indexOf(":"))
                // The name is cut at the first colon, so a row "test:xyz" yields "test"; picking
                // the highlighted row changes nothing.
                if (position != selectPosition) {
                    if (envName == appConfig.productEnvName) {
                        changeProductEnv()
                    } else {
                        changeEnv(envName)
                    }
                }
            }
            .show()
    }

    fun showEnvInfoDialog(activity: Activity) {
        val json = JsonUtil.objectToJson(appEnv)
        val text: MutableList<String> = arrayListOf()
        val drawableIds: MutableList<Int> = arrayListOf()
        (JsonParser.parseString(json) as? JsonObject)?.apply {
            keySet().forEach {
                // Each JSON key becomes a row "key:<tab>value"; a value of "1" gets the close
                // icon, "0" the choose icon, and anything else a transparent placeholder.
                val value = get(it).asString
                text.add("$it:\t$value")
                drawableIds.add(
                    when (value) {
                        "1" -> R.drawable.res_base_ic_close
                        "0" -> R.mipmap.base_choose
                        else -> R.color.transparent
                    }
                )
            }
        }
        XPopupUtils.builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .asBottomList("当前环境", text.toTypedArray(), drawableIds.toIntArray(), -1, object : OnSelectListener {
                // Selection is ignored, so the list only displays information.
                override fun onSelect(position: Int, text: String?) {
                }
            }, 0, R.layout.base_item_full_info)
                .show()
    }

}
