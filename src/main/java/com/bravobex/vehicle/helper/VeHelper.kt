/*
 * Builds ordered lists of the capability codes the current vehicle supports, for the shortcut,
 * widget and air-temperature panels, and answers status questions from those lists. Most methods
 * ask VehicleRepository.isSupportCapability about each code in turn. getMixAbilityOrSub turns a
 * group of equivalent codes into one entry. getShortcutList turns the shortcut codes into
 * RemoteConvertBean items, and getDefaultQuickList reorders those items with customSort and caps
 * them at HOME_QUICK_COUNT. Command-running checks pass these lists to
 * VehicleCmdRepository.isCmdExecute, and the seat checks read the status held by the shared,
 * lazily created VehicleModel.
 */
package com.bravobex.vehicle.helper

import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehicle.extension.initShortcutCustom
import com.bravobex.vehicle.ui.adapter.RealNameCarInfoEntity
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.QuickSettingsCode
import com.bravobex.vehiclecore.constant.VehicleCapabilityCode
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.helper.chairControlCopilotHeat
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlMainHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatLeftBackHeatMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatLeftBackVenMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatLeftFrontHeatMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatLeftFrontVenMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatLeftThreeRowHeatMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatLeftThreeRowVenMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatRightBackHeatMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatRightBackVenMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatRightFrontHeatMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatRightFrontVenMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatRightThreeRowHeatMap
import com.bravobex.vehiclecore.helper.VehicleSeatLevelMapping.getSeatRightThreeRowVenMap
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleCmdRepository.Companion.isCmdExecute
import com.bravobex.vehiclecore.repository.VehicleRepository

object VeHelper {
    /**
     * 默认升序，最大排序为2
     */
    const val CAR_DISPLAY_NAME_DEFAULT_SORT = "0,1,2"

    /**
     * Created on first access and then shared by every caller. It is fetched from the
     * application-level view model provider, so seat checks read the same status LiveData as the
     * rest of the app.
     */
    val vehicleModel: VehicleModel by lazy {
        // Throws when the application context is not a BaseApplication, so the first access of
        // vehicleModel fails in that case.
        val application = Utils.getApp().applicationContext as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(VehicleModel::class.java)
    }

