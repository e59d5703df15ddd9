/*
 * Sends remote open or close commands for a sliding door and reports the outcome through two
 * LiveData booleans and the inherited status value. Each command goes out as a flow request. On
 * success a background job waits two seconds, then polls the command result once per tick, and a
 * shared flag keeps at most one poll in flight. A poll that returns an empty list, or no entry
 * with code "2000" or "1000", cancels the job and posts a final true or false. Otherwise polling
 * goes on until the last tick posts false.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.VehicleApi
import com.bravobex.vehiclecore.api.VehicleSlidingDoorApi
import com.bravobex.vehiclecore.bean.RemoteBean
import com.bravobex.vehiclecore.bean.SlidingDoorCloseRequest
import com.bravobex.vehiclecore.bean.SlidingDoorOpenRequest
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VehicleSlidingDoorModel : BaseModel() {

    private val TAG = VehicleSlidingDoorModel::class.java.name
    /**
     * 300 ticks of one second each, plus the initial two-second wait, means the job gives up after
     * roughly 302 seconds.
     */
    private val total: Int = 5 * 60

    /**
     * Gets true only when the matching "0x22" entry has result code "0". It gets false on a
     * request error, an empty result, any other code or the timeout.
     */
    val openSlidingDoorLiveDate = MutableLiveData<Boolean>()

    val closeSlidingDoorLiveDate = MutableLiveData<Boolean>()

    /**
     *  循环查询指令执行结果 标识
     */
    @Volatile
    private var isLoopCmdResult = false
    /**
     * Holds the current polling job so that a final poll response, or a new command, can
     * cancel it. Each successful command replaces it.
     */
    private var countDownTimer: Job? = null

    /**
     * Cancels any running job, posts 1 to status and sends the request. On Success it starts a new
     * job for this seqNo and vin. On Error it posts 6 and false, and shows the exception message
     * if there is one.
     */
    fun openSlidingDoor(request: SlidingDoorOpenRequest) {
        countDownTimer?.cancel()
        status.postValue(1)
        viewModelScope.launch {
            baseFlowRequest({
                val retrofitService = NetService.getRetrofitService(VehicleSlidingDoorApi::class.java)
                retrofitService.openSlidingDoor(request)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // Cleared so that the first tick of the new job may poll even if an
                        // earlier poll left the flag set.
                        isLoopCmdResult = false
                        initCountDownTimer(request.seqNo, request.vin, SlidingDoorStatus.DOOR_STATUS_OPEN)
                        countDownTimer?.start()
                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, it.exception)
                        status.postValue(6)
                        openSlidingDoorLiveDate.postValue(false)
                        it.exception.message?.let { it1 -> toast(it1) }
                    }
                }
            }
        }
    }

    /**
     * Same flow as openSlidingDoor, but with the close endpoint and the close LiveData. Like
     * openSlidingDoor, it cancels any earlier job before sending the request.
     */
    fun closeSlidingDoor(request: SlidingDoorCloseRequest) {
        countDownTimer?.cancel()
        status.postValue(1)
        viewModelScope.launch {
            baseFlowRequest({
                val retrofitService = NetService.getRetrofitService(VehicleSlidingDoorApi::class.java)
                retrofitService.closeSlidingDoor(request)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        isLoopCmdResult = false
                        initCountDownTimer(request.seqNo, request.vin, SlidingDoorStatus.DOOR_STATUS_CLOSE)
                        countDownTimer?.start()
                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, it.exception)
                        status.postValue(6)
                        closeSlidingDoorLiveDate.postValue(false)
                        it.exception.message?.let { it1 -> toast(it1) }
                    }
                }
            }
        }
    }

    // Polls the command result once per second until total ticks have passed
    private suspend fun initCountDownTimer(seqNo: String, vin: String, status: Int) {
        // The job runs on VehicleBaseRepository.bgDispatcher rather than viewModelScope, and the
        // cancel() calls in this class are what end it early.
        countDownTimer = VehicleBaseRepository.bgDispatcher.launch {
            delay(2000L)
            // The range is inclusive, so there are 301 iterations: ticks 0 to 299 may poll and
            // tick 300 is the timeout.
            for (i in 0..total) {
                if (i == total) {
                    when (status) {
                        SlidingDoorStatus.DOOR_STATUS_OPEN->{
                            this@VehicleSlidingDoorModel.status.postValue(6)
                            openSlidingDoorLiveDate.postValue(false)
                        }
                        SlidingDoorStatus.DOOR_STATUS_CLOSE->{
                            this@VehicleSlidingDoorModel.status.postValue(6)
                            closeSlidingDoorLiveDate.postValue(false)
                        }
                    }
                } else {
                    // Skips this tick while the previous poll is still unanswered, so slow
                    // responses never stack up parallel requests.
                    if (!isLoopCmdResult) {
                        loopChargingCmdResult(seqNo, vin, status)
                    }
                }
                delay(1000)
            }
        }
    }

    /**
     * Sets the flag before launching and clears it once any response arrives. The branches that
     * post a final result also cancel the job that started this poll, so no further ticks poll.
     */
    private fun loopChargingCmdResult(seqNo: String, vin: String, status: Int) {
        isLoopCmdResult = true
        val timer = countDownTimer
        viewModelScope.launch {
            baseFlowRequest({
                val retrofitService = NetService.getRetrofitService(VehicleApi::class.java)
                retrofitService.getRemoteT5CtrlResult(seqNo, vin)
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        val bean: List<RemoteBean>? = it.data
                        if (bean.isNullOrEmpty()) {
                            timer?.cancel()
                            this@VehicleSlidingDoorModel.status.postValue(6)

                            when (status) {
                                SlidingDoorStatus.DOOR_STATUS_OPEN->{
                                    openSlidingDoorLiveDate.postValue(false)
                                }
                                SlidingDoorStatus.DOOR_STATUS_CLOSE->{
                                    closeSlidingDoorLiveDate.postValue(false)
                                }
                            }
                        } else {
                            // Any entry with code "2000" or "1000" means the result is not final
                            // yet, so only the flag is reset and the next tick polls again. For
                            // example, codes ["1000","0"] give sum 1 and nothing is posted.
                            val sum = bean.count { item: RemoteBean ->
                                item.resultCode == "2000" || item.resultCode == "1000"
                            }

                            if (sum <= 0) {
                                // Only the first entry with remoteType "0x22" decides the outcome.
                                // If there is none, the value is null, which is not "0", so false
                                // is posted and no toast is shown.
                                val airConditionResult = bean.firstOrNull {
                                    it.remoteType == "0x22"
                                }
                                if (airConditionResult?.resultCode == "0") {
                                    when (status) {
                                        SlidingDoorStatus.DOOR_STATUS_OPEN->{
                                            openSlidingDoorLiveDate.postValue(true)
                                        }
                                        SlidingDoorStatus.DOOR_STATUS_CLOSE->{
                                            closeSlidingDoorLiveDate.postValue(true)
                                        }
                                    }
                                } else {
                                    when (status) {
                                        SlidingDoorStatus.DOOR_STATUS_OPEN->{
                                            openSlidingDoorLiveDate.postValue(false)
                                        }
                                        SlidingDoorStatus.DOOR_STATUS_CLOSE->{
                                            closeSlidingDoorLiveDate.postValue(false)
                                        }
                                    }
                                    airConditionResult?.resultMsg?.let { it1 -> toast(it1) }
                                }
                                this@VehicleSlidingDoorModel.status.postValue(6)
                                timer?.cancel()
                            }
                        }
                        isLoopCmdResult = false
                    }
                    is ResultBean.Error -> {
                        // A failed poll only frees the flag, so the next tick retries until the
                        // timeout tick.
                        isLoopCmdResult = false
                    }
                }
            }
        }
    }

    /**
     * Passed as status to initCountDownTimer and loopChargingCmdResult to choose which LiveData
     * receives the result. Any other value would post nothing to either LiveData.
     */
    object SlidingDoorStatus {
        const val DOOR_STATUS_OPEN = 1
        const val DOOR_STATUS_CLOSE = 2
    }

}
