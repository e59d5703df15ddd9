package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.vehicle.databinding.VeViewAirRapidControlDesBinding
import com.bravobex.vehicle.extension.getRemoteControlIcon
import com.bravobex.vehicle.extension.getRemoteControlTitle
import com.bravobex.vehiclecore.bean.RemoteConvertBean

/**
 * Rapid air-conditioning button with its name, for the command the card offers: its icon and
 * name come from the command, and the loading animation replaces the icon while it runs.
 */
class AirRapidControlDesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: VeViewAirRapidControlDesBinding =
        VeViewAirRapidControlDesBinding.inflate(LayoutInflater.from(context), this, true)

    fun setView(bean: RemoteConvertBean) {
        binding.imgRapidControl.setImageResource(bean.cmdName.getRemoteControlIcon())
        binding.tvRapidName.text = bean.cmdName.getRemoteControlTitle(bean.status == 1)
    }

    fun notifyUi(isExecute: Boolean) {
        showLoading(binding.ivLoading, binding.imgRapidControl, isExecute)
    }
}
