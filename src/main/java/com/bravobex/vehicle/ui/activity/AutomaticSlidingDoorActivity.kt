/*
 * Books a timed opening of the vehicle's automatic sliding doors. The user picks the left and/or
 * right door and a validity time in minutes, then taps Done. Done submits an open request, or
 * offers to delete the task when one is already active. initView presets the switches from the
 * cached vehicle status and locks them while a task runs, onLazyClick handles the switch, time and
 * Done taps, and registerLiveData shows loading and closes the screen when an open or close result
 * arrives. The switches' selected state and the time label's text are the shared state that
 * getOpenType and getValidityTime read back.
 */
package com.bravobex.vehicle.ui.activity

import android.annotation.SuppressLint
import android.graphics.PointF
import android.util.Log
import android.view.View
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivitySlidingDoorBinding
import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.helper.SlidingDoorHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.getSeqNo
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.SlidingDoorCloseRequest
import com.bravobex.vehiclecore.bean.SlidingDoorOpenRequest
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.model.VehicleSlidingDoorModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class AutomaticSlidingDoorActivity : BaseActionBarActivity<VeActivitySlidingDoorBinding>() {

    private val vehicleModel by lazy {
        getModel(VehicleModel::class.java)

    }

    val slidingDoorModel by lazy {
        getModel(VehicleSlidingDoorModel::class.java)
    }

    /**
     * Null when no vehicle status entity is cached; in that case Done does nothing, false submits
     * a new task and true offers deletion.
     */
    private var taskStatus: Boolean? = null

    /**
     * Minutes written into the time label when the cached sliding door status is "5" or "6".
     */
    val slidingDoorDefaultTime = 20


    override fun initTitle(): String {
        return getString(R.string.ve_auto_sliding_door)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_sliding_door
    }


    override fun initView() {
        // Done is forced on first, then changeSwitchViewStatus recomputes it from the preset
        // switches; slidingDoorIsOpenStatus runs last, so its text, color and background win.
        binding.listener = this
        changeDoneBtnSelected(true)
        initPreference()
        changeSwitchViewStatus()
        taskStatus = VehicleRepository.vehicleStatusEntity?.slidingDoorTaskIsOpen()
        slidingDoorIsOpenStatus(taskStatus)
    }

    /**
     * 初始化偏好设置
     */
    private fun initPreference() {
        // A door row is shown only when the vehicle supports that capability; getOpenType checks
        // the same capability, so a selected but hidden switch never counts.
        visible(binding.layoutLeftDoor, VehicleRepository.isSupportCapability("1-1-30-1"))
        visible(binding.layoutRightDoor, VehicleRepository.isSupportCapability("1-1-30-2"))
        // getValidityTime later strips the unit suffix and parses the rest with toInt, so this
        // text must stay in the "number space unit" form.
        binding.tvValidityTime.text =
            "${"1-1-30".getPreferenceValue()} ${getString(R.string.base_minute)}"
    }


    @SuppressLint("SetTextI18n")
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.left_switch_view -> {
                // After the toggle, Done is highlighted again only if getOpenType still finds at
                // least one usable door.
                binding.leftSwitchView.changeOnOffStatus(!binding.leftSwitchView.isSelected)
                changeDoneBtnSelected()
            }

            R.id.right_switch_view -> {
                binding.rightSwitchView.changeOnOffStatus(!binding.rightSwitchView.isSelected)
                changeDoneBtnSelected()
            }

            R.id.tv_validity_time -> {
                val location = intArrayOf(0, 0)
                v.getLocationOnScreen(location)

                // Anchor in screen coordinates at the view's right edge, 12dp below its bottom; a
                // view at (100, 400) sized 200x50 gives x = 300 and y = 450 + 12dp.
                val xPosition = location[0] + v.width.toFloat()
                val yPosition = location[1] + v.height.toFloat() + getDp(12)


                val appointmentTime = DefaultValue.SLIDING_DOOR_APPOINTMENT_TIME
                // Done is deselected just before the picker shows and recomputed on cancel; the
                // picker starts from the value parsed out of the label, within the range and step
                // from DefaultValue.
                DialogExtension.showAttachNumPopupWindow(
                    context = this,
                    tvText = ResourceUtils.getString(R.string.base_minute),
                    min = appointmentTime.min,
                    max = appointmentTime.max,
                    step = appointmentTime.step,
                    defaultValue = getValidityTime(),
                    attachView = v,
                    dismiss = {
                        changeDoneBtnSelected()
                    },
                    point = PointF(xPosition, yPosition),
                    beforeListener = {
                        Log.d("hjk", "before")
                        changeDoneBtnSelected(false)
                    }
                ) {
                    // Written in the same "value unit" form that getValidityTime strips.
                    binding.tvValidityTime.text = "$it ${getString(R.string.base_minute)}"
                }
            }

            R.id.tv_done -> {
                // With no usable door selected the tap is ignored, even when a task is active.
                if (getOpenType() == 0) return
                taskStatus?.let { status ->
                    if (status) {
                        // An active task gets a one-item list; choosing its only entry sends the
                        // close request.
                        DialogFactory.showBottomSelectorListDialog(
                            context = this,
                            items = mutableListOf<String>(getString(R.string.base_delete)),
                            title = getString(R.string.ve_del_appointment_task),
                            cancelText = getString(R.string.base_cancel),
                            cancelTopMargin = getDp(10),
                            listener = object : DialogFactory.BottomSelectorListener {
                                override fun onSelect(
                                    position: Int,
                                    value: String
                                ) {
                                    // Uses a fresh sequence number and the default vehicle's VIN,
                                    // or an empty string when none is set; the outcome arrives
                                    // through closeSlidingDoorLiveDate.
                                    SlidingDoorHelper.checkInClose(
                                        slidingDoorModel = slidingDoorModel,
                                        request = SlidingDoorCloseRequest(
                                            seqNo = getSeqNo(),
                                            vin = VehicleRepository.defaultVehicle?.vin ?: ""
                                        )
                                    )
                                }
                            }
                        )
                    } else {
                        openSlidingDoorTask()
                    }

                }


            }
        }
    }

    override fun registerLiveData() {
        // Status 1 shows the loading indicator; any other value, including null, hides it.
        slidingDoorModel.status.observe(this) {
            when (it) {
                1 -> {
                    showLoading()
                }

                else -> {
                    hideLoading()
                }
            }
        }

        // Only a true result toasts and finishes the screen; false or null leaves it open.
        slidingDoorModel.openSlidingDoorLiveDate.observe(this) {
            if (it == true) {
                toast(getString(R.string.ve_charging_success))
                this.finish()
            }
        }

        slidingDoorModel.closeSlidingDoorLiveDate.observe(this) {
            if (it == true) {
                toast(getString(R.string.ve_reservation_cancelled))
                this.finish()
            }
        }
    }


    fun changeSwitchViewStatus() {
        // "2" selects left only, "3" right only and "4" both; "5" and "6" match "2" and "3" but
        // also reset the label to the default minutes; any other value, including null, clears
        // both.
        when (VehicleRepository.vehicleStatusEntity?.slidingDoorStatus) {
            "2" -> {
                binding.leftSwitchView.changeOnOffStatus(true)
                binding.rightSwitchView.changeOnOffStatus(false)
            }

            "3" -> {
                binding.leftSwitchView.changeOnOffStatus(false)
                binding.rightSwitchView.changeOnOffStatus(true)
            }

            "4" -> {
                binding.leftSwitchView.changeOnOffStatus(true)
                binding.rightSwitchView.changeOnOffStatus(true)
            }

            "5" -> {
                binding.leftSwitchView.changeOnOffStatus(true)
                binding.rightSwitchView.changeOnOffStatus(false)
                binding.tvValidityTime.text = "$slidingDoorDefaultTime ${getString(R.string.base_minute)}"
            }

            "6" -> {
                binding.leftSwitchView.changeOnOffStatus(false)
                binding.rightSwitchView.changeOnOffStatus(true)
                binding.tvValidityTime.text = "$slidingDoorDefaultTime ${getString(R.string.base_minute)}"
            }

            else -> {
                binding.leftSwitchView.changeOnOffStatus(false)
                binding.rightSwitchView.changeOnOffStatus(false)
            }
        }

        // Re-derives Done's highlight from the switches that were just set.
        changeDoneBtnSelected()
    }

    /**
     * 获取预约有效时长（分钟）
     */
    fun getValidityTime(): Int {
         // Removes the space plus unit string, so "20 min" becomes "20" and then 20; an empty
         // remainder falls back to the configured default.
         var time = binding.tvValidityTime.text.toString().replace(" ${getString(R.string.base_minute)}", "")
        if (time.isEmpty()) {
            return DefaultValue.SLIDING_DOOR_APPOINTMENT_TIME.default
        }
        return time.toInt()
    }


    fun getOpenType(): Int {
        // A door counts only when its switch is selected and the vehicle supports it.
        val leftOpen = binding.leftSwitchView.isSelected && VehicleRepository.isSupportCapability("1-1-30-1")
        val rightOpen = binding.rightSwitchView.isSelected && VehicleRepository.isSupportCapability("1-1-30-2")
        // Left counts as 1 and right as 2, so both give 3, and 0 means nothing can be opened.
        return when {
            leftOpen && rightOpen -> 3
            leftOpen -> 1
            rightOpen -> 2
            else -> 0
        }

    }

    fun slidingDoorIsOpenStatus(b: Boolean?) {
        // A null status is treated as no active task.
        val isOpen = b ?: false
        // The inputs are disabled while a task is active, so the booked task can't be edited, only
        // deleted.
        binding.leftSwitchView.isEnabled = !isOpen
        binding.rightSwitchView.isEnabled = !isOpen
        binding.tvValidityTime.isEnabled = !isOpen

        // An active task turns Done into a bordered Delete button; otherwise it reverts to the
        // disabled-colored Done button.
        if (isOpen) {
            binding.tvDone.text = getString(R.string.base_delete)
            binding.tvDone.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
            binding.tvDone.background = getDrawable(R.drawable.ve_border_btn_bg)

        } else {
            binding.tvDone.text = getString(R.string.base_done)
            binding.tvDone.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
            binding.tvDone.background = getDrawable(R.drawable.ve_btn_base_r4_selector)
        }
    }


    @SuppressLint("SetTextI18n")
    fun changeDoneBtnSelected(b: Boolean? = null) {
        // An explicit value forces the state; the elvis branch is a lambda invoked at once, so the
        // recompute from getOpenType runs only when b is null.
        b?.let {
            binding.tvDone.isSelected = it
        } ?: {
            binding.tvDone.isSelected = getOpenType() != 0
        }()
        // The text color tracks the final selected state.
        if (binding.tvDone.isSelected) {
            binding.tvDone.setTextColor(ResourceUtils.getColor(R.color.color_text_reverse))
        } else {
            binding.tvDone.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
        }
    }

    fun openSlidingDoorTask() {
        // The preference stores the time in seconds, so 20 minutes is saved as "1200", with the
        // door code as text; it is sent before the open request.
        vehicleModel.modifyPreferenceSetting(
            request = PreferenceSettingRequest(
                vin = VehicleRepository.defaultVehicle?.vin ?: "",
                slidingDoorAppointmentEffectiveDuration = (getValidityTime() * 60).toString(),
                slidingDoorAppointmentSide = getOpenType().toString(),
            )
        )
        // The open request carries the time in minutes and a fresh sequence number; its result
        // arrives through openSlidingDoorLiveDate.
        SlidingDoorHelper.checkInOpen(
            slidingDoorModel = slidingDoorModel,
            request = SlidingDoorOpenRequest(
                validityPeriod = getValidityTime(),
                type = getOpenType(),
                vin = VehicleRepository.defaultVehicle?.vin ?: "",
                seqNo = getSeqNo()
            )
        )
    }
}
