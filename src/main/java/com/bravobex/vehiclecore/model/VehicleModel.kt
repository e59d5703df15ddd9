/*
 * Exposes vehicle data held by the VehicleRepository singleton as LiveData for the UI, and
 * forwards user commands to the same repository in viewModelScope coroutines. Most streams are
 * lazy asLiveData conversions of repository flows, and some drop their first emission so observers
 * see only later changes. The address stream turns each status location into a geocoded Address,
 * skipping repeats by remembering the last location and the selected language. acquireVehicles and
 * modifyPreferenceSetting pass the model's status to the repository only when changeUiStatus is
 * true.
 */
package com.bravobex.vehiclecore.model

import android.location.Address
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.isSameLocation
import com.bravobex.base.extension.valid
import com.bravobex.base.map.geocoder.GeocoderImpl
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.model.BaseModel
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.ServiceProtocolsBean
import com.bravobex.vehiclecore.bean.Tbox
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Log tag used only by the address stream below.
 */
private const val TAG_VEHICLE_ADDRESS = "vehicleAddressLiveData"

/**
 * ****************************************************************************
 * Description：车辆Model
 * ****************************************************************************
 */
class VehicleModel : BaseModel() {

    /**
     * The non-lazy properties below read this during construction, so the singleton is in practice
     * fetched when the model is built.
     */
    private val repository: VehicleRepository by lazy {
        VehicleRepository.instance
    }

    /**
     * 车辆列表
     */
    val vehicleListLiveData: LiveData<List<VehicleCarInfoEntity>?> by lazy {
        // asLiveData collects the flow only while this LiveData has active observers; the same
        // pattern applies to the other flow-backed properties.
        repository.vehicleListFlow.asLiveData()
    }

    /**
     * 修改默认车辆数据的源数据车辆信息流
     */
    val defaultVehicleDataChangeLiveData: LiveData<VehicleCarInfoEntity?> by lazy {
        repository.defaultVehicleDataChangeFlow.asLiveData()
    }

    /**
     *  默认车辆改变的流
     */
    val defaultVehicleChangeLiveData: LiveData<VehicleCarInfoEntity?> by lazy {
        repository.defaultVehicleChangeFlow.asLiveData()
    }

    /**
     * 车辆状态
     */
    val vehicleStatusLiveData: LiveData<VehicleStatusEntity?> by lazy {
        repository.vehicleStatusFlow.asLiveData()
    }

    /**
     * 车辆状态, 跳过当前缓存值
     */
    val vehicleStatusNoCacheLiveData: LiveData<VehicleStatusEntity?> =
        repository.vehicleStatusFlow.drop(1).asLiveData()

    /**
     * 车辆具体位置, 可能为null
     */
    val vehicleAddressLiveData: LiveData<Address?> = run {
        // lastLocation and lastLanguage are captured by the source callback and the geocoder
        // callback, so they persist across emissions as this stream's private state.
        val result = MediatorLiveData<Address?>()
        var lastLocation: Location? = null
        var lastLanguage: String? = null
        // This is a separate asLiveData conversion from vehicleStatusLiveData, so it collects the
        // status flow on its own while the address is observed.
        result.addSource(repository.vehicleStatusFlow.asLiveData()) {
            val location = it?.location
            // A null status, a null location or an invalid location all clear the address by
            // posting null.
            if (location?.valid() == true) {
                // Only repeats with the same location and an unchanged language are skipped, so
                // switching the app language re-geocodes even when the vehicle has not moved.
                if (lastLocation.isSameLocation(location) && lastLanguage == LanguageUtil.getSelectedLanguage()) {
                    LogUtils.iTag(TAG_VEHICLE_ADDRESS,"sameLocation  (${location.latitude},${location.longitude})")
                    return@addSource
                }
                LogUtils.iTag(TAG_VEHICLE_ADDRESS,"vehicle location locationToAddress  (${location.latitude},${location.longitude})")
                // Recorded before the result arrives, so further statuses at this location are
                // skipped while the request is pending.
                lastLocation = location
                GeocoderImpl.getInstance()?.locationToAddress(location) {
                    // An empty address clears the remembered location, so the next status at the
                    // same spot retries the lookup instead of being skipped.
                    if (it.getAddressText().isEmpty()) {
                        lastLocation = null
                    }
                    LogUtils.iTag(TAG_VEHICLE_ADDRESS,"vehicle location  $it")
                    lastLanguage = LanguageUtil.getSelectedLanguage()
                    // postValue works from any thread; if several posts happen before the main
                    // thread runs, only the latest is delivered.
                    result.postValue(it)
                }
            } else {
                result.postValue(null)
            }
        }
        result
    }

