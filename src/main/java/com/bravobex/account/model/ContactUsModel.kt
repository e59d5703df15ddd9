/*
 * Fetches the customer-service hotline phone and email and exposes them as LiveData for observers.
 * getCustomerServicePhone runs the request in the view-model scope through baseFlowRequest, which
 * also reports progress into the shared status, then collects the result flow.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.account.api.UserAuthApi
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.launch

class ContactUsModel : BaseModel() {
    /**
     * 客服热线电话
     */
    val phone = MutableLiveData<String>()

    /**
     * 客服热线邮箱
     */
    val email = MutableLiveData<String>()

    /**
     * 获取客服热线
     */
    fun getCustomerServicePhone() {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(UserAuthApi::class.java).queryCustomerServicePhone()
            }, status = status).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // A null or empty phone leaves the previous value in place, so observers
                        // never receive a blank number. Email follows the same rule below.
                        if (it.data?.phone?.isNotEmpty() == true) {
                            phone.postValue(it.data?.phone ?: "")
                        }
                        if (it.data?.email?.isNotEmpty() == true) {
                            email.postValue(it.data?.email ?: "")
                        }
                    }

                    is ResultBean.Error -> LogUtils.eTag(it.exception.toString())
                }
            }
        }
    }
}
