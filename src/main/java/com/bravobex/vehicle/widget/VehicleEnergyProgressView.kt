/*
 * Shows either a fuel level or a battery level as a large or small progress bar with an icon and
 * an optional text line. Callers build an EnergyProgressInfo and pass it to setEnergyInfo, which
 * picks the bar tint and icon from isOil, shows only the bar and text of the chosen size, and
 * writes the progress values. isDarkFont only recolors the icon filter and the texts, so it can be
 * set before or after setEnergyInfo. The binding is inflated on first access, either from
 * onFinishInflate or from the first setter call.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewEnergyProgressBinding

/**
 * Des:能源信息 电量 油量 页面
 */
class VehicleEnergyProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Log tag used by setEnergyInfo.
     */
    val TAG = VehicleEnergyProgressView::class.java.simpleName

    /**
     * The first access inflates the layout and attaches it to this view, and every member that
     * touches binding depends on that.
     */
    val binding: VeViewEnergyProgressBinding by lazy { VeViewEnergyProgressBinding.inflate(LayoutInflater.from(context), this, true) }

    var isDarkFont = false
        set(darkFont) {
            field = darkFont
            if (darkFont) {
                binding.ivEnergyType.setColorFilter(Color.BLACK)
                binding.tvLargeInfo.setTextColor(0xFF01070D.toInt())
                binding.tvSmallInfo.setTextColor(0xFF01070D.toInt())
            } else {
                binding.ivEnergyType.setColorFilter(Color.WHITE)
                binding.tvLargeInfo.setTextColor(Color.WHITE)
                binding.tvSmallInfo.setTextColor(Color.WHITE)
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // When the view is visible, touching binding.root forces the lazy inflation now. If that
        // throws, the same layout is inflated directly instead.
        runCatching {
            if (visibility == View.VISIBLE) binding.root
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_energy_progress, this, true)
        }
    }

    //显示对应的油量或者电量
    fun setEnergyInfo(energyProgressInfo: EnergyProgressInfo) {
        // The whole info object is logged.
        LogUtils.iTag(TAG, energyProgressInfo)
        // Both bars get the same tint, so a later switch between sizes keeps the right color.
        if (energyProgressInfo.isOil) {
            //油量
            binding.pbLargeProgress.progressTintList = (ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_FF386AFF)))
            binding.pbSmallProgress.progressTintList = (ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_FF386AFF)))
            binding.ivEnergyType.setImageResource(R.drawable.ve_vehicle_basic_oil)
        } else {
            //电量
            binding.pbLargeProgress.progressTintList = (ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_FF1ACD8E)))
            binding.pbSmallProgress.progressTintList = (ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_FF1ACD8E)))
            binding.ivEnergyType.setImageResource(R.drawable.ve_vehicle_basic_ele)
        }

        // In large mode the large bar is always shown, and its text only when info is non-empty.
        // In small mode the small bar is shown only when firstProgress is non-null. For example,
        // isLarge=false with firstProgress=null and info="40%" shows only the small text.
        binding.pbLargeProgress.visible(energyProgressInfo.isLarge)
        binding.tvLargeInfo.visible(energyProgressInfo.isLarge && !energyProgressInfo.info.isNullOrEmpty())
        binding.pbSmallProgress.visible(!energyProgressInfo.isLarge && energyProgressInfo.firstProgress != null)
        binding.tvSmallInfo.visible(!energyProgressInfo.isLarge && !energyProgressInfo.info.isNullOrEmpty())
        // Both texts are written whatever their visibility, and a null info becomes empty.
        binding.tvLargeInfo.text = energyProgressInfo.info ?: ""
        binding.tvSmallInfo.text = energyProgressInfo.info ?: ""
        // 非零进度最少显示 5
        var firstProgress = energyProgressInfo.firstProgress ?: 0
        // Any non-zero value below 5, including a negative one, is raised to 5, so 3 gives 5. A
        // value of 0, or a null that became 0, stays at 0.
        if (firstProgress != 0 && firstProgress < 5) firstProgress = 5
        if (energyProgressInfo.isLarge) {
            binding.pbLargeProgress.progress = firstProgress
            // secondProgress is not clamped, and a null becomes 0.
            binding.pbLargeProgress.secondaryProgress = energyProgressInfo.secondProgress ?: 0
        } else {
            binding.pbSmallProgress.progress = firstProgress
            binding.pbSmallProgress.secondaryProgress = energyProgressInfo.secondProgress ?: 0
        }


    }

    /**
     * The input to setEnergyInfo. A null info hides the text, and a null firstProgress hides the
     * small bar.
     */
    data class EnergyProgressInfo(
        val isOil: Boolean, //是油量还是电量
        val isLarge: Boolean, //是使用小Progress 还是大的
        val info: String? = null,
        val firstProgress: Int? = null,
        val secondProgress: Int? = null,
    )


}
