/*
 * Shows a vehicle's battery level as a progress bar with percentage text, together with a charging
 * status line, the remaining charge time and a charge-now/stop button, all filled from the
 * VehicleStatusEntity given to setInfo. The view binding is inflated into this layout the first
 * time it is used. setInfo posts its work to the progress view so it runs after layout, and skips
 * everything while this view has no width. Tapping the whole view opens the charge plan page,
 * while the button's clicks and later state changes go through setRemoteControlClickListener and
 * updateChargeControlStatus.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewChargingProgressBinding
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.utils.formatChargingTime
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleChargingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflation uses attachToRoot true, so the first access to binding adds the child views to
     * this layout.
     */
    val binding by lazy {
        VeViewChargingProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Opens the charge plan page when the capability is supported and the protocol is current
        setOnClickListener {
            // Navigation happens only inside the callback passed to the capability check, and only
            // if the protocol check also passes.
            VehicleRepository.isSupportCapability("1-1-14") {
                if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                    ARouterUtils.toNavigation("/vehicle/bean/charging/chargePlan")
                }
            }
        }
    }

    /**
     * Passes the listener straight to the charge button; this view does not keep it.
     */
    fun setRemoteControlClickListener(onRemoteControlClickListener: OnRemoteControlClickListener) {
        binding.tvChargeNow.setRemoteControlClickListener(onRemoteControlClickListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Touching binding forces inflation once the view is built from XML. If that throws, the
        // raw layout resource is inflated into this view instead.
        runCatching { binding.root }
            .onFailure { LayoutInflater.from(context).inflate(R.layout.ve_view_charging_progress, this, true) }
    }

    fun setInfo(detailEntity: VehicleStatusEntity) {
        // The post runs after the current layout pass. If the width is still zero at that point,
        // the whole update is dropped and is not retried.
        binding.viewProgress.post {
            // Inside the posted lambda, this is the enclosing VehicleChargingProgressView, not
            // viewProgress, so the check uses the outer view's width.
            if (this.width > 0) {
                detailEntity.veCarBattery.let { veCarBattery ->
                    val percentage =
                        if (veCarBattery.isNullOrEmpty()) {
                            binding.tvChargingProgress.text = ResourceUtils.getString(R.string.ve_unusual_data)
                            binding.viewProgress.updateProgress("0")
                            return@let
                        } else {
                            veCarBattery
                        }
                    binding.viewProgress.updateProgress(percentage)
                    // The label shows the integer form plus the unit string, so a value of "85"
                    // becomes "85" followed by that unit.
                    val battery = percentage.toIntWithDefault()
                    binding.tvChargingProgress.text = battery.toString() + ResourceUtils.getString(R.string.ve_soc_limit_unit)

                }
                //更新充电剩余时间
                formatChargingTime(binding.tvChargingProTime, detailEntity.charTime, detailEntity.charStatus)

                // Only the exact string "100" counts as full. In that case the status and time are
                // hidden whatever charControlStatus holds.
                if (detailEntity.veCarBattery == "100") {
                    //充电满电
                    binding.tvChargingComplete.show()
                    binding.tvChargingStatus.gone()
                    binding.tvChargingProTime.gone()
                    binding.tvChargingComplete.text = ResourceUtils.getString(R.string.ve_full)
                } else {
                    binding.tvChargingComplete.gone()
                    // The time label is hidden here and shown again only in the charging branch
                    // below.
                    binding.tvChargingProTime.gone()
                    binding.tvChargingStatus.show()
                    when (detailEntity.charControlStatus) {
                        "1" -> {
                            when (detailEntity.charStatus) {
                                "1" -> {
                                    //充电中
                                    binding.tvChargingStatus.text = ResourceUtils.getString(R.string.ve_charging_time_title)
                                    binding.tvChargingProTime.show()

                                    binding.tvChargingStatus.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                                }
                                "6" -> {
                                    //充电异常
                                    binding.tvChargingStatus.text = ResourceUtils.getString(R.string.ve_charging_abnormal)
                                    binding.tvChargingStatus.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
                                }
                                else -> {
                                    //待充电
                                    binding.tvChargingStatus.text = ResourceUtils.getString(R.string.ve_awaiting_charging)
                                    binding.tvChargingStatus.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                                }
                            }
                        }
                        "3" -> {
                            // 3 为充电桩有故障
                            binding.tvChargingStatus.text = ResourceUtils.getString(R.string.ve_charging_abnormal)
                            binding.tvChargingStatus.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
                        }
                        else -> {
                            // Any charControlStatus other than "1" or "3" shows the complete label
                            // with empty text and hides the status and time.
                            binding.tvChargingComplete.show()
                            binding.tvChargingStatus.gone()
                            binding.tvChargingProTime.gone()
                            binding.tvChargingComplete.text = ""
                        }
                    }
                }

                // The button appears only when all three conditions hold; otherwise it is hidden.
                if (detailEntity.charControlStatus == "1"
                    && VehicleRepository.functionsCode.contains("1-1-14-3")
                    && detailEntity.chargingMode == "1"
                ) {
                    //立即充电、停止充电  true 立即充电按钮  false 停止充电按钮
                    if (detailEntity.charStatus == "1") {
                        binding.tvChargeNow.showWithTip(false)
                    } else {
                        binding.tvChargeNow.showWithTip(true)
                    }
                } else {
                    binding.tvChargeNow.gone()
                }

            }
        }
    }

    /**
     * Passes a remote-control result to the charge button so it can refresh its own state.
     */
    fun updateChargeControlStatus(remoteConvertBean: RemoteConvertBean) {
        binding.tvChargeNow.notifyUi(remoteConvertBean)
    }
}
