/*
 * Fetches a satisfaction survey through two chained requests and publishes it only while it is
 * active and still valid, and separately submits an evaluation. The first request loads the survey
 * list. If its first entry has a taskId, a detail request replaces that result; otherwise the
 * first result passes through unchanged. Observers read the outcomes from the two LiveData fields.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehiclecore.api.VehicleSatisfactionApi
import com.bravobex.vehiclecore.bean.CreateEvaluateAPPReq
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyReq
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyRes
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

class VehicleSatisfactionModel : BaseModel() {

    val satisfactionQuestionsRes = MutableLiveData<GetTaskPullDownSurveyRes>()

    fun getTaskPullDownSurvey() {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(VehicleSatisfactionApi::class.java)
                    .getTaskPullDownSurvey(GetTaskPullDownSurveyReq())
            }).flatMapConcat {
                // The taskId is null on an Error result, an empty or null list, or a missing id.
                // In each case the original result is passed on as is.
                val taskId = if (it is ResultBean.Success) it.data?.getOrNull(0)?.taskId else null
                if (taskId != null) {
                    baseFlowRequest({
                        NetService.getRetrofitService(VehicleSatisfactionApi::class.java)
                            .getTaskListDetail(taskId)
                    })
                } else {
                    flowOf(it)
                }
            }.collect {
                if (it is ResultBean.Success) {
                    it.data?.getOrNull(0)?.apply {
                        // Publish only active surveys that are unlimited or not yet expired
                        if (taskStatus == true) {
                            // A null timeLimit matches neither branch, so nothing is published.
                            if (timeLimit == false) {
                                satisfactionQuestionsRes.value = this
                            } else if (timeLimit == true) {
                                // An end time that is absent or not a number becomes 0, which is
                                // never later than now. Such a survey, for example one with "abc",
                                // is therefore dropped.
                                val time = taskEndTime?.toLongOrDefault(0L) ?: 0L
                                if (time > TimeUtils.getNowMills()) {
                                    satisfactionQuestionsRes.value = this
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Starts as null and becomes true on success or the Error's exception on failure.
     */
    val satisfactionCreateRes = MutableLiveData<Any?>(null)
    fun createEvaluateAPP(body: CreateEvaluateAPPReq) {
        viewModelScope.launch {
            defaultRequest(
                {
                    NetService.getRetrofitService(VehicleSatisfactionApi::class.java)
                        .createEvaluateAPP(body)
                }
            ) {
                // Any result that is neither Success nor Error leaves the value unchanged.
                when (it) {
                    is ResultBean.Success -> satisfactionCreateRes.value = true
                    is ResultBean.Error -> satisfactionCreateRes.value = it.exception
                }
            }
        }
    }
}