    /**
     * 一键指令能力集合
     */
    fun getShortcutCapabilityList(): MutableList<String> {
        // Each supported code is appended through the callback form of isSupportCapability, so the
        // order of these calls is the order of the returned list. Codes the car does not support
        // are simply left out.
        val mutableListOf = mutableListOf<String>()
        VehicleRepository.isSupportCapability("1-1-2") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-6") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-4") {
            mutableListOf.add(it)
        }
        // The merged entry is added only when at least one code of the group is supported. It is a
        // single sub-code when exactly one is supported, and the merged name when two or more are.
        getMixAbilityOrSub(
            mixAbility = "1-1-3",
            mixCapabilityList = VehicleCapabilityCode.SEARCH_CONTROL_LIST
        )?.apply {
            mutableListOf.add(this)
        }
        VehicleRepository.isSupportCapability("1-1-7") {
            mutableListOf.add(it)
        }
        getMixAbilityOrSub(
            mixAbility = "LOCAL_ENGINE",
            mixCapabilityList = VehicleCapabilityCode.ENGINE_CONTROL_LIST
        )?.apply {
            mutableListOf.add(this)
        }
        VehicleRepository.isSupportCapability("1-1-21") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-5") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-12") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-5") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-37") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-8") {
            mutableListOf.add(it)
        }
        getMixAbilityOrSub(
            mixAbility = "LOCAL_DEFROST",
            mixCapabilityList = VehicleCapabilityCode.DEFROST_CONTROL_LIST
        )?.apply {
            mutableListOf.add(this)
        }
        VehicleRepository.isSupportCapability("1-1-32") {
            mutableListOf.add(it)
        }
        getMixAbilityOrSub(
            mixAbility = "1-1-8",
            mixCapabilityList = VehicleCapabilityCode.SUN_SHADE_LIST
        )?.apply {
            mutableListOf.add(this)
        }
        return mutableListOf
    }

    /**
     * 车控小窗能力集合
     */
    fun getAppWidgetCapabilityList(): MutableList<String> {
        val mutableListOf = mutableListOf<String>()
        // Every slot is always filled, with an empty string when the code is unsupported, so the
        // list always has four entries at fixed positions. For example, a car supporting only
        // "1-1-6" yields ["", "1-1-6", "", ""].
        mutableListOf.add(if (!VehicleRepository.isSupportCapability("1-1-2")) "" else "1-1-2")
        mutableListOf.add(if (!VehicleRepository.isSupportCapability("1-1-6")) "" else "1-1-6")
        mutableListOf.add(
            getMixAbilityOrSub(
                mixAbility = "1-1-3",
                mixCapabilityList = VehicleCapabilityCode.SEARCH_CONTROL_LIST
            ) ?: ""
        )
        mutableListOf.add(if (VehicleRepository.isSupportCapability("1-1-9")) "1-1-9" else "")
        return mutableListOf
    }

    /**
     * 快捷操作能力集合
     */
    fun getShortcutList(): MutableList<RemoteConvertBean> {
        val shortcutCapabilityList = getShortcutCapabilityList()
        // Keeps the order of getShortcutCapabilityList, producing one bean per supported code
        // through initShortcutCustom.
        val remoteBeanList = shortcutCapabilityList.map {
            RemoteConvertBean.create().initShortcutCustom(it)
        }.toMutableList()
        return remoteBeanList
    }

    /**
     * 默认快捷支持的能力
     */
    fun getDefaultQuickList(shortcutList: MutableList<RemoteConvertBean>, isAnonymous: Boolean): MutableList<RemoteConvertBean> {
        // Anonymous users get no preferred order, so customSort leaves shortcutList as it is and
        // only the HOME_QUICK_COUNT cap applies.
        val capabilityList: MutableList<String> = if (isAnonymous) {
            mutableListOf()
        } else {
            // When the stored config has no quickSettings, the code falls through to the same
            // empty-order path used for anonymous users.
            val quickSettings = VehicleRepository.vehicleBasicsInfo?.config?.quickSettings
            quickSettings?.apply {
                // Comma-separated setting keys are mapped through QuickSettingsCode to ability
                // codes, and unknown keys become empty strings that the filter drops. The method
                // returns here without reaching the code below.
                return customSort(this.split(",").map { key ->
                    val abilityFromKey =
                        QuickSettingsCode.values().find { it.code == key }?.abilityCode ?: ""

                    abilityFromKey
                }.filter {
                    it.isNotEmpty()
                }.toMutableList(), shortcutList).run {
                    // Example: six beans with preferred codes X and Y among them give X, Y and
                    // then the other four, cut to the first four. With fewer than four beans, all
                    // of them are returned in the sorted order as a new list.
                    if (this.size >= VeHelper.HOME_QUICK_COUNT) {
                        this.subList(0, VeHelper.HOME_QUICK_COUNT)
                    } else {
                        this
                    }
                }.toMutableList()
            }
            mutableListOf()
        }
        // Reached for anonymous users or missing quickSettings. An empty capability list keeps the
        // input order, so the result is either the first HOME_QUICK_COUNT beans or all of
        // shortcutList.
        return customSort(capabilityList, shortcutList).run {
            if (this.size >= VeHelper.HOME_QUICK_COUNT) {
                this.subList(0, VeHelper.HOME_QUICK_COUNT)
            } else {
                shortcutList
            }
        }.toMutableList()
    }

    /**
     * 根据能力集合对数据进行排序，能力在前
     * @param list 排序用的集合
     * @param sortList 需要排序的数据集合
     */
    fun customSort(list: MutableList<String>, sortList: MutableList<RemoteConvertBean>): MutableList<RemoteConvertBean> {
        // toSet removes duplicate codes and keeps first-seen order, and indexOf below relies on
        // that iteration order.
        val capabilities = list.toSet()
        // Beans whose cmdName is in the list come first, ordered by the list. The remaining beans
        // keep their original relative order. Example: list [B, A] and beans A, C, B give B, A, C.
        val (first, second) = sortList.partition { it.cmdName in capabilities }
        return (first.sortedBy { capabilities.indexOf(it.cmdName) } + second).toMutableList()
    }

    /**
     * 空调温度弹框能力集合
     */
    fun getAirTempRemoteCapabilityList(): MutableList<String> {
        val mutableListOf = mutableListOf<String>()
        // The order of these calls sets the order of the air-temperature list. The defrost group
        // is merged last through getMixAbilityOrSub.
        VehicleRepository.isSupportCapability("1-1-9") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-10") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-9") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-7") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-12") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-5") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-5") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-9-1-8") {
            mutableListOf.add(it)
        }
        VehicleRepository.isSupportCapability("1-1-37") {
            mutableListOf.add(it)
        }
        getMixAbilityOrSub(
            mixAbility = "LOCAL_DEFROST",
            mixCapabilityList = VehicleCapabilityCode.DEFROST_CONTROL_LIST
        )?.apply {
            mutableListOf.add(this)
        }
        return mutableListOf
    }

    /**
     * 车型能力表中有两个相同功能的能力要合并成一个给外面用的
     * @param mixAbility 合并后的名称
     * @param mixCapabilityList 需要合并的能力集合
     */
    fun getMixAbilityOrSub(
        mixAbility: String,
        mixCapabilityList: List<String>
    ): String? {
        // Example: with group [p, q], only p supported returns p, both supported returns
        // mixAbility, and neither supported returns null.
        val capabilityList = mixCapabilityList.filter {
            VehicleRepository.isSupportCapability(it)
        }
        if (capabilityList.size == 1) {
            return capabilityList[0]
        } else if (capabilityList.size >= 2) {
            return mixAbility
        }
        return null
    }

    /**
     * 任务下发之前需要调用的能力
     */
    fun getPreTaskList(): ArrayList<String> {
        val mutableListOf = arrayListOf<String>()
        // Keeps the order of PRE_TASK_LIST and drops codes the car does not support.
        mutableListOf.addAll(VehicleCapabilityCode.PRE_TASK_LIST.filter {
            VehicleRepository.isSupportCapability(it)
        })

        return mutableListOf
    }

    /***
     *  是否某一个座椅已开启
     */
    fun isSeatRemoteOn(): Boolean {
        // Uses the latest cached status value. No status yet means no seat counts as on.
        val vehicleStatusLiveData = vehicleModel.vehicleStatusLiveData.value
        return vehicleStatusLiveData?.run {
            seatAirMode(vehicleStatusLiveData) || seatHeatMode(vehicleStatusLiveData)
        } ?: false
    }

    /***
     *  某一个座椅通风是否已开启
     * @param vehicleStatus 车辆信息
     */
    fun seatAirMode(vehicleStatus: VehicleStatusEntity): Boolean {
        // Any of the four ventilation status strings that differs from "0" counts as on.
        return vehicleStatus.leftFrontSeatVentSts != "0" || vehicleStatus.rightFrontSeatVentSts != "0"
                || vehicleStatus.rlSeatVentSts != "0" || vehicleStatus.rrSeatVentSts != "0"
    }

    /***
     *  某一个座椅加热是否已开启
     */
    fun seatHeatMode(vehicleStatus: VehicleStatusEntity): Boolean {
        // Same rule as seatAirMode, applied to the four heat status strings.
        return vehicleStatus.leftFrontSeatHeatSts != "0" || vehicleStatus.rightFrontSeatHeatSts != "0"
                || vehicleStatus.rlSeatHeatSts != "0" || vehicleStatus.rrSeatHeatSts != "0"
    }

    /**
     * 返回key值
     */
    fun getSeatLeftFrontLevel(isVentilation: Boolean): Int {
        // Walks the chosen map in its iteration order and returns the key of the first entry whose
        // value is a supported capability. It returns -1 when none is supported. The five methods
        // below follow the same rule for the other seat positions.
        if (isVentilation) {
            getSeatLeftFrontVenMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        } else {
            getSeatLeftFrontHeatMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        }
        return -1
    }

    /**
     * 返回key值
     */
    fun getSeatRightFrontLevel(isVentilation: Boolean): Int {
        if (isVentilation) {
            getSeatRightFrontVenMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        } else {
            getSeatRightFrontHeatMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        }
        return -1
    }

    /**
     * 返回key值
     */
    fun getSeatLeftBackLevel(isVentilation: Boolean): Int {
        if (isVentilation) {
            getSeatLeftBackVenMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        } else {
            getSeatLeftBackHeatMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        }
        return -1
    }

    /**
     * 返回key值
     */
    fun getSeatRightBackLevel(isVentilation: Boolean): Int {
        if (isVentilation) {
            getSeatRightBackVenMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        } else {
            getSeatRightBackHeatMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        }
        return -1
    }

    /**
     * 返回key值
     */
    fun getSeatLeftThreeRowLevel(isVentilation: Boolean): Int {
        if (isVentilation) {
            getSeatLeftThreeRowVenMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        } else {
            getSeatLeftThreeRowHeatMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        }
        return -1
    }

    /**
     * 返回key值
     */
    fun getSeatRightThreeRowLevel(isVentilation: Boolean): Int {
        if (isVentilation) {
            getSeatRightThreeRowVenMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        } else {
            getSeatRightThreeRowHeatMap().forEach {
                if (VehicleRepository.isSupportCapability(it.value)) {
                    return it.key
                }
            }
        }
        return -1
    }

    /**
     * 一键指令中是否有指令正在执行
     */
    fun isShortcutCmdExecute(): Boolean {
        var isExecute = false
        // Because of the short-circuiting ||, isCmdExecute is no longer called once one shortcut
        // command is found running.
        getShortcutCapabilityList().forEach { isExecute = isExecute || it.isCmdExecute() }
        return isExecute
    }

    /**
     * 该能力对应的指令是否正在执行
     */
    fun isCmdExecute(cmd: String, extra: Any? = null): Boolean {
        var isExecute = false
        // The flag can only turn true when cmd is supported and the callback runs. An unsupported
        // cmd always gives false, whatever extra is.
        VehicleRepository.isSupportCapability(cmd) {
            isExecute = isExecute || it.isCmdExecute(extra)
        }
        return isExecute
    }

    /**
     * 空调指令是否正在执行
     */
    fun isAirTempCmdExecute(): Boolean {
        val airTempRemoteCapabilityList = getAirTempRemoteCapabilityList()
        // Only the "1-1-9" entry of the air-temperature list is checked for a running command, and
        // only when it is supported.
        val commonList = airTempRemoteCapabilityList.filter { filterItem -> filterItem == "1-1-9" }
        var isExecute = false
        commonList.filter { filterItem ->
            VehicleRepository.isSupportCapability(filterItem)
        }.forEach {
            isExecute = isExecute || it.isCmdExecute()
        }
        return isExecute
    }


    const val MAX_SHARE_CAR_NUM = 10

    /**
     * Upper bound on how many quick items getDefaultQuickList returns.
     */
    const val HOME_QUICK_COUNT = 4
    const val HOME_QUICK_REMOTE_FEW_COUNT = 2

    fun onClickUnbind(carInfo: VehicleCarInfoEntity?) {
        // A null car does nothing. Otherwise an unbind bean carrying the car's vin is handed to
        // VePinCheckHelper.checkPin rather than unbinding directly.
        if (carInfo == null) return
        val remoteBean = RemoteConvertBean.create().apply {
            vin = carInfo.vin
            cmdName = "LOCAL_UNBIND"
        }
        VePinCheckHelper.checkPin(remoteBean)
    }

    fun goToUnbindPage(carInfo: VehicleCarInfoEntity) {
        // Navigates to the unbind route and passes the car's vin as the "vin" parameter.
        ARouterUtils.toNavigation("/vehicle/bean/unbindVehicle", ARouterUtils.params(this, "vin", carInfo.vin))
    }

    /**
     * 获取可以实名的车辆
     */
    fun getRealNameAbleCar(): MutableList<RealNameCarInfoEntity?> {
        val newAbleDataList = ArrayList<RealNameCarInfoEntity?>()
        // Reads the current value of the vehicle list flow. A null value leaves the result empty.
        val list = VehicleRepository.instance.vehicleListFlow.value

        list?.let {

            // Keeps only vehicles the user owns that are not yet SIM-verified, and wraps each one
            // with false as its second argument.
            val eligibleVehicles = list.filter { vehicle ->
                !vehicle.isSimVerify() && vehicle.isOwner()
            }

            eligibleVehicles.forEach { vehicle ->
                newAbleDataList.add(RealNameCarInfoEntity(vehicle, false))
            }
        }

        return newAbleDataList
    }

    /**
     * Requires the "1-1-29" capability and more than one supported heating command. A single
     * option gives false.
     */
    fun isShowHeatingMode() = VehicleRepository.isSupportCapability("1-1-29")
            && HeatModeHelper.heatingSupportCmd.size > 1

    fun isSupportSeatHeat(): Boolean {
        // True when any of the four chair heat capabilities is supported.
        return VehicleRepository.isSupportCapability(chairControlMainHeat)
                || VehicleRepository.isSupportCapability(chairControlCopilotHeat)
                || VehicleRepository.isSupportCapability(chairControlLeftBackHeat)
                || VehicleRepository.isSupportCapability(chairControlRightBackHeat)
    }

    /**
     * 哈弗防护是否需要展示
     */
    fun supportHavalProtection(): Boolean {
        // True only when the feature flag is exactly the string "1".
        if (featureConfig.supportHavalProtection == "1") {
            return true
        }
        return false
    }

    fun supportHavalProtectionAndBrand(brand: String?): Boolean {
        // Also requires an exact match on the brand string. A null or different brand gives false.
        if (featureConfig.supportHavalProtection == "1" && brand == "HAVAL") {
            return true
        }
        return false
    }

}
