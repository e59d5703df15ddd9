/*
 * Clears the stored user info after every logout result, success or failure, so the local session
 * ends even when the server call errors. Errors are also logged.
 */
package com.bravobex.account.model

import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.flow.FlowCollector

object LogoutCollector :
        FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {
            is ResultBean.Success -> {
                getUserAccountService().clearUserInfo()
            }
            is ResultBean.Error -> {
                LogUtils.e(value.exception)
                getUserAccountService().clearUserInfo()
            }
        }
    }
}
