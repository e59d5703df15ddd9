/*
 * Loads one special column's details over the network for the id set on the view model. It
 * publishes the outcome through two LiveData streams: failures go to serviceException and
 * successful bodies to specialColumnDetailsLiveData. Callers set specialColumnId before calling
 * querySpecialColumnDetails.
 */
package com.bravobex.recommend.ui.activity.column

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.SpecialColumnDetailsBean

import kotlinx.coroutines.launch

class SpecialColumnDetailViewModel : BaseModel() {
    var specialColumnId: String? = null
    var specialChildId: String? = null
    val serviceException by lazy { MutableLiveData<ServerException>() }
    val specialColumnDetailsLiveData by lazy { MutableLiveData<SpecialColumnDetailsBean>() }
    var autoTrigger = true

    fun querySpecialColumnDetails() {
        // The request is cancelled with the view model's scope.
        viewModelScope.launch {
            when (
                val resultBean = runCatchingAndHandlerErrorResult {
                    // A null id is logged and requested as an empty string.
                    LogUtils.dTag("SpecialColumnViewModel",specialColumnId ?: "")
                    NetService.getRetrofitService(RecommendService::class.java)
                        .getAppSpecialColumnConfigDTOById(specialColumnId ?: "")
                }
            ) {
                is ResultBean.Error -> {
                    serviceException.postValue(resultBean.exception)
                }
                is ResultBean.Success -> {
                    // A success with null data posts nothing, so observers see neither stream
                    // update.
                    resultBean.data?.apply {
                        specialColumnDetailsLiveData.postValue(this)
                    }
                }
            }
        }
    }
}
