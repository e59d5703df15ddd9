/*
 * Drives a seat heating and ventilation control screen. It shows seat views for the front, back
 * and optional third row, a heat/ventilation tab pair when the vehicle supports both, and a
 * duration wheel. Start-up state comes first from saved preferences and then from the cached
 * vehicle status. Two LiveData observers, one for live status and one for remote-command progress,
 * both end in refreshVehicleSeatStatus, which updates every seat, the tabs, the wheel and the
 * operate button. On the operate click the shared remoteConvertBean is filled with mode, duration
 * and per-seat choices and then handed to VeRemoteControlHelper.
 */
package com.bravobex.vehicle.ui.fragment

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentVehicleControlTempSeatBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.SeatSelectListener
import com.bravobex.vehicle.widget.VehicleSeatView
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.helper.chairControlLeftBackAir
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAir
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeat
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackAir
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.helper.chairControlRightFrontAir
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowHeat
import com.bravobex.vehiclecore.helper.seatSupportAirMode
import com.bravobex.vehiclecore.helper.seatSupportHeatMode
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * Registered with every seat view as its SeatSelectListener, so onSelect runs whenever a seat's
 * selection changes and re-evaluates the operate button.
 */
class VeControlTempSeatFragment : BaseDataBindingFragment<VeFragmentVehicleControlTempSeatBinding>(), SeatSelectListener {

    override fun getLayoutResId(): Int {
        return R.layout.ve_fragment_vehicle_control_temp_seat
    }

    // ==========================================主控交互==========================================
    @JvmField
    var vehicleRemoteControlCmdName: String? = null

    /**
     * The single command bean for "1-1-10". The remote-control observer matches incoming updates
     * against it, setSeatRemoteControlParam writes into it before sending, and its refresh()
     * result feeds the operate button.
     */
    private val remoteConvertBean by lazy { RemoteConvertBean.create().init("1-1-10") }
    private val vehicleModel: VehicleModel by lazy { getModel(VehicleModel::class.java) }
    private val vehicleCmdModel: VehicleCmdModel by lazy { getModel(VehicleCmdModel::class.java) }

    // 状态栏加标题栏的高度
    val bgHeight: Int by lazy {
        // Also the scroll distance over which the header background fades in. For example, if this
        // sum is 200 px, a scrollY of 50 gives alpha 0.25.
        DisplayUtil.statusBarHeight + resources.getDimension(R.dimen.title_height).toInt()
    }

    // =============================================================================================

    override fun initView() {
        // Exposes this fragment to the layout's binding expressions, and the lifecycle owner lets
        // bound LiveData stop updating when the fragment's lifecycle ends.
        binding.listener = this
        binding.lifecycleOwner = this
        binding.txtRunTime.text = ResourceUtils.getString(
            R.string.ve_running_time_arg, ResourceUtils.getString(R.string.base_minute)
        )

        initListener()
        // 初始化动态背景
        binding.viewBg.layoutParams.height = bgHeight
        binding.guidelineStatusBar.setGuidelineBegin(DisplayUtil.statusBarHeight)
        binding.guidelineTitleBar.setGuidelineBegin(bgHeight)
        // Starts fully transparent because the scroll view begins at the top.
        binding.viewBg.updateBackgroundAlpha(0f)
        // The seat backdrop depends on two things: whether a third row exists, and whether the
        // default vehicle has the driver on the right.
        if (VehicleRepository.isThirdSeat()) {
            binding.view.setBackgroundResource(
                if (VehicleRepository.defaultVehicle?.driverIsRight() == true) R.mipmap.ve_seat_three_row_right_bg
                else R.mipmap.ve_seat_three_row_bg
            )
        } else {
            binding.view.setBackgroundResource(
                if (VehicleRepository.defaultVehicle?.driverIsRight() == true) R.mipmap.ve_seat_right_bg
                else R.mipmap.ve_seat_bg
            )
        }

        // 时间
        binding.wheelTime.setRange(
            DefaultValue.SEAT_TIME.min,
            DefaultValue.SEAT_TIME.max,
            DefaultValue.SEAT_TIME.step,
            DefaultValue.SEAT_TIME.default
        )
        // Order matters here. Seat listeners and mode/tabs are set up first, then preferences are
        // applied, and the cached live status runs last so that it can override the preference
        // levels and mode.
        initSeatListener()
        initSupportMode()
        initPreference()
        refreshVehicleStatus(VehicleRepository.vehicleStatusEntity)
    }

