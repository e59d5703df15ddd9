/*
 * Drives firmware-over-the-air update checks and progress polling through a repository this model
 * builds for itself. Two polling loops, normal and fast, are switched by stop flags kept on the
 * repository. A timer is started only when a flag goes from stopped to running, and the flag is
 * rolled back if the start fails. The subscribe, detail and progress requests run in
 * viewModelScope. Their results arrive through the repository's streams, which this class wraps as
 * LiveData.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.model.BaseModel
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.FotaDetailResponse
import com.bravobex.vehiclecore.bean.FotaProgressResponse
import com.bravobex.vehiclecore.bean.FotaSubscribeRequest
import com.bravobex.vehiclecore.repository.VehicleFotaUpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VehicleFotaUpdateModel : BaseModel() {
    companion object {
        /**
         * 可升级
         */
        const val FOTA_STATUS_UPGRADEABLE = "1"

        /**
         * 可取消
         */
        const val FOTA_STATUS_CANCELABLE = "2"

        /**
         * 升级中
         */
        const val FOTA_STATUS_UPGRADING = "3"
    }

    private val TAG = VehicleFotaUpdateModel::class.java.name

    /**
     * Built with a constructor rather than getInstance, so each model has its own repository and
     * its own loop flags.
     */
    private val repository: VehicleFotaUpdateRepository by lazy { VehicleFotaUpdateRepository() }

    /**
     * asLiveData is called once, on first access, and the same LiveData is returned after that.
     * The answer is reset to null 50 ms after it is set, so it is collected off the main thread,
     * whose setting of each value the collection waits for: a busy main thread still sees it.
     */
    val fotaSubscribeLiveData: LiveData<Boolean?> by lazy { repository.fotaSubscribeLiveData.asLiveData(Dispatchers.IO) }
    val fotaDetailResponse: LiveData<FotaDetailResponse?> by lazy { repository.fotaDetailLiveData.asLiveData() }

    val fotaUpdateProgressLiveData: LiveData<FotaProgressResponse?> by lazy { repository.fotaUpdateProgressLiveData.asLiveData() }
    val fastfotaDetailFailedLiveData: LiveData<Boolean?> by lazy { repository.fastfotaDetailFailedLiveData.asLiveData() }

    //控制循环开关
    fun startLoopFotaStatus(isStop: Boolean) {
        val lastStop = repository.isStopFotaStatusLoop
        repository.isStopFotaStatusLoop = isStop
        // A timer starts only on a stopped-to-running change. With the flag true and isStop false
        // it starts. A second call with false finds lastStop false and does nothing. A call with
        // true only sets the flag.
        if (lastStop && !isStop) {
            LogUtils.dTag(TAG, "ota循环开启")
            // If the timer cannot start, the flag goes back to stopped, so a later call with false
            // sees the same change again and retries.
            if (!repository.startFotaStatusTimer()) {
                repository.isStopFotaStatusLoop = true
                LogUtils.dTag(TAG, "ota循环停止")
            }
        }
    }
    /**
     * Same pattern as startLoopFotaStatus, but it uses the fast-loop flag and timer, which work
     * separately from the normal loop.
     */
    fun startFastLoopFotaStatus(isStop: Boolean) {
        val lastStop = repository.isStopFastFotaStatusLoop
        repository.isStopFastFotaStatusLoop = isStop
        if (lastStop && !isStop) {
            LogUtils.dTag(TAG, "ota快速循环开启")
            if (!repository.startFastFotaStatusTimer()) {
                repository.isStopFastFotaStatusLoop = true
                LogUtils.dTag(TAG, "ota快速循环停止")
            }
        }
    }

    /**
     * Returns the Job so the caller can cancel or join the request. The result is delivered
     * through fotaSubscribeLiveData.
     */
    fun fotaSubscribe(request: FotaSubscribeRequest): Job {
        return viewModelScope.launch {
            repository.fotaSubscribe(request)
        }
    }

    fun getFotaDetail(): Job {

        return viewModelScope.launch {
            repository.getFotaDetail()
        }
    }

    /**
     * taskId is passed unchanged to the repository, and progress is delivered through
     * fotaUpdateProgressLiveData.
     */
    fun getFotaUpdateProgress(taskId: String): Job {
        return viewModelScope.launch {
            repository.getUpdateProgress(taskId)
        }
    }

}
