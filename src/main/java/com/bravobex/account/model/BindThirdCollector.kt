/*
 * Turns each ResultBean from a bind flow into a Boolean on the model's bindThirdData: true on
 * Success, and false on Error after toasting any error message.
 */
package com.bravobex.account.model

import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class BindThirdCollector<T>(val model: UserAuthModel) :
        FlowCollector<ResultBean<T>> {
    override suspend fun emit(value: ResultBean<T>) {
        when (value) {
            is ResultBean.Success -> {
                model.bindThirdData.postValue(true)
            }

            is ResultBean.Error -> {
                value.exception?.message?.toast()
                model.bindThirdData.postValue(false)
            }
        }
    }

}
