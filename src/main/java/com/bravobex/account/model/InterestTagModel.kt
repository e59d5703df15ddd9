/*
 * Saves the user's chosen interest tags and reports success through tagSetState. setInterestTags
 * wraps the list in an InterestTagDto and sends it in the view-model scope via baseFlowRequest,
 * which tracks progress in the shared status.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.InterestTagDto
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.launch

/**
 * 兴趣标签
 */
class InterestTagModel : BaseModel() {

    /**
     * 兴趣标签设置结果
     */
    val tagSetState = MutableLiveData<Boolean>()

    /**
     * 保存兴趣标签
     */
    fun setInterestTags(list: List<String>) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(UserAuthApi::class.java).setInterestTags(InterestTagDto(list))
            }, status = status).collect {
                // Success always posts true. An error leaves tagSetState unchanged and only toasts
                // the exception message, and shows nothing if the message is null.
                when (it) {
                    is ResultBean.Success -> {
                        //设置成功
                        tagSetState.postValue(true)
                    }

                    is ResultBean.Error -> {
                        //设置失败
                        it.exception.message?.let { message -> toast(message) }
                    }
                }
            }
        }
    }
}
