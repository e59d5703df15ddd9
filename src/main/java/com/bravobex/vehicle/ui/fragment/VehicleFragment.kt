/*
 * Drives the vehicle home screen. registerLiveData connects many sources to the title bar,
 * basic-info, quick-control and sundry-control views: ViewModel LiveData, shared flows kept under
 * string keys in FlowHelper.hashMap, and a helper's result stream. initView installs the click,
 * drag, pull-to-refresh and scroll handlers. Most observers end by calling
 * vehicleSundryControl.setVehicleStatus with the repository's current vehicleStatusEntity and
 * vehicleBasicsInfo, so that view is rebuilt from shared repository state rather than from the
 * emitted value alone. changeUiStatus picks the page state (4, 5 or 6) and the status-bar font.
 * loadWhenVisible starts the requests whose results come back through the observers.
 */
package com.bravobex.vehicle.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.bravobex.base.BaseApplication
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.forceVisible
import com.bravobex.base.extension.forceVisibleClose
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.getVehicleService
import com.bravobex.base.extension.load
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.toastWithIcon
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.business.hasLogin
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeVehicleFragmentMainBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.HeatModeHelper
import com.bravobex.vehicle.helper.MultiRemoteCmdExeHelper
import com.bravobex.vehicle.helper.VeFotaHelper
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.model.VehicleFragmentViewModel
import com.bravobex.vehicle.model.VehicleHavalProtectionModel
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.widget.VeDrawerPopup
import com.bravobex.vehicle.widget.VehicleUnsignedView
import com.bravobex.vehiclecore.bean.CarServiceBean
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleCompoundCommandModel
import com.bravobex.vehiclecore.model.VehicleFotaUpdateModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.bravobex.vehiclecore.repository.VehicleRepository.Companion.hasVehicles
import com.bravobex.vehiclecore.repository.VehicleRepository.Companion.isAllUnSignAgreementAndUnRealName
import com.bravobex.vehiclecore.repository.VehicleRepository.Companion.isSupportCapability
import com.bravobex.vehiclecore.repository.VehicleRepository.Companion.vehicleBasicsInfo
import com.bravobex.vehiclecore.repository.VehicleRepository.Companion.vehicleStatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.math.max
import kotlin.math.min

/**
 * 车辆首页Fragment
 */
class VehicleFragment : BaseDataBindingFragment<VeVehicleFragmentMainBinding>(), OnRemoteControlClickListener {

    companion object {
        /**
         * Simple class name used as the log tag by the observers below.
         */
        val TAG: String = VehicleFragment::class.java.simpleName
    }

    /**
     * Holds the fold, FOTA, charging, exception and e-fence state read by this fragment; it is
     * also passed into every vehicleSundryControl.setVehicleStatus call.
     */
    val vehicleFragmentViewModel by lazy { getModel(VehicleFragmentViewModel::class.java) }

    /**
     * 组合指令，取自Application级的ViewModel
     */
    val compoundViewModel by lazy {
        // First access needs an attached activity because of requireActivity. If the Application
        // is not a BaseApplication, the lazy initializer throws a NullPointerException instead of
        // returning null.
        val application = requireActivity().application as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(VehicleCompoundCommandModel::class.java)
    }


    /**
     * Source of the vehicle list, default vehicle, status, address, basic info, capability and
     * guide LiveData observed in registerLiveData.
     */
    private val vehicleModel by lazy { getModel(VehicleModel::class.java) }

    /**
     * Delivers remote-control results both as remoteControlLiveData and as remoteControlFlow; the
     * two are handled separately in registerLiveData.
     */
    private val vehicleCmdModel by lazy { getModel(VehicleCmdModel::class.java) }


    /**FOTA升级**/
    val fotaUpdateModel by lazy { getModel(VehicleFotaUpdateModel::class.java) }

    /** 保修提醒 */
    val havalProtectionModel by lazy { getModel(VehicleHavalProtectionModel::class.java) }

    /**
     * Built with a plain constructor instead of getModel, so each fragment instance owns its own
     * copy and its chargingPlanLiveData.
     */
    val vehicleChargingCmdModel by lazy { VehicleChargingCmdModel() }


    /**更多操作抽屉**/
    var drawerPopup: VeDrawerPopup? = null

    // BindId
    override fun statusBindId(): Int = R.id.cl_vehicle_content

    /**
     * Starts from the theme only. changeUiStatus, the default-vehicle data observer and the scroll
     * listener overwrite it, and each is followed by initStatusBar.
     */
    override var isStatusBarDarkFont: Boolean = !ThemeModeSingleton.isDarkMode()

    // region 初始化
    override fun getLayoutResId(): Int {
        return R.layout.ve_vehicle_fragment_main
    }

    /**
     * Registers every observer and collector with this fragment as lifecycle owner, except the
     * MultiRemoteCmdExeHelper observer. It finishes by forcing UI state 4, which holds until a
     * vehicle result switches it.
     */
    override fun registerLiveData() {
        // The same get-or-create pattern is used for each FlowHelper key: a missing entry is
        // created and stored, so an emitter that looks up the key later finds this same instance.
        val hashMap = FlowHelper.hashMap
        var preferenceFlow = hashMap["preference_setting"]
        if (preferenceFlow == null) {
            preferenceFlow = MutableSharedFlow<Boolean>()
            hashMap["preference_setting"] = preferenceFlow
        }
        (preferenceFlow as MutableSharedFlow<Boolean>).asLiveData().observe(this) {
            // A preference change refreshes the app widget and redraws the mileage from the last
            // cached status value; the emitted Boolean itself is ignored.
            getUserAccountService().updateAppWidget()
            binding.vehicleBasicInfo.setMileage(vehicleModel.vehicleStatusLiveData.value)
        }

        // Collects inside lifecycleScope, so the collection is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val flowMap = FlowHelper.hashMap
            var insulationFlow = flowMap["MESSAGE_ACTIVE_INSULATION_CLICK"]
            if (insulationFlow == null) {
                insulationFlow = MutableSharedFlow<Any>()
                flowMap["MESSAGE_ACTIVE_INSULATION_CLICK"] = insulationFlow
            }
            (insulationFlow as MutableSharedFlow<Any>).collect {
                // Each click signal rebuilds the sundry controls from repository state; the
                // emitted VIN may open the insulation dialog.
                binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
                VehicleFragmentRegisterLiveDataVin(this@VehicleFragment).emit(it as String?)
            }
        }

