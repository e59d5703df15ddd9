/*
 * Handles the result of a profile edit. On success it merges the submitted fields into
 * UserSingleton's cached user info, saves them and posts true to updateUserInfoData. On error it
 * toasts the message and posts false.
 */
package com.bravobex.account.model

import com.bravobex.account.bean.UpdateUserInfoDto
import com.bravobex.account.service.UserSingleton
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoCollector(private val userAuthModel: UserAuthModel, private val userInfo: UpdateUserInfoDto) : FlowCollector<ResultBean<*>> {
    override suspend fun emit(bean: ResultBean<*>) {
        when (bean) {
            is ResultBean.Success -> {
                // The local name is needed because inside UserSingleton.apply, userInfo would
                // resolve to the singleton's field.
                val dto = userInfo
                UserSingleton.apply {
                    this.getUserInfo().apply {
                        // Nick, gender and birthday are copied only when supplied. For example, an
                        // empty nick sent with a new birthday keeps the old nick.
                        if (!dto.nick.isNullOrEmpty()) {
                            this.nick = dto.nick
                        }
                        if (dto.gender != null) {
                            this.gender = dto.gender
                        }
                        if (!dto.birthday.isNullOrEmpty()) {
                            this.birthday = dto.birthday
                        }
                        // Signature is copied whenever it differs, even if null or empty, so
                        // clearing it in the dto clears the cached value.
                        if (dto.signature != this.signature) {
                            this.signature = dto.signature
                        }
                    }
                    saveUserInfoBeanData()
                }
                userAuthModel.updateUserInfoData.postValue(true)
            }
            is ResultBean.Error -> {
                bean.exception.message?.let {
                    toast(it)
                }
                userAuthModel.updateUserInfoData.postValue(false)
            }
        }
    }
}
