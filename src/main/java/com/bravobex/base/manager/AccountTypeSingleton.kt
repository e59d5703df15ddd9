/*
 * Keeps the current account type configuration in memory, loads it from the server, and builds the
 * account type choices from it. initConfig fetches the config on an IO coroutine. Every outcome
 * goes through setConfig, which replaces the config and publishes it on the "ACCOUNT_TYPE_CONFIG"
 * flow. checkInitAccountTypeConfig fetches only when the current config is not valid. release
 * resets to the default without publishing anything. The list and Flash Call helpers read whatever
 * config is current, so they return defaults until a fetch has completed.
 */
package com.bravobex.base.manager

import com.bravobex.base.R
import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.AccountTypeConfig
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 账户类型相关的配置
 */
object AccountTypeSingleton {
    private var currentConfig = AccountTypeConfig()
    val config
        get() = currentConfig

    fun release() {
        currentConfig = AccountTypeConfig()
    }

    fun setConfig(config: AccountTypeConfig?) {
        // An error or exception passes null here, which still becomes a fresh default, so config
        // is never null.
        currentConfig = config ?: AccountTypeConfig()
        FlowHelper.sendValue("ACCOUNT_TYPE_CONFIG", currentConfig)
    }

    fun checkInitAccountTypeConfig() {
        if (config.isValid()) return
        initConfig()
    }

    fun initConfig() {
        // Each call starts its own coroutine, so if two calls overlap, the request that finishes
        // last decides the stored config.
        MainScope().launch(Dispatchers.IO) {
            try {
                val commonApi = NetService.getRetrofitService(CommonApi::class.java)
                when (val result = commonApi.queryAccountTypeConfig().handlerErrorResult()) {
                    is ResultBean.Success -> {
                        setConfig(result.data)
                    }

                    is ResultBean.Error -> {
                        setConfig(null)
                    }
                }
            } catch (e: Throwable) {
                setConfig(null)
            }
        }
    }

    /**
     * 获取账户类型下拉列表   默认展示列表为“手机号”“邮箱”“金官网ID”,顺序固定，
     * 下拉列表按照接口返回值中手机号注册开关和邮箱注册开关按顺序展示，“金官网ID”显示在最下面，另外两项开关关闭时相应的选项不展示
     */
    fun getAccountTypeList(): List<String> {
        // When the account type is not selectable, only the GWM ID entry is returned and the
        // switches are ignored. Example: selectable, phone switch on and email switch off gives
        // phone first, then GWM ID.
        return if (supportSelectShareType()) {
            mutableListOf<String>().apply {
                // 手机号注册开关打开
                addListItem(config.getRegisterConfigPhoneOpen()) {
                    ResourceUtils.getString(R.string.ac_phone_number)
                }
                // 邮箱注册开关打开
                addListItem(config.getRegisterConfigEmailOpen()) {
                    ResourceUtils.getString(R.string.ac_base_email)
                }
                // 金官网ID显示在最下面
                addListItem(ResourceUtils.getString(R.string.base_gwm_id))
            }
        } else {
            mutableListOf(ResourceUtils.getString(R.string.base_gwm_id))
        }
    }

    /** 账户类型是否可以选择：featureConfig.shareTypeSelectable = 1
     */
    fun supportSelectShareType() = featureConfig.shareTypeSelectable == "1"

    /**
     * 是否支持 Flash Call：phoneValidCodeConfig_2 的首项为 flc
     */
    fun supportFlashCall() = config.getPhoneValidCodeConfig_2()?.getOrNull(0) == "flc"

    /**
     * 获取免费短信验证码切换通道获取次数
     */
    fun getFlashCallMaxNum() = config.getModeSwitchNum()
}