        /**
         * 车辆列表刷新
         */
        vehicleModel.vehicleListLiveData.observe(this) { vs ->
            LogUtils.w("获取到车辆列表: ${vs?.size}")
            // With no vehicles the page goes to state 4. If every vehicle is both unsigned and
            // without real-name verification, it goes to state 5. Otherwise nothing changes here,
            // and state 6 is set by the default-vehicle observer.
            if (VehicleRepository.hasVehicles().not()) {
                changeUiStatus(4)
            } else if (VehicleRepository.isAllUnSignAgreementAndUnRealName()) {
                changeUiStatus(5)
            }
        }

        // 默认车辆改变
        var lastVehicle: VehicleCarInfoEntity? = VehicleCarInfoEntity()
        // lastVehicle starts as a fresh empty entity and is compared with equals. Repeated
        // emissions of an equal vehicle are ignored, so the view models are not notified twice for
        // the same vehicle.
        vehicleModel.defaultVehicleChangeLiveData.observe(this) {
            if (it == lastVehicle) {
                LogUtils.w("车辆数据一样，不刷新")
                return@observe
            }
            LogUtils.w("车辆数据刷新: ${it?.vin}")
            // Resets the heating helper and hides both Lottie views before switching, so no
            // animation from the previous vehicle stays on screen.
            HeatModeHelper.reset()
            binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.visible(false)
            binding.vehicleBasicInfo.viewBinding.ivCarLottieBottom.visible(false)
            lastVehicle = it
            // Both the fragment view model and the application-wide compound view model are told
            // of the change before any view is redrawn.
            vehicleFragmentViewModel.notifyVehicleChange()
            compoundViewModel.notifyVehicleChange()
            // A null vehicle while vehicles exist and are not all unsigned falls through both
            // checks and leaves the current UI state unchanged.
            if (it == null) {
                if (hasVehicles().not()) {
                    changeUiStatus(4)
                    return@observe
                }
                if (isAllUnSignAgreementAndUnRealName()) {
                    changeUiStatus(5)
                    return@observe
                }
            } else {
                // A real default vehicle always means state 6, and both FOTA polling calls are
                // started with true.
                changeUiStatus(6)
                fotaUpdateModel.startLoopFotaStatus(true)
                fotaUpdateModel.startFastLoopFotaStatus(true)
                binding.vehicleQuickControl.updateCap()
                binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo,vehicleFragmentViewModel, compoundViewModel)
                // 一键加热操作
                HeatModeHelper.updateOneHeatingRemoteBean(vehicleBasicsInfo)
                getUserAccountService().updateAppWidget()
                // E-fence data is queried only for real vehicles, never in virtual (experience)
                // mode.
                if (!VehicleRepository.isVirtualVehicleMode){
                    vehicleFragmentViewModel.queryEFenceList()
                }
            }
        }

        // Null emissions are skipped. The title bar's font is set from the vehicle, and the
        // status-bar flag is then read back from the title bar after changeDarkFont, so the two
        // stay in agreement.
        vehicleModel.defaultVehicleDataChangeLiveData.observe(this) {
            LogUtils.iTag(TAG, "defaultVehicleLiveData $it")
            if (it == null) return@observe
            binding.titleBar.setDarkFont(it.isDarkFont())
            binding.titleBar.changeDarkFont()
            isStatusBarDarkFont = binding.titleBar.isDarkFont()
            initStatusBar()
            binding.titleBar.setVehicle(it)
            binding.vehicleBasicInfo.setVehicle(it, vehicleStatusEntity)
            getUserAccountService().updateAppWidget()
            setVehicleBg(it)
        }

        // Acts only while the fragment is resumed. The auto-show flag is cleared before the check,
        // so this path and loadWhenVisible together trigger the protocol check at most once until
        // the flag is set again elsewhere.
        vehicleModel.checkTServiceProtocolsLiveData.observe(this) {
            if (isResumed && it != null && it.isNeedToUpdate) {
                if (VeRemoteControlHelper.autoShowTServiceProtocolsDialog) {
                    VeRemoteControlHelper.autoShowTServiceProtocolsDialog = false
                    VeRemoteControlHelper.checkIsLatestProtocols()
                }
            }
        }

        // 车辆故障更新
        vehicleModel.vehicleStatusExceptionLiveData.observe(this) { list ->
            LogUtils.iTag(TAG, "vehicleStatusExceptionLiveData: $list")
            // The index computed by ExceptionValue goes to the basic-info view with the list.
            // hasExceptionLiveData becomes false for both a null and an empty list.
            val index = ExceptionValue.cmdNameIndexOfVehicleStatusException(list)
            binding.vehicleBasicInfo.setExceptionList(list, index)
            vehicleFragmentViewModel.hasExceptionLiveData.value = list?.isNotEmpty() ?: false
        }

        // Plans are ignored unless the cached status has charModel "1". An empty list clears the
        // start time. Otherwise only the first plan's startTime is shown, formatted as HH_MM; a
        // missing start time is formatted from 0L.
        vehicleChargingCmdModel.chargingPlanLiveData.observe(this) {
            if (it == null || vehicleStatusEntity?.charModel != "1") return@observe
            if (it.size == 0) {
                binding.vehicleBasicInfo.viewBinding.chargingView.setStartTime("")
            } else {
                val time = it.getOrNull(0)?.getStartTimeMillis() ?: 0L
                val timeStr = TimeUtils.millis2String(time, TimePattern.HH_MM)!!
                binding.vehicleBasicInfo.viewBinding.chargingView.setStartTime(timeStr)
            }
        }

        vehicleModel.vehicleStatusLiveData.observe(this) {
            val isNeedRefresh = binding.vehicleBasicInfo.viewBinding.chargingView.isNeedRefreshStartTime()
            // The charging plan is re-requested only when the charging view asks for it and the
            // status matches all four charStatus, charControlStatus and charModel conditions. A
            // null status fails the charControlStatus check, so nothing is requested.
            if (isNeedRefresh && it?.charStatus != "1" && it?.charStatus != "6" && it?.charControlStatus == "1"
                && it?.charModel == "1") {
                vehicleChargingCmdModel.getChargingInfos(vehicleBasicsInfo?.vin ?: "")
            }
            LogUtils.iTag(TAG, "vehicleStatusLiveData $it")
            // The refresh header shows the acquisition time of the emitted status. The basic-info
            // view gets the emitted status together with the last known address.
            binding.refreshHeader.setVehicleStatusTime(it?.acquisitionTime)
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
            binding.vehicleBasicInfo.setVehicleStatus(it, vehicleModel.vehicleAddressLiveData.value)
            // The default vehicle is re-applied with the new status so the vehicle header and
            // background follow each status push.
            val vehicle = VehicleRepository.defaultVehicle
            if (vehicle != null) {
                binding.vehicleBasicInfo.setVehicle(vehicle, it)
                setVehicleBg(vehicle)
            }
            binding.vehicleQuickControl.updateCap()
            // A null status counts as not connected for charging.
            vehicleFragmentViewModel.hasChargingLiveData.value = it?.isChargingConnect() ?: false
            // The drawer is refreshed only while it is open; a closed or never-created drawer is
            // left alone.
            drawerPopup?.let { drawer ->
                if (drawer.isOpenDrawer()) {
                    drawer.refresh()
                }
            }
            // 虚拟车辆后备箱打开时播放开启动画
            if (VehicleRepository.isVirtualVehicleMode && it != null && it.trunkOpen()) {
                // 这里是动画没有播放的状态才可以重播
                if (binding.vehicleBasicInfo.viewBinding.ivCarLottieBottom.lottieRawResId == 0) {
                    // In virtual mode with the trunk open, the bottom Lottie view is shown and
                    // plays the trunk-open animation.
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieBottom.visible(true)
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieBottom.playLottieAnimation(
                        R.raw.base_lottie_vehicle_control_truck_open
                    )
                }
            }
        }

        // The drawer exists only after the more button was clicked, so before that the URL is
        // dropped here; onLazyClick seeds a new drawer from the LiveData's current value instead.
        vehicleModel.maintenanceManualUrlLiveData.observe(this) { url ->
            drawerPopup?.maintenanceManualUrl = url
            drawerPopup?.let { drawer ->
                if (drawer.isOpenDrawer()) {
                    drawer.refresh()
                }
            }
        }

        // 地址更新
        vehicleModel.vehicleAddressLiveData.observe(this) {
            // An address change alone redraws the basic info using the repository's cached status.
            binding.vehicleBasicInfo.setVehicleStatus(vehicleStatusEntity, it)
        }

        // A new compound-command detail changes what the sundry controls offer, so they are
        // rebuilt.
        compoundViewModel.oneButtonBeanDetailLiveData.observe(this) {
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
        }

        // 车辆基础信息更新
        vehicleModel.vehicleBasicInfoLiveData.observe(this) {
            // Logs the basic info as JSON via kotlinx.serialization before applying it.
            LogUtils.iTag(TAG, "vehicleBasicInfoLiveData ${Json.encodeToString(it)}")
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
            // 一键加热操作
            HeatModeHelper.updateOneHeatingRemoteBean(vehicleBasicsInfo)
            // The comfort template detail is fetched only while no detail has been loaded yet. The
            // SAVE_COMFORT_MODEL collector below refetches it without that check.
            vehicleBasicsInfo?.config?.compoundCommandTemplateId?.let {
                if (compoundViewModel.oneButtonBeanDetailLiveData.value == null) {
                    compoundViewModel.getComfortDetail(VehicleRepository.defaultVehicle?.vin ?: "", it)
                }
            }
            binding.vehicleQuickControl.updateCap()
        }
        vehicleModel.vehicleCapabilityItemLiveData.observe(this) {
            LogUtils.iTag(TAG, "vehicleCapabilityItemLiveData ${Json.encodeToString(it)}")
            if (!VehicleRepository.isVirtualVehicleMode) {
                // Car-service info is requested only for real vehicles; missing model code or VIN
                // become empty strings, and ownership may be passed as null.
                vehicleFragmentViewModel.getCarServiceInfo(
                    VehicleRepository.defaultVehicle?.modelCode ?: "",
                    VehicleRepository.defaultVehicle?.vin ?: "",
                    VehicleRepository.defaultVehicle?.ownership,
                )
            }
            binding.vehicleQuickControl.updateCap()
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
            // 一键加热操作
            HeatModeHelper.updateOneHeatingRemoteBean(vehicleBasicsInfo)
        }

        // 远控走不缓存
        vehicleCmdModel.remoteControlLiveData.observe(this) {
            LogUtils.iTag(TAG, "remoteControlNoCacheLiveData :" + it?.status)
            // Results for "1-1-15" refresh an open drawer.
            if (it?.cmdName == "1-1-15") {
                drawerPopup?.let { drawer ->
                    if (drawer.isOpenDrawer()) {
                        drawer.refresh()
                    }
                }
            }
            if (it?.cmdName == "1-1-15") {
                // extra 0 is what the address click in onLazyClick sets on its "1-1-15" request,
                // so only that request's result redraws the basic info with the cached status and
                // address.
                if (it?.extra == 0) binding.vehicleBasicInfo.setVehicleStatus(
                    vehicleStatusEntity,
                    vehicleModel.vehicleAddressLiveData.value
                )
            }
            // The virtual-mode animation runs for every result before the command-specific
            // dispatch below.
            runVirtualVehicleAnimation(it)
            // The listed command names update their own views and return early, so they never
            // reach the quick-control shortcut lookup further down.
            when (it?.cmdName) {
                "1-1-14-3-1",
                "1-1-14-3-2" -> {
                    binding.vehicleBasicInfo.updateChargeControlStatus(it)
                    HeatModeHelper.updateOneHeatingRemoteBean(vehicleBasicsInfo)
                    return@observe
                }
                "1-1-9-1-9",
                "1-1-9-1-10",
                "1-1-9",
                "1-1-10",
                "1-1-15",
                "1-1-34",
                "1-1-38",
                "1-1-39" -> {
                    binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
                    HeatModeHelper.updateOneHeatingRemoteBean(vehicleBasicsInfo)
                    return@observe
                }
            }

            // Any other command is looked up in the quick-control shortcut list. Only a match is
            // redrawn and the loading state refreshed; the heating bean is updated either way.
            val item = VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(
                binding.vehicleQuickControl.shortcutList,
                it
            )
            item?.let { bean ->
                binding.vehicleQuickControl.notifyItem(bean)
                binding.vehicleQuickControl.changeLoading()
            }
            HeatModeHelper.updateOneHeatingRemoteBean(vehicleBasicsInfo)
        }
        lifecycleScope.launch {
            // Each emission of remoteControlFlow refreshes the quick-control loading state; a
            // one-click comfort result ("1-1-28") is applied to the comfort card.
            vehicleCmdModel.remoteControlFlow.collect {
                binding.vehicleQuickControl.changeLoading()
                VehicleFragmentRegisterLiveDataComfortResult(this@VehicleFragment).emit(it)
            }
        }

        vehicleFragmentViewModel.carServiceInfoLiveData.observe(this) {
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
        }

        vehicleFragmentViewModel.hasFenceEnable.observe(this) {
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
        }

        // The old status is compared before it is overwritten. If the previous status was "3" and
        // the new one differs, the progress is fetched once, and fotaUpdateProgressLiveData then
        // reports the result.
        fotaUpdateModel.fotaDetailResponse.observe(this) { data ->
            data ?: return@observe
            LogUtils.iTag(TAG, "fotaDetailResponse+ " + data.taskStatus)
            // 如果之前是升级中，并且返回的不是升级中的状态
            if (VeFotaHelper.oldFotaStatus == "3" && data.taskStatus != "3") {
                // 查询进度显示对应的结果
                data.taskId?.let {
                    fotaUpdateModel.getFotaUpdateProgress(it)
                }
            }
            VeFotaHelper.oldFotaStatus = data.taskStatus ?: ""

            // The red dot on the more button depends only on the reported target version.
            binding.titleBar.binding.moreRedDotIv.visible(VeFotaHelper.isShowFotaRedDot(data.targetVersion))
            // 更新按钮的状态
            when (data.taskStatus) {
                "1", "2" -> {
                    // postValue is used for the flag, so its observer runs on a later main-thread
                    // pass rather than inside this callback. Statuses "1"/"2" and "3" call
                    // startLoopFotaStatus(false); every other status calls it with true.
                    vehicleFragmentViewModel.hasFotaUpdateLiveData.postValue(false)
                    fotaUpdateModel.startLoopFotaStatus(false)
                }
                "3" -> {
                    vehicleFragmentViewModel.hasFotaUpdateLiveData.postValue(true)
                    fotaUpdateModel.startLoopFotaStatus(false)
                }
                else -> {
                    vehicleFragmentViewModel.hasFotaUpdateLiveData.postValue(false)
                    fotaUpdateModel.startLoopFotaStatus(true)
                }
            }


        }

        fotaUpdateModel.fotaUpdateProgressLiveData.observe(this) {
            // Only task status "4" in the progress result produces the success toast; other
            // statuses are silent.
            if (it?.taskStatus == "4") {
                toastWithIcon(getString(R.string.ve_fota_updated_successfully))
            }
        }

        vehicleFragmentViewModel.hasFotaUpdateLiveData.observe(this) {
            // If the quick controls are folded when an update appears, they are unfolded first and
            // foldQuickControlOffAction runs in the view model's scope; runViewSwitch is not
            // called in that branch. A null value switches nothing.
            if (it == true) {
                // 已折叠时先展开快捷控制
                if (vehicleFragmentViewModel.foldQuickControlViewLiveData.value == true) {
                    vehicleFragmentViewModel.foldQuickControlViewLiveData.value = false
                    binding.vehicleQuickControl.setFoldViewStatus(false)
                    vehicleFragmentViewModel.viewModelScope.launch {
                        VehicleFragmentRegisterLiveDataDelay(this@VehicleFragment).run()
                    }
                } else {
                    runViewSwitch(true)
                }
            } else if (it == false) {
                runViewSwitch(false)
            }
            // The sundry controls are rebuilt for every value, null included.
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
        }

        // A margin change only matters while folded; foldChangedAction then runs in
        // lifecycleScope.
        vehicleFragmentViewModel.clStatusViewDefaultMarginTopLiveData.observe(this) {
            binding.vehicleQuickControl.run {
                if (vehicleFragmentViewModel.hasFold()) {
                    lifecycleScope.launch {
                        VehicleFragmentRegisterLiveDataTopMargin(this@VehicleFragment).run()
                    }
                }
            }
        }
        // Tied to this fragment's lifecycle. Only the two statuses below rebuild the sundry
        // controls; any other status is ignored.
        MultiRemoteCmdExeHelper.get().resultLiveData.observe(this) {
            LogUtils.dTag("MultiRemoteCmdExeHelper", "status: ${it.status}")
            when (it.status) {
                "RESULT_CMD_SEND_NEXT" -> {
                    binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
                }
                "RESULT_CMD_EXE_FINISH" -> {
                    binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
                }
            }
        }

        vehicleFragmentViewModel.foldQuickControlViewLiveData.observe(this) {
            // A null fold value counts as unfolded. While folded, pull-to-refresh and the sundry
            // controls are off and the quick-control foot is shown.
            val foldStatus = it ?: false
            LogUtils.iTag(TAG, "foldQuickControlViewLiveData $foldStatus")
            binding.refreshLayout.setEnableRefresh(!foldStatus)
            binding.vehicleQuickControl.setFoldViewStatus(foldStatus)
            binding.vehicleBasicInfo.runAnimScale(!foldStatus, vehicleStatusEntity)
            binding.vehicleQuickControl.changeQuickFootVisible(if (foldStatus) View.VISIBLE else View.GONE)
            binding.vehicleQuickControl.changeLoading()
            binding.vehicleSundryControl.visible(!foldStatus)
        }

        vehicleModel.vfRegisterGuideLiveData.observe(this) {
            // visibleOrInvisible keeps the layout space when hidden, and the sundry controls add a
            // bottom margin only while the banner is shown.
            binding.clVeWdf.visibleOrInvisible(it == true)
            binding.vehicleSundryControl.needMarginBottom = it == true
            binding.vehicleSundryControl.setVehicleStatus(vehicleStatusEntity, vehicleBasicsInfo, vehicleFragmentViewModel, compoundViewModel)
        }
        vehicleFragmentViewModel.wdfCarServiceUrl.observe(this) {
            // Closes the loading shown by the clVeWdf click or by the isVdfTarget service click.
            // Navigation happens only when a URL came back.
            hideLoading()
            it?.let { url ->
                ARouterUtils.toNavigation("/webview/main", mapOf("page" to url))
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a still-running dialog action when a newer emission arrives.
            vehicleModel.iovHasExpiredShowDialogLiveData.collectLatest {
                VehicleFragmentRegisterLiveDataIov(this@VehicleFragment).run(it)
            }
        }
        lifecycleScope.launch {
            val flowMap = FlowHelper.hashMap
            var comfortFlow = flowMap["SAVE_COMFORT_MODEL"]
            if (comfortFlow == null) {
                comfortFlow = MutableSharedFlow<Any>()
                flowMap["SAVE_COMFORT_MODEL"] = comfortFlow
            }
            (comfortFlow as MutableSharedFlow<Any>).collect {
                // Each save signal refetches the comfort detail when the basic info carries a
                // template id, without the null check used in the basic-info observer.
                vehicleBasicsInfo?.config?.compoundCommandTemplateId?.let { templateId ->
                    compoundViewModel.getComfortDetail(VehicleRepository.defaultVehicle?.vin ?: "", templateId)
                }
                VehicleFragmentRegisterLiveDataComfortSave(this@VehicleFragment).emit(it as Pair<Boolean, OneButtonBean>)
            }
        }
        havalProtectionModel.warrantyReminderLiveData.observe(this) {
            // The warranty bar is visible only when showBar is true; a null reminder hides it.
            binding.viewHavalProtection.visibleOrInvisible(it?.showBar == true)
            binding.viewHavalProtection.initView(it)
        }
        // 关闭提示
        havalProtectionModel.warrantyCloseReminderLiveData.observe(this) {
            // Ends the loading started by the close listener in initView; a true result hides the
            // bar.
            hideLoading()
            binding.viewHavalProtection.visible(it != true)
        }
        // Forces state 4 at registration; the vehicle observers move the page to 5 or 6 when data
        // arrives.
        changeUiStatus(4)
    }

    // Both branches refresh the OTA view from the cached install time when one exists.
    // true hides the quick controls and their foot; false releases the forced visibility
    // on both.
    fun runViewSwitch(hasUpdate: Boolean) {
        LogUtils.iTag(TAG, "OTA  runViewSwitch $hasUpdate")
        fotaUpdateModel.fotaDetailResponse.value?.installTime?.let { installTime ->
            binding.vehicleBasicInfo.viewBinding.viewOta.initUI(installTime)
        }
        LogUtils.iTag(TAG, "hasFotaUpdateLiveData $hasUpdate")
        if (hasUpdate) {
            binding.vehicleQuickControl.forceVisible(View.GONE)
            binding.vehicleQuickControl.changeQuickFootVisible(View.GONE)
            binding.vehicleBasicInfo.notifyOta(hasUpdate)
        } else {
            binding.vehicleQuickControl.forceVisibleClose()
            binding.vehicleQuickControl.changeQuickFootForceVisibleClose()
            binding.vehicleBasicInfo.notifyOta(hasUpdate)
        }
    }

    /**
     * 执行虚拟车辆动画
     */
    fun runVirtualVehicleAnimation(remote: RemoteConvertBean?) {
        // Animates only in virtual mode and only when isSuccess() is true; a null result or a null
        // success flag plays nothing. "1-1-2" animates only for status 1, and "1-1-4" picks the
        // open or close trunk animation from status 1 versus any other status.
        if (VehicleRepository.isVirtualVehicleMode && remote != null && remote.isSuccess == true) {
            when (remote.cmdName) {
                "1-1-2" -> {
                    if (remote.status == 1) {
                        binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.visible(true)
                        binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.playLottieAnimation(
                            R.raw.base_lottie_vehicle_control_unlock)
                    }

                }
                "1-1-3-1" -> {
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.visible(true)
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.playLottieAnimation(
                        R.raw.base_lottie_vehicle_control_find_car_flash)
                }
                "1-1-3-2" -> {
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.visible(true)
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.playLottieAnimation(
                        R.raw.base_lottie_vehicle_control_find_car_whistle)
                }
                "1-1-3-3" -> {
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.visible(true)
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieTop.playLottieAnimation(
                        R.raw.base_lottie_vehicle_control_find_car_whistle_flash)
                }
                "1-1-4" -> {
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieBottom.visible(true)
                    binding.vehicleBasicInfo.viewBinding.ivCarLottieBottom.playLottieAnimation(
                        if (remote.status == 1) R.raw.base_lottie_vehicle_control_truck_open else
                            R.raw.base_lottie_vehicle_control_truck_close,
                    )
                }
            }
        }
    }

    /**
     * 设置车辆背景图
     */
    fun setVehicleBg(vehicle: VehicleCarInfoEntity) {
        // In dark mode the dark image URL and dark placeholder are used. In light mode the
        // placeholder follows the vehicle: a dark-font vehicle gets the light background,
        // otherwise the dark one. The same resource serves as placeholder and error image.
        val url = if (ThemeModeSingleton.isDarkMode()) vehicle.darkModeBgImgUrl else vehicle.backgroundImageUrl
        val lightRes = if (ThemeModeSingleton.isDarkMode()) R.mipmap.ve_vehicle_basic_bg_dark else
            if (vehicle.isDarkFont()) R.mipmap.ve_vehicle_basic_bg else R.mipmap.ve_vehicle_basic_bg_dark
        binding.ivVehicleBg.load(url) {
            placeholder(lightRes).error(lightRes)
        }
    }

    /**
     * 改变快捷控制距离top的值
     * @param animValue 基础信息动画回调或者手势拖拽过程中的值
     */
    fun setVehicleQuickControlMarginTop(animValue: Float = 0f) {
        // minMargin is 174dp plus the status bar height, the lowest top margin the quick controls
        // can have. Layout params that are not ConstraintLayout params make the method return
        // without changes.
        val clVehicleStatus = binding.vehicleQuickControl
        val minMargin = 174.getDp() + BarUtils.getStatusBarHeight()
        val p = clVehicleStatus.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // At exactly 1f the quick controls are anchored below the basic-info view with no margin,
        // instead of being offset from its top.
        if (animValue == 1f) {
            p.topMargin = 0
            p.topToTop = ConstraintLayout.LayoutParams.UNSET
            p.topToBottom = R.id.vehicle_basic_info
        } else {
            // Interpolates between minMargin and the basic-info height. Example: height 1000px,
            // minMargin 300px, animValue 0.5 gives 0.5 × 700 + 300 = 650px; animValue 0 gives
            // 300px.
            p.topMargin = (animValue * (binding.vehicleBasicInfo.height - minMargin)).toInt() + minMargin
            p.topToBottom = ConstraintLayout.LayoutParams.UNSET
            p.topToTop = R.id.vehicle_basic_info
        }

    }

    fun getVehicleQuickControlMaxMarginTop(): Int {
        // Equals the basic-info height minus minMargin, the full travel range that the drag
        // handler divides by.
        return binding.vehicleBasicInfo.height - 174.getDp() - BarUtils.getStatusBarHeight()
    }

    /**
     * Wires this fragment as listener for the binding, title bar, basic info, charging view and
     * sundry controls, and installs the refresh, drag, scroll and close handlers.
     */
    override fun initView() {
        binding.listener = this
        binding.titleBar.setStatusBarHeight(BarUtils.getStatusBarHeight())
        binding.titleBar.setListener(this)
        binding.refreshLayout.setHeaderHeight(88F)
        // Pull-to-refresh reloads the vehicle list (status, basics and capabilities follow) and
        // closes the header in lifecycleScope.
        binding.refreshLayout.setOnRefreshListener {
            refreshVehicleList()
            lifecycleScope.launch {
                VehicleFragmentInitViewRefresh(this@VehicleFragment).run()
            }
        }
        binding.vehicleBasicInfo.viewBinding.chargingView.setRemoteControlClickListener(this)
        binding.vehicleBasicInfo.let {
            it.setTitleBarHeight(BarUtils.getStatusBarHeight() + 44.getDp())
            it.setListener(this)
            // The basic-info animation reports its progress here, and each value moves the quick
            // controls via setVehicleQuickControlMarginTop.
            it.animValueCallback = {
                LogUtils.iTag(TAG, "animValueCallback  setClVehicleStatusMarginTop")
                setVehicleQuickControlMarginTop(it)
            }
        }
        binding.vehicleQuickControl.exitFoldStatus = { _, moveY, _, isUp ->
            val animValue = min(1f, max(0f, 1 - (getVehicleQuickControlMaxMarginTop() - moveY).toFloat() / getVehicleQuickControlMaxMarginTop()))
            if (isUp) {
                // 如果大于0.2则继续展开
                if (animValue > 0.2) {
                    binding.vehicleBasicInfo.runRestoreAnim(animValue) {
                        vehicleFragmentViewModel.foldQuickControlViewLiveData.value = false
                    }
                } else {
                    binding.vehicleBasicInfo.runShrinkAnim(animValue)
                }
            } else {
                binding.vehicleBasicInfo.handlerViewStatus(animValue)
            }
        }
        // The quick controls receive the fold LiveData itself, so they can read and change the
        // fold state that the observer in registerLiveData reacts to.
        binding.vehicleQuickControl.initView(binding.rootContainer, vehicleFragmentViewModel.foldQuickControlViewLiveData, this)

        binding.vehicleSundryControl.run {
            setOnClickListener(this@VehicleFragment)
            onCarServiceListener = {
                // Only the three listed targets send an analytics click event; any other target
                // gives null and sends nothing.
                val eventId = when (it.serviceBean.target) {
                    CarServiceBean.ServiceSubBean.TARGET_VEHICLE_DESCRIPTION -> "click_e_guide"
                    CarServiceBean.ServiceSubBean.TARGET_REPAIR_RECORDS -> "click_maintenance_record"
                    CarServiceBean.ServiceSubBean.TARGET_MAINTENANCE_SERVICES -> "click_maintenance_appointment"
                    else -> {
                        null
                    }
                }
                eventId?.let {
                    getAnalysisService()?.clickEvent(it, mapOf("model_name" to getVehicleService()?.modelName().orEmpty()))
                }
                // Roadside assistance runs on the IO dispatcher. isVdfTarget shows loading and
                // asks for the URL, which wdfCarServiceUrl delivers. Every other service opens its
                // URL with the title appended in the web view.
                if (it.serviceBean.isRoadsideAssistanceTarget()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        VehicleFragmentInitViewJump(this@VehicleFragment, it).run()
                    }
                } else if (it.serviceBean.isVdfTarget()) {
                    activity?.showLoading()
                    vehicleFragmentViewModel.queryWdfUrl()
                } else {
                    ARouterUtils.toNavigation("/webview/main", mapOf("page" to it.serviceBean.appendTitleUrl().toString()))
                }
            }
        }
        binding.clVeWdf.onClickWdfListener = {
            activity?.showLoading()
            vehicleFragmentViewModel.queryWdfUrl()
        }
        // The title bar fades in over the first 44dp of scroll. Example: with 44dp = 132px,
        // scrollY 66 gives alpha 0.5, and anything past 132 stays at 1.
        val fadeDistance: Int = 44.getDp()
        binding.nsv.setOnScrollChangeListener { view: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            binding.titleBar.updateBackgroundAlpha(
                if (view.scrollY > fadeDistance) {
                    1f
                } else {
                    view.scrollY.toFloat() / fadeDistance
                }
            )
            binding.titleBar.changeDarkFont()
            // In dark mode the status-bar font is left unchanged during scrolling.
            if (!ThemeModeSingleton.isDarkMode()) {
                isStatusBarDarkFont = binding.titleBar.isDarkFont()
                initStatusBar()
            }
        }
        binding.viewHavalProtection.onClickCloseListener = {
            // Nothing is sent when the reminder or its scenario is null. Otherwise loading is
            // shown until warrantyCloseReminderLiveData answers.
            havalProtectionModel.warrantyReminderLiveData.value?.scenario?.toInt()?.let {
                showLoading()
                havalProtectionModel.warrantyCLoseReminder(VehicleRepository.defaultVehicle?.vin, it)
            }
        }

    }


    override fun initCustomerStatus() {
        // Registers state 5 as the unsigned-vehicle layout, which changeUiStatus refreshes after
        // switching to it.
        statusManager.addUiStatusConfig(5, R.layout.ve_vehicle_fragment_unsigned)
    }

    override fun onLazyClick(v: View) {
        // Shared by both location paths below: opens the map and logs the location click.
        fun navigationMap() {
            ARouterUtils.toNavigation("/vehicle/bean/map")
            getAnalysisService()?.clickEvent("click_vehicle_location", mapOf("model_name" to getVehicleService()?.modelName().orEmpty()))
        }

        when (v.id) {
            // 车辆切换
            R.id.view_click_space_vehicle -> {
                // Switching vehicles is ignored in virtual mode.
                if (!VehicleRepository.isVirtualVehicleMode) {
                    ARouterUtils.toNavigation("/vehicle/bean/myCarInfo")
                    getAnalysisService()?.clickEvent("switch_vehicle", mapOf("model_name" to getVehicleService()?.modelName().orEmpty()))
                }
            }
            // 车辆状态
            R.id.iv_vehicle_status -> {
                ARouterUtils.toNavigation("/vehicle/bean/VehicleCarStatusActivity")
                getAnalysisService()?.clickEvent("click_vehicle_condition", mapOf("model_name" to getVehicleService()?.modelName().orEmpty()))
            }
            // 车辆更多操作抽屉
            R.id.more_iv -> {
                // A new drawer is built on every click. Its reference replaces drawerPopup, and it
                // is seeded with the current manual URL and FOTA target version before the first
                // refresh.
                VeDrawerPopup(requireContext()).openDrawer {
                    this.drawerPopup = it
                    it.maintenanceManualUrl = vehicleModel.maintenanceManualUrlLiveData.value
                    it.refreshFotaTargetVersion(fotaUpdateModel.fotaDetailResponse.value?.targetVersion)
                    it.refresh()
                }
            }
            // 体验车退出
            R.id.tv_exit_experience -> {
                // Runs in MainScope, outside this fragment's lifecycle. With MutableSharedFlow's
                // default settings there is no replay, so the false reaches only collectors
                // already subscribed when emit runs.
                MainScope().launch(Dispatchers.IO) {
                    val flowMap = FlowHelper.hashMap
                    var virtualFlow = flowMap["VIRTUAL_VEHICLE_CONTROL"]
                    if (virtualFlow == null) {
                        virtualFlow = MutableSharedFlow<Boolean>()
                        flowMap["VIRTUAL_VEHICLE_CONTROL"] = virtualFlow
                    }
                    (virtualFlow as MutableSharedFlow<Boolean>).emit(false)
                }
            }
            // 机油电量设置
            R.id.iv_small_oil_change,
            R.id.iv_large_oil_change,
            R.id.tv_large_info,
            R.id.tv_small_info -> {
                // After the fuel-level setting is saved, the basic info is redrawn from the cached
                // status and address.
                getUserAccountService().showFuelLevelSettingDialog(requireActivity()) {
                    binding.vehicleBasicInfo.setVehicleStatus(vehicleStatusEntity, vehicleModel.vehicleAddressLiveData.value)
                }
            }
            // 车辆故障
            R.id.vehicle_exception -> {
                DialogExtension.showVehicleWarningDialog()
            }
            // 车辆里程
            R.id.tv_traveled_miles -> {}
            // 车辆位置
            R.id.view_address_click -> {
                // 虚拟车辆
                if (VehicleRepository.isVirtualVehicleMode) {
                    toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                    return
                }
                // Every check in this chain must pass: a known status that is neither
                // charging-connected nor in a charging-gun fault, capability "1-2-17", a location,
                // and the latest protocols. Any failure ends the click silently.
                if (vehicleStatusEntity != null) {
                    // 充电连接或充电枪异常时不处理
                    if (vehicleStatusEntity?.isChargingConnect() == true) return
                    if (vehicleStatusEntity?.isChargingGunException() == true) return
                    if (isSupportCapability("1-2-17")) {
                        if (vehicleStatusEntity?.hasLocation() == true) {
                            // 判断是最新的协议
                            if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                                // Owners with capability "1-1-15" open the map directly when GPS
                                // is enabled. Otherwise they send a "1-1-15" request; owners
                                // without that capability always open the map.
                                if (VehicleRepository.defaultVehicle?.isOwner() == true) {
                                    if (isSupportCapability("1-1-15")) {
                                        // 判断车辆是否已经定位了
                                        if (vehicleStatusEntity?.gpsEnable() == true) {
                                            navigationMap()
                                            return
                                        }
                                        // extra 0 marks this request so the remote-control
                                        // observer redraws the basic info when its result returns.
                                        val remote = RemoteConvertBean.create().init("1-1-15")
                                        remote.extra = 0
                                        VeRemoteControlHelper.onRemoteItemClick(remote)
                                    } else {
                                        navigationMap()
                                    }
                                } else {
                                    // Non-owners cannot send the request: they open the map when
                                    // GPS is enabled, otherwise they see an information dialog
                                    // whose OK does nothing further.
                                    if (vehicleStatusEntity?.gpsEnable() == true) {
                                        navigationMap()
                                    } else {
                                        DialogFactory.showMsgDialog(
                                            title = ResourceUtils.getString(R.string.ve_function_not_available),
                                            message = ResourceUtils.getString(R.string.ve_not_open_vehicle_location),
                                            positiveText = ResourceUtils.getString(R.string.base_ok),
                                            positiveListener = { _ ->
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            R.id.tv_upgrade_detail -> {
                ARouterUtils.toNavigation("/vehicle/bean/fota/update")
            }
            else -> {}
        }
    }

    /**
     * 指引标注初始化
     */
    fun guideInit() {
        // On the first call the wheel guide is shown. Its next button opens the share guide, and
        // that guide's OK opens the car-service guide.
        val spManager = SPSingleton.get()
        val guide = spManager.getBoolean("ve_guide_show")
        if (!guide) {
            binding.guideWheel.root.visibility = View.VISIBLE
            binding.guideWheel.btnNext.setOnClickListener {
                binding.guideShare.root.visibility = View.VISIBLE
                binding.guideShare.btnOk.setOnClickListener {
                    binding.guideShare.root.visibility = View.GONE
                    showCarServiceGuide()
                }
                binding.guideWheel.root.visibility = View.GONE
            }
            // The flag is stored as soon as the guide is shown, so leaving midway still prevents
            // it from appearing again.
            spManager.put("ve_guide_show", true)
        } else {
            binding.guideWheel.root.visibility = View.GONE
            binding.guideShare.root.visibility = View.GONE
            hideCarServiceGuide()
        }
    }

    /**
     * 收起车服务标注
     */
    private fun hideCarServiceGuide() {
            binding.vehicleSundryControl.hideCarServiceGuide()
    }

    /**
     * 显示车服务标注
     */
    fun showCarServiceGuide() {
        binding.vehicleSundryControl.showCarServiceGuide(binding.nsv)
    }

    // endregion

    //region 业务逻辑
    override fun loadWhenVisible() {
        // In virtual mode pull-to-refresh is disabled and none of the requests below are made.
        super.loadWhenVisible()
        binding.refreshLayout.setEnableRefresh(!VehicleRepository.isVirtualVehicleMode)
        if (!VehicleRepository.isVirtualVehicleMode) {
            guideInit()
            // An empty functionsCode marks this as the first load for acquireVehicles.
            refreshVehicleList(VehicleRepository.functionsCode.isEmpty())
            // Without a default vehicle the method stops after the list refresh, so the e-fence,
            // guide, FOTA, share and warranty steps wait for a later visit.
            val vehicle = VehicleRepository.defaultVehicle ?: return
            vehicleFragmentViewModel.queryEFenceList()
            vehicleModel.refreshVfStatus()
            binding.viewSatisfaction.showSatisfactionView()
            // FOTA data is requested only with capability "1-1-19". If the cached status is
            // already upgrading, the button state is pushed right away instead of waiting for the
            // new response.
            if (isSupportCapability("1-1-19")) {
                // 请求 fota版本数据
                fotaUpdateModel.getFotaDetail()
                // 当前fota为升级中状态时，主动通知升级按钮的状态
                if (VeFotaHelper.oldFotaStatus == "3") {
                    vehicleFragmentViewModel.hasFotaUpdateLiveData.postValue(true)
                    fotaUpdateModel.startLoopFotaStatus(false)
                }
            }
            // Uses the last cached FOTA response; the new getFotaDetail result updates the dot
            // again in its observer.
            binding.titleBar.binding.moreRedDotIv.visible(VeFotaHelper.isShowFotaRedDot(fotaUpdateModel.fotaDetailResponse.value?.targetVersion))
            // 车主显示分享弹窗
            checkShowVehicleShareDialog()
            // Same once-only protocol check as in the checkTServiceProtocolsLiveData observer.
            if (VeRemoteControlHelper.autoShowTServiceProtocolsDialog) {
                VeRemoteControlHelper.autoShowTServiceProtocolsDialog = false
                VeRemoteControlHelper.checkIsLatestProtocols()
            }
            // 是否支持保修提醒及品牌检测
            if (VeHelper.supportHavalProtectionAndBrand(vehicle.brandName)) {
                // 查询保修提醒
                havalProtectionModel.queryWarrantyReminder(vehicle.vin)
            }
        }
    }


    /**
     * A remote command is sent only when the protocol check passes; otherwise the click is
     * dropped.
     */
    override fun onRemoteControlClick(remoteConvertBean: RemoteConvertBean) {
        if (VeRemoteControlHelper.checkIsLatestProtocols()) {
            VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
        }
    }

    private fun changeUiStatus(code: Int) {
        // Without login (outside virtual mode) any request becomes state 4. Only state 4 uses
        // light status-bar text. Example: changeUiStatus(6) while logged out shows state 4 with
        // light text.
        val newCode = if (!VehicleRepository.isVirtualVehicleMode && !hasLogin(false)) {
            4
        } else code
        isStatusBarDarkFont = if (newCode == 4) {
            false
        } else {
            true
        }
        initStatusBar()
        // The quick-control foot is shown only in state 6, while folded, and when the FOTA flag is
        // explicitly false; a null flag hides it.
        binding.vehicleQuickControl.changeQuickFootVisible(if (newCode == 6 && vehicleFragmentViewModel.hasFold() &&
            vehicleFragmentViewModel.hasFotaUpdateLiveData.value == false) View.VISIBLE else View.GONE)
        statusManager.changeUiStatus(newCode)
        if (newCode == 5) {
            // The unsigned view in state 5 is refreshed 200ms later, after statusManager has
            // switched layouts; it is looked up by id on the fragment's root view.
            view?.postDelayed({
                val v = view?.findViewById<VehicleUnsignedView>(R.id.view_vehicle_unsigned)
                v?.refreshUi()
            },200)
        }
    }

    /**
     * 查询车辆列表
     */
    fun refreshVehicleList(isFirst: Boolean = false) {
        // 如果已经登陆
        if (hasLogin(false) || VehicleRepository.isVirtualVehicleMode) {
            // Logged-in users and virtual mode load vehicles; everyone else is sent to state 4.
            vehicleModel.acquireVehicles(false, isFirst)
        } else {
            changeUiStatus(4)
        }
    }

    /**
     * 检查是否展示分享弹窗
     */
    fun checkShowVehicleShareDialog() {
        // Only vehicles with ownership 1 can show the share dialog, and only once per shareId.
        val vehicle = VehicleRepository.defaultVehicle ?: return
        if (vehicle.ownership == 1) {
            var shareIdList: List<String> = ArrayList()
            // The stored list of already-acknowledged share ids is JSON; an empty string leaves
            // the list empty.
            val shareIdJson = SPSingleton.get().getString("RECEIVE_SHARE_ID_LIST", "", true)
            if (shareIdJson.isNotEmpty()) {
                shareIdList = runCatching {
                    JsonUtil.getGson().fromJson<ArrayList<String>>(shareIdJson, object : TypeToken<ArrayList<String>>() {}.type)
                }.getOrElse {
                    LogUtils.e(it)
                    ArrayList<String>()
                }
            }
            if (!shareIdList.contains(vehicle.shareId)) {
                    DialogExtension.showVehicleShareDialog(
                        requireContext(), vehicle.staticImageUrl, vehicle.newVin,
                        vehicle.authInfo?.startTime,
                        vehicle.authInfo?.closingTime, {
                            // On confirm, the old ids plus the current shareId (empty string when
                            // null) are written back, so this vehicle's share no longer triggers
                            // the dialog.
                            val mutableList = mutableListOf<String?>()
                            shareIdList.forEach {
                                mutableList.add(it)
                            }
                            mutableList.add(vehicle.shareId ?: "")
                            SPSingleton.get().putList("RECEIVE_SHARE_ID_LIST", mutableList)
                        }
                    )
            }
        }
    }

    //endregion

    override fun onBackPressed(): Boolean {
        // Starts onBackPressedAction in lifecycleScope and returns false at once, before the
        // action finishes.
        lifecycleScope.launch {
            VehicleFragmentOnBackPressedNotify().run()
        }
        return false
    }

}
