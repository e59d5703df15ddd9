/*
 * Receives the list-request results. On Success it casts model.thirdBindData to MutableLiveData
 * and posts the list for observers. On Error it only toasts the message, so the last posted list
 * stays in place.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import com.bravobex.account.bean.ThirdAccountInfo
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class ThirdListCollector<T>(val model: UserAuthModel) :
        FlowCollector<ResultBean<List<ThirdAccountInfo>>> {
    override suspend fun emit(value: ResultBean<List<ThirdAccountInfo>>) {
        when (value) {
            is ResultBean.Success -> {
                (model.thirdBindData as MutableLiveData).postValue(value.data)
            }

            is ResultBean.Error -> {
                value.exception.message?.toast()
            }
        }
    }

}
