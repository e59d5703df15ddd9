/*
 * Holds the state and entry points for vehicle-sharing screens: each public method starts a
 * coroutine and hands the work to top-level request/collector pairs or task functions, passing
 * this model so they can post results into its MutableLiveData fields. Flow-based calls post 1 to
 * the inherited status before requesting, while task-based calls leave status to the task. No
 * method returns a result, so observers learn outcomes only through the LiveData fields.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.ServerException
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest
import com.bravobex.vehiclecore.bean.ShareSendCodeCollector
import com.bravobex.vehiclecore.bean.VehicleShareListCollector
import com.bravobex.vehiclecore.bean.getShareDetail as getShareDetailTask
import com.bravobex.vehiclecore.bean.getVehicleShareListRequest
import com.bravobex.vehiclecore.bean.shareSendCodeRequest
import com.bravobex.vehiclecore.bean.CreateShareRecordRequest
import com.bravobex.vehiclecore.bean.ShareRecordDetailResponse
import com.bravobex.vehiclecore.bean.ShareSmsCodeRequest
import com.bravobex.vehiclecore.bean.UpdateShareRecordRequest
import com.bravobex.vehiclecore.bean.VehicleSharingResponse
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import com.bravobex.vehiclecore.model.updateShareRecord as updateShareRecordTask
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VehicleSharingModel : BaseModel() {
    val TAG = VehicleSharingModel::class.java.name
    /**
     * Mutable list kept on the model, so functions handed this model can reach it;
     * getVehicleShareList empties it at the start of each fetch.
     */
    val list = mutableListOf<VehicleSharingResponse>()
    var vehicleSharingResponse: MutableLiveData<List<VehicleSharingResponse>> = MutableLiveData()
    var isCancelShareSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var withdrawShareSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var shareRecordDetail: MutableLiveData<ShareRecordDetailResponse> = MutableLiveData()
    var sendCodeSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Send-code and create-record each report through a separate success and failure LiveData,
     * with the failure carrying the ServerException.
     */
    var sendCodeFailed: MutableLiveData<ServerException> = MutableLiveData()
    var isCreateShareRecordSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var isCreateShareRecordFailed: MutableLiveData<ServerException> = MutableLiveData()
    var isUpdateShareRecordSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var realShareFunctions: MutableLiveData<List<VehicleCapabilityEntity.RemoteAction>> =
        MutableLiveData()
    var editVehicleInfoSuccess: MutableLiveData<CarInfoUpdateRequest> = MutableLiveData()

    /**
     * vin 请求分享列表
     */
    fun getVehicleShareList(vin: String) = viewModelScope.launch {
        // Cleared before status is posted and before the request is issued, so entries from an
        // earlier call are gone before the new response is collected.
        list.clear()
        status.postValue(1)
        baseFlowRequest({ getVehicleShareListRequest(vin) })
            .collect(VehicleShareListCollector(this@VehicleSharingModel))
    }

    /**
     * 取消分享
     * @param authorizationId String
     */
    fun cancelShare(authorizationId: String, vin: String? = null) {
        viewModelScope.launch {
            // Unlike the flow-based calls, no status is posted here; vin defaults to null and is
            // passed through unchanged.
            CancelShareAction(authorizationId, vin, this@VehicleSharingModel).run()
        }
    }

    /**
     * 撤回分享
     * @param vin String
     */
    fun withdrawSharer(vin: String) {
        viewModelScope.launch {
            status.postValue(1)
            baseFlowRequest({ withdrawSharerRequest(vin) })
                .collect(WithdrawShareCollector(this@VehicleSharingModel))
        }
    }

    /**
     * 获取分享详情
     * @param authorizationId String
     */
    fun getShareDetail(authorizationId: String) {
        viewModelScope.launch {
            getShareDetailTask(authorizationId)
        }
    }

    fun shareSendCode(request: ShareSmsCodeRequest) {
        viewModelScope.launch {
            status.postValue(1)
            baseFlowRequest({ shareSendCodeRequest(request) })
                .collect(ShareSendCodeCollector(this@VehicleSharingModel))
        }
    }

    fun createShareRecord(body: CreateShareRecordRequest) {
        viewModelScope.launch {
            CreateShareRecordAction(body, this@VehicleSharingModel).run()
        }
    }

    fun updateShareRecord(authorizationId: String, body: UpdateShareRecordRequest) {
        viewModelScope.launch {
            updateShareRecordTask(authorizationId, body)
        }
    }

    /**
     * Forwards vin and role unchanged to the task and posts no status here.
     */
    fun finVehicleRemoteItemByVinAndRole(vin: String, role: Int) {
        viewModelScope.launch {
            FindVehicleItemAction(vin, role, this@VehicleSharingModel).run()
        }
    }

    fun editVehicleInfo(req: CarInfoUpdateRequest, newDisplayName: String? = null) {
        LogUtils.d("lldd newDisplayName: $newDisplayName")
        // Runs on VehicleBaseRepository.bgDispatcher rather than viewModelScope, so this launch is
        // not bound to the model's scope.
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            // Any exception from the request or the collection is captured by runCatching and does
            // not leave the async block; its result is never read.
            runCatching {
                // The collector receives the new display name, the original request and this async
                // scope in addition to the model.
                EditVehicleInfoAction(req, newDisplayName, this@VehicleSharingModel, this).run()
            }
        }
    }
}
