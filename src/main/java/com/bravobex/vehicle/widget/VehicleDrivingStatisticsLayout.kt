/*
 * Shows a statistics card with a title, a value, icons and one of two chart views. Styled
 * attributes read at construction decide whether the wrap chart or the match chart is shown and
 * set the margins around the title and value. setTitle switches between an empty state and a
 * titled state. showSkeletonView hands the same entries to both charts while only one is visible,
 * and showChartConfig reaches only the wrap chart.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.data.BarEntry
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeLayoutDrivingStatisticsBinding
import com.bravobex.vehicle.helper.TextSizeUtils
import com.bravobex.vehicle.helper.YAxisConfig

class VehicleDrivingStatisticsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VeLayoutDrivingStatisticsBinding by lazy {
        VeLayoutDrivingStatisticsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var showWrapChart = true
    private var showHrMinValue = false
    var titleStr: String? = null
        private set

    init {
        // Reading binding here inflates the layout during construction, before any setter runs.
        context.obtainStyledAttributes(attrs, R.styleable.VehicleDrivingStatisticsLayout, 0, 0).apply {
            showWrapChart = getBoolean(R.styleable.VehicleDrivingStatisticsLayout_ve_show_wrap_chart, true)
            showHrMinValue = getBoolean(R.styleable.VehicleDrivingStatisticsLayout_ve_show_hr_min_value, false)
            titleStr = getString(R.styleable.VehicleDrivingStatisticsLayout_ve_title)
            val valueParams = binding.tvValue.layoutParams as ViewGroup.MarginLayoutParams
            // With the wrap chart the value gets a 16dp top margin and the title a 26dp end
            // margin; otherwise they get 6dp and 10dp.
            valueParams.topMargin = getDp(if (showWrapChart) 16 else 6)
            binding.tvValue.layoutParams = valueParams
            val titleParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            titleParams.marginEnd = getDp(if (showWrapChart) 26 else 10)
            binding.tvTitle.layoutParams = titleParams
        }.recycle()
    }

    fun setTitle(title: String, valueText: SpannableString?) {
        // A null value is treated as empty text.
        val spannableStr = valueText ?: SpannableString("")
        // An empty title clears both texts and shows the unit and icon instead of the enter icon.
        if (title.isEmpty()) {
            binding.tvTitle.text = ""
            binding.tvValue.text = ""
            binding.tvUnit.show()
            binding.ivIcon.show()
            binding.ivIconEnter.gone()
        } else {
            binding.tvTitle.text = title
            // The value text is fitted through TextSizeUtils, with 32f and 8f passed as the size
            // bounds.
            TextSizeUtils.autoFitSpannableByScalingSpans(binding.tvValue, spannableStr, 32f, 8f)
            binding.tvUnit.gone()
            binding.ivIcon.gone()
            binding.ivIconEnter.show()
        }
    }

    fun showChartConfig(config: YAxisConfig) {
        // Only the wrap chart receives the axis config; the match chart keeps its initChart axis
        // settings.
        binding.chartWrap.showMaxMinChartView(config)
    }

    fun showSkeletonView(
        fgEntries: List<BarEntry> = arrayListOf(),
        bgEntries: List<BarEntry> = arrayListOf(),
        maxValue: Float,
    ) {
        // showWrapChart is also passed as isFixedSpacing, so both charts use fixed right-aligned
        // spacing when it is set and fill spacing when it is not.
        binding.chartWrap.visible(showWrapChart)
        binding.chartMatch.visible(!showWrapChart)
        binding.chartWrap.showWrapChartView(showWrapChart, fgEntries, bgEntries, maxValue)
        binding.chartMatch.showWrapChartView(showWrapChart, fgEntries, bgEntries, maxValue)
    }

}
