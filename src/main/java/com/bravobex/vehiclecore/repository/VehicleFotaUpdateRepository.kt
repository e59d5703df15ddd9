/*
 * Polls and queries the firmware-over-the-air status of the default vehicle and publishes the
 * results through StateFlows. Two timer loops, one every minute and one every three seconds, call
 * getFotaDetail only while their stop flag is cleared. The flags decide whether a pass sends a
 * request; the jobs keep running either way. getFotaDetail, fotaSubscribe and getUpdateProgress
 * each call the API with the default vehicle's vin and unwrap the response with
 * handlerErrorResult. They then write the data or a failure flag into the matching flow.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.R
import com.bravobex.vehiclecore.api.VehicleFotaApi
import com.bravobex.vehiclecore.bean.FotaDetailResponse
import com.bravobex.vehiclecore.bean.FotaProgressResponse
import com.bravobex.vehiclecore.bean.FotaSubscribeRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VehicleFotaUpdateRepository : VehicleBaseRepository() {

    private val TAG = VehicleFotaUpdateRepository::class.java.name

    suspend fun overseasVehicleFotaApi(): VehicleFotaApi {
        return NetService.getRetrofitService(VehicleFotaApi::class.java)
    }

    /**
     * Job references are kept so that a restart or a failed query can cancel the running loop.
     */
    var getFotaStatusTimer: Job? = null
    var getFastFotaStatusTimer: Job? = null

    /**
     * Counts fast-loop passes. startFastFotaStatusTimer resets it to zero.
     */
    var loopTimes = 0

    /**
     * These flows sit at null between events, so callers observe changes rather than a return
     * value.
     */
    val fotaSubscribeLiveData by lazy { MutableStateFlow<Boolean?>(null) }
    val fotaDetailLiveData by lazy { MutableStateFlow<FotaDetailResponse?>(null) }
    val fotaUpdateProgressLiveData by lazy { MutableStateFlow<FotaProgressResponse?>(null) }
    val fastfotaDetailFailedLiveData by lazy { MutableStateFlow<Boolean?>(null) }

    /**
     * Both flags start true, so a timer that has just started sends no request until a caller sets
     * its flag to false.
     */
    var isStopFotaStatusLoop = true
    var isStopFastFotaStatusLoop = true

    fun startFotaStatusTimer(): Boolean {
        LogUtils.dTag(TAG, "ota慢速循环查询")
        // Cancelling the previous job first keeps at most one slow loop running.
        getFotaStatusTimer?.cancel()
        if (VehicleRepository.defaultVehicle != null) {
            getFotaStatusTimer = bgDispatcher.launch {
                while (true) {
                    if (!isStopFotaStatusLoop) {
                        getFotaDetail()
                    }
                    // 1 * 60 * 1000 = 60,000 ms between passes.
                    delay(1 * 60 * 1000L)
                }
            }
            getFotaStatusTimer?.start()
            return true
        }
        // With no default vehicle, no job is created and the caller gets false.
        return false
    }

    fun startFastFotaStatusTimer(): Boolean {
        LogUtils.dTag(TAG, "ota快速循环查询()")
        getFastFotaStatusTimer?.cancel()
        // Resetting the counter gives each new fast session its full budget of passes.
        loopTimes = 0
        if (VehicleRepository.defaultVehicle != null) {
            getFastFotaStatusTimer = bgDispatcher.launch {
                // The first pass runs before the loop, so a request goes out at once instead of
                // after three seconds.
                if (!isStopFastFotaStatusLoop) {
                    getFotaDetail()
                }
                loopTimes++
                delay(3 * 1000L)
                while (true) {
                    // At three seconds per pass, 100 passes is about 300 seconds before the
                    // timeout branch runs.
                    if (loopTimes >= 100) {
                        LogUtils.dTag(TAG, "ota快速循环超时")

                        isStopFastFotaStatusLoop = true
                        fastfotaDetailFailedLiveData.value = true
                        // Setting the flag to true and then back to null lets a later timeout emit
                        // again, because StateFlow skips values equal to the current one. The job
                        // cancels itself only after that, so the delay runs to its end.
                        delay(50)
                        fastfotaDetailFailedLiveData.value = null
                        getFastFotaStatusTimer?.cancel()
                    }
                    if (!isStopFastFotaStatusLoop) {
                        getFotaDetail()
                    }
                    loopTimes++
                    delay(3 * 1000L)
                }
            }
            getFastFotaStatusTimer?.start()
            return true
        }
        return false
    }

    suspend fun fotaSubscribe(request: FotaSubscribeRequest) {
        bgDispatcher.async {
            try {
                // When there is no default vehicle, an empty string is sent as the vin.
                when (val result =
                    overseasVehicleFotaApi().fotaSubscribe(request, VehicleRepository.defaultVehicle?.vin ?: "")
                        .handlerErrorResult()) {
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, result.exception)
                        fotaSubscribeLiveData.value = false
                        result.exception.message?.let {
                            // This one error code selects the no-network toast, and every other
                            // error shows the generic failure toast. An error with a null message
                            // shows no toast at all.
                            if (result.exception.errorCode == "L00002") {
                                ResourceUtils.getString(R.string.network_no_network).toast()
                            } else {
                                ResourceUtils.getString(R.string.network_fail).toast()
                            }
                        }
                    }
                    is ResultBean.Success -> {
                        fotaSubscribeLiveData.value = true
                    }
                }
                // The flow is reset to null so that a repeated success or failure still emits.
                delay(50)
                fotaSubscribeLiveData.value = null
            } catch (e: Throwable) {
                LogUtils.e(e)
                ResourceUtils.getString(R.string.network_fail).toast()
                // On this path the flow stays at false and is not reset.
                fotaSubscribeLiveData.value = false
            }
        }
    }

    suspend fun getFotaDetail() {
        bgDispatcher.async {
            try {
                // With no default vehicle, no request is made and the flow keeps its last value.
                VehicleRepository.defaultVehicle?.let {
                    //获取车辆信息
                    when (val result = overseasVehicleFotaApi().getFotaDetail(it.vin, it.vin)
                        .handlerErrorResult()) {
                        is ResultBean.Error -> {
                            // Errors are only logged here, so observers keep the previous detail.
                            LogUtils.eTag(TAG, "getFotaDetail", result.exception)
                        }
                        is ResultBean.Success -> fotaDetailLiveData.value = result.data
                    }
                }
            } catch (t: Throwable) {
                // Any thrown exception stops both loops until a start function is called again.
                getFotaStatusTimer?.cancel()
                getFastFotaStatusTimer?.cancel()
            }
        }
    }

    suspend fun getUpdateProgress(taskId: String) {
        bgDispatcher.async {
            try {
                VehicleRepository.defaultVehicle?.let {
                    //获取车辆信息
                    when (val result =
                        overseasVehicleFotaApi().getUpdateProgress(it.vin, taskId, it.vin)
                            .handlerErrorResult()) {
                        is ResultBean.Error -> {
                            LogUtils.eTag(TAG, "getUpdateProgress()", result.exception)
                            // Unlike getFotaDetail, this method shows the server's error message
                            // to the user.
                            result.exception.message?.let(::toast)
                        }
                        is ResultBean.Success -> fotaUpdateProgressLiveData.value = result.data
                    }
                }
            } catch (t: Throwable) {
                getFotaStatusTimer?.cancel()
                getFastFotaStatusTimer?.cancel()
            }
        }
    }


}
