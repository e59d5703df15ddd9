/*
 * One server environment: the API, H5 and MQTT addresses and the signing keys used with them.
 * The entries are not written in code: envList reads them from the asset config/env.json, so the
 * addresses come from that setting. Every field is a string, so an entry serialises to flat JSON.
 */
package com.bravobex.base.configure

import com.google.gson.reflect.TypeToken
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils

data class Env(
    val envName: String = "",
    val baseUrl: String = "",
    val commonUrl: String = "",
    val privateUrl: String = "",
    val h5Url: String = "",
    val mallH5Url: String = "",
    val pointMallH5Url: String = "",
    val skillsBoxPath: String = "",
    val appKey: String = "",
    val appSec: String = "",
    val assetsPkiDir: String = "",
    val mqttServiceUrl: String = "",
    val mqttUserName: String = "",
    val mqttPassword: String = "",
    val yandexTrackApiKey: String = "",
) {

    /**
     * The skills box page under h5Url; empty when the environment names no page for it.
     */
    fun getSkillsBoxUrl(): String {
        return if (skillsBoxPath.isEmpty()) "" else h5Url + skillsBoxPath
    }

    companion object {
        const val ENV_ASSET = "config/env.json"

        /**
         * Read once from the env asset; an unreadable asset gives an empty list.
         */
        @JvmStatic
        val envList: List<Env> by lazy {
            try {
                val json = Utils.getApp().assets.open(ENV_ASSET).bufferedReader().use { it.readText() }
                JsonUtil.getGson().fromJson<List<Env>>(json, object : TypeToken<List<Env>>() {}.type) ?: listOf()
            } catch (e: Throwable) {
                LogUtils.e(e)
                listOf()
            }
        }
    }
}
