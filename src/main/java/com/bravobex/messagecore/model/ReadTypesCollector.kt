/*
 * Maps each read-types flow result onto messageReadLiveData as true or false. The transaction and
 * user collectors write to that same LiveData.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class ReadTypesCollector(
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
