/*
 * Handles the result of an avatar update. On success it writes the avatar into UserSingleton's
 * cached user info, saves it and posts true to updateHeadData. On error it toasts the message and
 * posts false.
 */
package com.bravobex.account.model

import com.bravobex.account.service.UserSingleton
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean

import kotlinx.coroutines.flow.FlowCollector

class UpdateHeadCollector(
    private val avatar: String?,
    private val userAuthModel: UserAuthModel
    ) : FlowCollector<ResultBean<*>> {
    override suspend fun emit(bean: ResultBean<*>) {
        when (bean) {
            is ResultBean.Success -> {
                // A null or empty avatar leaves the cached and saved data as they were, but the
                // update is still reported as successful.
                if (!avatar.isNullOrEmpty()) {
                    UserSingleton.apply {
                        this.getUserInfo().avatar = avatar
                        saveUserInfoBeanData()
                    }
                }
                userAuthModel.updateHeadData.postValue(true)
            }
            is ResultBean.Error -> {
                bean.exception.message?.let {
                    toast(it)
                }
                userAuthModel.updateHeadData.postValue(false)
            }
        }
    }
}
