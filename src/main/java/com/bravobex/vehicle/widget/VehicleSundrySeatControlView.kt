/*
 * Turns a raw seat ventilation or heating level into the level to display, based on the
 * capabilities the vehicle reports for that seat. Each seat position checks two keys in order: the
 * three-level key first, then the on/off key, and if neither is supported the level passes through
 * unchanged. chairControlType picks the Air key when true and the Heat key when false. Front seats
 * use named constants, while the rear and third-row seats use literal key strings.
 */
package com.bravobex.vehicle.widget

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewSundrySeatBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.helper.chairControlLeftBackAir
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAir
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAir3
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAirDefault
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeat
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeat3
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeatDefault
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackAir
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.helper.chairControlRightFrontAir
import com.bravobex.vehiclecore.helper.chairControlRightFrontAir3
import com.bravobex.vehiclecore.helper.chairControlRightFrontAirDefault
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat3
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeatDefault
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowHeat
import com.bravobex.vehiclecore.helper.seatSupportAirMode
import com.bravobex.vehiclecore.helper.seatSupportHeatMode
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlin.jvm.JvmOverloads

/**
 * 按座椅支持的能力修正档位：支持三级时最高为3，仅支持开关时开启即为3
 */
fun getSupportAbilityValue(
    chairInfoLevel: Int,
    seatPosition: SeatPosition,
    chairControlType: Boolean
): Int {
    // As an expression, this when must cover every SeatPosition value.
    return when (seatPosition) {
        SeatPosition.LeftFront -> {
            when {
                // Three-level support is checked first, so it wins when both keys are supported.
                VehicleRepository.isSupportCapability(if (chairControlType) chairControlLeftFrontAir3 else chairControlLeftFrontHeat3) -> {
                    // Values above 3 are capped (5 becomes 3, 2 stays 2); values of 0 or below
                    // pass through unchanged.
                    if (chairInfoLevel > 3) 3 else chairInfoLevel  //通风，加热
                }

                VehicleRepository.isSupportCapability(if (chairControlType) chairControlLeftFrontAirDefault else chairControlLeftFrontHeatDefault) -> {
                    // On/off only: any positive level shows as full (1 becomes 3); 0 or below
                    // becomes 0.
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    // Neither key is supported, so the raw level is returned unchanged.
                    chairInfoLevel
                }
            }
        }

        SeatPosition.RightFront -> {
            when {
                VehicleRepository.isSupportCapability(if (chairControlType) chairControlRightFrontAir3 else chairControlRightFrontHeat3) -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                }

                VehicleRepository.isSupportCapability(if (chairControlType) chairControlRightFrontAirDefault else chairControlRightFrontHeatDefault) -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.LeftBack -> {
            when {
                // Rear-left seat: the first key of each pair applies when chairControlType is
                // true.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-23" else "1-1-10-1-21") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-11" else "1-1-10-1-9") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.RightBack -> {
            when {
                // Rear-right seat, with the same three-level, then on/off order as the other
                // seats.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-27" else "1-1-10-1-25") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-12" else "1-1-10-1-10") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.LeftThreeRow -> {
            when {
                // Left third-row seat; these keys follow no fixed offset from the rear-seat keys,
                // so each pair is listed explicitly.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-35" else "1-1-10-1-31") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-41" else "1-1-10-1-39") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.RightThreeRow -> {
            when {
                // Right third-row seat, using the same capping rules as above.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-37" else "1-1-10-1-33") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-42" else "1-1-10-1-40") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }
    }
}

/*
 * Drives a seat heating and ventilation card: an on/off switch, a mode label and six seat icons,
 * fed from live vehicle-status data and from stored basic data. While the status says the function
 * is on, the status data decides what is shown. Basic data is then only cached, and it drives the
 * card once the status is off or cleared. Both paths store the chosen mode in valueMode and the
 * icon states in seatMap. A switch click reads both: all-default icons open the
 * temperature-control page, and otherwise a remote command is built from valueMode and the cached
 * basic seat levels.
 */
/**
 * 座椅控制
 */
class VehicleSundrySeatControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnLazyClickListener {


    /**
     * Inflated into this view with attachToRoot set, on first access. Because init calls
     * initListener, which touches binding, inflation already happens during construction.
     */
    val binding by lazy {
        VeViewSundrySeatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Mode code that picks the label and is sent as the command value: "1" is heat and "2" is
     * ventilation. It stays null until a status or basic update sets it.
     */
    private var valueMode: String? = null

    //车况信息
    private var vehicleStatusSeatInfo: SundrySeatInfo? = null

    //基础信息
    private var basicInfoSeatInfo: SundrySeatInfo? = null

    /**
     * Runs after the property initializers, so the lazy binding is ready to use here.
     */
    init {
        //初始化控件
        initListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Touches binding, which inflates the layout if that has not happened yet. Only if this
        // throws is the layout inflated straight into this view without a binding.
        runCatching {
            binding.root
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_sundry_seat, this, true)

        }
    }

    //状态加载
    fun changeLoading() {
        // The switch shows loading while VeHelper reports command "1-1-10" as executing, the same
        // command a click sends. Otherwise loading is cleared.
        when {
            VeHelper.isCmdExecute("1-1-10") -> {
                binding.switchView.changeLoadingStatus(true)
            }
            else -> {
                binding.switchView.changeLoadingStatus(false)
            }
        }
    }

    fun initListener() {
        // Registers this view as the layout's click handler, so taps reach onLazyClick.
        binding.setListener(this)

    }

    //根据车况更新UI及绑定数据
    fun setSeatByVehicleStatus(info: SundrySeatInfo?) {
        //同一车辆由开启变为关闭时，根据缓存重新加载基础数据
        if (this.vehicleStatusSeatInfo != null
            && vehicleStatusSeatInfo?.vin == info?.vin
            && vehicleStatusSeatInfo?.on == true && info?.on == false) {
            this.vehicleStatusSeatInfo = info
            setSeatByBasicInfo(basicInfoSeatInfo)
        }
        // Stored before the null check, so a null update clears the cached status and lets
        // setSeatByBasicInfo drive the UI again.
        this.vehicleStatusSeatInfo = info
        info?.let {
            // When on is false, only the switch changes here. The label and icons keep whatever
            // was last drawn.
            binding.switchView.changeOnOffStatus(it.on)
            if (it.on) {
                this.valueMode = it.mode
                // For a mode other than "1" or "2", the label stays as it was, but valueMode still
                // takes the raw value.
                when (it.mode) {
                    "1" -> {
                        binding.tvMode.text = getHeatModeString()
                    }
                    "2" -> {
                        binding.tvMode.text = getVentilationModeString()
                    }
                }
                // Example: on with mode "2" and a LeftFront level of "3" gives LeftFront VenOn.
                // Missing or zero levels give Default.
                seatMap = setIconData(it)
                binding.viewIcon.setIcon(seatMap!!)
            }
        }
    }


    //根据静态数据更新UI及绑定数据
    fun setSeatByBasicInfo(info: SundrySeatInfo?) {
        // Cached even when ignored below, so the click path can still read the per-seat levels
        // from it.
        this.basicInfoSeatInfo = info
        if (info != null) {
            // The live on-state takes priority, so the label and icons stay as the status update
            // drew them.
            if (vehicleStatusSeatInfo?.on == true) {
                return
            }
            // A stored mode is honoured only when the vehicle supports it: "1" picks heat and "2"
            // picks ventilation.
            if (info.mode == "1" && seatSupportHeatMode()) {
                setTextData(false)
            } else if (info.mode == "2" && seatSupportAirMode()) {
                setTextData(true)
            } else {
                // Fallback for an unknown or unsupported mode. When both checks pass, heat is
                // applied last and wins, so valueMode ends as "1". When neither passes, the label
                // and valueMode stay unchanged.
                if (seatSupportAirMode()) {
                    setTextData(true)
                }
                if (seatSupportHeatMode()) {
                    setTextData(false)
                }
            }

            // With on false and a supported mode "1" or "2", setIconData gives PreferenceOn for
            // seats with a positive level and a matching capability, and Default for the rest.
            seatMap = setIconData(info)
            binding.viewIcon.setIcon(seatMap!!)
        }
    }

    /**
     * Sets valueMode and the label together, so the text shown always matches the mode a click
     * will send.
     */
    private fun setTextData(isWind: Boolean = false) {
        if (isWind) {
            this.valueMode = "2"
            binding.tvMode.text = getVentilationModeString()
        } else {
            this.valueMode = "1"
            binding.tvMode.text = getHeatModeString()
        }
    }


    /**
     * Last icon states drawn; null until the first update. onLazyClick reads it to choose between
     * navigating and sending the remote command.
     */
    private var seatMap: Map<SeatPosition, SeatIconState>? = null

    /**
     * Maps all six seat positions to an icon state from each seat's level string. A level counts
     * as active only when it converts to an int above 0, with 0 as the default for null-free but
     * unconvertible text.
     */
    fun setIconData(info: SundrySeatInfo): Map<SeatPosition, SeatIconState> {
        val defaultState = SeatIconState.Default
        val leftFrontHeatLevel = info.seatData[SeatPosition.LeftFront]
        val rightFrontHeatLevel = info.seatData[SeatPosition.RightFront]
        val leftBackHeatLevel = info.seatData[SeatPosition.LeftBack]
        val rightBackHeatLevel = info.seatData[SeatPosition.RightBack]
        val leftThreeRowHeatLevel = info.seatData[SeatPosition.LeftThreeRow]
        val rightThreeRowHeatLevel = info.seatData[SeatPosition.RightThreeRow]
        // Branch order matters: the on-states are checked first, and the off branches also require
        // the mode to be supported. Anything else, including on with an unknown mode, maps every
        // seat to Default.
        return when {
            //加热模式开启
            info.on && info.mode == "1" -> {
                // Heat on: a positive level gives HeatOn. Unlike the off branches, there is no
                // per-seat capability check.
                mapOf(SeatPosition.LeftFront to (if (leftFrontHeatLevel != null && leftFrontHeatLevel.toIntWithDefault(0) > 0) SeatIconState.HeatOn else defaultState),
                    SeatPosition.RightFront to (if (rightFrontHeatLevel != null && rightFrontHeatLevel.toIntWithDefault(0) > 0) SeatIconState.HeatOn else defaultState),
                    SeatPosition.LeftBack to (if (leftBackHeatLevel != null && leftBackHeatLevel.toIntWithDefault(0) > 0) SeatIconState.HeatOn else defaultState),
                    SeatPosition.RightBack to (if (rightBackHeatLevel != null && rightBackHeatLevel.toIntWithDefault(0) > 0) SeatIconState.HeatOn else defaultState),
                    SeatPosition.LeftThreeRow to (if (leftThreeRowHeatLevel != null && leftThreeRowHeatLevel.toIntWithDefault(0) > 0) SeatIconState.HeatOn else defaultState),
                    SeatPosition.RightThreeRow to (if (rightThreeRowHeatLevel != null && rightThreeRowHeatLevel.toIntWithDefault(0) > 0) SeatIconState.HeatOn else defaultState))
            }
            //通风模式开启
            info.on && info.mode == "2" -> {
                // Ventilation on: the same level test applies, giving VenOn instead of HeatOn.
                mapOf(SeatPosition.LeftFront to (if (leftFrontHeatLevel != null && leftFrontHeatLevel.toIntWithDefault(0) > 0) SeatIconState.VenOn else defaultState),
                    SeatPosition.RightFront to (if (rightFrontHeatLevel != null && rightFrontHeatLevel.toIntWithDefault(0) > 0) SeatIconState.VenOn else defaultState),
                    SeatPosition.LeftBack to (if (leftBackHeatLevel != null && leftBackHeatLevel.toIntWithDefault(0) > 0) SeatIconState.VenOn else defaultState),
                    SeatPosition.RightBack to (if (rightBackHeatLevel != null && rightBackHeatLevel.toIntWithDefault(0) > 0) SeatIconState.VenOn else defaultState),
                    SeatPosition.LeftThreeRow to (if (leftThreeRowHeatLevel != null && leftThreeRowHeatLevel.toIntWithDefault(0) > 0) SeatIconState.VenOn else defaultState),
                    SeatPosition.RightThreeRow to (if (rightThreeRowHeatLevel != null && rightThreeRowHeatLevel.toIntWithDefault(0) > 0) SeatIconState.VenOn else defaultState))
            }
            //通风模式关闭
            !info.on && info.mode == "2" && seatSupportAirMode() -> {
                // Ventilation off: a seat shows PreferenceOn only when its level is positive and
                // the vehicle reports the matching per-seat air capability. For example, RightBack
                // level "2" without chairControlRightBackAir support stays Default.
                mapOf(SeatPosition.LeftFront to (if (leftFrontHeatLevel != null && leftFrontHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlLeftFrontAir
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.RightFront to (if (rightFrontHeatLevel != null && rightFrontHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlRightFrontAir
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.LeftBack to (if (leftBackHeatLevel != null && leftBackHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlLeftBackAir
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.RightBack to (if (rightBackHeatLevel != null && rightBackHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlRightBackAir
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.LeftThreeRow to (if (leftThreeRowHeatLevel != null && leftThreeRowHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlLeftThreeRowAir
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.RightThreeRow to (if (rightThreeRowHeatLevel != null && rightThreeRowHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlRightThreeRowAir
                    )
                ) SeatIconState.PreferenceOn else defaultState))
            }
            //加热模式关闭
            !info.on && info.mode == "1" && seatSupportHeatMode() -> {
                // Heat off: the same rule as the ventilation branch, checked against the per-seat
                // heat capabilities instead.
                mapOf(SeatPosition.LeftFront to (if (leftFrontHeatLevel != null && leftFrontHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlLeftFrontHeat
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.RightFront to (if (rightFrontHeatLevel != null && rightFrontHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlRightFrontHeat
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.LeftBack to (if (leftBackHeatLevel != null && leftBackHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlLeftBackHeat
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.RightBack to (if (rightBackHeatLevel != null && rightBackHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlRightBackHeat
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.LeftThreeRow to (if (leftThreeRowHeatLevel != null && leftThreeRowHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlLeftThreeRowHeat
                    )
                ) SeatIconState.PreferenceOn else defaultState),
                    SeatPosition.RightThreeRow to (if (rightThreeRowHeatLevel != null && rightThreeRowHeatLevel.toIntWithDefault(0) > 0 && VehicleRepository.isSupportCapability(
                        chairControlRightThreeRowHeat
                    )
                ) SeatIconState.PreferenceOn else defaultState))
            }
            else -> {
                // A full map, so every position has an entry and the click check can compare all
                // six.
                mapOf(SeatPosition.LeftFront to defaultState,
                    SeatPosition.RightFront to defaultState,
                    SeatPosition.LeftBack to defaultState,
                    SeatPosition.RightBack to defaultState,
                    SeatPosition.LeftThreeRow to defaultState,
                    SeatPosition.RightThreeRow to defaultState)

            }
        }
    }

    override fun onLazyClick(v: View) {
        // Only the switch is handled; other view ids fall through and nothing happens.
        when (v.id) {
            R.id.switch_view -> {
                //非最新协议不处理
                if (VeRemoteControlHelper.checkIsLatestProtocols().not()) {
                    return
                }
                //所有座椅均为默认状态时跳转温控页面
                if (seatMap?.get(SeatPosition.LeftFront) == SeatIconState.Default
                    && seatMap?.get(SeatPosition.RightFront) == SeatIconState.Default
                    && seatMap?.get(SeatPosition.LeftBack) == SeatIconState.Default
                    && seatMap?.get(SeatPosition.RightBack) == SeatIconState.Default
                    && seatMap?.get(SeatPosition.LeftThreeRow) == SeatIconState.Default
                    && seatMap?.get(SeatPosition.RightThreeRow) == SeatIconState.Default) {
                    // Reached only when seatMap exists and every seat is Default. A null seatMap
                    // makes each get return null, so the command branch runs instead.
                    ARouterUtils.toNavigation(
                        "/vehicle/bean/tempControl",
                        mapOf("currentItem" to 1)
                    )
                } else {
                    // Builds the "1-1-10" request and attaches the current mode, so the command
                    // matches the label shown.
                    val bean = RemoteConvertBean.create().init("1-1-10")
                    bean.value = valueMode
                    // Per-seat child values are filled only when the bean's status is 0. The bean
                    // is handed to VeRemoteControlHelper either way.
                    if (bean.status == 0) {
                        setSeatRemoteControlParam(bean)
                    }
                    VeRemoteControlHelper.onRemoteItemClick(bean)
                }
            }
        }
    }

    private fun setSeatRemoteControlParam(child: RemoteConvertBean) {
        // Uses the cached basic info, not the live status. Without basic info, the children are
        // left as they were created.
        val info = basicInfoSeatInfo ?: return
        val isVentilationMode = valueMode == "2"
        // For each seat, takes the first child whose cmdName is contained in that seat's air or
        // heat capability, depending on valueMode. A seat with no matching child, or no level in
        // seatData, is left untouched.
        child.child?.let {
            val leftFrontData = it.firstOrNull { bean -> (if (isVentilationMode) chairControlLeftFrontAir else chairControlLeftFrontHeat).contains(bean.cmdName) }
            leftFrontData?.run {
                val curData = info.seatData[SeatPosition.LeftFront]
                if (curData != null) {
                    // Example: level "2" gives status 1 and the value of getSupportAbilityValue(2,
                    // position, mode). Level "0" or unconvertible text gives status 0, with 0
                    // passed as the level.
                    status = if (curData.toIntWithDefault(0) > 0) 1 else 0
                    value = getSupportAbilityValue(curData.toIntWithDefault(0), SeatPosition.LeftFront, isVentilationMode).toString()
                }
            }

            // The same lookup and fill as the left front seat, repeated for each remaining
            // position with its own capability pair.
            val rightFrontData = it.firstOrNull { bean ->
                (if (isVentilationMode) chairControlRightFrontAir else chairControlRightFrontHeat).contains(
                    bean.cmdName
                )
            }
            rightFrontData?.run {
                val curData = info.seatData[SeatPosition.RightFront]
                if (curData != null) {
                    status = if (curData.toIntWithDefault(0) > 0) 1 else 0
                    value = getSupportAbilityValue(curData.toIntWithDefault(0), SeatPosition.RightFront, isVentilationMode).toString()
                }
            }

            val leftBackData = it.firstOrNull { bean -> (if (isVentilationMode) chairControlLeftBackAir else chairControlLeftBackHeat).contains(bean.cmdName) }
            leftBackData?.run {
                val curData = info.seatData[SeatPosition.LeftBack]
                if (curData != null) {
                    status = if (curData.toIntWithDefault(0) > 0) 1 else 0
                    value = getSupportAbilityValue(curData.toIntWithDefault(0), SeatPosition.LeftBack, isVentilationMode).toString()
                }
            }

            val rightBackData = it.firstOrNull { bean -> (if (isVentilationMode) chairControlRightBackAir else chairControlRightBackHeat).contains(bean.cmdName) }
            rightBackData?.run {
                val curData = info.seatData[SeatPosition.RightBack]
                if (curData != null) {
                    status = if (curData.toIntWithDefault(0) > 0) 1 else 0
                    value = getSupportAbilityValue(curData.toIntWithDefault(0), SeatPosition.RightBack, isVentilationMode).toString()
                }
            }

            val leftThreeRowData = it.firstOrNull { bean -> (if (isVentilationMode) chairControlLeftThreeRowAir else chairControlLeftThreeRowHeat).contains(bean.cmdName) }
            leftThreeRowData?.run {
                val curData = info.seatData[SeatPosition.LeftThreeRow]
                if (curData != null) {
                    status = if (curData.toIntWithDefault(0) > 0) 1 else 0
                    value = getSupportAbilityValue(curData.toIntWithDefault(0), SeatPosition.LeftThreeRow, isVentilationMode).toString()
                }
            }

            val rightThreeRowData = it.firstOrNull { bean -> (if (isVentilationMode) chairControlRightThreeRowAir else chairControlRightThreeRowHeat).contains(bean.cmdName) }
            rightThreeRowData?.run {
                val curData = info.seatData[SeatPosition.RightThreeRow]
                if (curData != null) {
                    status = if (curData.toIntWithDefault(0) > 0) 1 else 0
                    value = getSupportAbilityValue(curData.toIntWithDefault(0), SeatPosition.RightThreeRow, isVentilationMode).toString()
                }
            }
        }
    }

    /**
     * Label of the form "<mode word>: <heat word>", built from string resources on each call. Used
     * when valueMode is "1".
     */
    private fun getHeatModeString() =
        "${ResourceUtils.getString(R.string.ve_mode)}: ${ResourceUtils.getString(R.string.ve_heat)}"

    /**
     * The same format with the ventilation word, used when valueMode is "2".
     */
    private fun getVentilationModeString() =
        "${ResourceUtils.getString(R.string.ve_mode)}: ${ResourceUtils.getString(R.string.ve_wind)}"
}