    private fun initListener() {
        // Alpha grows linearly with scrollY and is capped at 1 once scrollY exceeds bgHeight.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            binding.viewBg.updateBackgroundAlpha(
                if (v.scrollY > bgHeight) 1f
                else v.scrollY.toFloat() / bgHeight
            )
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.run {
                    setTextColor(getColorValue(R.color.color_black_100))
                    TextViewCompat.setTextAppearance(this, R.style.body_02_m)
                }
                // Only a user tap (pressed view) changes mode. Programmatic select() calls from
                // initSeatVenMode fall through here without resetting anything. Tab index 1 means
                // ventilation, and switching mode returns all seats to statusOff.
                if (tab?.view?.isPressed == true) {
                    initSeatVenMode(tab.position == 1)
                    refreshVehicleSeatStatus("statusOff")
                }
            }

            // Restores the secondary colour and style that the selected tab replaced.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.run {
                    setTextColor(getColorValue(R.color.color_text_secondary))
                    TextViewCompat.setTextAppearance(this, R.style.body_02_s)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }


    /**
     * The third-row accessors can return null, in which case those seats simply get no listener.
     */
    fun initSeatListener() {
        binding.leftFront().setSeatSelectListener(this)
        binding.rightFront().setSeatSelectListener(this)
        binding.leftBack().setSeatSelectListener(this)
        binding.rightBack().setSeatSelectListener(this)
        binding.leftThreeRow()?.setSeatSelectListener(this)
        binding.rightThreeRow()?.setSeatSelectListener(this)
    }

    fun initSupportMode() {
        // 初始化标签
        binding.tabLayout.gone()

        // Tabs appear only when both modes are supported: tab 0 is heat, tab 1 is ventilation, and
        // heat is the default. Otherwise the mode is fixed to ventilation if only that is
        // supported, else heat.
        if (seatSupportAirMode() && seatSupportHeatMode()) {
            binding.tabLayout.show()
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .createCustomView(requireContext(), getString(R.string.ve_heat))
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .createCustomView(requireContext(), getString(R.string.ve_chair_air_module_status))
            )
            initSeatVenMode(false)
        } else {
            initSeatVenMode(seatSupportAirMode())
        }
    }

    /**
     * venMode is pushed to every seat view, and leftFront's copy is later read back as the current
     * mode. When the tabs were never added, getTabAt returns null and no tab changes.
     */
    fun initSeatVenMode(venMode: Boolean) {
        binding.leftFront().venMode = venMode
        binding.rightFront().venMode = venMode
        binding.leftBack().venMode = venMode
        binding.rightBack().venMode = venMode
        binding.leftThreeRow()?.venMode = venMode
        binding.rightThreeRow()?.venMode = venMode
        if (venMode) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    /**
     * Because run is inline, each return below exits initPreference itself, so the wheel
     * enablement at the end is skipped as well.
     */
    fun initPreference() {
        VehicleRepository.vehicleBasicsInfo?.run {
            // In this code a seatHeatingType of "2" means ventilation and "1" means heat.
            // Preferences for a mode the vehicle no longer supports are ignored entirely.
            if (config?.seatHeatingType == "2" && !seatSupportAirMode()) {
                // 车机反馈通风模式，却不支持通风功能
                return
            } else if (config?.seatHeatingType == "1" && !seatSupportHeatMode()) {
                // 车机反馈加热模式，却不支持加热功能
                return
            }

            // 加热/通风控制时长
            config?.seatHeatingControlTime?.let { binding.wheelTime.setDefaultValue(it.toInt() / 60) }

            // 加热/通风状态
            if (config?.seatHeatingType == "2" && seatSupportAirMode()) {
                // Applied before the seat levels so that each seat view already holds the right
                // mode when its level is restored.
                initSeatVenMode(true)
            } else if (config?.seatHeatingType == "1" && seatSupportHeatMode()) {
                initSeatVenMode(false)
            }

            // 各个座椅状态
            binding.leftFront().refreshLevel(config?.leftFrontSeat)
            binding.rightFront().refreshLevel(config?.rightFrontSeat)
            binding.leftBack().refreshLevel(config?.leftBackSeat)
            binding.rightBack().refreshLevel(config?.rightBackSeat)
            binding.leftThreeRow()?.refreshLevel(config?.leftThirdRowSeat)
            binding.rightThreeRow()?.refreshLevel(config?.rightThirdRowSeat)
        }

        // 更新时间
        binding.wheelTime.setEnable(VehicleRepository.isSupportCapability("1-1-10-1-1"))
    }

    override fun registerLiveData() {
        // Each live status push re-derives mode, levels and on/off state through
        // refreshVehicleStatus.
        vehicleModel.vehicleStatusNoCacheLiveData.observe(this) {
            LogUtils.i("lldd vehicleStatusNoCacheLiveData")
            refreshVehicleStatus(it)
        }
        // 主控相关
        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) { convertBean ->
            LogUtils.i("lldd remoteControlNoCacheLiveData :${convertBean?.status} == ${convertBean?.isExecute}")
            // A non-null result means the update concerns this fragment's bean. While it is still
            // executing, seats show loading; afterwards status 1 shows on, and any other value
            // shows off.
            VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(
                mutableListOf(remoteConvertBean), convertBean
            )?.let {
                if (it.isExecute) {
                    refreshVehicleSeatStatus("statusLoading")
                } else {
                    refreshVehicleSeatStatus(if (it.status == 1) "statusOn" else "statusOff")
                }
            }
        }
        // 如果初始化的时候正在开启，直接展示开启缓冲页面
        if (remoteConvertBean.isExecute) {
            refreshVehicleSeatStatus("statusLoading")
        }
    }

    /**
     * A null entity turns every seat off. When seats are open, the ventilation levels are applied
     * first and the heat levels second. So if both mode flags are true, the heat mode and levels
     * end up shown, since they are written last.
     */
    private fun refreshVehicleStatus(vehicleStatusEntity: VehicleStatusEntity?) {
        if (vehicleStatusEntity == null) {
            refreshVehicleSeatStatus()
        } else {
            if (vehicleStatusEntity.seatOpen()) {
                if (vehicleStatusEntity.seatAirMode()) {
                    initSeatVenMode(true)

                    binding.leftFront().refreshLevel(vehicleStatusEntity.leftFrontSeatVentSts)
                    binding.rightFront().refreshLevel(vehicleStatusEntity.rightFrontSeatVentSts)
                    binding.leftBack().refreshLevel(vehicleStatusEntity.rlSeatVentSts)
                    binding.rightBack().refreshLevel(vehicleStatusEntity.rrSeatVentSts)
                    binding.leftThreeRow()?.refreshLevel(vehicleStatusEntity.threeRowLeftSeatVentSts)
                    binding.rightThreeRow()?.refreshLevel(vehicleStatusEntity.threeRowRightSeatVentSts)
                }
                if (vehicleStatusEntity.seatHeatMode()) {
                    initSeatVenMode(false)

                    binding.leftFront().refreshLevel(vehicleStatusEntity.leftFrontSeatHeatSts)
                    binding.rightFront().refreshLevel(vehicleStatusEntity.rightFrontSeatHeatSts)
                    binding.leftBack().refreshLevel(vehicleStatusEntity.rlSeatHeatSts)
                    binding.rightBack().refreshLevel(vehicleStatusEntity.rrSeatHeatSts)
                    binding.leftThreeRow()?.refreshLevel(vehicleStatusEntity.threeRowLeftSeatHeatSts)
                    binding.rightThreeRow()?.refreshLevel(vehicleStatusEntity.threeRowRightSeatHeatSts)
                }
            }
            // The on/off state follows seatOpen even when neither mode flag is set, in which case
            // the levels stay as they were.
            refreshVehicleSeatStatus(if (vehicleStatusEntity.seatOpen()) "statusOn" else "statusOff")
        }
    }

    /**
     * The status strings used are "statusOff", "statusOn" and "statusLoading". Only "statusOff"
     * leaves the tabs clickable and the wheel editable, so the mode and duration cannot change
     * while a command runs or is pending.
     */
    fun refreshVehicleSeatStatus(statusSeat: String = "statusOff") {
        LogUtils.i("lldd statusSeat :$statusSeat")
        binding.leftFront().status = statusSeat
        binding.rightFront().status = statusSeat
        binding.leftBack().status = statusSeat
        binding.rightBack().status = statusSeat
        binding.leftThreeRow()?.status = statusSeat
        binding.rightThreeRow()?.status = statusSeat
        binding.tabLayout.getTabAt(0)?.view?.isClickable = statusSeat == "statusOff"
        binding.tabLayout.getTabAt(1)?.view?.isClickable = statusSeat == "statusOff"

        // 更新时间
        binding.wheelTime.setEnable(
            statusSeat == "statusOff" && VehicleRepository.isSupportCapability("1-1-10-1-1")
        )
        // Run-time text is dimmed whenever the seats are not off.
        binding.txtRunTime.setTextColor(
            if (statusSeat == "statusOff") getColorValue(R.color.color_text_base)
            else getColorValue(R.color.color_text_captionWeak)
        )
        // The bean's refreshed state is re-sent to the operate button on every status change.
        binding.btnOperate.notifyData(remoteConvertBean.refresh())
    }

    /**
     * 输入主控参数
     */
    fun setSeatRemoteControlParam() {
        // All seat views share the same venMode through initSeatVenMode, so the left front seat
        // stands for the whole screen.
        val venMode = binding.leftFront().venMode

        // Uses the same "2"/"1" coding for ventilation/heat that initPreference reads from
        // seatHeatingType.
        remoteConvertBean.value = (if (venMode) "2" else "1")
        // Duration and per-seat children are written only while the bean's status is 0. In any
        // other status, only the mode value above changes.
        if (remoteConvertBean.status == 0) {
            // The wheel's current item is sent as the duration child's value, in the same units
            // the wheel was given.
            remoteConvertBean.child?.find {
                it.cmdName == "1-1-10-1-1"
            }?.value = binding.wheelTime.getCurrentItem().toString()

            // Each seat child is found by checking whether its cmdName belongs to the current
            // mode's name set. Its status becomes 1 if the seat is selected, else 0, and its value
            // becomes the seat's level as text.
            remoteConvertBean.child?.run {
                find {
                    if (venMode) chairControlLeftFrontAir.contains(it.cmdName) else chairControlLeftFrontHeat.contains(
                        it.cmdName
                    )
                }?.let {
                    it.status = (if (binding.leftFront().levelSelect) 1 else 0)
                    it.value = (binding.leftFront().getLevel().toString())
                }

                find {
                    if (venMode) chairControlRightFrontAir.contains(it.cmdName) else chairControlRightFrontHeat.contains(
                        it.cmdName
                    )
                }?.let {
                    it.status = (if (binding.rightFront().levelSelect) 1 else 0)
                    it.value = (binding.rightFront().getLevel().toString())
                }

                find {
                    if (venMode) chairControlLeftBackAir.contains(it.cmdName) else chairControlLeftBackHeat.contains(
                        it.cmdName
                    )
                }?.let {
                    it.status = (if (binding.leftBack().levelSelect) 1 else 0)
                    it.value = (binding.leftBack().getLevel().toString())
                }

                find {
                    if (venMode) chairControlRightBackAir.contains(it.cmdName) else chairControlRightBackHeat.contains(
                        it.cmdName
                    )
                }?.let {
                    it.status = (if (binding.rightBack().levelSelect) 1 else 0)
                    it.value =
                        (binding.rightBack().getLevel().toString())
                }

                find {
                    if (venMode) chairControlLeftThreeRowAir.contains(it.cmdName) else chairControlLeftThreeRowHeat.contains(
                        it.cmdName
                    )
                }?.let {
                    // If there is no third-row view, status is 0 and the string template produces
                    // the text null for the value.
                    it.status = (if (binding.leftThreeRow()?.levelSelect == true) 1 else 0)
                    it.value = ("${binding.leftThreeRow()?.getLevel()}")
                }

                find {
                    if (venMode) chairControlRightThreeRowAir.contains(it.cmdName) else chairControlRightThreeRowHeat.contains(
                        it.cmdName
                    )
                }?.let {
                    // Same rule as the left third-row seat, applied to the right one.
                    it.status = (if (binding.rightThreeRow()?.levelSelect == true) 1 else 0)
                    it.value = ("${binding.rightThreeRow()?.getLevel()}")
                }
            }
        }
    }

    /**
     * The parameters must be written before the bean is passed on, because the helper sends
     * whatever the bean holds at that moment.
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.btn_operate -> {
                setSeatRemoteControlParam()

                onRemoteControlClick(remoteConvertBean)
            }
            else -> {
            }
        }
    }

    /**
     * setDisable receives true as soon as at least one seat has a level selected. Because the
     * elvis operator binds tighter than ||, an absent third-row view counts as unselected.
     */
    override fun onSelect() {
        binding.btnOperate.disable = (
            binding.leftFront().levelSelect
                    || binding.rightFront().levelSelect
                    || binding.leftBack().levelSelect
                    || binding.rightBack().levelSelect
                    || binding.leftThreeRow()?.levelSelect ?: false
                    || binding.rightThreeRow()?.levelSelect ?: false
        )
    }

    private fun onRemoteControlClick(remoteConvertBean: RemoteConvertBean) {
        // If the protocol check fails, the click is dropped without sending anything.
        if (!VeRemoteControlHelper.checkIsLatestProtocols()) {
            return
        }

        VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
    }
}

