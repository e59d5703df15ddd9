/*
 * Serves the charging-control screens by forwarding the command result, loading flag, error and
 * plan list straight from the repository, and by keeping its own LiveData for the derived charging
 * state and the target SOC. Repository calls run in viewModelScope. updateChargingState turns raw
 * status codes into a ChargingBizState and publishes it. The SOC helpers snap values onto steps of
 * 10 starting at 50, and the repository is released in onCleared.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.bean.CommonResult
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.ServerException
import com.bravobex.vehiclecore.bean.ChargePlanItem
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.repository.VehicleChargingCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.bravobex.vehiclecore.model.ChargingStateMapping.BATTERY_FULL
import com.bravobex.vehiclecore.model.ChargingStateMapping.CHARGING_STATE_MAPPING

import kotlinx.coroutines.launch

class VehicleChargingCmdModel : BaseModel() {

    private val repository: VehicleChargingCmdRepository by lazy { VehicleChargingCmdRepository() }

    private val _chargingStatus = MutableLiveData<ChargingBizState>()

    /**
     * 充电相关状态
     */
    val chargingStatus: LiveData<ChargingBizState>
        get() = _chargingStatus

    //是否进入编辑充电计划页面
    var isEdit: Boolean = false

    private val _chargingLimit = MutableLiveData<Int>()

    //充电目标Soc
    val chargingLimit: LiveData<Int>
        get() = _chargingLimit

    //充电开始时间
    var chargingStartTime: String? = null


    /**
     * 下发充电控制指令结果
     */
    val sendChargingCmdResult: LiveData<Map<Boolean, CommonResult>> = repository.sendChargingCmdResult

    /**
     * 下发充电控制指令loading框
     */
    val sendChargingCmdLoading: LiveData<Boolean> = repository.sendChargingCmdLoading

    /**
     * 充电计划结果
     */
    val chargingPlanLiveData: LiveData<List<ChargePlanItem>> = repository.chargingPlanLiveData


    val sendChargingCmdErrorCode: LiveData<ServerException> = repository.sendChargingCmdErrorCode


    /**
     * The second argument comes from the default vehicle's isT5Car check, and it falls back to
     * false when no default vehicle exists.
     */
    fun sendChargingCmd(request: SetChargingPlanBean) = viewModelScope.launch {
        repository.setChargingPlan(request, VehicleRepository.defaultVehicle?.isT5Car() ?: false)
    }

    //查询充电信息
    fun getChargingInfos(vin: String) = viewModelScope.launch {
        repository.getChargingInfos(vin)
    }

    /**
     * 查询充电计划
     */
    fun chargingPlanGetChargingStartTime() {
        // With no basic vehicle info, an empty vin is still passed on to the query.
        val vin = VehicleRepository.vehicleBasicsInfo?.vin ?: ""
        getChargingInfos(vin)
    }

    fun setupChargingStartTime(plan: String?) {
        this.chargingStartTime = plan
    }


    /**
     * The repository is cleared before the base cleanup, so nothing it owns outlives this model.
     */
    override fun onCleared() {
        repository.clear()
        super.onCleared()
    }


    fun updateChargingState(
        chargeWorkStatusState: String?,
        chargeConnectStatusState: String?,
        batStatus: String?
    ): ChargingBizState {
        // The connect code is passed first and the work code second, which is the reverse of this
        // method's parameter order.
        val bizState = mapToChargingBizState(
            ChargerConnectStatus.fromCode(chargeConnectStatusState),
            ChargerWorkStatus.fromCode(chargeWorkStatusState),
            batStatus
        )
        // This uses setValue rather than postValue, so the call must happen on the main thread.
        _chargingStatus.value = bizState
        return bizState
    }

    /**
     * 充电状态映射
     */
    fun mapToChargingBizState(
        connectStatus: ChargerConnectStatus,
        workStatus: ChargerWorkStatus,
        batStatus: String?
    ): ChargingBizState {
        // 电池充满状态优先
        if (batStatus == BATTERY_FULL) {
            // Because this check comes first, a full battery is reported even when the charger
            // reads as disconnected or abnormal.
            return ChargingBizState.FULL_BATTERY
        }
        // 连接状态优先
        return when (connectStatus) {
            // DISCONNECTED and ABNORMAL are decided by connect status alone. Every other connect
            // status is looked up together with the work status, and any pair missing from the
            // table yields UNKNOWN.
            ChargerConnectStatus.DISCONNECTED ->
                ChargingBizState.DISCONNECTED

            ChargerConnectStatus.ABNORMAL ->
                ChargingBizState.CONNECT_ABNORMAL

            else -> {
                // 使用映射表查询状态
                CHARGING_STATE_MAPPING[connectStatus to workStatus] ?: ChargingBizState.UNKNOWN
            }
        }
    }

    /**
     * seekbar的Seg设置
     */
    fun setSeekBarSeg(seg: Int) {
        // The segment index maps to SOC as seg*10+50, so seg 3 gives 80. A negative seg falls
        // below 50 and is clamped to 50.
        setupSocCurrentValue(seg * 10 + 50)
    }

    /**
     * 以50为基础，每10为一段，换算seekbar的Seg
     * @param soc Int
     */
    fun setSeekBarValue(soc: Int) = ((soc - 50) / 10)

    /**
     * seekbar设置，低于50按50处理
     */
    fun setupSocCurrentValue(soc: Int): Int {
        // Only the lower bound is enforced, so values above 100 pass through unchanged.
        val effectiveOffset = if (50 > soc) 50 else soc
        // Integer division floors to the step: 87 becomes 37, then 3, then 30, then 80.
        val newSoc = ((effectiveOffset - 50) / 10 * 10) + 50
        _chargingLimit.value = newSoc
        return newSoc
    }

}
