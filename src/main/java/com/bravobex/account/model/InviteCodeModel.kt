/*
 * Binds an invite code to the account and signals success through bindState. bindInviteCode wraps
 * the code in a BindInviteCodeDto and sends it from the view-model scope via baseFlowRequest,
 * which records progress in the shared status.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.BindInviteCodeDto
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.launch

/**
 * 邀请码业务
 */
class InviteCodeModel : BaseModel() {

    //邀请码绑定结果
    val bindState = MutableLiveData<Boolean>()

    /**
     * 绑定邀请码
     */
    fun bindInviteCode(code: String) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(UserAuthApi::class.java).bindInviteCode(BindInviteCodeDto(code))
            }, status = status).collect {
                // Observers see only true, on success. A failure keeps bindState as it was and
                // toasts the exception message when one exists.
                when (it) {
                    is ResultBean.Success -> {
                        //绑定成功
                        bindState.postValue(true)
                    }

                    is ResultBean.Error -> {
                        //绑定失败
                        it.exception.message?.let { message -> toast(message) }
                    }
                }
            }
        }
    }
}
