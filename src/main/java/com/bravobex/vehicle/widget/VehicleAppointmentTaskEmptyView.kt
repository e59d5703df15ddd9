/*
 * Shows a card of preset tasks for creating an appointment: up to three task icons, a "+N" badge
 * for any beyond that, and a tip line. updatePreTaskTips reads VeHelper.getPreTaskList(), fills
 * the icon slots and badge, then installs the click listener. The click checks whether the vehicle
 * is virtual and whether protocols are current, logs analytics, and then navigates. The binding is
 * lazy, and onFinishInflate forces it so the layout is attached once the view is inflated from
 * XML.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewAppointmentTaskEmptyViewBinding
import com.bravobex.vehicle.extension.getPreTaskIcon
import com.bravobex.vehicle.extension.getPreTaskName
import com.bravobex.vehicle.extension.getPreTaskRoute
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * <p> 预约任务创建组件
 */
class VehicleAppointmentTaskEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The first access inflates the layout and attaches it to this view, so every binding field
     * depends on this call having succeeded.
     */
    val binding by lazy {
        VeViewAppointmentTaskEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root triggers the lazy inflate; if it throws, the layout is inflated
        // directly without a binding, and a later binding access would run the lazy initializer
        // again.
        runCatching {
            binding.root
        }.onFailure {
            //为异常时直接inflate
            LayoutInflater.from(context)
                .inflate(R.layout.ve_view_appointment_task_empty_view, this, true)
        }
    }


    @SuppressLint("SetTextI18n")
    fun updatePreTaskTips() {
        val preTaskList = VeHelper.getPreTaskList()
        val iconViews = listOf(binding.ivTask1, binding.ivTask2, binding.ivTask3)
        val taskList = ArrayList<String>()
        // Slot i shows the icon of task i, and a missing task or a null icon hides that slot; for
        // example, with two tasks the third icon is gone.
        for ((index, view) in iconViews.withIndex()) {
            val iconRst = preTaskList.getOrNull(index)?.getPreTaskIcon()
            iconRst?.let {
                view.setImageResource(iconRst)
            }
            view.visible(iconRst != null)
            val taskName = preTaskList.getOrNull(index)?.getPreTaskName()
            taskName?.let {
                taskList.add(taskName)
            }
        }

        //超过3条依然展示+
        if (preTaskList.size - 3 > 0) {
            // The badge counts only tasks beyond the three slots, so five tasks give "+2".
            binding.ivTaskMore.visible(true)
            binding.ivTaskMore.text = "+" + (preTaskList.size - 3).toString()
        } else {
            binding.ivTaskMore.visible(false)
        }

        val appointmentTaskTips = preTaskList.map {
            it.getPreTaskName()
        }

        runCatching {
            binding.taskTips.text = context.getString(R.string.ve_appointment_task_creat_type)
        }

        // A single task opens its own route, while an empty list or several tasks open the general
        // appointment task page; the size check keeps first() from throwing.
        val url = if (preTaskList.size == 1) {
            preTaskList.first().getPreTaskRoute()
        } else {
            "/vehicle/bean/VehicleAppointmentTask"
        }

        // Each call replaces the listener, so the captured url always follows the latest task
        // list.
        setOnClickListener {
            //体验车辆提示不支持
            if (VehicleRepository.isVirtualVehicleMode) {
                // Experience (virtual) vehicles stop here with a toast, before the protocol check,
                // analytics or navigation.
                toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                return@setOnClickListener
            }
            if (!VeRemoteControlHelper.checkIsLatestProtocols()) {
                return@setOnClickListener
            }
            // The click event is logged only after both checks pass, just before navigating.
            analysisService?.clickEvent(
                eventName = "click_schedule_setting",
                extraParamMap = mapOf("model_name" to vehicleService?.modelName()) as Map<String, String>
            )
            ARouterUtils.toNavigation(url)
        }
    }
}
