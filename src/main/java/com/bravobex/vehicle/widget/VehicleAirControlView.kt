/*
 * Drives a remote air-conditioning card: a temperature wheel, a run-time label and an on/off
 * switch, all backed by one RemoteConvertBean created for command 1-1-9. Construction fills the
 * wheel and run time from the bean's child preference values when the capability exists, otherwise
 * from the vehicle config, then refresh() locks or unlocks the inputs from status and isExecute.
 * Switch clicks and run-time choices write the wheel value and airRunTime into children 1-1-9-1-1
 * and 1-1-9-1-2 before the bean goes to VeRemoteControlHelper.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.getColorWithAlpha
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewAirControlBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.bravobex.vehiclecore.bean.RemoteConvertBean

class VehicleAirControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnLazyClickListener {


    //宿主的remoteConvertBean
    private var airRemoteConvertBean: RemoteConvertBean = RemoteConvertBean.create().init("1-1-9")

    /**
     * Declared above the init block on purpose: Kotlin runs initializers in order, so the lazy
     * delegate must exist before init reads binding.
     */
    val binding: VeViewAirControlBinding by lazy {
        VeViewAirControlBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Minutes shown with the base_minute label and written to child 1-1-9-1-2; initPreference
     * replaces this default.
     */
    var airRunTime: Int = 0

    init {
        airRunTime = DefaultValue.AIR_TIME.default
        initListener()
        initPreference()
    }

    fun initListener() {
        binding.listener = this
        binding.tvTempTitle.text =
            ResourceUtils.getString(R.string.ve_ac_temperature_arg, "\u2103")
    }

    private fun initPreference() {
        //设置温度选择器
        binding.wheelTime.setRange(
            DefaultValue.AIR_TEMP.min,
            DefaultValue.AIR_TEMP.max,
            DefaultValue.AIR_TEMP.step,
            DefaultValue.AIR_TEMP.default
        )
        binding.wheelTime.setEnable(VehicleRepository.isSupportCapability("1-1-9-1-1"))
        if (VehicleRepository.isSupportCapability("1-1-9-1-1")) {
            // A missing child or a null preferenceValue falls back to the AIR_TEMP default.
            binding.wheelTime.setDefaultValue(
                airRemoteConvertBean.child?.find { cb ->
                    cb.cmdName == "1-1-9-1-1"
                }?.preferenceValue?.toInt() ?: DefaultValue.AIR_TEMP.default
            )
        } else {
            binding.wheelTime.setDefaultValue(
                VehicleRepository.vehicleBasicsInfo?.config?.airConditionerTemperature?.toInt()
                    ?: DefaultValue.AIR_TEMP.default
            )
        }

        if (VehicleRepository.isSupportCapability("1-1-9-1-2")) {
            setRunTime(
                airRemoteConvertBean.child?.find { cb ->
                    cb.cmdName == "1-1-9-1-2"
                }?.preferenceValue?.toInt() ?: DefaultValue.AIR_TIME.default
            )
        } else {
            // Integer division by 60 shows the config value as minutes, so 600 becomes 10 and 90
            // becomes 1.
            setRunTime(
                VehicleRepository.vehicleBasicsInfo?.config?.airConditionerStatusTime?.toInt()?.div(60)
                    ?: DefaultValue.AIR_TIME.default
            )
        }

        //显示空调预约
        val isSupportAirPreStart = VehicleRepository.isSupportCapability("1-1-9-3")
        binding.tvReservationAc.visible(isSupportAirPreStart)
        binding.lineVertical.visible(isSupportAirPreStart)
        // Runs last so the lock state derived from the remote status overrides the setEnable call
        // above.
        refresh()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding forces the lazy inflation; if that throws, the layout is inflated
        // directly so the children still appear.
        runCatching { binding.root }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_air_control, this, true)
        }
    }

    override fun onLazyClick(v: View) {
        if (v == binding.switchView) {
            remoteControlAc()
        } else if (v == binding.tvReservationAc) {
            if (VehicleRepository.isVirtualVehicleMode) {
                toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                return
            }
            //空调预约
            ARouterUtils.toNavigation("/vehicle/bean/car/airPreStart")
        } else if (v == binding.tvAirRuntime) {
            //运行时长
            if (VehicleRepository.isSupportCapability("1-1-9-1-2")) {
                // The dialog opens at the current airRunTime, which is written into AIR_TIME
                // before it is passed and replaced by the previous default afterwards.
                val airTimeDefault = DefaultValue.AIR_TIME.default
                DialogExtension.showSetComfortDialog(
                    DefaultValue.AIR_TIME.apply { default = airRunTime },
                    ResourceUtils.getString(R.string.ve_set_the_duration),
                    ResourceUtils.getString(R.string.base_minute),
                    true,
                    object : OnWheelSelectedListener {
                        override fun onSelected(data: Any, position: Int) {
                            setRunTime(data as Int)
                            // Status is forced to 0 so both values are always written, even while
                            // the air conditioning is on, before the bean goes to
                            // onRemoteItemClick.
                            mandatoryOpenAirCmdParam()
                            //设置车云的data值
                            VeRemoteControlHelper.onRemoteItemClick(airRemoteConvertBean)
                        }
                    })
                DefaultValue.AIR_TIME.default = airTimeDefault
            }
        }
    }

    fun remoteControlAc() {
        //设置车云的data值,温度时间值
        switchAirCmdParam()
        // When status is 1 the bean is passed on with its child values unchanged.
        VeRemoteControlHelper.onRemoteItemClick(airRemoteConvertBean)
    }

    fun switchAirCmdParam() {
        //状态为关闭才能做业务
        if (airRemoteConvertBean.status == 0) {
            prepareAirCmdParam()
        }
    }

    fun mandatoryOpenAirCmdParam() {
        airRemoteConvertBean.status = 0
        prepareAirCmdParam()
    }

    /**
     * A child that is absent is skipped by the safe calls, so nothing is written for it.
     */
    fun prepareAirCmdParam() {
        //设置车云的data值
        airRemoteConvertBean.child?.find { cb ->
            (cb.cmdName == "1-1-9-1-1")
        }?.value = binding.wheelTime.getCurrentItem().toString()
        //设置车云的data值
        airRemoteConvertBean.child?.find { cb ->
            (cb.cmdName == "1-1-9-1-2")
        }?.value = airRunTime.toString()
    }

    private fun setRunTime(time: Int) {
        // Every run-time change goes through here, keeping the label equal to the value
        // prepareAirCmdParam writes.
        airRunTime = time
        binding.tvAirRuntime.text =
            ResourceUtils.getString(R.string.ve_running_time) + " : $airRunTime ${ResourceUtils.getString(R.string.base_minute)}"
    }

    /**
     * Inputs lock when status is 1 or a command is executing; status 0 with isExecute true still
     * disables the wheel and run-time label and dims the title to 50% alpha.
     */
    fun refresh() {
        airRemoteConvertBean.refresh()
        //按钮切换时需要使用的状态值
        val isRemoteOnAndExecute =
            (airRemoteConvertBean.status == 1 || airRemoteConvertBean.isExecute)
        //控制温度选择器可点击状态
        binding.wheelTime.setEnable(!isRemoteOnAndExecute && VehicleRepository.isSupportCapability("1-1-9-1-1"))
        //控制运行时长可点击状态
        binding.tvAirRuntime.isEnabled = !isRemoteOnAndExecute
        val primaryColor = ResourceUtils.getColor(R.color.color_primary_base)
        // Named in full: inside a View, the package's View.getColorWithAlpha(colorRes) would win over the import.
        //控制标题颜色变化
        if (isRemoteOnAndExecute) {
            binding.tvTempTitle.setTextColor(com.bravobex.base.extension.getColorWithAlpha(primaryColor, 0.5f))
        } else {
            binding.tvTempTitle.setTextColor(primaryColor)
        }
        //运行时长字体颜色
        if (!isRemoteOnAndExecute && VehicleRepository.isSupportCapability("1-1-9-1-2")) {
            // The text also stays dimmed without capability 1-1-9-1-2, matching onLazyClick
            // ignoring the label then.
            binding.tvAirRuntime.setTextColor(primaryColor)
        } else {
            binding.tvAirRuntime.setTextColor(com.bravobex.base.extension.getColorWithAlpha(primaryColor, 0.5f))
        }
        //按钮状态刷新
        refreshSwitchView()
    }

    /**
     * Updates only the wheel and label, not airRemoteConvertBean; each value must be an integer
     * string or toInt() throws.
     */
    fun refreshRapidControl(remoteConvertBean: RemoteConvertBean) {
        remoteConvertBean.child?.find { cb ->
            cb.cmdName == "1-1-9-1-1"
        }?.value?.let { value ->
            binding.wheelTime.setDefaultValue(value.toInt())
        }
        remoteConvertBean.child?.find { cb ->
            cb.cmdName == "1-1-9-1-2"
        }?.value?.let { value ->
            setRunTime(value.toInt())
        }
    }

    fun refreshSwitchView() {
        binding.switchView.apply {
            changeLoadingStatus(airRemoteConvertBean.isExecute)
            changeOnOffStatus(airRemoteConvertBean.status == 1)
        }
    }
}
