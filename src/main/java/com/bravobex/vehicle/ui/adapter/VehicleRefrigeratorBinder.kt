/*
 * Binds a RefrigeratorBean into a full-width card in a staggered grid that holds one
 * VehicleRefrigeratorView. onCreateViewHolder builds a padded container around the widget and
 * keeps a reference to it in the holder. convert then passes the bean's vehicle status to the
 * widget and sets how a tap is handled.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.VehicleRefrigeratorView
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleRefrigeratorBinder : BaseItemBinder<RefrigeratorBean, VehicleRefrigeratorCardViewHolder>() {
    override fun convert(holder: VehicleRefrigeratorCardViewHolder, data: RefrigeratorBean) {
        val vehStateEntity = data.vehicleStatusEntity
        // Each bind passes the latest vehicle status entity to the widget.
        holder.refrigeratorView.refreshVehState(vehStateEntity)
        holder.refrigeratorView.setOnClickListener {
            // In virtual vehicle mode a tap only shows a toast and stops there.
            if (VehicleRepository.isVirtualVehicleMode){
                toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                return@setOnClickListener
            }
            // The app navigates only when this helper check returns true; otherwise the tap does
            // nothing here.
            if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                // isEdit is passed as the string "false", not as a boolean.
                ARouterUtils.toNavigation("/vehicle/bean/refrigerator", mapOf("isEdit" to "false"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleRefrigeratorCardViewHolder {
        val refrigeratorView = VehicleRefrigeratorView(parent.context)
        val container = FrameLayout(parent.context).apply {
            // Padding of 16 dp on the sides and 8 dp on the top and bottom around the card.
            setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
            layoutParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
            ).apply {
                // Makes the card span every column of the staggered grid.
                this.isFullSpan = true
            }
            addView(refrigeratorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return VehicleRefrigeratorCardViewHolder(container, refrigeratorView)
    }
}
