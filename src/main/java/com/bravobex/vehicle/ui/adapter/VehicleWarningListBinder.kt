/*
 * Renders one entry of the vehicle warning dialog list from an ExceptionValue: each view holder
 * inflates its item binding once, and each bind rebuilds the entry's text in tvContent through
 * SpanUtils. Only the WINDOW_UN_LEARNED entry gets a second, clickable line, and clicks on it go
 * to the listener the owner passed in.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeWarningDialogListItemLayoutBinding
import com.bravobex.vehicle.extension.getExceptionText
import com.bravobex.vehiclecore.constant.ExceptionValue

/**
 * 车辆告警弹窗列表 item 适配器
 */
class VehicleWarningListBinder(var listener: View.OnClickListener) :
    QuickViewBindingItemBinder<ExceptionValue, VeWarningDialogListItemLayoutBinding>() {
    override fun convert(
        holder: BinderVBHolder<VeWarningDialogListItemLayoutBinding>,
        data: ExceptionValue
    ) {
        // SpanUtils collects the appended segments, and create() at the end of the chain turns
        // them into styled text and sets it on tvContent, so every append must come before
        // create().
        SpanUtils.with(holder.viewBinding.tvContent)
            .append(data.getExceptionText())
            .also {
                // For this one value a line break and the check-the-details string are added, and
                // setClickSpan styles that last segment with the link color and an underline and
                // sends its clicks to listener.
                if (data == ExceptionValue.WINDOW_UN_LEARNED)
                    it.append("\n")
                        .append(ResourceUtils.getString(R.string.ve_check_the_details))
                        .setClickSpan(ResourceUtils.getColor(R.color.color_FF0E86F5), true, listener)
            }.create()
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeWarningDialogListItemLayoutBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return VeWarningDialogListItemLayoutBinding.inflate(layoutInflater, parent, false)
    }
}
