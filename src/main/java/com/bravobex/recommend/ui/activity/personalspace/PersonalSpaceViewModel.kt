/*
 * Loads a person's profile from the recommend service and publishes it through LiveData. The
 * caller may set gwId before calling getBaseAccountInfo; otherwise the logged-in account's id is
 * used. Each response goes to one of two streams: failures go to serviceException, and data goes
 * to personInfoBeanLiveData.
 */
package com.bravobex.recommend.ui.activity.personalspace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PersonInfoBean

import kotlinx.coroutines.launch

class PersonalSpaceViewModel: BaseModel() {
    /**
     * When null, the request falls back to the logged-in account's gwId, then to an empty string.
     */
    var gwId: String? = null
    val serviceException by lazy { MutableLiveData<ServerException>() }

    val personInfoBeanLiveData by lazy { MutableLiveData<PersonInfoBean>() }
    var autoTrigger = true

    fun getBaseAccountInfo() {

        viewModelScope.launch {
            runCatchingAndHandlerErrorResult {
                LogUtils.dTag("gwId PersonalSpaceViewModel", gwId ?: "")
                NetService.getRetrofitService(RecommendService::class.java)
                    .getUserInfo(gwId ?: userAccountService.getUserInfo().gwId ?: "")
            }.apply {
                if (this is ResultBean.Error) {
                    serviceException.postValue(this.exception)
                } else if (this is ResultBean.Success<PersonInfoBean?>) {
                    // A success whose data is null posts nothing, so observers keep their previous
                    // value.
                    data?.let { personInfoBeanLiveData.postValue(it) }
                }
            }
        }
    }

}
