/*
 * Drives a vehicle refrigerator screen: the mode options the vehicle supports, the selected mode
 * with its temperature and run time, and an open/closed/edit state. getData must run first; it
 * builds the options, filters them by capability, pages them in fours and seeds state from either
 * an in-flight command or the cached vehicle status. Status pushes enter through
 * refreshVehicleStatus and command progress through remoteConvertBeanLiveData, and both report
 * changes through the two callbacks. confirmAction turns the current state and selection into a
 * remote command whose switchOrder is 1 (open), 2 (close) or 3 (adjust).
 */
package com.bravobex.vehicle.model

import com.bravobex.base.model.BaseModel
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleRefrigeratorModel: BaseModel() {

    /**
     * Fallback run time when the status entity yields no parsable mode time.
     */
    private val defaultOperationTime = -1f
    /**
     * Fallback temperature used while the refrigerator is not closed or in edit and the status
     * holds no parsable mode temperature.
     */
    private val defaultTemperature = -100f

    /**
     * 冰箱当前状态：关闭、打开等
     */
    var state = VehicleRefrigeratorState.closed
    var name: String = ""

    /**
     * 时间
     */
    var operationTime = 1f

    /**
     * 温度
     */
    var temperature = 1f
    /**
     * One bean is reused for every request; getData compares its cmdName with the repository's
     * current command to spot an in-flight request from this screen.
     */
    val remoteConvertBean by lazy { RemoteConvertBean.create().init("1-1-38") }


    var currentModel: VehicleRefrigerModeOptionModel? = null

    /**
     * Both lists stay uninitialized until getData runs, so any earlier call that reads them
     * throws.
     */
    lateinit var dataList: List<VehicleRefrigerModeOptionModel>
    lateinit var pageDataList: List<List<VehicleRefrigerModeOptionModel>>

    /**
     * Each option's currentTemp serves as a per-mode temperature cache, and these instances are
     * reused every time getData rebuilds the list.
     */
    private val refrigerator = VehicleRefrigerModeOptionModel(VehicleRefrigerType.refrigerator.bgImage(), VehicleRefrigerType.refrigerator)

    private val hotDrinks = VehicleRefrigerModeOptionModel(VehicleRefrigerType.hotDrinks.bgImage(), VehicleRefrigerType.hotDrinks)
    private val heating = VehicleRefrigerModeOptionModel(VehicleRefrigerType.heating.bgImage(), VehicleRefrigerType.heating)
    private val redwine = VehicleRefrigerModeOptionModel(VehicleRefrigerType.redwine.bgImage(), VehicleRefrigerType.redwine)
    private val champagne = VehicleRefrigerModeOptionModel(VehicleRefrigerType.champagne.bgImage(), VehicleRefrigerType.champagne)
    private val coldDrinks = VehicleRefrigerModeOptionModel(VehicleRefrigerType.coldDrinks.bgImage(), VehicleRefrigerType.coldDrinks)
    private val preservation = VehicleRefrigerModeOptionModel(VehicleRefrigerType.preservation.bgImage(), VehicleRefrigerType.preservation)
    private val freezing = VehicleRefrigerModeOptionModel(VehicleRefrigerType.freezing.bgImage(), VehicleRefrigerType.freezing)

    fun getData() {
        // Insertion order sets the display order across the pages.
        dataList = mutableListOf<VehicleRefrigerModeOptionModel>().apply {
            add(freezing)
            add(redwine)
            add(refrigerator)
            add(champagne)
            add(heating)
            add(hotDrinks)
            add(coldDrinks)
            add(preservation)
        }
        //构建冰箱打开时的缓存信息
        initPreference()
        // initPreference runs before this filter, so its lookup searches all eight options rather
        // than only the supported ones.
        getVehicleCapabilityData()
        // Six supported options, for example, give two pages of four and two.
        pageDataList = dataList.chunked(4)
        // Only when the current command is this screen's own and still executing is it replayed to
        // show the transitional state; every other case falls back to the cached vehicle status.
        VehicleCmdRepository.currentBeanCmd?.let {
            if (it.cmdName == remoteConvertBean.cmdName) {
                if (it.isExecute) {
                    remoteConvertBeanLiveData(it)
                } else {
                    VehicleRepository.vehicleStatusEntity?.let { vehicleStatusEntity ->
                        refreshVehicleStatus(vehicleStatusEntity)
                    }
                }
            } else {
                VehicleRepository.vehicleStatusEntity?.let { vehicleStatusEntity ->
                    refreshVehicleStatus(vehicleStatusEntity)
                }
            }
        } ?: run {
            VehicleRepository.vehicleStatusEntity?.let { vehicleStatusEntity ->
                refreshVehicleStatus(vehicleStatusEntity)
            }
        }

    }

    fun getVehicleCapabilityData() {
        dataList = dataList.filter {
            VehicleRepository.isSupportCapability(it.type.supportCapabilityCode())
        }.toMutableList()
    }

    fun getCurrentTemp(): Int {
        return temperature.toInt()
    }

    /**
     * The mode's cached temperature wins over the status temperature; if neither is available,
     * temperature keeps its previous value.
     */
    fun setupCurrentMode(optionModel: VehicleRefrigerModeOptionModel) {
        //将本地缓存数据更改为当前选择的模式对应的缓存数据
        optionModel.currentTemp?.let {
            this.temperature = it.toFloat()
        } ?: kotlin.run {
            VehicleRefrigerType.getModeTemp(
                VehicleRepository.vehicleStatusEntity,
                optionModel.type
            ).toFloatOrNull()?.let { temp ->
                this.temperature = temp
            }
        }
        currentModel = optionModel
    }

    /**
     * currentModel must be one of dataList's entries, or first throws; writing into that entry
     * lets a later setupCurrentMode on it restore this slider value.
     */
    fun setupCurrentSliderTemp(temperature: Float) {
        this.temperature = temperature
        //冰箱滑块操作结束后，将本地缓存数据更改为当前选择的模式对应的缓存数据
        val find = dataList.first { it.type == currentModel?.type }
        find.currentTemp = temperature
    }

    fun getCurrentTime(): Int {
        return operationTime.toInt()
    }

    /**
     * Only edit falls back to openned; the refresh runs after the state change because
     * refreshVehicleStatus ignores calls while in edit.
     */
    fun cancelAction() {
        state = when (state) {
            VehicleRefrigeratorState.edit -> VehicleRefrigeratorState.openned
            else -> state
        }
        //恢复本地缓存数据
        refreshVehicleStatus(VehicleRepository.vehicleStatusEntity)
        viewPageStateCallBack?.invoke(state)
    }

    fun confirmAction() {
        startRequest()
    }

    /**
     * Editing can start only from openned; any other state is left unchanged.
     */
    fun editAction() {
        state = when (state) {
            VehicleRefrigeratorState.openned -> {
                VehicleRefrigeratorState.edit
            }
            else -> state
        }
        viewPageStateCallBack?.invoke(state)
    }

    /**
     * The parameters must be written into the bean before it is sent, since onRemoteControlClick
     * sends it as is.
     */
    fun startRequest() {
        //构建远控命令参数
        setSeatRemoteControlParam()
        //执行远控命令
        onRemoteControlClick(remoteConvertBean)
    }

    //远控点击回调
    fun remoteConvertBeanLiveData(bean: RemoteConvertBean?) {
        LogUtils.i(
            "lldd remoteControlNoCacheLiveData :${bean?.status}, ${bean?.isExecute}"
        )

        // The search list holds only this screen's bean, and only a non-null result is handled.
        VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(
            remoteConvertBeanList = mutableListOf(remoteConvertBean),
            bean = bean
        )?.let { remoteConvertBean ->
            handleRemoteCallback(remoteConvertBean)
        }
    }


    //后台推送的远控结果回调
    fun refreshVehicleStatus(entity: VehicleStatusEntity?) {
        // While editing, pushes are ignored so the user's unsent changes are not overwritten.
        if (state == VehicleRefrigeratorState.edit) return
        entity?.let { vehicleStatusEntity ->
            val vehicleRefrigeratorState = if (vehicleStatusEntity.fdcPowerSts == "1") {
                VehicleRefrigeratorState.openned
            } else {
                VehicleRefrigeratorState.closed
            }
            // When the refrigerator reports closed, state becomes closed, values are reloaded from
            // the local caches and the page callback fires only on an actual state change.
            if (vehicleRefrigeratorState != VehicleRefrigeratorState.openned) {
                val closedChanged = state != vehicleRefrigeratorState
                state = vehicleRefrigeratorState
                initPreference()
                if (closedChanged) viewPageStateCallBack?.invoke(state)
                return
            }
            initCurrentState(vehicleStatusEntity)
            // vehicleStateCallBack fires on every open report, but the page callback fires only on
            // an actual state change.
            val needScrollState = state != vehicleRefrigeratorState
            state = vehicleRefrigeratorState
            vehicleStateCallBack?.invoke(state)
            if (needScrollState) viewPageStateCallBack?.invoke(state)
        }
    }

    //处理远控命令回调
    fun handleRemoteCallback(bean: RemoteConvertBean) {
        //冰箱当前最新状态
        var lastState = state
        // 获取操作类型：1-打开  2-关闭  3-调节
        val switchOrder =
            (bean.extra as? Map<*, *>)?.get("switchOrder") as? String
                ?: ""
        // isExecute is checked first, so a running command shows openning or closing whatever
        // isSuccess says; a switchOrder of "3" or none counts as opening. For example, switchOrder
        // "2" with isSuccess false yields openned. With no branch matching, state stays as it was.
        when {
            bean.isExecute -> {
                lastState = if (switchOrder == "2") {
                    VehicleRefrigeratorState.closing
                } else {
                    VehicleRefrigeratorState.openning
                }
            }
            // 平台处理成功
            bean.isSuccess == true -> {
                lastState = if (switchOrder == "2") {
                    VehicleRefrigeratorState.closed
                } else {
                    VehicleRefrigeratorState.openned
                }
            }
            // 平台处理失败
            bean.isSuccess == false -> {
                lastState = if (switchOrder == "2") {
                    //关闭功能失败，显示开启结果
                    VehicleRefrigeratorState.openned
                } else {
                    //开启功能失败，显示关闭结果
                    VehicleRefrigeratorState.closed
                }
            }
        }
        if (lastState != state) {
            state = lastState
            viewPageStateCallBack?.invoke(state)
        }
    }

    //车辆状态callback，冰箱状态结果回调后，收车辆状态回调
    var vehicleStateCallBack: ((VehicleRefrigeratorState) -> Unit)? = null

    //viewPage的滑动回调
    var viewPageStateCallBack: ((VehicleRefrigeratorState) -> Unit)? = null

    /**
     * 初始化缓存信息
     */
    fun initPreference() {
        initCurrentState(null)
    }

    /**
     * Selects the working mode from the entity, falling back to currentModel, and takes the run
     * time from the entity or defaultOperationTime. Temperature comes from the status while the
     * refrigerator is running; while closed or in edit it comes from the mode's cache, then the
     * status, then -1.
     */
    fun initCurrentState(entity: VehicleStatusEntity?) {
        val currentTypeStatus = VehicleRefrigerType.getWorkingModSts(
            entity,
            currentModel?.type
        )
        // first throws if the resolved mode is not in dataList.
        dataList.first { it.type == currentTypeStatus }.let {
            currentModel = it
            operationTime = VehicleRefrigerType.getModeTime(entity).toFloatOrNull()
                ?: defaultOperationTime
            // This is the same entry as it, so currentTemp is that mode's cached value.
            val currentTemp = dataList.first { it.type == currentModel?.type }.currentTemp
            val modeTemp = VehicleRefrigerType.getModeTemp(
                entity,
                currentModel?.type
            )
            if (state != VehicleRefrigeratorState.closed && state != VehicleRefrigeratorState.edit) {
                modeTemp.toFloatOrNull()?.let {
                    temperature = it
                } ?: kotlin.run {
                    temperature = defaultTemperature
                }
            } else {
                currentTemp?.let {
                    //冰箱关闭时，温度默认使用本地缓存数据
                    temperature = it.toFloat()
                } ?: kotlin.run {
                    //如果本地缓存为空，等去远控接口的默认值
                    modeTemp.toFloatOrNull()?.let {
                        temperature = it
                    } ?: kotlin.run {
                        temperature = -1f
                    }

                }
            }

        }
    }

    //设置远控命令参数
    fun setSeatRemoteControlParam() {
        //冰箱开关请求参数
        val map = mutableMapOf<String, String>()
        // Edit sends an adjust with status 1; otherwise the order toggles, so any non-closed
        // state, openning and closing included, sends a close.
        if (state == VehicleRefrigeratorState.edit) {
            remoteConvertBean.status = 1
            map["switchOrder"] = "3"
        } else {
            remoteConvertBean.status = if (state != VehicleRefrigeratorState.closed) {
                //已开启，关闭功能
                0
            } else {
                //已关闭，打开功能
                1
            }
            map["switchOrder"] = if (state != VehicleRefrigeratorState.closed) {
                //已开启，关闭功能
                "2"
            } else {
                //已关闭，打开功能
                "1"
            }
        }
        // 冰箱模式
        map["operationMode"] = currentModel?.type?.cmdType() ?: ""
        // 工作时长
        map["operationTime"] = operationTime.toInt().toString()
        // 温度
        map["temperature"] = temperature.toInt().toString()
        remoteConvertBean.extra = map
    }


    /**
     * 远控点击
     * @param bean 远控参数体
     */

    fun onRemoteControlClick(bean: RemoteConvertBean) {
        // The request is silently dropped when the protocol check fails, so no state change
        // follows.
        if (!VeRemoteControlHelper.checkIsLatestProtocols()) return
        VeRemoteControlHelper.onRemoteItemClick(bean)
    }


}