/*
 * Helpers for the seat temperature screen: they set a view's background alpha, put a custom text
 * view on a TabLayout tab, and pick seat views out of the binding. Each seat accessor checks
 * VehicleRepository.isThirdSeat() on every call and returns a view from either the three-row
 * layout or the default layout. The third-row accessors return null when the default layout is in
 * use.
 */

/**
 * 更新背景透明度
 *
 * @receiver View
 * @param alpha 透明度 0.0f - 1.0f
 */
fun View.updateBackgroundAlpha(alpha: Float) {
    // The fraction is scaled to 0..255 and truncated, so 0.5f gives 127 (127.5 rounded down);
    // values outside 0.0f..1.0f are not clamped.
    val value = (alpha * 255).toInt()
    // Returns early when the alpha already matches, so the drawable is not mutated or reassigned
    // for nothing; this line needs the view to have a background.
    if (background.alpha == value) return
    // mutate() gives this view its own drawable state, so changing alpha does not change other
    // views that share the same drawable resource.
    val drawable = background.mutate()
    drawable.alpha = value
    background = drawable
}

/**
 * TabLayout 自定义tab
 *
 * @receiver Tab
 * @param tabText 内容
 * @return Tab 设置自定义View后的Tab
 */
fun TabLayout.Tab.createCustomView(context: Context, tabText: String): TabLayout.Tab {
    //创建一个自定义View对象，将其布局填充进去
    val view = View.inflate(context, R.layout.ve_item_seat_tab, null)
    //设置Text
    view.findViewById<AppCompatTextView>(R.id.tab_text).text = tabText
    //设置View
    customView = view
    // Returns the same tab so the call can be chained, for example straight into TabLayout.addTab.
    return this
}

/**
 * The front and back accessors never return null, because both layouts contain these four seats.
 */
fun VeFragmentVehicleControlTempSeatBinding.leftFront(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatLeftFront
        false -> viewSeatDefault.vSeatLeftFront
    }
}

fun VeFragmentVehicleControlTempSeatBinding.rightFront(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatRightFront
        false -> viewSeatDefault.vSeatRightFront
    }
}

fun VeFragmentVehicleControlTempSeatBinding.leftBack(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatLeftBack
        false -> viewSeatDefault.vSeatLeftBack
    }
}

fun VeFragmentVehicleControlTempSeatBinding.rightBack(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatRightBack
        false -> viewSeatDefault.vSeatRightBack
    }
}

/**
 * Callers must handle null, which is returned whenever the vehicle has no third seat row.
 */
fun VeFragmentVehicleControlTempSeatBinding.leftThreeRow(): VehicleSeatView? {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatLeftThreeRow
        false -> null
    }
}

fun VeFragmentVehicleControlTempSeatBinding.rightThreeRow(): VehicleSeatView? {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatRightThreeRow
        false -> null
    }
}
