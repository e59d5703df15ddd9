/*
 * Handles the result of a third-party unbind call: success posts true to unBindThirdData, and
 * error toasts any message and posts false.
 */
package com.bravobex.account.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean

import kotlinx.coroutines.flow.FlowCollector

class UnBindThirdCollector(private val userAuthModel: UserAuthModel) : FlowCollector<ResultBean<*>> {

    override suspend fun emit(bean: ResultBean<*>) {
        when (bean) {
            is ResultBean.Success -> {
                userAuthModel.unBindThirdData.postValue(true)
            }
            is ResultBean.Error -> {
                // An error with no exception or no message skips the toast but still posts false.
                bean.exception?.message?.let {
                    toast(it)
                }
                userAuthModel.unBindThirdData.postValue(false)
            }
        }
    }
}
