/*
 * Renders the home-screen charging card for a vehicle and lets the user start or stop charging
 * from it. setInfo takes a VehicleStatusEntity and fills in the SOC limit, the battery progress,
 * the charging time, the power details and the charge button. It defers all progress and state
 * work to a posted runnable. The charge button's behaviour lives in the shared remoteBean, whose
 * status and cmdName confirmState rewrites on every state change. A click hands that bean to the
 * registered listener. updateChargeControlStatus and showWithTip map command progress or vehicle
 * status to one of the VehicleChargingState values before calling confirmState.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeHomeChargingViewBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.utils.formatChargingTime
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.model.ChargingBizState
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleHomeChargingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Loading animation used by confirmState for the closed and openning states when dark mode is
     * off; LOTTIE_BLACK_LOADING_RES is picked when ThemeModeSingleton reports dark mode.
     */
    private val LOTTIE_WHITE_LOADING_RES = R.raw.base_lottie_black_button_white_loading
    private val LOTTIE_BLACK_LOADING_RES = R.raw.base_lottie_white_button_black_loading

    /**
     * Converts raw status strings into a ChargingBizState and turns the SOC limit into the
     * progress view's maximum.
     */
    private val vehicleChargingCmdModel by lazy { VehicleChargingCmdModel() }

    /**
     * Inflates the layout and attaches it to this view on first access; because init touches
     * binding, inflation already happens during construction.
     */
    val binding by lazy {
        VeHomeChargingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Stays null until setRemoteControlClickListener is called, and clicks on the confirm button
     * before then do nothing.
     */
    private var onRemoteControlClickListener: OnRemoteControlClickListener? = null

    // 预约充电时间
    private var startTime: String? = null

    fun setRemoteControlClickListener(onRemoteControlClickListener: OnRemoteControlClickListener) {
        this.onRemoteControlClickListener = onRemoteControlClickListener
    }

    /**
     * If reading binding.root throws, the layout is inflated straight into this view instead. The
     * confirm button's click then forwards remoteBean, with whatever status and cmdName
     * confirmState last set, to the listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        kotlin.runCatching {
            binding.root
        }.onFailure {
            LayoutInflater.from(context).inflate(
                R.layout.ve_home_charging_view,
                this,
                true
            )
        }
        binding.confirmBtn.setOnClickListener {
            remoteBean?.let {
                onRemoteControlClickListener?.onRemoteControlClick(it)
            }
        }

    }

    /**
     * One command bean is shared for the whole view's life; confirmState switches it between start
     * and stop by changing status and cmdName rather than creating a new bean.
     */
    val remoteBean by lazy {
        RemoteConvertBean.create().init("1-1-14-3")
    }

    /**
     * Clicking the card itself navigates to the charge plan page, but only inside the callback of
     * the "1-1-14" capability check and only when checkIsLatestProtocols passes. The button starts
     * in the closed state, so remoteBean holds status 1 and cmdName "1-1-14-3-1" before any data
     * arrives.
     */
    init {
        setOnClickListener {
            VehicleRepository.isSupportCapability("1-1-14") {
                if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                    ARouterUtils.toNavigation("/vehicle/bean/charging/chargePlan")
                }
            }
        }
        binding.veChargingProgressView.setShowCover(false)
        confirmState(VehicleChargingState.closed)
        getCharingPlanState()
    }


    @SuppressLint("SetTextI18n")
    fun setStartTime(time: String) {
        // A time is kept only when charging is neither active nor controlled
        // (isNeedRefreshStartTime) and charModel is "1". Inside that branch the value is stored
        // only if it parses to 0. For example, "时间异常" gives null, then 0, so it is stored and
        // shown, while "830" gives 830 and falls through. Every other path clears startTime and
        // the text.
        if (isNeedRefreshStartTime() && VehicleRepository.vehicleStatusEntity?.charModel == "1") {
            val startTimeInt =
                time.toIntOrNull() ?: 0      //异常数据， 兼容下 "时间异常"  (-1)
            if (startTimeInt == 0) {
                startTime = time
                binding.veChargingTimeValue.text = startTime
                return
            }
        }
        startTime = null
        binding.veChargingTimeValue.text = ""
    }

    /**
     * Returns false when no status entity exists. Otherwise it returns true only if
     * charControlStatus is not "1" and charStatus is neither "1" nor "6".
     */
    fun isNeedRefreshStartTime(): Boolean {
        return VehicleRepository.vehicleStatusEntity?.let { entity ->
            entity.charControlStatus != "1" && entity.charStatus != "1" && entity.charStatus != "6"
        } ?: false
    }

    @SuppressLint("SetTextI18n")
    fun setInfo(entity: VehicleStatusEntity) {
        // Prefers battSOCLim and falls back to battSOCLimResp; a non-numeric value counts as
        // missing. For example, battSOCLim "abc" with battSOCLimResp "90" yields 90.
        val socLimit =
            entity.battSOCLim?.toIntOrNull() ?: entity.battSOCLimResp?.toIntOrNull()
        // The limit title, value and divider show or hide together, depending only on whether some
        // limit parsed.
        val battSocLimit = socLimit != null
        // 该版本车型没有SOC限制业务
        binding.veChargingLimitValue.visible(battSocLimit)
        binding.veChargingLimitTitle.visible(battSocLimit)
        binding.veDivisionLiner.visible(battSocLimit)
        //不用区分色值 直接显示文案
        socLimit?.let {
            binding.veChargingLimitValue.text =
                "${socLimit}${ResourceUtils.getString(R.string.ve_soc_limit_unit)}"
        }
        // Everything below runs later from the progress view's message queue, so the views it sets
        // are updated after setInfo returns.
        binding.veChargingProgressView.post {
            // With capability "1-2-32-9", the progress maximum comes from the model's conversion
            // of the SOC limit, or 100 when no limit parsed; without it the maximum is left
            // untouched.
            if (VehicleRepository.isSupportCapability("1-2-32-9")) {
                val socMax =
                    entity.battSOCLim?.toIntOrNull() ?: entity.battSOCLimResp?.toIntOrNull()
                if (socMax != null) {
                    binding.veChargingProgressView.setMaxCapacityPercent(
                        vehicleChargingCmdModel.setupSocCurrentValue(socMax)
                    )
                } else {
                    binding.veChargingProgressView.setMaxCapacityPercent(100)
                }
            }
            // 1-2-32-9 电池电量轨道高亮刻度
            binding.veChargingProgressView.setShowMaxCapacity(
                VehicleRepository.isSupportCapability("1-2-32-9")
            )
            // 更新车的SOC
            if (!entity.veCarBattery.isNullOrEmpty()) {
                // The bar gets the float value truncated, so "85.6" draws 85, while the label uses
                // toIntWithDefault on the raw string.
                val value = if (!entity.veCarBattery.isNullOrEmpty()) {
                    entity.veCarBattery?.toFloatOrNull()?.let {
                        binding.veChargingProgressView.setCurrentPercent(
                            it.toInt()
                        )
                    }
                    entity.veCarBattery.toIntWithDefault()
                } else {
                    ResourceUtils.getString(R.string.ve_unusual_data)
                }
                binding.veChargingValue.text =
                    "$value${ResourceUtils.getString(R.string.ve_soc_limit_unit)}"
            } else {
                // A missing or empty battery value shows the unusual-data text and resets the bar
                // to 0.
                binding.veChargingValue.text = ResourceUtils.getString(R.string.ve_unusual_data)
                binding.veChargingProgressView.setCurrentPercent(0)
            }

            // 这里更新了剩余充电时间
            binding.veChargingTimeValue.formatChargingTime(entity.charTime, entity.charStatus)

            // The time text written by formatChargingTime just above is kept only when
            // handleChargingBizState shows veChargingTimeValue without replacing its text, as it
            // does for CONNECTED_CHARGING. Standby and full-battery states overwrite it.
            val state = vehicleChargingCmdModel.updateChargingState(
                entity.charStatus,
                entity.charControlStatus,
                entity.veCarBattery
            )
            handleChargingBizState(state, entity.charModel)
            // Power, current and voltage details show only while charging; every other state hides
            // the line.
            when (state) {
                ChargingBizState.CONNECTED_CHARGING -> {
                    binding.veChargingPower.text = getChargingParam(entity)
                    binding.veChargingPower.show()
                }
                else -> {
                    binding.veChargingPower.gone()
                }
            }

            // The charge control button appears only when charControlStatus and chargingMode are
            // both "1" and the function list contains "1-1-14-3". charStatus "1" calls
            // showWithTip(false), which puts the button in the openned (stop) state unless a
            // command is running; any other status offers start.
            if (entity.charControlStatus == "1" &&
                VehicleRepository.functionsCode.contains(
                    "1-1-14-3"
                ) && entity.chargingMode == "1"
            ) {
                binding.chargingBackView.show()
                if (entity.charStatus == "1") {
                    showWithTip(false)
                } else {
                    showWithTip(true)
                }
            } else {
                binding.chargingBackView.gone()
            }
        }

    }

    /**
     * Each part is present only when its field is non-null, and the empty parts are dropped before
     * joining. For example, power 7, current 32 and a null voltage give "7<power unit> ·
     * 32<current unit>". All three null give "".
     */
    private fun getChargingParam(entity: VehicleStatusEntity): String {
        // 充电功率
        val powerValue =
            entity.chargePower?.let {
                "$it${ResourceUtils.getString(R.string.ve_charging_power)}"
            } ?: ""

        // 充电电流
        var currValue =
            entity.chrgCurrDisp?.let {
                val currency = "$it"
                currency + ResourceUtils.getString(R.string.ve_charging_electric)
            } ?: ""

        // 充电电压
        var voltValue = entity.chrgVoltDisp?.let {
            "$it${ResourceUtils.getString(R.string.ve_charging_voltage)}"
        } ?: ""
        Log.d("charging plan", "powerValue = $powerValue currValue = $currValue voltValue = $voltValue")
        return listOf(powerValue, currValue, voltValue).filter { it.isNotEmpty() }
            .joinToString(" · ")
    }

    /**
     * Resets to a baseline first: state label visible, time hidden and status text set to the
     * battery label. Each branch then overrides only what differs, so a branch that sets nothing
     * keeps that baseline.
     */
    fun handleChargingBizState(
        state: ChargingBizState,
        chargingModel: String?
    ) {
        binding.veChargingState.show()
        binding.veChargingTimeValue.gone()
        binding.veChargingStatus.text =
            ResourceUtils.getString(R.string.ve_charging_battery)
        when (state) {
            ChargingBizState.UNKNOWN -> {
                binding.veChargingState.gone()
                binding.veChargingTimeValue.gone()
            }
            ChargingBizState.DISCONNECTED -> {
                binding.veChargingState.text = ResourceUtils.getString(R.string.ve_plug_charging_gun)
                binding.veChargingState.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
            }
            // In standby the time value shows the stored startTime, which is null unless
            // setStartTime kept a value. When charModel is not "1", the label reads as awaiting
            // charging; otherwise it uses the scheduled-time string.
            ChargingBizState.CONNECTED_STANDBY -> {
                val value = startTime ?: ""
                if (chargingModel != "1") {
                    binding.veChargingState.text = ResourceUtils.getString(R.string.ve_awaiting_charging)
                } else {
                    binding.veChargingState.text = ResourceUtils.getString(R.string.ve_charging_scheduled_time, "")
                }
                binding.veChargingTimeValue.text = value
                binding.veChargingState.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                binding.veChargingTimeValue.text = startTime
                binding.veChargingTimeValue.show()
            }
            ChargingBizState.CONNECTED_CHARGING -> {
                binding.veChargingState.text = ResourceUtils.getString(R.string.ve_charging_time_title)
                binding.veChargingTimeValue.show()
                binding.veChargingState.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                binding.veChargingStatus.text = ResourceUtils.getString(R.string.ve_charging)
            }
            ChargingBizState.CONNECTED_FAULT -> {
                binding.veChargingState.text = ResourceUtils.getString(R.string.ve_charging_abnormal)
                binding.veChargingState.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
            }
            // A full battery hides the state label and reuses the time value to show the full
            // text.
            ChargingBizState.FULL_BATTERY -> {
                binding.veChargingState.gone()
                binding.veChargingTimeValue.show()
                binding.veChargingTimeValue.text = ResourceUtils.getString(R.string.ve_full)
            }
            ChargingBizState.CONNECT_ABNORMAL -> {
                binding.veChargingState.text = ResourceUtils.getString(R.string.ve_charging_abnormal)
                binding.veChargingState.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
            }
        }

    }

    // 更新充电滑块状态 - 充电启停
    fun updateChargeControlStatus(remoteConvertBean: RemoteConvertBean) {
        // While a command is executing, status 1 (set by confirmState for a start) shows openning
        // and any other status shows closing. After it finishes, success lands on the requested
        // state and failure falls back to the opposite one. For example, a failed start (status 1)
        // returns to closed. A null isSuccess leaves the button as it is.
        if (remoteConvertBean.isExecute() == true) {
            //正在执行
            if (remoteConvertBean.status == 1) {
                confirmState(VehicleChargingState.openning)
            } else {
                confirmState(VehicleChargingState.closing)
            }
        } else {
            when (remoteConvertBean.isSuccess()) {
                true -> {
                    if (remoteConvertBean.status == 1) {
                        confirmState(VehicleChargingState.openned)
                    } else {
                        confirmState(VehicleChargingState.closed)
                    }
                }
                false -> {
                    if (remoteConvertBean.status == 1) {
                        confirmState(VehicleChargingState.closed)
                    } else {
                        confirmState(VehicleChargingState.openned)
                    }
                }

                else -> {}
            }
        }
    }

    // 更新充电滑块状态 - 充电启停 charging/disCharge
    fun showWithTip(isCharging: Boolean) {
        // A null remoteBean or a null isExecute result counts the same as executing and shows
        // closing, which disables the button.
        if (remoteBean?.isExecute()?.not() == true) {
            if (isCharging) {
                confirmState(VehicleChargingState.closed)
            } else {
                confirmState(VehicleChargingState.openned)
            }
        } else {
            confirmState(VehicleChargingState.closing)
        }
    }

    /**
     * The first when fixes the command the next click will send and whether the button is enabled.
     * Closed offers a start with status 1, openned offers a stop with status 0, and the
     * transitional states disable it. The second when sets the matching text, loading animation,
     * background, text colour and changeStatus value: 0 closed, 1 openned, 2 either transitional
     * state.
     */
    fun confirmState(chargingState: VehicleChargingState) {
        when (chargingState) {
            VehicleChargingState.closed -> {
                remoteBean.status = 1
                remoteBean.cmdName = "1-1-14-3-1"
                binding.confirmBtn.isEnabled = true
            }
            VehicleChargingState.openned -> {
                remoteBean.status = 0
                remoteBean.cmdName = "1-1-14-3-2"
                binding.confirmBtn.isEnabled = true
            }
            else -> {
                binding.confirmBtn.isEnabled = false
            }
        }
        val isDarkMode = ThemeModeSingleton.isDarkMode()
        val lottieBlackLoadingRes = if (isDarkMode) LOTTIE_BLACK_LOADING_RES else LOTTIE_WHITE_LOADING_RES
        val title = binding.confirmBtn.context.getString(R.string.ve_charge_now)
        when (chargingState) {
            VehicleChargingState.closed -> {
                binding.confirmBtn.buttonOnAbleText = title
                binding.confirmBtn.lottieAnimRawResId = lottieBlackLoadingRes
                binding.confirmBtn.container.setBackgroundResource(R.drawable.ve_charging_home_normal)
                binding.confirmBtn.ivLoading.lottieRawResId = binding.confirmBtn.lottieAnimRawResId
                binding.confirmBtn.ivLoading.setup()
                binding.confirmBtn.buttonTextColor = com.bravobex.vehicle.R.color.color_text_base

                binding.confirmBtn.changeStatus(0)
            }
            VehicleChargingState.openned -> {
                binding.confirmBtn.buttonOnAbleText =
                    binding.confirmBtn.context.getString(R.string.ve_stop_charging)
                binding.confirmBtn.lottieAnimRawResId = R.raw.base_lottie_white_button_green_loading
                binding.confirmBtn.container.setBackgroundResource(R.drawable.ve_charging_home_normal)
                binding.confirmBtn.buttonTextColor = com.bravobex.vehicle.R.color.color_success_base
                binding.confirmBtn.ivLoading.lottieRawResId = binding.confirmBtn.lottieAnimRawResId
                binding.confirmBtn.ivLoading.setup()
                binding.confirmBtn.changeStatus(1)
            }
            // Openning leaves buttonOnAbleText unchanged, so the label from the previous state is
            // still shown below.
            VehicleChargingState.openning -> {
                binding.confirmBtn.lottieAnimRawResId = lottieBlackLoadingRes
                binding.confirmBtn.container.setBackgroundResource(R.drawable.ve_charging_home_loading)
                binding.confirmBtn.buttonTextColor = com.bravobex.vehicle.R.color.color_text_disabled
                binding.confirmBtn.ivLoading.lottieRawResId = binding.confirmBtn.lottieAnimRawResId
                binding.confirmBtn.ivLoading.setup()
                binding.confirmBtn.changeStatus(2)

            }
            VehicleChargingState.closing -> {
                binding.confirmBtn.buttonOnAbleText = binding.confirmBtn.context.getString(R.string.base_loading)
                binding.confirmBtn.lottieAnimRawResId = R.raw.base_lottie_white_button_green_loading
                binding.confirmBtn.container.setBackgroundResource(R.drawable.ve_charging_home_loading)
                binding.confirmBtn.buttonTextColor = com.bravobex.vehicle.R.color.color_text_disabled
                binding.confirmBtn.ivLoading.lottieRawResId = binding.confirmBtn.lottieAnimRawResId
                binding.confirmBtn.ivLoading.setup()
                binding.confirmBtn.changeStatus(2)
            }
        }
        // The label and colour come from the button's fields after the branch ran, so any state
        // that skipped a field shows that field's earlier value.
        binding.confirmBtn.tvText.text = binding.confirmBtn.buttonOnAbleText
        binding.confirmBtn.tvText.setTextColor(binding.confirmBtn.resources.getColor(binding.confirmBtn.buttonTextColor))
        binding.confirmBtn.tvText.invalidate()
        binding.confirmBtn.tvText.refreshDrawableState()
    }


    fun getCharingPlanState(){
    }
}
