/*
 * Builds compact vehicle-control cards the same way as the away-mode binder: a
 * VehicleShortCardView inside a wrap-content FrameLayout, sized once per holder from the screen
 * width. convert applies the item's own start and end padding and hands the whole VehicleCardInfo
 * to the card.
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
import com.bravobex.vehicle.widget.VehicleCardInfo
import com.bravobex.vehicle.widget.VehicleShortCardView

class VehicleControlShortCardBinder : BaseItemBinder<VehicleCardInfo, VehicleControlShortCardBinder.VehicleControlShortCardViewHolder>() {

    override fun convert(holder: VehicleControlShortCardViewHolder, data: VehicleCardInfo) {
        // Horizontal padding is per item, so cards can be spaced differently; vertical padding is
        // fixed at 8dp.
        holder.itemView.setPaddingRelative(data.paddingStart, 8.getDp(), data.paddingEnd, 8.getDp())
        holder.shortCardView.setCardInfo(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleControlShortCardViewHolder {
        val shortCardView = VehicleShortCardView(parent.context)
        /**
         *    17 + 25 + 5
         */
        val itemHalfScreenWidth = (ScreenUtils.getScreenWidth() - 47.getDp()) shr 1
        // At density 2 on a 720px screen the card is (720 - 94) shr 1 = 313px wide and 313 shr 1 -
        // 15 = 141px tall.
        val cardHeight = (itemHalfScreenWidth shr 1 ) - SizeUtils.dp2px(7.5f).toInt()

        val fl = FrameLayout(parent.context)
        // Wrap-content lets the row take the card size plus the padding applied in convert.
        fl.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        fl.addView(shortCardView, ViewGroup.LayoutParams(itemHalfScreenWidth, cardHeight))
        return VehicleControlShortCardViewHolder(fl, shortCardView)
    }

    /**
     * The holder keeps the card view so binding can reach it directly.
     */
    class VehicleControlShortCardViewHolder(val view: View, val shortCardView: VehicleShortCardView) : BaseViewHolder(view)
}
