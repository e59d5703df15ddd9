/*
 * Shows the charging plan screen: current charge and range, the scheduled plan's time and repeat
 * days, and a charge-limit slider. Vehicle status reaches the screen in two ways. VehicleModel
 * live data drives setElectricRange, updateChargingMode and handleShowChargingLimit, and the same
 * update is forwarded to VehicleChargingCmdModel. That model publishes charging status, plan list,
 * limit, loading and command results, which are observed here. The scheduled-charging switch
 * either opens the selection dialog or sends a disable command. Confirming a limit sends
 * remoteConvertBean through VeRemoteControlHelper, and remote-control updates then drive
 * switchExecuteState, which ends edit mode and re-renders the limit.
 */
package com.bravobex.vehicle.ui.activity

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityChargingPlanBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.mileageFormat
import com.bravobex.vehicle.extension.getTotalRangeWithUnitChange
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.formatChargingTime
import com.bravobex.vehicle.utils.getSeqNo
import com.bravobex.vehicle.utils.getRepeatDays
import com.bravobex.vehicle.utils.getRepeatText
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.RepeatDays
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.model.ChargingBizState
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * The layout's click bindings call onLazyClick because initView assigns this activity as
 * binding.listener.
 */
class ChargingPlanActivity : BaseActionBarActivity<VeActivityChargingPlanBinding>(),
    OnLazyClickListener {

    /**
     * Set from the first plan bean; "0" makes the repeat row read never, keeps days unmarked, and
     * is passed to the dialog as an Int (-1 when null).
     */
    private var planType: String? = null
    private val mModel: VehicleModel by lazy { getModel(VehicleModel::class.java) }

    /**
     * The only remote-control item this screen sends; value holds the chosen limit as a string,
     * written by the chargingLimit observer and read back to move the max-capacity marker when the
     * command succeeds.
     */
    val remoteConvertBean: RemoteConvertBean by lazy {
        RemoteConvertBean.create().init("1-2-32-9")
    }
    private val vehicleCmdModel: VehicleCmdModel by lazy { getModel(VehicleCmdModel::class.java) }

    // 当前获取到的重复天数集合
    private var chooseRepeatDayList: List<RepeatDays> = ArrayList()

    /**
     * Built directly rather than through getModel, so its isEdit flag is shared only by
     * onLazyClick, switchExecuteState and handleShowChargingLimit of this instance.
     */
    private val vehicleChargingCmdModel: VehicleChargingCmdModel by lazy { VehicleChargingCmdModel() }

    override fun initTitle(): String {
        return ""
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_charging_plan
    }

    override fun initView() {
        binding.listener = this
        binding.model = mModel
        binding.lifecycleOwner = this
        initTitleBar();
        // The action bar fades in over the first 44dp of scroll: at scrollY 22dp alpha is 0.5, and
        // at or beyond 44dp it is 1, matching the 0 alpha set in initTitleBar at the top.
        binding.nsv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val boundary = 44.dp
            val alpha = if (v.scrollY > boundary) 1f else (v.scrollY.toFloat() / boundary)
            rootBinding.defaultActionBar.updateBackgroundAlpha(alpha)
        }
        // Observers are registered before the first render so later model updates from the calls
        // below reach the views.
        initListener()
        // Fills the fields from the current no-cache value; a null value leaves them as laid out.
        setElectricRange(mModel.vehicleStatusNoCacheLiveData.value)
        updateChargingMode()
        // The tip label depends only on whether functionsCode contains this string.
        if (VehicleRepository.functionsCode.contains("1-1-14-1-4")) {
            binding.tvChargingTimeTip.text =
                ResourceUtils.getString(R.string.ve_charging_time)
        } else {
            binding.tvChargingTimeTip.text =
                ResourceUtils.getString(R.string.ve_starting_time)
        }
        updateChargingMeileage()
        setupProgressView()
        setupChargingLimitProgress()

        // Renders the limit once, then switchExecuteState(false) hides the loading animation,
        // clears isEdit and renders the limit again from the same repository entity.
        handleShowChargingLimit(VehicleRepository.vehicleStatusEntity)
        switchExecuteState(false)
        binding.progressView.setShowMaxCapacity(VehicleRepository.isSupportCapability("1-2-32-9"))

        // The modify button exists only where capability 1-1-40 is supported, since it is the only
        // way to enter edit mode.
        if (VehicleRepository.isSupportCapability("1-1-40")) {
            binding.tvChargingModify.show()
        } else {
            binding.tvChargingModify.gone()
        }
    }

    private fun initTitleBar() {
        val actionBar = rootBinding.defaultActionBar
        actionBar.setTitleTextColor(getColorValue(R.color.color_primary_base))
        actionBar.setRootBackgroundColor(R.color.color_bg_base)
        actionBar.setTitleKeyIconSize(22.dp)
        actionBar.setTitleFloatAble(true)
        actionBar.setStatusBarFloatAble(true)
        actionBar.updateBackgroundAlpha(0.0f)
        // The history icon is added only when functionsCode contains the string, and it navigates
        // by route path.
        if (VehicleRepository.functionsCode.contains("1-1-14-2")) {
            actionBar.addTitleRightKeyIcon(
                R.mipmap.ve_icon_charging_history,
                getColorValue(R.color.color_text_base)
            ) {
                ARouterUtils.toNavigation("/vehicle/bean/charging/chargeHistory")
            }
        }
    }

    /**
     * Reads the repository entity, not the observed value; unless charModel is "1" both the time
     * and repeat rows are hidden, and otherwise the repeat row still depends on showRepeatItem.
     */
    fun updateChargingMode() {
        val entity = VehicleRepository.vehicleStatusEntity
        if (entity?.charModel == "1") {
            binding.flChargingTime.show()
            showRepeatItem()
        } else {
            binding.flChargingTime.gone()
            binding.flChargingRepeat.gone()
        }
    }

    fun updateChargingMeileage() {
        var isEV = false

        // etype 2 hides the range row and the total-mileage icon; a missing vehicle or etype keeps
        // both visible.
        VehicleRepository.defaultVehicle?.etype?.let {
            if (it == 2) {
                isEV = true
            }
        }
        binding.llRangeMile.visible(!isEV)
        binding.ivTotalMileage.visible(!isEV)
    }

    fun showRepeatItem() {
        // Either capability is enough to show the repeat row.
        if (VehicleRepository.isSupportCapability("1-1-14-1-2")
            || VehicleRepository.isSupportCapability("1-1-14-1-1")
        ) {
            binding.flChargingRepeat.show()
        } else {
            binding.flChargingRepeat.gone()
        }
    }

    fun setupProgressView() {
        // Starts the bar full until handleShowChargingLimit supplies the real battery value.
        binding.progressView.setCurrentPercent(100)
        binding.progressView.setMaxCapacityPercent(100)
    }

    fun setupChargingLimitProgress() {
        // Labels the slider ends 50 and 100 and seeds the model's limit with 100 until status
        // provides a stored limit.
        binding.tvChargingLimitStart.text =
            "50" + ResourceUtils.getString(R.string.ve_soc_limit_unit)
        binding.tvChargingLimitEnd.text =
            "100" + ResourceUtils.getString(R.string.ve_soc_limit_unit)
        binding.tvChargingLimitValue.text =
            "100" + ResourceUtils.getString(R.string.ve_soc_limit_unit)
        vehicleChargingCmdModel.setupSocCurrentValue(100)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While any tip text is visible, the down event only hides the tips and is consumed, so
        // the view under the finger does not receive it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (hideInstructionIv()) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("SetTextI18n")
    fun setElectricRange(entity: VehicleStatusEntity?) {
        // A null entity changes nothing; the switch mirrors charModel "1".
        entity?.run {
            formatChargingTime(binding.tvChargingDuration, this.charTime, this.charStatus)
            binding.cbScheduledCharging.isChecked = entity.charModel == "1"
            binding.tvRangeMileage.text = mileageFormat(this.electricRange)
            binding.tvTotalMileage.text = this.getTotalRangeWithUnitChange(true)
        }
    }

    /**
     * Both capabilities are needed to show a start-end range instead of only the start time.
     */
    private fun hasStartEndTimeConfig(): Boolean {
        return VehicleRepository.isSupportCapability("1-1-14-1-4")
                && VehicleRepository.isSupportCapability("1-1-14-1-3")
    }

    @SuppressLint("SetTextI18n")
    override fun registerLiveData() {
        // Each status update re-renders and pushes charge state to the model; plans are fetched
        // only in scheduled mode, otherwise the start time is cleared with null.
        mModel.vehicleStatusLiveData.observe(this) { it ->
            setElectricRange(it)
            updateChargingMode()
            vehicleChargingCmdModel.updateChargingState(it?.charStatus, it?.charControlStatus, it?.veCarBattery)
            if (it?.charModel == "1") {
                vehicleChargingCmdModel.getChargingInfos(it.vin)
            } else {
                vehicleChargingCmdModel.setupChargingStartTime(null)
            }
            handleShowChargingLimit(it)
        }
        vehicleChargingCmdModel.sendChargingCmdErrorCode.observe(this) { e ->
            e?.message?.let { toast(it) }
        }
        // Only the first plan bean is used; an empty list yields an empty start time.
        vehicleChargingCmdModel.chargingPlanLiveData.observe(this) {
            it?.let { beans ->
                val startTimeStr = beans.run {
                    if (this.isEmpty()) {
                        ""
                    } else {
                        // A null getStartTimeMillis() becomes 0L, which is still formatted as HH_MM
                        // rather than left blank.
                        val startTime = this.getOrNull(0)?.getStartTimeMillis() ?: 0L
                        TimeUtils.millis2String(
                            startTime,
                            TimePattern.HH_MM
                        )
                    }
                }
                vehicleChargingCmdModel.setupChargingStartTime(startTimeStr)
                //展示充电时间段信息
                if (hasStartEndTimeConfig()) {
                    //当endTime为空时，展示-充满
                    val endTime = beans.getOrNull(0)?.getEndTimeMillis()
                    val endTimeStr = TimeUtils.millis2String(
                        endTime ?: 0L,
                        TimePattern.HH_MM
                    )
                    // A null endTime gives "start-" plus the charge-full text, e.g. "22:00-" then
                    // that string; endTimeStr is only used when endTime exists.
                    if (endTime == null) {
                        binding.tvChargingTime.text =
                            startTimeStr + "-" + ResourceUtils.getString(R.string.ve_charge_full)
                    } else {
                        binding.tvChargingTime.text = "$startTimeStr - $endTimeStr"
                    }
                } else {
                    //仅展示开始充电时间
                    binding.tvChargingTime.text = startTimeStr
                }

                val weekStr = beans.getOrNull(0)?.weeks
                val weekList = weekStr?.split(",")
                planType = beans.getOrNull(0)?.planType
                // Marks each repeatDays entry whose paramField is in the comma-split weeks, e.g.
                // weeks "1,3" marks the entries with paramField "1" and "3"; with planType "0"
                // none are marked.
                chooseRepeatDayList = getRepeatDays().map { day ->
                    if (weekList?.contains(day.paramField) == true && planType != "0") {
                        day.isChoose = true
                    }
                    return@map day
                }.toMutableList()
                // planType "0" shows never regardless of weeks.
                if (planType == "0") {
                    binding.tvChargingRepeat.text = getString(R.string.ve_never)
                } else {
                    showRepeat()
                }

            }
        }
        vehicleChargingCmdModel.sendChargingCmdLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                // 加载状态结束，隐藏加载动画
                hideLoading()
            }
        }
        /**
         * 充电指令 执行结果回调 Boolean true->预约充电 false->即时充电
         */
        vehicleChargingCmdModel.sendChargingCmdResult.observe(this) {
            // Each map entry is handled on its own; failures toast msg, or a default message when
            // msg is null or empty.
            for (key in it.keys) {
                it[key]?.let { result ->
                    if (key) {
                        if (result.isSuccess) {
                            toast(getString(R.string.ve_charging_success))
                        } else {
                            //报错信息
                            if (result.msg.isNullOrEmpty()) {
                                toast(ResourceUtils.getString(R.string.ve_reserve_charging_fail))
                            } else {
                                result.msg?.let { msg -> toast(msg) }
                            }
                        }

                        // After a scheduled result, the plan list is re-fetched only when a vin
                        // exists and chargingMode is "1".
                        VehicleRepository.defaultVehicle?.vin?.let { vin ->
                            if (VehicleRepository.vehicleStatusEntity?.chargingMode == "1") {
                                vehicleChargingCmdModel.getChargingInfos(vin)
                            }
                        }
                    } else {
                        // Turning charging off hides the time and repeat rows at once instead of
                        // waiting for the next status update.
                        if (result.isSuccess) {
                            //预约充电、即时充电 关闭后 应该立即隐藏时间、重复
                            toast(getString(R.string.ve_charging_success))
                            binding.flChargingRepeat.gone()
                            binding.flChargingTime.gone()
                        } else {
                            //即时充电 报错信息
                            if (result.msg.isNullOrEmpty()) {
                                toast(ResourceUtils.getString(R.string.ve_immediately_charging_fail))
                            } else {
                                result.msg?.let { msg -> toast(msg) }
                            }
                        }
                    }
                }

            }
        }
    }

    private fun initListener() {
        // In scheduled mode the status text includes the model's chargingStartTime; otherwise
        // uiText is called without it.
        vehicleChargingCmdModel.chargingStatus.observe(this) {
            val entity = VehicleRepository.vehicleStatusEntity
            if (entity?.charModel == "1") {
                binding.tvChargingStatus.text =
                    it.uiText(vehicleChargingCmdModel.chargingStartTime)
            } else {
                binding.tvChargingStatus.text =
                    it.uiText()
            }
            binding.tvChargingStatus.setTextColor(it.getUiColor())
        }
        // A new limit is mapped to a seek bar step, shown in both labels and on the marker, and
        // stored in remoteConvertBean.value so confirm sends it.
        vehicleChargingCmdModel.chargingLimit.observe(this) {
            binding.seekbarCharging.progress = vehicleChargingCmdModel.setSeekBarValue(it)
            binding.tvChargingLimitValue.text =
                it.toString() + ResourceUtils.getString(R.string.ve_soc_limit_unit)
            binding.progressView.setMaxCapacityPercent(it)
            binding.tvChargingLimitValueDetail.text =
                it.toString() + ResourceUtils.getString(R.string.ve_soc_limit_unit)
            remoteConvertBean.value = it.toString()
            SpanUtils.with(binding.tvChargingLimitValue).append(
                it.toString() + ResourceUtils.getString(R.string.ve_soc_limit_unit)
            ).create()
        }

        // Updates are ignored when there is no current command, and are matched against a list
        // holding only remoteConvertBean.
        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) {
            if (VehicleCmdRepository.currentBeanCmd == null) {
                return@observe
            }
            val bean = VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(
                mutableListOf(remoteConvertBean), it
            )
            if (bean != null) {
                bean.extra = it?.extra
                // While executing, the loading animation shows; success restores the marker from
                // the stored value; failure only stops the animation.
                if (bean.isExecute) {
                    switchExecuteState(true)
                } else if (bean.isSuccess == true) {
                    switchExecuteState(false)
                    remoteConvertBean.value?.toIntOrNull()?.let {
                        binding.progressView.setMaxCapacityPercent(it)
                    }
                } else if (bean.isSuccess == false) {
                    switchExecuteState(false)
                }
            }
        }

        // The checkbox has already toggled when this runs, so isChecked is the requested state; it
        // is reverted so the switch only changes through later status updates.
        binding.cbScheduledCharging.setOnClickListener {
            analysisService?.clickEvent(
                "click_charging_plan_switch",
                mapOf("model_name" to vehicleService?.modelName().orEmpty())
            )
            // Turning on opens the selection dialog; turning off sends a disable command.
            if (binding.cbScheduledCharging.isChecked) {
                binding.cbScheduledCharging.isChecked = false
                //显示 选择时间，重复 弹框
                showSelectFragment()
            } else {
                binding.cbScheduledCharging.isChecked = true
                // An empty vin is sent when there is no default vehicle.
                val vin = VehicleRepository.defaultVehicle?.vin ?: ""
                vehicleChargingCmdModel.sendChargingCmd(
                    request = SetChargingPlanBean(
                        enable = false, seqNo = getSeqNo(), vin = vin
                    )
                )
            }
        }
        setupSocSeek()
    }

    fun showSelectFragment() {
        // Passes the current switch state, an empty preselection and planType as an Int, or -1
        // when null; the callback shows the time and repeat rows.
        DialogExtension.showChargingSelectDialog(
            this, VehicleRepository.defaultVehicle?.vin,
            binding.cbScheduledCharging.isChecked, // 开关打开时为true
            ArrayList(), planType?.toInt() ?: -1
        ) {
            showRepeatItem()
            binding.flChargingTime.show()
        }
    }

    fun handleShowChargingLimit(it: VehicleStatusEntity?) {
        val isSupportChargingLimit = VehicleRepository.isSupportCapability("1-2-32-9") {}
        it?.let {
            // Power, current and voltage are shown only in the CONNECTED_CHARGING state.
            if (vehicleChargingCmdModel.chargingStatus.value == ChargingBizState.CONNECTED_CHARGING) {
                //已连接充电枪时展示充电参数
                val param = getChargingParam(it)
                binding.tvChargingParam.text = param
                binding.tvChargingParam.show()
            } else {
                binding.tvChargingParam.gone()
            }

            // The battery value is parsed as a float and truncated, e.g. "87.6" shows 87; an
            // unparsable value leaves the label and bar unchanged.
            it.veCarBattery?.toFloatOrNull()?.let { soc ->
                binding.tvChargingBattery.text =
                    soc.toInt().toString() + ResourceUtils.getString(R.string.ve_soc_limit_unit)
                binding.progressView.setCurrentPercent(soc.toInt())
            }

        }
        //当前车辆不支持约充限值设置时隐藏
        if (!isSupportChargingLimit) {
            // Without the limit capability, both limit views stay hidden whatever the status.
            binding.constraintChargingLimit.gone()
            binding.constraintChargingLimitDetail.gone()
            return
        }
        it?.let {
            // battSOCLim is preferred and battSOCLimResp is the fallback; while editing, the
            // method returns so a status update cannot overwrite the user's choice.
            val chargingSocLim = it.battSOCLim?.toIntOrNull() ?: it.battSOCLimResp?.toIntOrNull()
            if (vehicleChargingCmdModel.isEdit) {
                return
            }
            // With no stored limit, the marker and model fall back to 100.
            if (chargingSocLim == null) {
                //未配置约充限值 不再展示对应的远控视图
                binding.constraintChargingLimitDetail.show()
                binding.constraintChargingLimit.gone()
                binding.progressView.setMaxCapacityPercent(100)
                vehicleChargingCmdModel.setupSocCurrentValue(100)
            } else {
                binding.constraintChargingLimitDetail.show()
                binding.constraintChargingLimit.gone()
                vehicleChargingCmdModel.setupSocCurrentValue(chargingSocLim)
            }
            return
        }
        // A null entity hides both limit views.
        binding.constraintChargingLimit.gone()
        binding.constraintChargingLimitDetail.gone()
    }

    /**
     * 是否开启远控执行
     */
    fun switchExecuteState(isExecutor: Boolean) {
        // The animation is chosen by theme each call; passing false also ends edit mode and
        // re-renders the limit.
        if (ThemeModeSingleton.isDarkMode()) {
            binding.lottieLoading.setAnimation(R.raw.base_lottie_white_button_black_loading)
        } else {
            binding.lottieLoading.setAnimation(R.raw.base_lottie_white_button_green_loading)
        }
        if (isExecutor) {
            binding.lottieLoading.show()
            binding.lottieLoading.playAnimation()
            binding.tvChargingConfirm.gone()
        } else {
            binding.lottieLoading.pauseAnimation()
            binding.lottieLoading.gone()
            binding.tvChargingConfirm.show()
            vehicleChargingCmdModel.isEdit = false
            handleShowChargingLimit(VehicleRepository.vehicleStatusEntity)
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            // Both rows open the same selection dialog as switching scheduled charging on.
            R.id.fl_charging_repeat, R.id.fl_charging_time -> {
                //跳转到选择重复的时间
                showSelectFragment()
            }

            // Each tip shows an arrow and text; the next tap hides them through
            // dispatchTouchEvent.
            R.id.iv_charging_time_tip, R.id.tv_charging_duration -> {
                binding.ivArrowChargingTime.show()
                binding.tvChargingTimeDesc.show()
            }

            R.id.iv_total_mileage_tip, R.id.tv_range_mileage -> {
                binding.ivArrowChargingMile.show()
                binding.tvChargingRangeMile.show()
            }

            R.id.iv_total_mileage_tip2, R.id.tv_total_mileage -> {
                binding.ivArrowTotalMile.show()
                binding.tvChargingTotalMile.show()
            }

            // Sends the limit held in remoteConvertBean.value.
            R.id.tv_charging_confirm -> {
                onRemoteControlClick(remoteConvertBean)
            }
            // Edit mode swaps the detail view for the slider view until switchExecuteState(false)
            // ends it.
            R.id.tv_charging_modify -> {
                vehicleChargingCmdModel.isEdit = true
                binding.constraintChargingLimit.show()
                binding.constraintChargingLimitDetail.gone()
            }

        }
    }

    fun getChargingParam(entity: VehicleStatusEntity): String {
        // Each value gets its unit, and null values are dropped before joining, e.g. power "7", no
        // current and voltage "220" give "7<power unit> · 220<voltage unit>".
        val powerValue = entity.chargePower?.plus(ResourceUtils.getString(R.string.ve_charging_power))
            ?: ""
        val currValue = entity.chrgCurrDisp?.plus(ResourceUtils.getString(R.string.ve_charging_electric))
            ?: ""
        val voltValue = entity.chrgVoltDisp?.plus(ResourceUtils.getString(R.string.ve_charging_voltage))
            ?: ""
        Log.d("charging plan", "powerValue = $powerValue currValue = $currValue voltValue = $voltValue")
        return listOf(powerValue, currValue, voltValue).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    fun showRepeat() {
        // Counts days marked in chooseRepeatDayList: 0 shows never, 7 shows every day, any other
        // count uses getRepeatText.
        val chooseList: MutableList<RepeatDays> = ArrayList()
        chooseRepeatDayList.forEach { repeatDay ->
            if (repeatDay.isChoose) {
                chooseList.add(repeatDay)
            }
        }
        val size = chooseList.size
        binding.tvChargingRepeat.text = when (size) {
            0 -> getString(R.string.ve_never)
            7 -> getString(R.string.ve_every_day)
            else -> {
                getRepeatText(chooseList)
            }
        }
    }

    fun hideInstructionIv(): Boolean {
        // Any visible tip text hides the whole tip group and reports true so the caller consumes
        // the touch.
        if (binding.tvChargingTimeDesc.visibility == View.VISIBLE || binding.tvChargingRangeMile.visibility == View.VISIBLE
            || binding.tvChargingTotalMile.visibility == View.VISIBLE
        ) {
            binding.groupChargingTip.gone()
            return true
        }
        return false
    }

    fun setupSocSeek() {
        //设置分段step
        binding.seekbarCharging.setCount(4)
        // Count and max set the slider's stepped range; the model maps steps to limit values.
        binding.seekbarCharging.setMax(5)
        binding.seekbarCharging.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //滑动数据更新
                if (fromUser) {
                    vehicleChargingCmdModel.setSeekBarSeg(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun onRemoteControlClick(bean: RemoteConvertBean) {
        // Does nothing when the protocol check fails; otherwise the helper sends the bean.
        if (!VeRemoteControlHelper.checkIsLatestProtocols()) {
            return
        }
        VeRemoteControlHelper.onRemoteItemClick(bean)
    }
}

/*
 * Turns a ChargingBizState into the status text and color that charging screens show. Both
 * functions use an exhaustive when over the enum, so a new state cannot compile until it has a
 * branch in each.
 */
fun ChargingBizState.uiText(time: String? = null): String {
    return when (this) {
        ChargingBizState.FULL_BATTERY -> ResourceUtils.getString(R.string.ve_full)
        ChargingBizState.DISCONNECTED -> ResourceUtils.getString(R.string.ve_plug_charging_gun)
        //已连接
        ChargingBizState.CONNECTED_STANDBY -> time?.let {
            ResourceUtils.getString(R.string.ve_charging_scheduled_time, it)
        } ?: ResourceUtils.getString(R.string.ve_awaiting_charging)

        ChargingBizState.CONNECTED_CHARGING -> ResourceUtils.getString(R.string.ve_charging)
        ChargingBizState.CONNECTED_FAULT -> ResourceUtils.getString(R.string.ve_charging_abnormal)
        ChargingBizState.CONNECT_ABNORMAL -> ResourceUtils.getString(R.string.ve_charging_abnormal)
        ChargingBizState.UNKNOWN -> ""
    }
}

fun ChargingBizState.getUiColor(): Int {
    return when (this) {
        //已连接
        ChargingBizState.FULL_BATTERY,
        ChargingBizState.CONNECTED_STANDBY,
        ChargingBizState.CONNECTED_CHARGING -> getColorValue(R.color.color_success_base)
        // Disconnected shares the error color with both fault states, while full, standby and
        // charging all use the success color.
        ChargingBizState.DISCONNECTED,
        ChargingBizState.CONNECTED_FAULT,
        ChargingBizState.CONNECT_ABNORMAL-> getColorValue(R.color.color_error_base)
       // UNKNOWN has empty text and a transparent color, so it shows nothing.
       ChargingBizState.UNKNOWN -> getColorValue(R.color.transparent)
    }
}
