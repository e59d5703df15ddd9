/*
 * Binds AirSuspensionCardInfo to a short air suspension card whose size is fixed at creation: half
 * the grid width wide and a little under a quarter of it tall. convert only applies the per-item
 * horizontal padding and hands the card info to the inner view, which does the rendering.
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
import com.bravobex.vehicle.widget.VehicleAirSuspensionCardView

/** 空气悬架卡片 */
class VehicleAirSuspensionCardBinder :
    BaseItemBinder<AirSuspensionCardInfo, VehicleAirSuspensionCardBinder.VehicleAirSuspensionCardViewHolder>() {

    override fun convert(holder: VehicleAirSuspensionCardViewHolder, data: AirSuspensionCardInfo) {
        holder.itemView.setPaddingRelative(data.paddingStart, 8.dp, data.paddingEnd, 8.dp)
        holder.shortCardView.setCardInfo(data.cardInfo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleAirSuspensionCardViewHolder {

        val view = VehicleAirSuspensionCardView(parent.context)
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The width is half of (screen - 47dp), the same as the air control card. The height is a
        // quarter of that total minus 7.5dp; on a 1080px screen at density 3, that is 939 shr 2 =
        // 234px less 7.5dp in pixels.
        val totalWidth = ScreenUtils.getScreenWidth() - 47.dp
        val width = totalWidth shr 1
        val height = (totalWidth shr 2) - SizeUtils.dp2px(7.5f)

        frameLayout.addView(view, ViewGroup.LayoutParams(width, height))
        return VehicleAirSuspensionCardViewHolder(frameLayout, view)
    }

    /**
     * The outer view is exposed as a property as well as being passed to BaseViewHolder.
     */
    class VehicleAirSuspensionCardViewHolder(
        val view: View, val shortCardView: VehicleAirSuspensionCardView
    ) : BaseViewHolder(view)
}
