/*
 * Binds an AirControlHorizontalBean to a full-width air-conditioning card that spans every column
 * of a staggered grid. onCreateViewHolder builds a padded FrameLayout around a
 * VehicleSundryAirControlFullWidthView and marks it full span. convert rebuilds the status, click
 * listener, background and loading state on each bind. Unlike the half-width card, it reads no
 * temperature config and passes only the live status to the view.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.SundryAirStatus
import com.bravobex.vehicle.widget.VehicleSundryAirControlFullWidthView

/**
 * 空调调节卡片（整行）
 */
class VehicleAirControlHorizontalCardBinder :
    BaseItemBinder<AirControlHorizontalBean, VehicleAirControlHorizontalCardBinder.VehicleAirControlFullScreenCardViewHolder>() {

    override fun convert(
        holder: VehicleAirControlFullScreenCardViewHolder,
        data: AirControlHorizontalBean
    ) {
        val vehicleStatusEntity = data.vehicleStatusEntity
        // A missing status entity yields a null room temperature and the AC off rather than
        // skipping the update, so recycled views are reset.
        val status = SundryAirStatus(vehicleStatusEntity?.roomTemp, vehicleStatusEntity?.acOpen() ?: false)
        with(holder.airControlView) {
            // This matches the half-width card: it navigates to the temperature screen's first tab
            // and logs the click only when the protocol check passes.
            setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                        ARouterUtils.toNavigation(
                            "/vehicle/bean/tempControl",
                            mapOf("currentItem" to 0)
                        )
                        analysisService?.clickEvent(
                            "click_AC_setting",
                            mapOf("model_name" to vehicleService?.modelName().orEmpty())
                        )
                    }
                }
            })
            setBackgroundResource(R.drawable.ve_bg_r8_white)
            setAirInfo(status)

            changeLoading()
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleAirControlFullScreenCardViewHolder {
        val airControlView = VehicleSundryAirControlFullWidthView(parent.context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val frameLayout = FrameLayout(parent.context)
        // The 16dp padding on every side is fixed at creation; convert does not change it.
        frameLayout.setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; isFullSpan makes the item occupy every
        // span, which applies only when the RecyclerView uses a StaggeredGridLayoutManager.
        frameLayout.layoutParams = StaggeredGridLayoutManager.LayoutParams(-1,-2).apply {
            this.isFullSpan = true
        }

        frameLayout.addView(
            airControlView, layoutParams
        )
        return VehicleAirControlFullScreenCardViewHolder(frameLayout, airControlView)
    }

    class VehicleAirControlFullScreenCardViewHolder(
        view: View, val airControlView: VehicleSundryAirControlFullWidthView
    ) : BaseViewHolder(view)
}
