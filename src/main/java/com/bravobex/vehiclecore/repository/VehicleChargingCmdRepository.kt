/*
 * Sends a charging-plan command for a vehicle, then polls for its outcome and reports progress
 * through LiveData fields that observers read. setChargingPlan checks connectivity and posts the
 * request. On success it starts a background coroutine that waits two seconds and then polls once
 * per second, using either the T4 or the T5 result endpoint. The poll functions share the
 * isLoopCmdResult flag with that coroutine and cancel it once a final result is posted; if no
 * final result arrives after total ticks, a timeout result is posted. getChargingInfos separately
 * loads the stored plans, and clear stops any running poll.
 */
package com.bravobex.vehiclecore.repository

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.bean.CommonResult
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehiclecore.R
import com.bravobex.vehiclecore.api.VehicleChargeApi
import com.bravobex.vehiclecore.bean.ChargePlanItem
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.constant.RemoteCmdErrorCode
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class VehicleChargingCmdRepository : VehicleBaseRepository() {

    /**
     * 设置充电计划结果
     * map：key -（true 预约 false 取消）， value - 请求结果
     */
    var sendChargingCmdResult = MutableLiveData<Map<Boolean, CommonResult>>()

    /**
     * 设置充电计划Loading
     */
    var sendChargingCmdLoading = MutableLiveData(false)

    /**
     * 设置充电计划错误码
     */
    var sendChargingCmdErrorCode = MutableLiveData<ServerException>()

    /**
     * 循环查询结果状态
     */
    var isLoopCmdResult: Boolean = false

    /**
     * 充电计划对象
     */
    val chargingPlanLiveData = MutableLiveData<List<ChargePlanItem>>()

    /**
     * Number of one-second polling ticks, 300. With the initial two-second delay, a command times
     * out after about five minutes and two seconds.
     */
    val total: Int = 60 * 5

    /**
     * Handle of the polling coroutine. Each new command and clear cancel it, and the poll
     * functions cancel it from inside once a final result is known.
     */
    var countDownTimer: Job? = null
    suspend fun getApi(): VehicleChargeApi {
        return NetService.getRetrofitService(VehicleChargeApi::class.java)
    }

    /**
     * 设置充电计划
     */
    suspend fun setChargingPlan(body: SetChargingPlanBean, isT5: Boolean) {
        //清除上一次的状态
        countDownTimer?.cancel()
        // The preceding cancel stops a poll left from an earlier command, so it cannot post
        // results for this one. Without a network, an error is posted and loading is never shown.
        if (!NetUtils.isNetworkConnected()) {
            sendChargingCmdErrorCode.postValue(networkServerException())
            return
        }
        sendChargingCmdLoading.postValue(true)
        // Only the send result is handled here. An Error ends loading and exposes the exception,
        // while Success leaves loading on because the real outcome comes from polling.
        baseFlowRequest(
            {
                getApi()
                    .setChargingPlan(body, body.vin)
            },
        ).collect {
            when (it) {
                is ResultBean.Error -> {
                    sendChargingCmdLoading.postValue(false)
                    sendChargingCmdErrorCode.postValue(it.exception)
                }

                is ResultBean.Success -> {

                    // Resetting the flag keeps a value left over from a cancelled poll from making
                    // the new timer skip every tick.
                    isLoopCmdResult = false
                    initCountDownTimer(body.seqNo, body.enable, body.vin, isT5)

                    countDownTimer?.start()

                }
            }
        }
    }

    /**
     * Launches the polling coroutine on bgDispatcher. Each tick from 0 to total-1 starts a poll
     * only when none is in progress. The tick where i == total posts a failed result with the
     * timeout message, keyed by the requested enable value. Example: with total 300, the timeout
     * lands about 2 s + 300 × 1 s after launch, unless a poll has cancelled the job earlier.
     */
    fun initCountDownTimer(seqNo: String, enable: Boolean, vin: String, isT5: Boolean) {
        countDownTimer = bgDispatcher.launch {
            delay(2000L)
            for (i in 0..total) {
                if (i == total) {
                    sendChargingCmdLoading.postValue(false)
                    sendChargingCmdResult.postValue(
                        mapOf(
                            enable to CommonResult(
                                false, ResourceUtils.getString(R.string.network_time_out)
                            )
                        )
                    )
                } else if (!isLoopCmdResult) {
                    // The T5 endpoint is used when either the global flag or the caller asks for
                    // it; otherwise the T4 endpoint is polled.
                    if (CmdRequestFactory.T5_CONTROL || isT5) {

                        loopChargingT5CmdResult(seqNo, enable, vin)
                    } else {
                        loopT4CmdResult(seqNo, enable, vin)
                    }
                }
                delay(1000L)
            }
        }
    }

    /**
     * 循环查询结果--T4
     */
    suspend fun loopT4CmdResult(seqNo: String, enable: Boolean, vin: String) {
        // Marks a poll as in progress so the timer does not start another one; every outcome below
        // clears the flag again.
        isLoopCmdResult = true
        baseFlowRequest(
            { overseasVehicleApi().getRemoteCtrlResult(seqNo, vin) },
        ).collect {
            when (it) {
                is ResultBean.Success -> {
                    val data = it.data
                    // A success response without data is treated as a final failure and stops
                    // polling.
                    if (data == null) {
                        countDownTimer?.cancel()
                        sendChargingCmdLoading.postValue(false)
                        sendChargingCmdResult.postValue(
                            mapOf(
                                enable to CommonResult(false)
                            )
                        )
                    } else {
                        // Codes that RemoteCmdErrorCode marks as needing more polling fall through
                        // without posting, so the next tick asks again. Any other code is final:
                        // the result is posted with the server message. Only a success writes
                        // charModel "1" (enable) or "0" (cancel) into the local vehicle status.
                        if (!RemoteCmdErrorCode.isCmdLoopContinue(data.resultCode)) {
                            sendChargingCmdLoading.postValue(false)
                            val success = RemoteCmdErrorCode.isSuccess(data.resultCode)
                            if (success) {
                                sendChargingCmdResult.postValue(
                                    mapOf(
                                        enable to CommonResult(
                                            true, data.resultMsg
                                        )
                                    )
                                )
                            } else {
                                sendChargingCmdResult.postValue(
                                    mapOf(
                                        enable to CommonResult(
                                            false, data.resultMsg
                                        )
                                    )
                                )
                            }
                            if (success) {
                                VehicleDataBase.updateVehicleStatus(vin, hashMapOf("charModel" to if (enable) "1" else "0"))
                            }
                            countDownTimer?.cancel()
                        }
                    }
                    isLoopCmdResult = false
                }

                else -> {
                    // A failed request is not final: the flag is cleared, and the next tick
                    // retries until the timeout.
                    isLoopCmdResult = false
                }
            }
        }
    }

    /**
     * 循环查询结果--T5
     */
    suspend fun loopChargingT5CmdResult(seqNo: String, enable: Boolean, vin: String) {
        isLoopCmdResult = true
        baseFlowRequest(
            { overseasVehicleApi().getRemoteT5CtrlResult(seqNo, vin) },
        ).collect {
            when (it) {
                is ResultBean.Success -> {
                    val data = it.data
                    // A missing or empty list ends the command as a failure.
                    if (data.isNullOrEmpty()) {
                        countDownTimer?.cancel()
                        sendChargingCmdLoading.postValue(false)
                        sendChargingCmdResult.postValue(
                            mapOf(
                                enable to CommonResult(false)
                            )
                        )
                    } else {
                        // Any entry still reporting 2000 or 1000 keeps polling going. Example:
                        // entries [0x01 with code 0, another with 1000] give a count of 1, so
                        // nothing is posted and the next tick polls again.
                        val needLoopResult = data.count {
                            it.resultCode == "2000" || it.resultCode == "1000"
                        }
                        if (needLoopResult <= 0) {
                            // Once nothing is pending, only the entry with remoteType 0x01 decides
                            // the outcome. Codes 0 and 6 count as success, and a missing entry
                            // gives a failure with a null message.
                            val temp = data.firstOrNull {
                                it.remoteType == "0x01"
                            }
                            sendChargingCmdLoading.postValue(false)
                            var success = false
                            if (temp?.resultCode == "0" || temp?.resultCode == "6") {
                                success = true
                                sendChargingCmdResult.postValue(
                                    mapOf(
                                        enable to CommonResult(
                                            true, temp.resultMsg
                                        )
                                    )
                                )
                            } else {
                                sendChargingCmdResult.postValue(
                                    mapOf(
                                        enable to CommonResult(
                                            false, temp?.resultMsg
                                        )
                                    )
                                )

                            }
                            if (success) {
                                VehicleDataBase.updateVehicleStatus(vin, hashMapOf("charModel" to if (enable) {
                                    "1"
                                } else {
                                    "0"
                                }))
                            }
                            countDownTimer?.cancel()
                        }

                    }
                    isLoopCmdResult = false
                }

                else -> {
                    // As in the T4 poll, a failed request is retried on the next tick.
                    isLoopCmdResult = false
                }
            }
        }
    }

    suspend fun getChargingInfos(vin: String) {
        baseFlowRequest(
            { getApi().getChargingInfos(vin, vin) },
        ).collect {
            // Errors are ignored, so chargingPlanLiveData keeps its previous plans.
            when (it) {
                is ResultBean.Error -> {
                }

                is ResultBean.Success -> {
                    // Only the first plan is adjusted. The list is published as returned,
                    // including null when the response has no data.
                    it.data?.chargePlanList?.getOrNull(0)?.apply {
                        // planType "1" applies to every day of the week
                        if (planType == "1") {
                            weeks = "1,2,3,4,5,6,7"
                        }
                    }
                    // Assigning value rather than calling postValue means this must run on the
                    // main thread, which LiveData enforces.
                    chargingPlanLiveData.value = it.data?.chargePlanList
                }
            }
        }
    }

    fun clear() {
        // Stops polling only; LiveData values that were already posted stay as they are.
        countDownTimer?.cancel()

    }
}
