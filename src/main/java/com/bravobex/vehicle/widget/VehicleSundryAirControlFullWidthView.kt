/*
 * A full-width panel that shows the remote air-conditioning on/off switch with temperature and
 * duration wheels, and sends a remote command when the switch is tapped. Construction sets this
 * view as the click listener and configures both wheels. The wheels write their picks into
 * currentTemp and currentTime. setAirInfo, called from outside with a SundryAirStatus, swaps the
 * wheels for plain text while the air is on. A tap copies the two picks into the command bean and
 * hands it to VeRemoteControlHelper.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.sp
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelChangedListener
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter
import com.bravobex.base.ui.widget.wheelview.widget.WheelView
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewSundryAirFullWidthBinding
import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleSundryAirControlFullWidthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnLazyClickListener {

    /**
     * Inflated on first access and attached to this view; the init block's first access triggers
     * that.
     */
    val binding: VeViewSundryAirFullWidthBinding
            by lazy { VeViewSundryAirFullWidthBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * The children of this bean are matched by cmdName in onLazyClick to receive the temperature
     * and time values.
     */
    private var remoteBeanAirControl: RemoteConvertBean = RemoteConvertBean.create().init("1-1-9")

    /**
     * Starts at the default and changes only through the temperature wheel's onWheelSelected, so
     * it reflects the last pick rather than the vehicle's state.
     */
    private var currentTemp: Int = DefaultValue.AIR_TEMP.default
    private var currentTime: Int = DefaultValue.AIR_TIME.default

    init {
        initListener()
        initWheel()
    }


    @SuppressLint("SetTextI18n")
    fun setAirInfo(airInfo: SundryAirStatus) {
        // Builds the text as label, a space, the value, then the unit string.
        if (null != airInfo.innerTempValue) {
            binding.tvInnerTemp.visibleOrInvisible(true)
            binding.tvInnerTemp.text = ResourceUtils.getString(R.string.ve_car_inner_temperature) + " " + airInfo.innerTempValue + ResourceUtils.getString(R.string.base_temp)
        } else {
            binding.tvInnerTemp.visibleOrInvisible(false)
        }
        // A null switch counts as off, both here and in the branch below.
        binding.switchView.changeOnOffStatus(airInfo.switch ?: false)
        if (airInfo.switch == true) {
            binding.groupTemp.show()
            binding.wheelViewTemp.gone()
            // Shows the last wheel pick, not a temperature reported in airInfo.
            binding.tvTemp.text = "$currentTemp"

            binding.groupTime.show()
            binding.wheelViewTime.gone()
            binding.tvTime.text = "$currentTime"
        } else {
            binding.groupTemp.gone()
            binding.wheelViewTemp.show()

            binding.groupTime.gone()
            binding.wheelViewTime.show()
        }
        // Both wheels are locked by the same temperature-command flag while a command is running.
        binding.wheelViewTemp.isWheelEnable = !VeHelper.isAirTempCmdExecute()
        binding.wheelViewTime.isWheelEnable = !VeHelper.isAirTempCmdExecute()
    }

    fun changeLoading() {
        // Call this whenever the command state changes; it only toggles the switch spinner and
        // leaves the wheels alone.
        if (VeHelper.isAirTempCmdExecute()) {
            binding.switchView.changeLoadingStatus(true)
        } else {
            binding.switchView.changeLoadingStatus(false)
        }
    }

    fun initListener() {
        binding.listener = this
    }

    fun initWheel() {
        // Each wheel row is shown only when its capability code is supported.
        binding.constraintTemp.visible(VehicleRepository.isSupportCapability("1-1-9-1-1"))
        binding.constraintTime.visible(VehicleRepository.isSupportCapability("1-1-9-1-2"))

        //空调温度
        binding.wheelViewTemp.apply {
            setDrawnCenterLabel(true)
            setLabelPadding(8.dp)
            setLabelTextSize(16.sp)
            formatter = object : WheelFormatter {
                override fun formatItem(item: Any): String {
                    // Pads single digits, so 9 shows as "09" and 26 stays "26"; the items must be
                    // Int.
                    return if ((item as Int) < 10) "0$item" else item.toString()
                }

                override fun formatLabel(item: Any): String {
                    return ResourceUtils.getString(R.string.base_temp)
                }
            }
            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelSelected(view: WheelView?, index: Int) {
                    // A null view falls back to the default temperature.
                    currentTemp = view?.getItem(index) as Int? ?: DefaultValue.AIR_TEMP.default
                }
            })
            setRange(DefaultValue.AIR_TEMP.min, DefaultValue.AIR_TEMP.max, DefaultValue.AIR_TEMP.step)
            // The starting position comes from the stored preference for this child command, or
            // from the default when there is none.
            setDefaultValue("1-1-9-1-1".getPreferenceValue()?.toInt() ?: DefaultValue.AIR_TEMP.default)
        }

        binding.wheelViewTime.apply {
            setDrawnCenterLabel(true)
            setLabelPadding(8.dp)
            setLabelTextSize(16.sp)
            formatter = object : WheelFormatter {
                override fun formatItem(item: Any): String {
                    return if ((item as Int) < 10) "0$item" else item.toString()
                }

                override fun formatLabel(item: Any): String {
                    return ResourceUtils.getString(R.string.base_minute)
                }
            }
            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelSelected(view: WheelView?, index: Int) {
                    // Same pattern as the temperature wheel, but stored in currentTime.
                    currentTime = view?.getItem(index) as Int? ?: DefaultValue.AIR_TIME.default
                }
            })
            setRange(DefaultValue.AIR_TIME.min, DefaultValue.AIR_TIME.max, DefaultValue.AIR_TIME.step)
            // The starting position comes from the stored preference for this child command, or
            // from the default when there is none.
            setDefaultValue("1-1-9-1-2".getPreferenceValue()?.toInt() ?: DefaultValue.AIR_TIME.default)
        }
    }

    override fun onLazyClick(v: View) {
        when (v) {
            binding.switchView -> {
                // refresh() runs on every tap before the current picks are written in; if child is
                // null or no cmdName matches, that value is simply not set.
                VeRemoteControlHelper.onRemoteItemClick(remoteBeanAirControl.refresh().apply {
                    this.child?.find { it.cmdName == "1-1-9-1-1" }?.value = currentTemp.toString()
                    this.child?.find { it.cmdName == "1-1-9-1-2" }?.value = currentTime.toString()
                })
            }
        }
    }

}
