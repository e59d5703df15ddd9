/*
 * Keeps the app's view of the user's vehicles in step with the server and a local database, and
 * publishes that view as coroutine state flows. Network results for the vehicle list,
 * capabilities, basics info and status are written to the DAOs. The DAOs' query flows then feed
 * the state flows, which UI code and the companion getters read. The init block derives the
 * visible list and the default vehicle from the car-info table. Per-vehicle jobs poll the last
 * status every 10 s, with MQTT used only when polling does not start, and a second job polls tbox
 * status. The reset paths cancel these jobs, then clear the tables and the flows.
 */
package com.bravobex.vehiclecore.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.CarStatusInfoBean
import com.bravobex.vehiclecore.bean.CheckProtocolsBean
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.ServiceProtocolsBean
import com.bravobex.vehiclecore.bean.Tbox
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.helper.VehicleMqttHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * The opt-in is required because the init pipeline uses mapLatest, which is an experimental
 * coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VehicleRepository : VehicleBaseRepository() {

    /**
     * The DAOs come from the database singleton once, at construction. Every read and write in
     * this class goes through these four references.
     */
    private val vehicleCarInfoDao = VehicleDataBase.getInstance().vehicleCarInfoDao
    internal val vehicleCapabilityDao = VehicleDataBase.getInstance().vehicleCapabilityDao
    internal val vehicleBasicsInfoDao = VehicleDataBase.getInstance().vehicleBasicsInfoDao
    internal val vehicleStatusDao = VehicleDataBase.getInstance().vehicleStatusDao

    /**
     * Both intervals are in milliseconds, so 10000L means 10 s between status or tbox requests.
     * The wait comes after each request, so the first request in a loop is sent at once.
     */
    internal var getLastStatusLoopTime = 10000L
    private var findStatusLoopTime = 10000L
    internal var apiCarStatusInfoBean: CarStatusInfoBean? = null //最后一次被处理的远程获取的车辆数据

    /**
     * Holds the list after handlerVehicleList has filtered it. Null means not loaded or reset. An
     * empty list can also be a loading marker set by acquireVehicles.
     */
    val vehicleListFlow by lazy { MutableStateFlow<List<VehicleCarInfoEntity>?>(null) }
    /**
     * Re-emits on every list change, even when the default vehicle stays the same. The companion
     * defaultVehicle getter reads this flow, so it always reflects the latest row.
     */
    val defaultVehicleDataChangeFlow by lazy { MutableStateFlow<VehicleCarInfoEntity?>(null) }// 默认车辆信息内容修改
    /**
     * Updated only when the default vehicle's vin differs from the current value. Collectors here
     * react to a switch of vehicle, not to edits of its fields.
     */
    val defaultVehicleChangeFlow by lazy { MutableStateFlow<VehicleCarInfoEntity?>(null) }// 默认车辆变化了

    /**
     * Reset to null each time querySupportSendToVehicle starts, so an earlier result is not
     * mistaken for the new one.
     */
    internal val sendPoi2VehicleEnableFlow by lazy { MutableStateFlow<Boolean?>(null) }

    /**
     * The first access starts two collectors on bgDispatcher. One follows the default row of the
     * status table and one follows remote command state. Either source can trigger an emission.
     * Reading the companion vehicleStatusEntity getter counts as first access.
     */
    val vehicleStatusFlow by lazy {
        val flow = MutableStateFlow<VehicleStatusEntity?>(null)
        // These shared refs hold the latest value from each source. checkSend can then run with
        // both values, whichever collector fired.
        val vehicleStatus = Ref.ObjectRef<VehicleStatusEntity?>()
        val remoteConvert = Ref.ObjectRef<RemoteConvertBean?>()

        bgDispatcher.launch {
            collectVehicleStatusFlow(vehicleStatus, remoteConvert, flow)
        }
        bgDispatcher.launch {
            collectVehicleCmdStatus(remoteConvert, vehicleStatus, flow)
        }
        flow
    }

    // 远控指令执行中时不刷新车况
    internal suspend fun checkSend(
        remoteConvert: Ref.ObjectRef<RemoteConvertBean?>,
        vehicleStatus: Ref.ObjectRef<VehicleStatusEntity?>,
        flow: MutableStateFlow<VehicleStatusEntity?>
    ) {
        // A status that arrives during a command is still stored in vehicleStatus. It is sent
        // once the command collector receives a non-executing state, because that collector
        // also calls checkSend.
        if (remoteConvert.element?.isExecute == true) {
            return
        }
        LogUtils.iTag(TAG, "车况(UI): ${vehicleStatus.element?.vin}, uploadTime: ${vehicleStatus.element?.updateTime} acquisitionTime:${vehicleStatus.element?.acquisitionTime}")
        flow.emit(vehicleStatus.element)
        // The exception list is built from the same snapshot that was just emitted, so
        // vehicleExceptionFlow always matches vehicleStatusFlow.
        vehicleExceptionFlow.emit(handlerCarException(vehicleStatus.element))
        vehicleService?.updateAppWidget()
    }
    val vehicleExceptionFlow by lazy { MutableStateFlow<List<ExceptionValue>?>(null) }
    /**
     * Mirrors the default row of the capability table. The collector starts on first access, and
     * until then the value stays null.
     */
    val vehicleCapabilityItemFlow by lazy {
        MutableStateFlow<VehicleCapabilityEntity?>(null).also { flow ->
            bgDispatcher.launch {
                defaultVehicleChangeFlow.transformLatest<_, VehicleCapabilityEntity?> {
                    collectCapabilityQuery(this@VehicleRepository, it)
                }.collectLatest { normalizeCapabilityItem(flow, it) }
            }
        }
    }
    /**
     * Same pattern as the capability flow, applied to the basics-info table's default row.
     */
    val vehicleBasicsInfoFlow by lazy {
        MutableStateFlow<VehicleBasicsInfoEntity?>(null).also { flow ->
            bgDispatcher.launch {
                observeBasicsInfo(flow)
            }
        }
    }
    val vehicleModifyPreferenceSettingFlow by lazy { MutableStateFlow<VehicleBasicsInfoEntity?>(null) } //修改偏好设置广播数据
    val checkTServiceProtocolsFlow by lazy { MutableStateFlow<ServiceProtocolsBean?>(null) }//接口检查协议是否有更新
    val maintenanceManualUrlFlow by lazy { MutableStateFlow<String?>(null) }
    val vfRegisterGuideFlow by lazy { MutableStateFlow<Boolean?>(false) }
    internal val iovHasExpiredFlow by lazy { MutableStateFlow<Boolean?>(null) }
    /**
     * A MutableSharedFlow with no replay, so only collectors that are active at the moment of
     * emission see the event. Null and false values are dropped. Because iovHasExpiredFlow is a
     * StateFlow, a second true in a row is not re-emitted. acquireVehicles therefore resets it to
     * null first, so each fetch can raise the dialog again.
     */
    val iovHasExpiredShowDialogFLow by lazy {
        MutableSharedFlow<Boolean>().also { flow ->
            bgDispatcher.launch {
                iovHasExpiredFlow.collect {
                    if (it == true) {
                        flow.emit(true)
                    }
                }
            }
        }
    }
    val tboxStatusFlow by lazy { MutableStateFlow<Tbox?>(null) }

    /**
     * Replaceable filter for the raw table rows. When logged in, every vehicle is kept. When
     * logged out, only virtual vehicles are kept, and only in virtual mode. Logged out with
     * virtual mode off yields an empty list.
     */
    var handlerVehicleList: (List<VehicleCarInfoEntity>) -> List<VehicleCarInfoEntity> = { carList ->
        carList.filter {
            userAccountService.hasLogin() || (isVirtualVehicleMode && it.isVirtualVehicle == true)
        }.toMutableList()
    }

    /**
     * Picks the first vehicle that is marked default and has TService open. It must also pass the
     * SIM check, unless realNameEnable is "0". With no match the default becomes null, and the
     * status loops then refuse to start.
     */
    var handlerDefaultVehicle: (List<VehicleCarInfoEntity>) -> VehicleCarInfoEntity? = { carList ->
        carList.firstOrNull {
            it.isDefault() && it.isTServiceOpen() && (featureConfig.realNameEnable == "0" || it.isSimVerify())
        }
    }

    /**
     * Each ExceptionValue goes to addListItem along with its condition from the status entity. A
     * null entity makes each condition null.
     */
    var handlerCarException: (VehicleStatusEntity?) -> List<ExceptionValue> = carException@{ entity ->
        val list = ArrayList<ExceptionValue>()
        list.addListItem(ExceptionValue.ENGINE_HOOD_NOT_CLOSED, entity?.enagineHookNotClosed())
        // The hood check runs before this early return. So an expired service pack yields at most
        // the hood item plus SERVICE_PACK, and no door, window or tyre items.
        if (iovHasExpired) {
            list.addListItem(ExceptionValue.SERVICE_PACK)
            return@carException list
        }
        val doorOpen = ExceptionValue.DOOR_OPEN
        // extra holds four comma-joined per-door flags, for example "true,false,false,false". A
        // null entity gives "null,null,null,null". The copy keeps this text with the list item.
        doorOpen.extra = "${entity?.leftFrontDoorOpen()},${entity?.rightFrontDoorOpen()},${entity?.leftBackDoorOpen()},${entity?.rightBackDoorOpen()}"
        list.addListItem(doorOpen.copy(), entity?.anyDoorOpen())
        list.addListItem(ExceptionValue.LOCK_OPEN, entity?.drvDoorLockOpen())
        val windowOpen = ExceptionValue.WINDOW_OPEN
        windowOpen.extra = "${entity?.leftFrontWindowOpen()},${entity?.rightFrontWindowOpen()},${entity?.leftBackWindowOpen()},${entity?.rightBackWindowOpen()}"
        list.addListItem(windowOpen.copy(), entity?.anyWindowOpen())
        list.addListItem(ExceptionValue.SKYLIGHT_OPEN, entity?.srPosnOpen())
        // On pickups, trunk and tailgate merge into one TAILGATE_OPEN item. Other bodies report
        // only TRUNK_OPEN and ignore the tailgate flag.
        if (isPickUp()) {
            if (entity?.trunkOpen() == true || entity?.tailgateOpen() == true) {
                list.addListItem(ExceptionValue.TAILGATE_OPEN, true)
            }
        } else {
            list.addListItem(ExceptionValue.TRUNK_OPEN, entity?.trunkOpen())
        }
        list.addListItem(ExceptionValue.TIRE_PRESSURE_EXCEPTION, entity?.tirePressureException())
        list.addListItem(ExceptionValue.TIRE_TEMP_EXCEPTION, entity?.tireTempException())
        list.addListItem(ExceptionValue.ENGINE_OPEN, entity?.engOpen())
        list.addListItem(ExceptionValue.WINDOW_UN_LEARNED, entity?.anyWindowUnStudy())
        list.addListItem(ExceptionValue.WSH_NG_LIQUID_LVL_WARN, entity?.wshNgLiquidLvlWarn())
        list
    }

    /**
     * Every change to the car-info table re-runs the filter. mapLatest drops a filter still in
     * progress when a newer table snapshot arrives. The list is emitted before the default
     * vehicle, so collectors of the default can already read the new list.
     */
    init {
        bgDispatcher.launch(Dispatchers.IO) {
            vehicleCarInfoDao.queryAllWithFlow()
                .mapLatest(VehicleListTransform(this@VehicleRepository))
                .onEach(VehicleChangeChecker(this@VehicleRepository))
                .collect(EmptyVehicleListCollector)
        }
    }

    /**
     * Used only to number the "startMqtt" log lines.
     */
    internal val count = AtomicInteger(0)

    /**
     * Each handle is cancelled before a new job is stored, so at most one job of each kind runs.
     */
    internal var getCarStatusInfoTimer: Job? = null
    private var startVehicleStatusLoopTimer: Job? = null
    private var getTboxStatusTimer: Job? = null

    /**
     * Stopping the loops and clearing the capability codes happen right away on the caller's
     * thread. The table deletes and null emissions run later on bgDispatcher. With isClearVehicle
     * false, the car-info table is kept.
     */
    fun resetAll(isClearVehicle: Boolean = true) {
        resetVehicleInfo()
        functionsCode = listOf()
        functionsCodeMy = listOf()
        bgDispatcher.launch {
            if (isClearVehicle) {
                vehicleCarInfoDao.deleteAll()
            }
            vehicleCapabilityDao.deleteAll()
            vehicleBasicsInfoDao.deleteAll()
            vehicleStatusDao.deleteAll()
            vehicleListFlow.emit(null)
            defaultVehicleDataChangeFlow.emit(null)
            defaultVehicleChangeFlow.emit(null)
        }
    }

    /**
     * Passing null to startVehicleStatusLoop cancels the loop and the polling job and disconnects
     * MQTT. The command repository's state and delayed runnables are then cleared, and so is the
     * last command's success time, so an older status of the next car is not dropped as stale.
     */
    internal fun resetVehicleInfo() {
        startVehicleStatusLoop(null)
        startVehicleTboxStatusLoop(null)
        tboxStatusFlow.value = null
        VehicleCmdRepository.instance.resetAll()
        VehicleCmdRepository.lastRemoteCmdLoopSuccessTimestamp = null
        VehicleCmdRepository.instance.clearDelayRunnable()
    }

    /**
     * Calls resetAll without clearing cars, then deletes all four tables directly on the calling
     * thread, including car info. It also leaves virtual vehicle mode.
     */
    fun clearVehicle() {
        resetAll(false)
        VehicleCmdRepository.instance.clearDelayRunnable()
        vehicleCarInfoDao.deleteAll()
        vehicleCapabilityDao.deleteAll()
        vehicleBasicsInfoDao.deleteAll()
        vehicleStatusDao.deleteAll()
        isVirtualVehicleMode = false
    }

    /**
     * A null or empty server list is treated as having no vehicles, and everything is cleared
     * instead of writing an empty set.
     */
    fun insetAllVehicles(vehicles: List<VehicleCarInfoEntity>?) {
        if (vehicles.isNullOrEmpty()) {
            clearVehicle()
            return
        }

        vehicles.forEach {
            var newVin = it.vin
            // 隐藏 vin 的第 8 到 13 位
            if (newVin.length >= 13) {
                // Example: the 17-character "ABCDEFGHIJKLMNOPQ" becomes "ABCDEFG******NOPQ",
                // because indexes 7 to 12 are replaced. Vins shorter than 13 characters are stored
                // unmasked.
                newVin = newVin.replaceRange(7, 13, "******")
            }
            // A newVin already supplied with the entity is kept. Only an empty one is filled with
            // the masked value.
            if (TextUtils.isEmpty(it.newVin)) {
                it.newVin = newVin
            }
        }
        vehicleCarInfoDao.multiOperation(vehicles)
    }

    /**
     * Marks exactly the vehicle with the matching vin as default and all others as not default. An
     * unknown vin clears every default flag. The write-back then triggers the init pipeline, which
     * recomputes the default.
     */
    fun configDefaultVehicle(requestDefaultVehicle: VehicleCarInfoEntity) {
        vehicleCarInfoDao.queryAllWithDefault().also {
            it?.forEach { vehicle ->
                vehicle.defaultVehicle = vehicle.vin == requestDefaultVehicle.vin
            }
        }.orEmpty().also {
            LogUtils.dTag(TAG, "configDefaultVehicle ${requestDefaultVehicle.vin}")
            vehicleCarInfoDao.multiOperation(it)
        }
    }

    /**
     * The method synchronizes on the repository, so concurrent calls cannot leave two jobs
     * running. Only the current default vehicle is accepted. A null vehicle stops everything.
     */
    fun startVehicleStatusLoop(vehicle: VehicleCarInfoEntity?, delay: Long = 0) {
        synchronized(this) {
            startVehicleStatusLoopTimer?.cancel()
            LogUtils.wTag(TAG, "startVehicleStatusLoop vin:${vehicle?.vin}, defaultVin:${defaultVehicle?.vin} delay:$delay")
            if (vehicle == null) {
                getCarStatusInfoTimer?.cancel()
                VehicleMqttHelper.disconnectCurrent()
                return
            }
            if (TextUtils.isEmpty(vehicle.vin) || defaultVehicle == null || defaultVehicle?.vin != vehicle.vin) {
                LogUtils.eTag(TAG, "startVehicleStatusLoop param invalid")
                return
            }
            // After the optional delay, the default vehicle is checked again because it may have
            // changed meanwhile. Example: with delay 3000, a switch of vehicle after 1 s makes the
            // job return without polling.
            startVehicleStatusLoopTimer = bgDispatcher.async(Dispatchers.IO) {
                if (delay > 0) {
                    delay(delay)
                }
                if (!isActive || defaultVehicle?.vin != vehicle.vin) {
                    return@async
                }
                LogUtils.wTag(TAG, "startVehicleStatusLoop delay vin:${vehicle.vin}")
                // Vehicles that have not signed the agreement get neither polling nor MQTT.
                if (vehicle.isUnSignAgreement()) {
                    LogUtils.wTag(TAG, "startVehicleStatusLoop UnSignAgreement vin:${vehicle.vin}")
                    return@async
                }
                // HTTP polling is preferred. MQTT is subscribed only when
                // startGetCarStatusInfoTimer declines to start, and never for virtual vehicles.
                if (!startGetCarStatusInfoTimer(vehicle)) {
                    if (vehicle.isVirtualVehicle != true) {
                        startMqtt(vehicle)
                    }
                }
            }
        }
    }

    /**
     * A null vehicle cancels the tbox job. Otherwise any earlier tbox job is replaced.
     */
    fun startVehicleTboxStatusLoop(vehicle: VehicleCarInfoEntity?) {
        LogUtils.dTag(TAG, "startVehicleTboxLoop=${vehicle?.vehicleId},${vehicle?.vehicleNick}, isStop=${vehicle == null}")
        if (vehicle == null) {
            getTboxStatusTimer?.cancel()
            return
        }
        startGetTboxStatusTimer(vehicle)
    }

    /**
     * Returns false only when the vin is empty. The job runs until it is cancelled, because
     * findStatus returns true.
     */
    private fun startGetTboxStatusTimer(vehicle: VehicleCarInfoEntity): Boolean {
        getTboxStatusTimer?.cancel()
        if (!TextUtils.isEmpty(vehicle.vin)) {
            getTboxStatusTimer = bgDispatcher.async(Dispatchers.IO) {
                var isSuccess = true
                do {
                    // 深度休眠时不查询 tbox 状态
                    if (!isDeepSleep) {
                        isSuccess = findStatus(vehicle)
                    }
                    // The wait happens after every round, including rounds skipped for deep sleep.
                    delay(findStatusLoopTime)
                } while (isSuccess)
            }
            return true
        }
        return false
    }

    /**
     * The job ends when getLastStatus returns false, when the default vehicle changes or clears,
     * or when the job is cancelled. The conditions are checked only after each delay, so one extra
     * wait can pass before the job exits.
     */
    internal fun startGetCarStatusInfoTimer(vehicle: VehicleCarInfoEntity): Boolean {
        synchronized(this) {
            getCarStatusInfoTimer?.cancel()
            LogUtils.wTag(TAG, "startGetCarStatusInfoTimer vin:${vehicle.vin}")
            if (TextUtils.isEmpty(vehicle.vin) || defaultVehicle == null || defaultVehicle?.vin != vehicle.vin) {
                return false
            }
            getCarStatusInfoTimer = bgDispatcher.async(Dispatchers.IO) {
                do {
                    LogUtils.wTag(TAG, "startGetCarStatusInfoTimer getLastStatus: $getCarStatusInfoTimer, $this")
                    val isSuccess = getLastStatus(vehicle)
                    delay(getLastStatusLoopTime)
                } while (isSuccess && defaultVehicle != null && defaultVehicle?.vin == vehicle.vin && isActive)
            }
            return true
        }
    }

    /**
     * Virtual mode returns before any subscription, even if the caller reached this point.
     */
    internal fun startMqtt(vehicle: VehicleCarInfoEntity) {
        if (isVirtualVehicleMode) {
            return
        }
        LogUtils.iTag("mqtt", "startMqtt ${count.incrementAndGet()}")
        VehicleMqttHelper.subscribeMqtt(
            bgDispatcher,
            vehicle.vin,
            {
                LogUtils.dTag(TAG, "Mqtt ${vehicle.vin} $it")
                handleMqttEntity(it, vehicle)
            },
            { isConnected ->
                handleMqttError(isConnected, vehicle)
            }
        )
    }

    /**
     * Depth-first collection of non-empty function codes, with each parent's code added before its
     * children's codes. Duplicates are kept, and a null list adds nothing.
     */
    internal fun findCapabilityCode(remoteActions: List<VehicleCapabilityEntity.RemoteAction>?, capabilityCodes: MutableList<String>) {
        remoteActions?.forEach {
            if (!TextUtils.isEmpty(it.functionCode)) {
                capabilityCodes.add(it.functionCode!!)
            }
            if (it.children?.isNotEmpty() == true) {
                findCapabilityCode(it.children, capabilityCodes)
            }
        }
    }

    /**
     * The previous result is cleared before querySupportSendToVehicleBlock runs in a separate
     * coroutine. The call returns without waiting.
     */
    private fun querySupportSendToVehicle(vehicleCarInfoEntity: VehicleCarInfoEntity) {
        sendPoi2VehicleEnableFlow.value = null
        bgDispatcher.async {
            QuerySupportSendToVehicleAction(vehicleCarInfoEntity, this@VehicleRepository)()
        }
    }

    fun queryServiceExp(vin: String) {
        bgDispatcher.async {
            QueryServiceExpAction(vin, this@VehicleRepository)()
        }
    }

    /**
     * Fetches the vehicle list and writes it to the table. The init pipeline then refreshes the
     * list and the default flows. data receives the vehicle count on success. An error only logs,
     * leaving the table and data unchanged.
     */
    suspend fun acquireVehicles(
        data: MutableLiveData<Int>? = null,
        createVirtualVehicleWhenVirtualVehicleMode: Boolean = false,
        sendFlowMsgWhenDataNotChange: Boolean = false,
        isShowLoading: Boolean = false,
        isAllLogout: Boolean = false,
    ) {
        withContext(Dispatchers.IO) {
            if (isShowLoading) {
                // An empty list, as opposed to null, is pushed so observers can show loading. The
                // next emission from the database pipeline replaces it.
                vehicleListFlow.emit(listOf())
            }
            acquireVehiclesBlock(createVirtualVehicleWhenVirtualVehicleMode, data, sendFlowMsgWhenDataNotChange)
            val entities: List<VehicleCarInfoEntity>? = vehicleCarInfoDao.queryAllWithDefault()
            // Reset to null first, then each vehicle's non-null expiry flag is emitted in order,
            // so the final value is the last non-null flag. When isAllLogout is true, the flow
            // stays null.
            iovHasExpiredFlow.emit(null)
            if (!isAllLogout) {
                entities?.forEach { entity ->
                    if (entity.iovHasExpired() != null) {
                        iovHasExpiredFlow.emit(entity.iovHasExpired())
                    }
                }
            }
        }
    }

    /**
     * Starts the capability request for the vin; on success the item is stored when it belongs to
     * the default vehicle, and the capability flow then updates through the DAO.
     */
    suspend fun findVehicleCapabilityItem(vehicleId: String, errorDataDefault: Int): Any? = withContext(Dispatchers.IO) {
        findVehicleCapabilityItem(vehicleId, errorDataDefault, this@VehicleRepository)
    }

    /**
     * The local copy is updated and broadcast before any request, even in virtual mode, where no
     * request is sent. data receives REQUEST_PREFERENCE_SETTING_SUCCESS or the error code
     * converted to Int.
     */
    suspend fun modifyPreferenceSetting(
        preferenceSettingRequest: PreferenceSettingRequest,
        data: MutableLiveData<Int>? = null
    ) = withContext(Dispatchers.IO) {
        notifyModifyPreferenceSetting(preferenceSettingRequest)
        if (isVirtualVehicleMode) {
            return@withContext
        }
        val modifyPreferenceSettingApi = baseFlowRequest({ modifyPreferenceSettingCall(preferenceSettingRequest) }, status = data)
        modifyPreferenceSettingApi.collect {
            when (it) {
                is ResultBean.Success -> {
                    data?.postValue(REQUEST_PREFERENCE_SETTING_SUCCESS)
                    LogUtils.dTag(TAG, "modifyPreferenceSettingApi success = ${it.data}")
                }

                is ResultBean.Error -> {
                    data?.postValue(it.exception.errorCode?.toInt())
                    LogUtils.dTag(TAG, "modifyPreferenceSettingApi code = ${it.exception.errorCode}, message = ${it.exception?.message}")
                }
            }
        }
    }

    /**
     * Starts from a copy of the current basics info, or from a new entity if there is none. Only
     * non-empty request fields overwrite config, so empty or null fields keep their values. When
     * config is null, every assignment below is skipped.
     */
    private suspend fun notifyModifyPreferenceSetting(preferenceSettingRequest: PreferenceSettingRequest) {
        val vehicleBasicsInfoEntity = vehicleBasicsInfo?.copy() ?: VehicleBasicsInfoEntity()
        if (!TextUtils.isEmpty(preferenceSettingRequest.engineStatusTime)) {
            vehicleBasicsInfoEntity.config?.engineStatusTime = preferenceSettingRequest.engineStatusTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.postDefrost)) {
            vehicleBasicsInfoEntity.config?.defrostTime = preferenceSettingRequest.postDefrost
        }
        // A non-empty seat heating type also copies the control time and all six seat fields, even
        // when they are empty.
        if (!TextUtils.isEmpty(preferenceSettingRequest.seatHeatingType)) {
            vehicleBasicsInfoEntity.config?.seatHeatingType = preferenceSettingRequest.seatHeatingType
            vehicleBasicsInfoEntity.config?.seatHeatingControlTime = preferenceSettingRequest.seatHeatingControlTime
            vehicleBasicsInfoEntity.config?.leftFrontSeat = preferenceSettingRequest.leftFrontSeat
            vehicleBasicsInfoEntity.config?.rightFrontSeat = preferenceSettingRequest.rightFrontSeat
            vehicleBasicsInfoEntity.config?.leftBackSeat = preferenceSettingRequest.leftBackSeat
            vehicleBasicsInfoEntity.config?.rightBackSeat = preferenceSettingRequest.rightBackSeat
            vehicleBasicsInfoEntity.config?.leftThirdRowSeat = preferenceSettingRequest.leftThirdRowSeat
            vehicleBasicsInfoEntity.config?.rightThirdRowSeat = preferenceSettingRequest.rightThirdRowSeat
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.airConditionerTime)) {
            vehicleBasicsInfoEntity.config?.airConditionerStatusTime = preferenceSettingRequest.airConditionerTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.airConditionerTemperature)) {
            vehicleBasicsInfoEntity.config?.airConditionerTemperature = preferenceSettingRequest.airConditionerTemperature
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.airPurifierStatus)) {
            vehicleBasicsInfoEntity.config?.airPurifierStatus = preferenceSettingRequest.airPurifierStatus
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.steeringWheelHeatingTime)) {
            vehicleBasicsInfoEntity.config?.steeringWheelHeatingTime = preferenceSettingRequest.steeringWheelHeatingTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.frontWindshieldFullScreenHeatingTime)) {
            vehicleBasicsInfoEntity.config?.frontWindshieldFullScreenHeatingTime = preferenceSettingRequest.frontWindshieldFullScreenHeatingTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.airPurifierTime)) {
            vehicleBasicsInfoEntity.config?.airPurifierTime = preferenceSettingRequest.airPurifierTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.engineStatusTime)) {
            vehicleBasicsInfoEntity.config?.engineStatusTime = preferenceSettingRequest.engineStatusTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.quickSettings)) {
            vehicleBasicsInfoEntity.config?.quickSettings = preferenceSettingRequest.quickSettings
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.compoundCommandTemplateId)) {
            vehicleBasicsInfoEntity.config?.compoundCommandTemplateId = preferenceSettingRequest.compoundCommandTemplateId
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.frontDefrostTime)) {
            vehicleBasicsInfoEntity.config?.frontDefrostTime = preferenceSettingRequest.frontDefrostTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.rearDefrostTime)) {
            vehicleBasicsInfoEntity.config?.rearDefrostTime = preferenceSettingRequest.rearDefrostTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.slidingDoorAppointmentEffectiveDuration)) {
            vehicleBasicsInfoEntity.config?.slidingDoorAppointmentEffectiveDuration = preferenceSettingRequest.slidingDoorAppointmentEffectiveDuration
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.slidingDoorAppointmentSide)) {
            vehicleBasicsInfoEntity.config?.slidingDoorAppointmentSide = preferenceSettingRequest.slidingDoorAppointmentSide
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.hybridEngineRunningTime)) {
            vehicleBasicsInfoEntity.config?.hybridEngineRunningTime = preferenceSettingRequest.hybridEngineRunningTime
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorMode)) {
            vehicleBasicsInfoEntity.config?.refrigeratorMode = preferenceSettingRequest.refrigeratorMode
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorFrosting)) {
            vehicleBasicsInfoEntity.config?.refrigeratorFrosting = preferenceSettingRequest.refrigeratorFrosting
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorRefrigeration)) {
            vehicleBasicsInfoEntity.config?.refrigeratorRefrigeration = preferenceSettingRequest.refrigeratorRefrigeration
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorPreservation)) {
            vehicleBasicsInfoEntity.config?.refrigeratorPreservation = preferenceSettingRequest.refrigeratorPreservation
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorRedWine)) {
            vehicleBasicsInfoEntity.config?.refrigeratorRedWine = preferenceSettingRequest.refrigeratorRedWine
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorChampagne)) {
            vehicleBasicsInfoEntity.config?.refrigeratorChampagne = preferenceSettingRequest.refrigeratorChampagne
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorHeating)) {
            vehicleBasicsInfoEntity.config?.refrigeratorHeating = preferenceSettingRequest.refrigeratorHeating
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorColdDrinks)) {
            vehicleBasicsInfoEntity.config?.refrigeratorColdDrinks = preferenceSettingRequest.refrigeratorColdDrinks
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorHotDrinks)) {
            vehicleBasicsInfoEntity.config?.refrigeratorHotDrinks = preferenceSettingRequest.refrigeratorHotDrinks
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.refrigeratorRunningTime)) {
            vehicleBasicsInfoEntity.config?.refrigeratorRunningTime = preferenceSettingRequest.refrigeratorRunningTime
        }
        // The sunshade fields are stored in their toString form.
        if (!TextUtils.isEmpty(preferenceSettingRequest.frontSunshadeState)) {
            vehicleBasicsInfoEntity.config?.frontSunshadeState = preferenceSettingRequest.frontSunshadeState.toString()
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.backSunshadeState)) {
            vehicleBasicsInfoEntity.config?.backSunshadeState = preferenceSettingRequest.backSunshadeState.toString()
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.frontSunshadeInitState)) {
            vehicleBasicsInfoEntity.config?.frontSunshadeInitState = preferenceSettingRequest.frontSunshadeInitState.toString()
        }
        if (!TextUtils.isEmpty(preferenceSettingRequest.backSunshadeInitState)) {
            vehicleBasicsInfoEntity.config?.backSunshadeInitState = preferenceSettingRequest.backSunshadeInitState.toString()
        }

        // vin and updateTime are always overwritten, so the stored row belongs to the request's
        // vehicle.
        vehicleBasicsInfoEntity.vin = preferenceSettingRequest.vin
        vehicleBasicsInfoEntity.updateTime = System.currentTimeMillis()
        // The insert runs in its own coroutine, so the broadcast below does not wait for it. The
        // DAO flow later re-emits the stored row into vehicleBasicsInfoFlow.
        bgDispatcher.launch {
            vehicleBasicsInfoDao.insert(vehicleBasicsInfoEntity)
        }
        vehicleModifyPreferenceSettingFlow.emit(vehicleBasicsInfoEntity)
    }

    /**
     * When toRefresh is false, the flow is cleared and null is returned without any request. When
     * it is true, the request is started and the fetched info is stamped and stored.
     */
    suspend fun findVehicleBasicsInfo(vin: String, toRefresh: Boolean): Any? = withContext(Dispatchers.IO) {
        return@withContext if (toRefresh) {
            findVehicleBasicsInfo(vin, toRefresh, this@VehicleRepository)
        } else {
            vehicleBasicsInfoFlow.emit(null)
            null
        }
    }

    @Deprecated("不再调接口检查，直接用车辆列表返回协议字段判断")
    suspend fun checkTServiceProtocols(vehicleCarInfoEntity: VehicleCarInfoEntity) {
        // Debug mock mode and virtual control mode both skip the request and report that no update
        // is needed, using the default vehicle's agreement version.
        if (appConfig.isDebug && featureConfig.debugMockEnable == "1") {
            val serviceProtocols = ServiceProtocolsBean(isNeedToUpdate = false, userAgreementVersion = defaultVehicle?.userAgreementVersion)
            checkTServiceProtocolsFlow.emit(serviceProtocols)
            return
        }
        if (isVirtualVehicleMode && featureConfig.virtualVehicleControl == "1") {
            val serviceProtocols = ServiceProtocolsBean(isNeedToUpdate = false, userAgreementVersion = defaultVehicle?.userAgreementVersion)
            checkTServiceProtocolsFlow.emit(serviceProtocols)
            return
        }

        // agentGwId、testUser 使用默认值
        val bean = CheckProtocolsBean(
            arrayListOf(11),
            country = LanguageUtil.getSelectedCountryCodeIOS2(),
            gwId = userAccountService.userInfo.gwId.orEmpty(),
            vehicleType = vehicleCarInfoEntity.modelCode.orEmpty(),
            vin = vehicleCarInfoEntity.vin,
        )
        // The request runs in a separate coroutine, so this function returns before the result
        // arrives.
        bgDispatcher.async {
            checkTServiceProtocols(bean, vehicleCarInfoEntity)
        }
    }

    /**
     * A successful status is stored through transCarStatus, and vehicleStatusFlow picks it up
     * through the DAO. False stops polling: there is no default vehicle or this is not it.
     */
    private suspend fun getLastStatus(vehicleCarInfoEntity: VehicleCarInfoEntity): Boolean =
        withContext(Dispatchers.IO) {
            LastStatusCheck(vehicleCarInfoEntity, this@VehicleRepository)()
        }

    /**
     * Request errors and exceptions are logged, and the function always returns true. That keeps
     * the tbox loop running until its job is cancelled.
     */
    private suspend fun findStatus(vehicleCarInfoEntity: VehicleCarInfoEntity): Boolean {
        runCatching {
            baseFlowRequest({ findStatusRequest(vehicleCarInfoEntity) }).collect { result: ResultBean<Tbox> ->
                when (result) {
                    is ResultBean.Success -> tboxStatusFlow.emit(result.data)
                    is ResultBean.Error -> LogUtils.eTag(TAG, result.exception.toString())
                }
            }
        }.exceptionOrNull()?.let {
            LogUtils.eTag(TAG, "findStatus", it)
        }
        return true
    }

    /**
     * The old URL is cleared, then queryMaintenanceManualBlock runs in a separate coroutine. The
     * call returns without waiting.
     */
    internal suspend fun queryMaintenanceManual(vehicleCarInfoEntity: VehicleCarInfoEntity) {
        maintenanceManualUrlFlow.emit(null)
        bgDispatcher.async {
            requestMaintenanceManual(vehicleCarInfoEntity)
        }
    }

    /**
     * Runs only when wdfRealNameEnable is "1". A non-owner gets false emitted. Owners reach the
     * block only in inner-test builds.
     */
    suspend fun queryVFAccount(vehicleCarInfoEntity: VehicleCarInfoEntity) {
        if (featureConfig.wdfRealNameEnable != "1") return

        if (!vehicleCarInfoEntity.isOwner()) {//非车辆拥有者
            vfRegisterGuideFlow.emit(false)
            return
        }
        if (!appConfig.isInnerTest) {
            return
        }
        bgDispatcher.async {
            QueryVFAccountAction(vehicleCarInfoEntity, this@VehicleRepository)()
        }
    }

    companion object {
        /**
         * Lazily created singleton. The getters below read current flow values, which stay null
         * until their producers have run.
         */
        val instance: VehicleRepository by lazy { VehicleRepository() }
        /**
         * Reads the flow that changes with every list update, not only on a switch of vehicle.
         */
        val defaultVehicle get() = instance.defaultVehicleDataChangeFlow.value

        val vehicleCapabilityItem get() = instance.vehicleCapabilityItemFlow.value
        val vehicleBasicsInfo get() = instance.vehicleBasicsInfoFlow.value
        val vehicleException get() = instance.vehicleExceptionFlow.value

        /**
         * The first read here starts the status collectors as a side effect.
         */
        val vehicleStatusEntity get() = instance.vehicleStatusFlow.value

        val isTServiceProtocolsNeedUpdate: Boolean get() = instance.checkTServiceProtocolsFlow.value?.isNeedToUpdate == true
        val iovHasExpired: Boolean get() = instance.iovHasExpiredFlow.value == true
        val isDeepSleep: Boolean get() = instance.tboxStatusFlow.value?.isDeepSleep() ?: false

        /**
         * Written only inside this class. In the code here the lists are only reset to empty, in
         * resetAll. The helpers below read functionsCode.
         */
        var functionsCode = listOf<String>()
            internal set
        var functionsCodeMy = listOf<String>()
            internal set

        /**
         * isMpv is true if any of the three listed codes is present. isThirdSeat also counts as
         * true whenever isMpv is.
         */
        @JvmStatic
        fun isMpv() = functionsCode.contains("1-11-3") || functionsCode.contains("1-11-3-1") || functionsCode.contains("1-11-3-2")

        @JvmStatic
        fun isThirdSeat() = functionsCode.contains("1-11-5") || functionsCode.contains("1-11-6") || isMpv()

        //只要不是MPV就取协议字段
        @JvmStatic
        fun isPickUp() = !isMpv() && functionsCode.contains("1-11-4")

        fun isVehicleDetail() = functionsCode.contains("1-12") || functionsCode.contains("1-12-1") || functionsCode.contains("1-12-2")

        /**
         * Three named groups map to several literal codes, and any other string is looked up
         * literally. Example: "LOCAL_ENGINE" is supported when functionsCode contains "1-1-36",
         * even without "1-1-1".
         */
        fun isSupportCapability(capabilityCode: String): Boolean {
            return when (capabilityCode) {
                "LOCAL_DEFROST" -> {
                    functionsCode.contains("1-1-9-1-6") ||
                            functionsCode.contains("1-1-5") ||
                            functionsCode.contains("1-1-22")
                }

                "BATTERY_PRECONDITIONING" -> {
                    functionsCode.contains("1-1-31") || functionsCode.contains("1-1-17") || functionsCode.contains("1-1-33")
                }

                "LOCAL_ENGINE" -> {
                    functionsCode.contains("1-1-1") || functionsCode.contains("1-1-36")
                }

                else -> functionsCode.contains(capabilityCode)
            }

        }

        /**
         * Stops at the first supported code and passes the whole input list to run. An empty list
         * returns false without calling run.
         */
        fun isSupportCapability(capabilityCodes: ArrayList<String>, run: (ArrayList<String>) -> Unit = {}): Boolean {
            for (capabilityCode in capabilityCodes) {
                if (isSupportCapability(capabilityCode)) {
                    run.invoke(capabilityCodes)
                    return true
                }
            }
            return false
        }

        /**
         * Passes the first supported code in list order to run. Later supported codes are ignored.
         */
        fun isSupportCapabilityReturnCode(capabilityCodes: ArrayList<String>, run: (String) -> Unit = {}): Boolean {
            for (capabilityCode in capabilityCodes) {
                if (isSupportCapability(capabilityCode)) {
                    run.invoke(capabilityCode)
                    return true
                }
            }
            return false
        }

        /**
         * Duplicates count separately, so ["1-1-5", "1-1-5"] with "1-1-5" supported gives true.
         */
        fun isSupportCapabilityIsGreaterOne(capabilityCodes: ArrayList<String>) = (capabilityCodes.filter { isSupportCapability(it) }.size >= 2)

        /**
         * True when no code is unsupported, which includes the empty list.
         */
        fun isAllSupportCapability(capabilityCodes: ArrayList<String>): Boolean {
            val firstOrNull = capabilityCodes.firstOrNull { !isSupportCapability(it) }
            return firstOrNull == null
        }

        /**
         * Keeps the supported codes in their input order.
         */
        fun isSupportCapabilityReturnList(capabilityCodes: List<String>): List<String> {
            val codes = ArrayList<String>()
            capabilityCodes.forEach {
                if (isSupportCapability(it)) codes.addListItem { it }
            }
            return codes
        }

        /**
         * Extension form of the single-code check. It is declared in the companion, so it is only
         * usable where the companion is in scope.
         */
        fun String.isSupportCapability(run: (String) -> Unit): Boolean {
            if (isSupportCapability(this)) {
                run.invoke(this)
                return true
            }
            return false
        }

        /**
         * The same check called as VehicleRepository.isSupportCapability(code) { ... } from outside
         * the companion.
         */
        @JvmName("isSupportCapabilityThen")
        fun isSupportCapability(capabilityCode: String, run: (String) -> Unit): Boolean = capabilityCode.isSupportCapability(run)

        /**
         * Searches the filtered flow value, not the table. Vehicles hidden by handlerVehicleList
         * are never found, and a null list gives null.
         */
        fun getVehicleCarInfoEntity(vin: String) = instance.vehicleListFlow.value?.firstOrNull { it.vin == vin }

        /**
         * These checks read the filtered list, and a null or empty list makes each of them false.
         */
        fun exitUnSignAgreementVehicles() = instance.vehicleListFlow.value?.firstOrNull { it.isOwner() && it.isUnSignAgreement() } != null
        fun exitOwnerVehicles() = instance.vehicleListFlow.value?.firstOrNull { it.isOwner() } != null
        fun exitUnRealNameVehicles() = instance.vehicleListFlow.value?.firstOrNull { !it.isSimVerify() } != null
        /**
         * True when no vehicle is both signed and real-name eligible. This also holds for a null
         * or empty list.
         */
        fun isAllUnSignAgreementAndUnRealName() = instance.vehicleListFlow.value?.firstOrNull { !it.isUnSignAgreement() && (featureConfig.realNameEnable == "0" || it.isSimVerify()) } == null
        fun hasVehicles() = !instance.vehicleListFlow.value.isNullOrEmpty()
        fun hasRealVehicle() = instance.vehicleListFlow.value?.firstOrNull { it.isVirtualVehicle != true } != null

        fun supportSendToVehicleAbility(): Boolean = isSupportCapability("1-3-1")

        internal val TAG = VehicleRepository::class.java.simpleName
        /**
         * Read by the vehicle filter, MQTT start and preference saving. clearVehicle resets it to
         * false.
         */
        var isVirtualVehicleMode = false
        const val REQUEST_PREFERENCE_SETTING_SUCCESS = 200
        var virtualVehiclePin = "123456"

        const val SERVICE_REMOTE_CONTROL = "TRU001"
        const val SERVICE_SECURITY = "TRU002"
        const val SERVICE_VEHICLE_CONDITION = "TRU003"
        const val SERVICE_DIAGNOSIS = "TRU004"
        const val SERVICE_ENTERTAINMENT = "TRU005"
        const val SERVICE_ENTERTAINMENT_ACCELERATION_PACK = "TRU006"
        const val SERVICE_STATUS_EFFECTIVE = "1"
        const val SERVICE_STATUS_EXPIRED = "0"
        const val SERVICE_STATUS_ERROR = "3"
        const val EFFECTIVE = "EFFECTIVE"
        const val EXPIRED = "EXPIRED"
    }

}
