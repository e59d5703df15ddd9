/*
 * Shows a full-width appointment task card in a staggered grid, built around a
 * VehicleAppointmentTaskEmptyView. onCreateViewHolder sets up the view, padding, background and
 * full-span layout once per holder. convert only asks the view to refresh its pre-task tips and
 * ignores the bean's contents. The nested holder shares its name with the air control card's
 * holder but is a separate type scoped to this binder.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.dp
import com.bravobex.vehicle.R
import com.bravobex.vehicle.widget.VehicleAppointmentTaskEmptyView

class VehicleAppointmentTaskCardBinder :
    BaseItemBinder<AppointmentTaskBean, VehicleAppointmentTaskCardBinder.VehicleAirControlCardViewHolder>() {

    /**
     * The bean is never read; each bind only refreshes the tips.
     */
    override fun convert(holder: VehicleAirControlCardViewHolder, data: AppointmentTaskBean) {
        holder.appointmentTaskEmptyView.updatePreTaskTips()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleAirControlCardViewHolder {
        val appointmentTaskEmptyView = VehicleAppointmentTaskEmptyView(parent.context)
        val frameLayout = FrameLayout(parent.context)
        frameLayout.setPadding(16.dp,8.dp,16.dp,8.dp)
        // isFullSpan makes the card cover every column of the staggered grid; -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT.
        frameLayout.layoutParams = StaggeredGridLayoutManager.LayoutParams(-1,-2).apply {
            this.isFullSpan = true
        }

        frameLayout.addView(
            appointmentTaskEmptyView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        // The background is set once at creation and never changed by convert.
        appointmentTaskEmptyView.setBackgroundResource(R.drawable.ve_item_service_car_bg)

        return VehicleAirControlCardViewHolder(frameLayout, appointmentTaskEmptyView)
    }

    class VehicleAirControlCardViewHolder(
        view: View,
        val appointmentTaskEmptyView: VehicleAppointmentTaskEmptyView
    ) : BaseViewHolder(view)
}
