/*
 * Asks the server for the latest Android version using the installed version name, then stores and
 * publishes the result on the "APP_UPDATE_VERSION" flow. changeUiStatus marks a check the user
 * asked for. Such a check always sets showUpdateDialog and shows a toast on failure. Background
 * checks flag the dialog only for forced updates. Any failure sets versionBean to null.
 */
package com.bravobex.base.manager

import com.bravobex.base.R
import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.VersionBean
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AppUpdateSingleton {
    private var currentVersionBean: VersionBean? = null
    val versionBean
        get() = currentVersionBean

    fun setVersionBean(versionBean: VersionBean?) {
        currentVersionBean = versionBean
        FlowHelper.sendValue("APP_UPDATE_VERSION", currentVersionBean)
    }

    fun findLastVersion(changeUiStatus: Boolean = false) {
        MainScope().launch(Dispatchers.IO) {
            try {
                val commonApi = NetService.getRetrofitService(CommonApi::class.java)
                when (val result =
                    commonApi.findLastVersion("Android", AppUtils.getAppVersionName())
                        .handlerErrorResult()) {
                    is ResultBean.Success -> {
                        // A success with no data still becomes an empty VersionBean, so
                        // subscribers get a non-null value.
                        val data = result.data ?: VersionBean()
                        // Example: isForce 0 with changeUiStatus false gives false. isForce 1
                        // gives true whatever changeUiStatus is.
                        data.showUpdateDialog =
                            data.isForce == 1 || changeUiStatus
                        setVersionBean(data)
                    }

                    is ResultBean.Error -> {
                        if (changeUiStatus) {
                            // No toast is shown when the error has no message.
                            result.exception.message?.run {
                                toast(this)
                            }
                        }
                        setVersionBean(null)
                    }
                }
            } catch (e: Throwable) {
                if (changeUiStatus) {
                    // Exceptions get the generic network failure text instead of their own
                    // message.
                    toast(ResourceUtils.getString(R.string.network_fail))
                }
                setVersionBean(null)
            }
        }
    }
}
