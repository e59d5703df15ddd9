/*
 * Binds one search-history row from a Pair of display text and a flag. It changes the bottom
 * padding and the divider for the last row of a short list.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReBinderSearchHistoryBinding

/**
 * 搜索历史的adapter
 */
class SearchHistoryBinder(val baseBinderAdapter: BaseBinderAdapter) : BaseQuickViewBindingItemBinder<Pair<String, Boolean>, ReBinderSearchHistoryBinding>(baseBinderAdapter) {
    init {
        // Registered for the raw Pair class, so every Pair in this adapter's data is routed here
        // whatever its type arguments.
        baseBinderAdapter.addItemBinder(Pair::class.java as Class<Pair<String, Boolean>>, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderSearchHistoryBinding>, data: Pair<String, Boolean>) {
        holder.viewBinding.apply {
            tvTitle.text = data.first
            // A row gets 24dp bottom padding and no divider only when it is last, the list has one
            // or two items and the flag is true. For example, a list of size 2 at position 1
            // qualifies, while a list of three or more always takes the else branch. Both branches
            // set padding and divider, so recycled rows are reset.
            if (holder.absoluteAdapterPosition == baseBinderAdapter.data.size - 1 && baseBinderAdapter.data.size < 3 && data.second) {
                tvTitle.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(19f), SizeUtils.dp2px(16f), SizeUtils.dp2px(24f))
                viewDivider.visible(false)
            } else {
                tvTitle.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(19f), SizeUtils.dp2px(16f), SizeUtils.dp2px(20f))
                viewDivider.visible(true)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_binder_search_history
    }
}
