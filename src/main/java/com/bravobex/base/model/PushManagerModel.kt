/*
 * Model for message push switches. Each method sends a MessageCenterApi call through BaseModel's
 * defaultRequest, where the first lambda builds the call and the second handles the ResultBean.
 * Successful reads are posted to LiveData fields for observers. Errors are ignored, so the
 * LiveData keeps its previous value. updateMessageOnOff discards its result entirely.
 */
package com.bravobex.base.model

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.api.MessageCenterApi
import com.bravobex.base.bean.MessageSwitchManagerDto
import com.bravobex.base.bean.UpdateMessageOnOff
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean

class PushManagerModel:BaseModel() {

    var messageStatus = MutableLiveData<MessageSwitchManagerDto?>() //消息通知总开关

    /**
     * This holds the per-item switch list from getMessageOnOffList_2, and it stays unset until
     * that call succeeds.
     */
    var messageOnOffList = MutableLiveData<List<MessageSwitchManagerDto?>>()
    /**
     * 更新消息开关权限
     */
    fun updateMessageOnOff(
        messageOnOff: UpdateMessageOnOff?
    ) {
        // Neither branch acts, so callers get no signal of whether the update succeeded.
        defaultRequest({
            NetService.getRetrofitService(MessageCenterApi::class.java).updateMessageOnOff(
                messageOnOff
            )
        }, {
            when (it) {
                is ResultBean.Success -> {
                }
                is ResultBean.Error -> {  }
            }
        })
    }

    fun getMessageOnOffStatus() {
        defaultRequest({
            NetService.getRetrofitService(MessageCenterApi::class.java).getMessageOnOffStatus()
        }, {
            when (it) {
                is ResultBean.Success -> {
                    // postValue lets this run off the main thread, and observers receive the value
                    // later on the main thread. A null payload is posted as null.
                    messageStatus.postValue(it.data)
                }
                is ResultBean.Error -> {}
            }
        })
    }

    fun getMessageOnOffList_2() {
        defaultRequest({
            NetService.getRetrofitService(MessageCenterApi::class.java).getMessageOnOffList()
        }, {
            when (it) {
                is ResultBean.Success -> {
                    // A successful response replaces the whole list. A failed one leaves the last
                    // list in place.
                    messageOnOffList.postValue(it.data)
                }
                is ResultBean.Error -> {}
            }
        })
    }
}
