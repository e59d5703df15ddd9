/*
 * Binds search-history strings into swipeable rows with a delete action and a divider. The adapter
 * is passed in so child clicks can be registered once and the list size can be read for each row.
 * Swipe direction and text alignment both follow the current layout direction.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.vehicle.R.id as ViewId
import com.bravobex.vehicle.databinding.VeItemViewSearchHistoryBinding

class VehicleMapHistoryBinder(val baseAdapter: BaseBinderAdapter) : BaseItemBinder<String, VehicleMapHistoryBinder.VehicleHistoryViewHolder>() {
    init {
        // Taps on the delete area and on the row content reach the adapter's child-click listener.
        baseAdapter.addChildClickViewIds(ViewId.cl_delete, ViewId.cl_content);
    }

    override fun convert(holder: VehicleHistoryViewHolder, data: String) {
        val binding = holder.binding
        // Left swipe is enabled only when the layout is not right-to-left.
        binding.swiperMenu.setLeftSwipe(!LanguageUtil.isRtl())
        binding.tvHistoryTitle.text = data
        // Right-to-left text aligns right and other text aligns left, both centred vertically.
        binding.tvHistoryTitle.gravity = if (LanguageUtil.isRtl()) Gravity.RIGHT or Gravity.CENTER_VERTICAL else Gravity.LEFT or Gravity.CENTER_VERTICAL//左右切换适配对齐

        // Every row except the last shows a divider; with three items, position 2 hides it.
        binding.viewDivider.visible(holder.absoluteAdapterPosition != baseAdapter.data.size - 1)
        when (holder.absoluteAdapterPosition) {
            0 -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleHistoryViewHolder {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        val binder = VeItemViewSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleHistoryViewHolder(binder)
    }

    class VehicleHistoryViewHolder(val binding: VeItemViewSearchHistoryBinding) : BaseViewHolder(binding.root)
}
