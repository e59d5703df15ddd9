/*
 * Builds away-mode list items by wrapping a VehicleAwayModeCardView in a FrameLayout, sizing the
 * card once from the screen width when the holder is created. convert later sets only the per-item
 * padding and passes the nested cardInfo to the card view, so a recycled holder keeps its size and
 * just gets new content.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.widget.VehicleAwayModeCardView

class VehicleAwayModeCardBinder : BaseItemBinder<AwayModeCardInfo, VehicleAwayModeCardBinder.VehicleAwayModeCardViewHolder>() {

    override fun convert(holder: VehicleAwayModeCardViewHolder, data: AwayModeCardInfo) {
        // Start and end padding come from each item, so neighbouring cards can be spaced
        // differently, while top and bottom are always 8dp; relative padding swaps sides in
        // right-to-left layouts.
        holder.itemView.setPaddingRelative(data.paddingStart, 8.getDp(), data.paddingEnd, 8.getDp())
        holder.shortCardView.setCardInfo(data.cardInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleAwayModeCardViewHolder {
        val awayModeCardView = VehicleAwayModeCardView(parent.context)
        /**
         *    17 + 25 + 5
         */
        val itemHalfScreenWidth = (ScreenUtils.getScreenWidth() - 47.getDp()) shr 1
        // Width halves the screen width minus 47dp, and height halves that width minus 7.5dp; on a
        // 720px screen at density 2, (720 - 94) shr 1 = 313 and 313 shr 1 - 15 = 141.
        val cardHeight = (itemHalfScreenWidth shr 1 ) - SizeUtils.dp2px(7.5f).toInt()

        val fl = FrameLayout(parent.context)
        fl.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        fl.addView(awayModeCardView, ViewGroup.LayoutParams(itemHalfScreenWidth, cardHeight))
        return VehicleAwayModeCardViewHolder(fl, awayModeCardView)
    }

    /**
     * The card view is kept on the holder so convert can reach it without searching the wrapper.
     */
    class VehicleAwayModeCardViewHolder(val view: View, val shortCardView: VehicleAwayModeCardView) : BaseViewHolder(view)
}