    /**
     * 保养手册地址
     */
    val maintenanceManualUrlLiveData: LiveData<String?> =
        repository.maintenanceManualUrlFlow.asLiveData()

    /**
     * VF注册引导
     */
    val vfRegisterGuideLiveData:LiveData<Boolean?> =
        repository.vfRegisterGuideFlow.asLiveData()

    /**
     * 车联网已过期处理
     */
    val iovHasExpiredShowDialogLiveData: MutableSharedFlow<Boolean> =
        repository.iovHasExpiredShowDialogFLow

    /**
     * 车辆异常状态
     */
    val vehicleStatusExceptionLiveData: LiveData<List<ExceptionValue>?> by lazy {
        repository.vehicleExceptionFlow.asLiveData()
    }

    /**
     * 车辆能力列表
     */
    val vehicleCapabilityItemLiveData: LiveData<VehicleCapabilityEntity?> by lazy {
        repository.vehicleCapabilityItemFlow.asLiveData()
    }

    /**
     * 车辆基本信息
     */
    val vehicleBasicInfoLiveData: LiveData<VehicleBasicsInfoEntity?> by lazy {
        repository.vehicleBasicsInfoFlow.asLiveData()
    }

    /**
     * 修改车辆偏好设置
     */
    val vehicleModifyPreferenceSettingLiveData: LiveData<VehicleBasicsInfoEntity?> by lazy {
        // drop(1) discards the value present at subscription, so observers see only modifications
        // made afterwards.
        repository.vehicleModifyPreferenceSettingFlow.drop(1).asLiveData()
    }

    /**
     * 车机协议支持检查结果
     */
    val checkTServiceProtocolsLiveData:LiveData<ServiceProtocolsBean?> =
        repository.checkTServiceProtocolsFlow.asLiveData()

    /**
     * Tbox状态
     */
    val tboxStatusLiveData: LiveData<Tbox?> by lazy {
        repository.tboxStatusFlow.asLiveData()
    }


    /**
     * 开启车况轮询
     */
    fun startVehicleStatusLoop(defaultVehicle: VehicleCarInfoEntity?) {
        // A null vehicle is passed through unchanged; the repository decides what that means.
        repository.startVehicleStatusLoop(defaultVehicle)
    }

    /**
     * 开启Tbox状态轮询
     */
    fun startVehicleTboxStatusLoop(defaultVehicle: VehicleCarInfoEntity?) {
        repository.startVehicleTboxStatusLoop(defaultVehicle)
    }

    /**
     * 请求车辆列表
     */
    fun acquireVehicles(
        changeUiStatus: Boolean,
        sendFlowMsgWhenDataNotChange: Boolean = false,
        createVirtualVehicleWhenVirtualVehicleMode:Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // takeIf yields null when changeUiStatus is false, so the repository is not given the
            // UI status to update.
            repository.acquireVehicles(
                status.takeIf { changeUiStatus },
                createVirtualVehicleWhenVirtualVehicleMode,
                sendFlowMsgWhenDataNotChange
            )
        }
    }

    /**
     * 检查服务器车机协议支持
     */
    @Deprecated(message = "不再调接口检查，直接用车辆列表返回协议字段判断")
    fun checkTServiceProtocols(vehicleCarInfoEntity:VehicleCarInfoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkTServiceProtocols(vehicleCarInfoEntity)
        }
    }


    /**
     * 修改偏好设置
     * @param request 请求参数
     * @param changeUiStatus 是否改变界面状态
     */
    fun modifyPreferenceSetting(request: PreferenceSettingRequest, changeUiStatus: Boolean = false) {
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher, unlike
        // the IO launches in this class.
        viewModelScope.launch {
            repository.modifyPreferenceSetting(request,status.takeIf { changeUiStatus })
        }
    }
    /**
     * 刷新默认车辆的VF账号状态
     */
    fun refreshVfStatus(){
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing when there is no default vehicle.
            VehicleRepository.defaultVehicle?.let {
                repository.queryVFAccount(it)
            }
        }
    }
}
