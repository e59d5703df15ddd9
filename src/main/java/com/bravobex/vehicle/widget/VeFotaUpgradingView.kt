/*
 * The bottom bar shown while FOTA is upgrading, built on a data-binding layout with a
 * plain-inflate fallback. Its one setter shows the install time as a hour-minute span string using
 * 20sp and 16sp text sizes.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.getSp
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFotaBottomUpgradingLayoutBinding
import com.bravobex.vehicle.utils.setHourMinuteSpanString

class VeFotaUpgradingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding by lazy {
        VeFotaBottomUpgradingLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root forces the lazy inflation. If it fails, the layout is inflated
        // again without a binding.
        kotlin.runCatching {
            //检验是否是dataBinding布局
            binding.root
        }.onFailure {
            //不是的话就走默认的inflate
            LayoutInflater.from(context)
                .inflate(R.layout.ve_fota_bottom_upgrading_layout, this, true)
        }
    }

    fun setInstallTime(installTime: String) {
        // An empty string leaves tvInstallTime unchanged. Any other value is passed as-is to
        // setHourMinuteSpanString.
        if (installTime.isNotEmpty()) {
            setHourMinuteSpanString(
                binding.tvInstallTime,
                installTime,
                20.getSp(),
                16.getSp()
            )
        }
    }
}
