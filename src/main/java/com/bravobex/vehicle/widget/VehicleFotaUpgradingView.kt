/*
 * Shows a shadowed card for an over-the-air upgrade that is in progress. The lazy binding inflates
 * the layout on first access. onFinishInflate triggers that inflation and loads a rounded
 * background image. initUI then writes the install time, and click listeners are routed into the
 * layout's binding instead of the view.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.load
import com.bravobex.base.extension.sp
import com.bravobex.base.ui.widget.ShadowConstraintLayout
import com.bravobex.base.utils.RoundCornerTransform
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewFotaUpgradingBinding
import com.bravobex.vehicle.utils.setHourMinuteSpanString

/**
 * OTA 正在升级
 */
class VehicleFotaUpgradingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShadowConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the layout is inflated and attached to this view only once, on first access.
     */
    val binding: VeViewFotaUpgradingBinding by lazy {
        VeViewFotaUpgradingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        var inflated = false
        try {
            val b = binding
            inflated = true
            b.viewUpdateBg.load(R.mipmap.ve_updata_fota_bg) {
                // The same 8dp value is used for both corner radii.
                transform(8.dp.toFloat().let { RoundCornerTransform(it, it) })
            }
        } catch (e: Throwable) {
            Log.w("VehicleFotaUpgradingView", "onFinishInflate failed", e)
            // Fall back to inflating the layout directly when binding inflation fails
            if (!inflated) LayoutInflater.from(context).inflate(R.layout.ve_view_fota_upgrading, this, true)
        }
    }

    /**
     * The handler is stored in the binding's listener variable, so the layout decides which child
     * receives clicks.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.listener = l
    }

    fun initUI(installTime: String) {
        // An empty time keeps whatever text was shown before.
        if (installTime.isEmpty()) return
        // Passes 36sp and 20sp as the two text sizes to the span helper.
        setHourMinuteSpanString(binding.tvUpgradeTime, installTime, 36.sp, 20.sp)
    }

}
