/*
 * Posts true to the model's messageReadLiveData for a successful readUser flow result and false
 * for an error, as the other read collectors do.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class ReadUserCollector(
    private val model: MessageServerModel
) : FlowCollector<ResultBean<Any>> {
    override suspend fun emit(bean: ResultBean<Any>) {
        when(bean){
           is ResultBean.Success->{
               model.messageReadLiveData.postValue(true)
           }
           is ResultBean.Error->{
               model.messageReadLiveData.postValue(false)
           }
        }
    }
}
