/*
 * Supplies a single feedback view as a full-width row in a staggered grid. onCreateViewHolder
 * wraps a VehicleFeedbackView in a padded FrameLayout, and convert binds nothing, so every row
 * shows the view as it constructs itself.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.widget.VehicleFeedbackView

class VehicleFeedbackBinder : BaseItemBinder<FeedbackBean, VehicleFeedbackBinder.VehicleAirControlCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleAirControlCardViewHolder {
        val fView = VehicleFeedbackView(parent.context)
        val layout = FrameLayout(parent.context)
        // The same 7.5dp padding is applied on all four sides of the wrapper.
        val padding = SizeUtils.dp2px(7.5f)
        layout.setPadding(padding, padding, padding, padding)
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // isFullSpan makes this row take every column of the StaggeredGridLayoutManager instead of
        // a single cell.
        layoutParams.isFullSpan = true
        layout.layoutParams = layoutParams
        layout.addView(fView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return VehicleAirControlCardViewHolder(layout, fView)
    }

    /**
     * The feedback view is kept on the holder, although convert does not read it.
     */
    class VehicleAirControlCardViewHolder(view: View, val feedbackView: VehicleFeedbackView) : BaseViewHolder(view)
    /**
     * The item data is not applied, so all feedback rows look the same.
     */
    override fun convert(holder: VehicleAirControlCardViewHolder, data: FeedbackBean) {
    }
}
