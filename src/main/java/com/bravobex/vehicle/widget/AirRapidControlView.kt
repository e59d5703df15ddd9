package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewAirRapidControlBinding
import com.bravobex.vehicle.extension.getRemoteControlIcon

/**
 * Rapid cooling or heating button of the air-conditioning card: its icon, replaced by the loading
 * animation while its command runs.
 */
class AirRapidControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: VeViewAirRapidControlBinding =
        VeViewAirRapidControlBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The air card's two buttons differ by id: rapid heating, else rapid cooling.
        binding.imgRapidControl.setImageResource((if (id == R.id.rapid_heat) "1-1-9-1-9" else "1-1-9-1-10").getRemoteControlIcon())
    }

    fun notifyUi(isExecute: Boolean) {
        showLoading(binding.ivLoading, binding.imgRapidControl, isExecute)
    }
}

internal fun showLoading(
    loading: com.bravobex.base.ui.widget.LottieImageView,
    icon: android.view.View,
    isExecute: Boolean
) {
    if (isExecute) {
        loading.setup()
        loading.playLottieAnimation()
    } else {
        loading.endLottieAnimation()
    }
    loading.visible(isExecute)
    icon.visible(!isExecute)
}
