/*
 * Shows a two-line feedback prompt whose second line is a colored clickable span. The span is
 * built in init from fixed strings, and the click currently shows a toast.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewFeedbackViewBinding

/**
 * Des: 车辆详情页反馈 UI
 */
class VehicleFeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: VeViewFeedbackViewBinding by lazy { VeViewFeedbackViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Touching binding here inflates the layout during construction. SpanUtils builds the
        // text, and create() applies it to tvFeedback.
        SpanUtils.with(binding.tvFeedback)
            .appendLine("Didn't find the function you need? ")
            .append("Click Feedback")
            .setClickSpan(ResourceUtils.getColor(R.color.color_FF3792FF), true) {
                toast("TODO Click Feedback")
            }.create()

    }

}
