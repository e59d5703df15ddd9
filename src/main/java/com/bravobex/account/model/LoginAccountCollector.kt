/*
 * Handles login results. A Success that carries data saves that data as the user info. A Success
 * with null data, or any Error, logs, toasts a message and clears the stored user info.
 */
package com.bravobex.account.model

import com.bravobex.account.R
import com.bravobex.base.bean.MineData
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginAccountCollector<T>(private val scope: CoroutineScope) :
    FlowCollector<ResultBean<MineData?>> {
    override suspend fun emit(value: ResultBean<MineData?>) {
        when (value) {
            is ResultBean.Success -> {
                value.data?.let {
                    getUserAccountService().saveUserInfo(it)
                } ?: run {
                    LogUtils.e("登录失败")
                    ResourceUtils.getString(R.string.network_fail).toast()
                    getUserAccountService().clearUserInfo()
                }
            }

            is ResultBean.Error -> {
                LogUtils.e(value.exception)
                value.exception.message?.toast()
                getUserAccountService().clearUserInfo()
            }
        }
    }
}
