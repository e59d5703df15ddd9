/*
 * Holds shared state for the vehicle screen in LiveData fields: the quick-control fold flag,
 * purchase-gift service items, e-fence activity, a WDF H5 URL, and the exception, charging and
 * FOTA flags. Each query method launches a coroutine on viewModelScope, collects a baseFlowRequest
 * flow and posts the result to its LiveData. notifyVehicleChange resets the per-vehicle fields
 * when the default vehicle switches, and clStatusViewDefaultMarginTopLiveData counts changes to
 * the three status flags.
 */
package com.bravobex.vehicle.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.FenceServiceApi
import com.bravobex.vehiclecore.api.VehicleMarketApi
import com.bravobex.vehiclecore.api.WdfApi
import com.bravobex.vehiclecore.bean.CarServiceBean
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//中控的ViewModel 用来处理一些通用逻辑，比如foldQuickControlView
class VehicleFragmentViewModel : BaseModel() {
    val TAG = VehicleMapViewModel::class.java.simpleName

    /**
     * Starts false, so the quick-control view is unfolded until told otherwise.
     */
    val foldQuickControlViewLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    //购车礼，珍护权益
    val carServiceInfoLiveData: MutableLiveData<List<CarServiceBean>?> by lazy {
        MutableLiveData()
    }

    val hasFenceEnable: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val hasExceptionLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    val hasFotaUpdateLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    val hasChargingLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    //异常、充电、fota状态每变化一次计数加一
    val clStatusViewDefaultMarginTopLiveData: MediatorLiveData<Int> by lazy {
        // Each source keeps its own last value, starting at false, and bumps the counter only when
        // the new value differs, so a repeated value adds nothing. For example, hasException going
        // from false to true turns the counter from null into 1, and notifyVehicleChange then
        // setting it to null makes 2. Sources are only observed while this mediator has an active
        // observer.
        val liveData: MediatorLiveData<Int> = MediatorLiveData()
        var lastException: Boolean? = false
        liveData.addSource(hasExceptionLiveData) {
            if (lastException != it) {
                lastException = it
                liveData.value = (liveData.value ?: 0) + 1
            }
        }
        var lastCharging: Boolean? = false
        liveData.addSource(hasChargingLiveData) {
            if (lastCharging != it) {
                lastCharging = it
                liveData.value = (liveData.value ?: 0) + 1
            }
        }
        var lastFotaUpdate: Boolean? = false
        liveData.addSource(hasFotaUpdateLiveData) {
            if (lastFotaUpdate != it) {
                lastFotaUpdate = it
                liveData.value = (liveData.value ?: 0) + 1
            }
        }
        liveData
    }

    /**
     * A null value counts as not folded.
     */
    fun hasFold(): Boolean {
        return foldQuickControlViewLiveData.value == true
    }

    /**
     * 获取购车礼，珍护权益数据
     */
    fun getCarServiceInfo(carModelCode: String, vin: String, owner: Int?) {
        //车型为空时直接返回空列表
        if (carModelCode.isEmpty()) {
            // Posts rather than sets, so this can run off the main thread, and the network call is
            // skipped entirely.
            carServiceInfoLiveData.postValue(emptyList())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            baseFlowRequest({
                val vehicleMarketApi = NetService.getRetrofitService(VehicleMarketApi::class.java)
                vehicleMarketApi.getCarServiceInfo(carModelCode, vin, owner)
            }).collect {
                if (it is ResultBean.Success) {
                    carServiceInfoLiveData.postValue(CarServiceBean.mockData()?.data ?: it.data)
                } else if (it is ResultBean.Error) {
                    val mock = CarServiceBean.mockData()
                    if (mock != null) {
                        carServiceInfoLiveData.postValue(mock.data)
                    } else {
                        // An error with no mock data yields an empty list rather than leaving the
                        // previous list in place.
                        carServiceInfoLiveData.postValue(emptyList())
                    }
                }
            }
        }
    }

    /**
     * 查询电子围栏
     */
    fun queryEFenceList() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no default vehicle or a null VIN, nothing is requested and hasFenceEnable keeps
            // its last value.
            val currentVin = VehicleRepository.defaultVehicle?.vin
            LogUtils.iTag(TAG, "queryEFenceList vin: $currentVin")
            currentVin?.let {
                baseFlowRequest({
                    val api = NetService.getRetrofitService(FenceServiceApi::class.java)
                    api.selectFence(currentVin, currentVin)
                }).collect {
                    when (it) {
                        is ResultBean.Success -> {
                            // The default vehicle may change while the request runs, so a response
                            // for an old VIN is reported as no active fence instead of being
                            // applied to the new vehicle.
                            if (VehicleRepository.defaultVehicle?.vin == currentVin) {
                                // True only when the list is non-null and at least one item is
                                // active, so a null or empty list gives false.
                                hasFenceEnable.postValue(it.data?.any { item ->
                                    item.isActiveStatus
                                } == true)
                            } else {
                                hasFenceEnable.postValue(false)
                            }
                        }
                        is ResultBean.Error -> {
                            hasFenceEnable.postValue(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * vin码改变需要重新设置的属性
     */
    fun notifyVehicleChange() {
        // setValue here and below requires the main thread.
        if (foldQuickControlViewLiveData.value != null && foldQuickControlViewLiveData.value == true) {
            foldQuickControlViewLiveData.value = false
        }
        // The three status flags are set to null rather than false, so the status counter
        // registers a change from any earlier value, including false.
        carServiceInfoLiveData.value = null
        hasExceptionLiveData.value = null
        hasChargingLiveData.value = null
        hasFotaUpdateLiveData.value = null
    }

    val wdfCarServiceUrl by lazy {
        MutableLiveData<String>()
    }

    /**
     * 查询Wdf H5地址
     */
    fun queryWdfUrl() {
        viewModelScope.launch {
            // Without a default vehicle VIN, the coroutine ends and no value is posted.
            val vin = VehicleRepository.defaultVehicle?.vin ?: return@launch
            baseFlowRequest({
                NetService.getRetrofitService(WdfApi::class.java)
                    .queryVFRegisterUrl(vin, getUserAccountService().getUserInfo().gwId ?: "")
            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        // An empty string covers both a missing URL and a response for a vehicle
                        // that is no longer the default.
                        wdfCarServiceUrl.postValue(
                            if (VehicleRepository.defaultVehicle?.vin == vin) it.data ?: "" else ""
                        )
                    }
                    is ResultBean.Error -> {
                        it.exception.message?.let {
                            toast(it)
                        }
                        // Null on error tells a failed query apart from the empty-string cases
                        // above.
                        wdfCarServiceUrl.postValue(null)
                    }
                }
            }
        }
    }

}
