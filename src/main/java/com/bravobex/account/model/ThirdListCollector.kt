/*
 * Receives the list-request results. On Success it posts the list on model.thirdBindData for
 * observers. On Error it only toasts the message, so the last posted list stays in place.
 */
package com.bravobex.account.model

import com.bravobex.account.bean.ThirdAccountInfo
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class ThirdListCollector<T>(val model: UserAuthModel) :
        FlowCollector<ResultBean<List<ThirdAccountInfo>>> {
    override suspend fun emit(value: ResultBean<List<ThirdAccountInfo>>) {
        when (value) {
            is ResultBean.Success -> {
                model.thirdBindData.postValue(value.data)
            }

            is ResultBean.Error -> {
                value.exception.message?.toast()
            }
        }
    }

}
