/*
 * Fetches a user's check-in calendar, performs a check-in, refreshes the stored point balance and
 * reports completed point tasks through a points API. Each method launches a coroutine in
 * viewModelScope, wraps one Retrofit call in baseFlowRequest and branches on the ResultBean
 * Success or Error it collects. Results reach the UI through the signInList and checkInBack
 * LiveData, while the balance is written into UserSingleton and saved. The shared status value is
 * passed as the loading indicator to three calls and is also set directly when the history query
 * fails.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.account.api.OverseasPointApi
import com.bravobex.account.bean.CheckInBack
import com.bravobex.account.bean.SignInBean
import com.bravobex.account.bean.SignInTaskReq
import com.bravobex.account.service.UserSingleton
import com.bravobex.base.bean.MineData
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import java.util.UUID
import kotlinx.coroutines.launch

class PointModel: BaseModel() {
    var signInList: MutableLiveData<List<SignInBean>> = MutableLiveData()
    var checkInBack: MutableLiveData<CheckInBack> = MutableLiveData()

    /**
     * The defaults ask for two days before and two days after, and both values go to the server
     * unchanged.
     */
    fun queryUserCheckInHistory(beforeDays:Int=2,afterDays:Int=2) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(OverseasPointApi::class.java).queryCheckInHistory(beforeDays, afterDays)
            }).collect {
                when(it) {
                    is ResultBean.Success->{
                        // A null data field or a null list posts nothing, so observers keep the
                        // previous calendar. Lists of one entry skip the in-place ascending sort
                        // by date.
                        it.data?.signCalendarVoList?.also { signCalendarVoList ->
                            if(signCalendarVoList.size>1){
                                //按日期由小到大排序
                                signCalendarVoList.sortBy { s->s.date }
                            }
                            signInList.postValue(signCalendarVoList)
                        }
                    }
                    is ResultBean.Error -> {
                        // Error code "L00002" sets status to 2 and every other error sets it to 3.
                        // The direct value assignment relies on viewModelScope running on the main
                        // thread.
                        if(it.exception.errorCode=="L00002"){
                            status.value = 2
                        }else{
                            status.value = 3
                        }
                    }
                }
            }
        }
    }

    fun userCheckIn() {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(OverseasPointApi::class.java).userCheckIn()
            }, status = status).collect {
                when(it) {
                    is ResultBean.Success->{
                        checkInBack.postValue(it.data)
                    }
                    is ResultBean.Error -> {
                        // A failed check-in posts null, so observers must null-check to tell
                        // failure from a successful response.
                        checkInBack.postValue(null)
                    }
                }
            }
        }
    }

    //获取用户积分
    fun queryPoints() {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(OverseasPointApi::class.java).queryPoints()
            }, status = status).collect {
                when(it) {
                    is ResultBean.Success->{
                        val userInfo: MineData = UserSingleton.getUserInfo()
                        // The balance is rewritten and persisted only when the server value
                        // differs from the cached one.
                        if(it.data!=userInfo.quantity){
                            LogUtils.d("lldd->gwid:${userInfo.gwId},quantity:${userInfo.quantity}, baseBean.data:${it.data}")
                            // A null balance is stored as -1. For example, a cached value of 120
                            // with null data becomes -1 and is saved.
                            userInfo.quantity = it.data?:-1
                            UserSingleton.saveUserInfoBeanData()
                        }
                    }
                    is ResultBean.Error -> {
                    }
                }
            }
        }
    }

    fun addPoint(taskBusinessId:String,taskCode:String) {
        viewModelScope.launch {
            // One fresh random UUID fills two request parameters, so each addPoint call sends a
            // different value.
            val uuid = UUID.randomUUID().toString()
            val brandId = appConfig.brand
            baseFlowRequest({
                NetService.getRetrofitService(OverseasPointApi::class.java).addPoint(SignInTaskReq(taskBusinessId,taskCode), uuid, uuid, brandId)
            }, status = status).collect {
                // Both branches are empty, so the caller never learns whether the point was added.
                when(it) {
                    is ResultBean.Success->{}
                    is ResultBean.Error -> {}
                }
            }
        }
    }

}
