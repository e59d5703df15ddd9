/*
 * Wraps a VehicleAppointmentTaskEmptyView in a padded FrameLayout with a size fixed at creation,
 * for AddAppointmentTaskBean items. convert does nothing with either the bean or the view, so what
 * the card shows depends entirely on the view itself.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.dp
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.widget.VehicleAppointmentTaskEmptyView

class VehicleAppointmentTaskEmptyBinder :
    BaseItemBinder<AddAppointmentTaskBean, VehicleAppointmentTaskEmptyBinder.EmptyViewHolder>() {

    override fun convert(holder: EmptyViewHolder, data: AddAppointmentTaskBean) {
        with(holder.emptyView) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val airSuspensionEmptyView = VehicleAppointmentTaskEmptyView(parent.context)
        val frameLayout = FrameLayout(parent.context)
        // The padding is 7.5dp on every side, converted to pixels.
        val padding = SizeUtils.dp2px(7.5f)
        frameLayout.setPadding(padding, padding, padding, padding)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The width is the screen width minus 19dp and the height a fixed 90dp, both computed once
        // per holder. On a 1080px screen at density 3, this gives 1080 - 57 = 1023px wide and
        // 270px tall.
        val itemWidth = ScreenUtils.getScreenWidth() - 19.dp
        val itemHeight = 90.dp

        frameLayout.addView(
            airSuspensionEmptyView,
            ViewGroup.LayoutParams(itemWidth, itemHeight)
        )
        return EmptyViewHolder(frameLayout, airSuspensionEmptyView)
    }

    class EmptyViewHolder(
        view: View, val emptyView: VehicleAppointmentTaskEmptyView
    ) : BaseViewHolder(view)
}
