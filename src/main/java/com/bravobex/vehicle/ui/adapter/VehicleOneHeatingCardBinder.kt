/*
 * Renders the one-click heating card as a full-width item in a staggered grid. The view is built
 * in code, so onCreateViewHolder wraps the card view in a padded frame and keeps a direct
 * reference to it on the holder. Each bind refreshes the card and rebuilds its tips from the
 * bean's basic info. A tap opens the heating settings page, but only for a real vehicle whose
 * remote-control protocols pass the check.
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
import com.bravobex.vehicle.widget.VehicleOneHeatingEmptyView
import com.bravobex.vehiclecore.repository.VehicleRepository

//一键暖暖
class VehicleOneHeatingCardBinder :
    BaseItemBinder<OneHeatingBean, VehicleOneHeatingCardViewHolder>() {

    override fun convert(
        holder: VehicleOneHeatingCardViewHolder,
        data: OneHeatingBean,
    ) {
        with(holder.oneHeatingEmptyView){
            // refreshUI runs before the tips are built, so the tips are drawn onto the freshly
            // refreshed state.
            refreshUI()
            buildOneHeatingTips(data.basicsInfo)
        }
        // The listener is replaced on each bind, so a recycled holder never keeps a handler from
        // an earlier item.
        holder.oneHeatingEmptyView.setOnClickListener {
            // In virtual vehicle mode the user gets a not-supported toast, and the protocol check
            // and navigation are skipped.
            if (VehicleRepository.isVirtualVehicleMode) {
                toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                return@setOnClickListener
            }
            //判断远控是否是最新版本
            if (!VeRemoteControlHelper.checkIsLatestProtocols()) {
                return@setOnClickListener
            }
            //跳转到一键暖暖设置页面
            ARouterUtils.toNavigation("/vehicle/bean/oneHeating")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VehicleOneHeatingCardViewHolder {
        val vehicleOneHeatingEmptyView = VehicleOneHeatingEmptyView(parent.context)
        val frameLayout = FrameLayout(parent.context).apply {
            setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
            layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isFullSpan = true
            }
            addView(
                vehicleOneHeatingEmptyView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // 一键暖暖
        vehicleOneHeatingEmptyView.setBackgroundResource(R.drawable.ve_vehicle_short_card_bg)
        return VehicleOneHeatingCardViewHolder(
            frameLayout,
            vehicleOneHeatingEmptyView
        )
    }
}
