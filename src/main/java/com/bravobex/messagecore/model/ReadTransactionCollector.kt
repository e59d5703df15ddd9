/*
 * Maps each read-transaction flow result onto the model's messageReadLiveData, true for success
 * and false for error.
 */
package com.bravobex.messagecore.model

import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class ReadTransactionCollector (
    private val model: MessageServerModel
) : FlowCollector<ResultBean<Any>> {
    /**
     * Because postValue is used, this collector may run on any thread.
     */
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
