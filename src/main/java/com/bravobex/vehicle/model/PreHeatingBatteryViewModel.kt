/*
 * Sends a battery-pack preheat plan, then polls the remote-control result once a second until the
 * result is final or the wait times out. It also loads the current plan on request.
 * setBatPackPreheatPlan starts the flow. After a successful send it starts the polling job from
 * initCountDownTimer, which calls loopChargingCmdResult whenever no query is in flight. The job
 * and each query share the isLoopCmdResult flag, so only one query runs at a time, and
 * countDownTimer is cancelled once a final result arrives. Outcomes reach observers through the
 * LiveData fields.
 */
package com.bravobex.vehicle.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.api.VehicleBatPackApi
import com.bravobex.vehiclecore.bean.PreheatPlanRequest
import com.bravobex.vehiclecore.bean.PreheatPlanResponse
import com.bravobex.vehiclecore.bean.RemoteBean
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreHeatingBatteryViewModel : BaseModel() {
    //设置预热计划 成功或失败赋值
    val setBatPackPreheatPlan = MutableLiveData<Boolean>()

    //预热计划是否执行成功或失败弹框
    var sendPreheatPlanLoading = MutableLiveData<Boolean>()
    val preheatPlanResponse = MutableLiveData<PreheatPlanResponse>()

    //是否循环查询执行结果
    @Volatile
    var isLoopCmdResult = false

    //查询指令执行结果去总次数
    val total = 5 * 60

    // 查询指令执行结果主动查询 计时器
    var countDownTimer: Job? = null

    /***设置预热计划主动查询计时器 */
    suspend fun initCountDownTimer(seqNo: String, vin: String) {
        // 在后台调度器中执行
        countDownTimer = VehicleBaseRepository.bgDispatcher.launch {
            // Waits two seconds before the first poll.
            delay(2 * 1000L)
            // With total at 300, passes 0 to 299 may poll and pass 300 reports a timeout, so the
            // timeout fires about 302 seconds after the job starts unless the job is cancelled
            // first.
            for (i in 0..total) {
                if (i == total) {
                    sendPreheatPlanLoading.postValue(false)
                    setBatPackPreheatPlan.postValue(false)
                    toast(ResourceUtils.getString(R.string.network_time_out))
                } else if (!isLoopCmdResult) {
                    loopChargingCmdResult(seqNo, vin)
                }
                delay(1 * 1000L)
            }
        }
    }

    /** 查询电池包预热计划
     * @param vin 车架号
     */
    fun queryBatPackPreheatPlan(vin: String) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(VehicleBatPackApi::class.java)
                    .queryBatPackPreheatPlan(vin)
            }, status = status).collect {
                // A value is posted either way, the plan on success and null on error, so
                // observers get an update after every query.
                when (it) {
                    is ResultBean.Success -> {
                        preheatPlanResponse.postValue(it.data)
                    }
                    is ResultBean.Error -> {
                        preheatPlanResponse.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * 远控结果查询
     *  2000、1000	仍在执行，继续查询
     *  0	成功
     *  其他	失败
     */
    fun loopChargingCmdResult(seqNo: String, vin: String) {
        // The flag is set before launching, so the timer skips its ticks until this query
        // completes.
        isLoopCmdResult = true
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(VehicleApi::class.java)
                    .getRemoteT5CtrlResult(seqNo, vin)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // An empty or null list counts as a failure and stops polling at once.
                        if (it.data.isNullOrEmpty()) {
                            countDownTimer?.cancel()
                            sendPreheatPlanLoading.postValue(false)
                            setBatPackPreheatPlan.postValue(false)
                            toast(ResourceUtils.getString(R.string.ve_failed_to_execute))
                        } else {
                            // Codes 2000 and 1000 mean the command is still executing, and any
                            // such entry keeps polling going. For example, entries with codes 0
                            // and 1000 give a count of 1, so nothing is posted.
                            var resultCode2000Count: Int = it.data.count { bean ->
                                bean.resultCode == "2000" || bean.resultCode == "1000"
                            }
                            if (resultCode2000Count <= 0) {
                                // Only the entry whose remoteType is 0x10 decides success. If
                                // there is no such entry, indexOf is null and the result is a
                                // failure with no toast.
                                val indexOf: RemoteBean? =
                                    it.data.firstOrNull { (it.remoteType == "0x10") }
                                if (indexOf?.resultCode == "0") { //成功
                                    sendPreheatPlanLoading.postValue(false)
                                    setBatPackPreheatPlan.postValue(true)
                                } else { //失败
                                    sendPreheatPlanLoading.postValue(false)
                                    setBatPackPreheatPlan.postValue(false)
                                    indexOf?.resultMsg?.let { msg ->
                                        toast(msg)
                                    }
                                }
                                // Polling stops once no entry is still executing, whatever the
                                // outcome.
                                countDownTimer?.cancel()
                            }
                        }
                        // The flag is cleared on every branch so the next timer tick can query
                        // again. An error response therefore leaves polling running until the
                        // timeout.
                        isLoopCmdResult = false
                    }
                    is ResultBean.Error -> {
                        isLoopCmdResult = false
                    }
                    else -> {
                        isLoopCmdResult = false
                    }
                }
            }
        }
    }

    /** 设置电池包预热计划  */
    fun setBatPackPreheatPlan(request: PreheatPlanRequest) {
        //取消主动查询指令执行结果定时任务
        countDownTimer?.cancel()
        // Turns the progress state on, and the failure, success and timeout paths later post
        // false.
        sendPreheatPlanLoading.postValue(true)
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(VehicleBatPackApi::class.java)
                    .setBatPackPreheatPlan(request)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        isLoopCmdResult = false
                        // The flag is cleared first so the new job polls from its first tick.
                        initCountDownTimer(request.seqNo, request.vin)
                        countDownTimer?.start()
                    }
                    is ResultBean.Error -> {
                        // A failed send never starts polling, so the flow ends here.
                        sendPreheatPlanLoading.postValue(false)
                        setBatPackPreheatPlan.postValue(false)
                        it.exception.message?.let { message -> toast(message) }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // The polling job runs on bgDispatcher rather than viewModelScope. It must be cancelled
        // here, or it would keep polling after the view model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
