/*
 * Reacts to each result of a profile update that carries occupation and interests. On success, it
 * copies each submitted field that is non-empty into the cached UserSingleton user info. It saves
 * that cache only when at least one field was copied, then posts true to the model's
 * updateUserInfoData. On error, it toasts the exception message if there is one and posts false.
 * Blank fields therefore never overwrite cached values.
 */
package com.bravobex.account.model

import com.bravobex.account.bean.UpdateUserTagsDto
import com.bravobex.account.service.UserSingleton
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserTagsCollector(
    private val model: UserAuthModel,
    private val userInfo: UpdateUserTagsDto
) : FlowCollector<ResultBean<Any>> {
    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {
            is ResultBean.Success -> {
                // Stays false when both fields are null or empty, so such an update skips the save
                // but still reports success.
                var needSave = false
                val mineData = UserSingleton.getUserInfo()
                if (!userInfo.occupation.isNullOrEmpty()) {
                    mineData.occupation = userInfo.occupation
                    needSave = true
                }
                if (!userInfo.interests.isNullOrEmpty()) {
                    mineData.interests = userInfo.interests
                    needSave = true
                }
                if (needSave) {
                    UserSingleton.saveUserInfoBeanData()
                }
                model.updateUserInfoData.postValue(true)
            }
            is ResultBean.Error -> {
                value.exception.message?.toast()
                model.updateUserInfoData.postValue(false)
            }
        }
    }
}
