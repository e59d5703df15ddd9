/*
 * Binds a quick-entry row as a nested RecyclerView laid out as a single-row grid of up to four
 * columns. It registers with the shared BaseBinderAdapter for QuickEntryLinearListBean. Each bind
 * chooses a top offset by checking whether the previous adapter item is a banner, sets the span to
 * the entry count capped at four, and installs a new inner adapter over a copy of those entries.
 * Each cell's image height comes from heightList by span. A debounced click passes the entry's
 * content type and source to toReDetailsActivity, then reports an analytics click.
 */
package com.bravobex.recommend.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BannerListBean
import com.bravobex.recommend.bean.QuickEntryItemBean
import com.bravobex.recommend.bean.QuickEntryLinearListBean
import com.bravobex.recommend.databinding.ReBinderQuickEntryLinearBinding
import com.bravobex.recommend.databinding.ReBinderQuickEntryLinearItemBinding
import com.bravobex.recommend.extension.loadImage
import com.bravobex.recommend.extension.toReDetailsActivity
import kotlin.math.min

class QuickEntryLinearBinder(val baseBinderAdapter: BaseBinderAdapter) : BaseQuickViewBindingItemBinder<QuickEntryLinearListBean, ReBinderQuickEntryLinearBinding>(baseBinderAdapter) {
    val maxSpan = 4
    /**
     * Image heights in px, indexed by span count: index 0 holds 0, one column gets 120dp, two
     * columns get 98dp, and three or four columns get 90dp.
     */
    val heightList =
        arrayListOf(0, SizeUtils.dp2px(120f), SizeUtils.dp2px(98f), SizeUtils.dp2px(90f), SizeUtils.dp2px(90f))

    init {
        baseBinderAdapter.addItemBinder(QuickEntryLinearListBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderQuickEntryLinearBinding>, data: QuickEntryLinearListBean) {
        val topDp: Float
        // Previous adapter item: after a BannerListBean the list sits 32dp down, otherwise 16dp.
        // For the first row the index is -1, which falls outside indices.
        val pos = holder.absoluteAdapterPosition - 1
        if (pos in baseBinderAdapter.data.indices && baseBinderAdapter.data[pos] is BannerListBean) {
            topDp = 32f
        } else {
            topDp = 16f
        }
        holder.viewBinding.apply {
            (rv.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = SizeUtils.dp2px(topDp)
                rv.layoutParams = it
            }
            // The column count equals the number of entries shown. For example, 3 entries give
            // span 3 and cells 90dp tall, while 7 entries are capped to span 4.
            val span = min(maxSpan, data.list.size).coerceAtLeast(1)
            val height = heightList[span]
            rv.layoutManager = GridLayoutManager(rv.context, span)
            // A new adapter is attached on every bind. toMutableList copies the first span
            // entries, so the inner list is separate from data.list.
            rv.adapter = object : BaseQuickAdapter<QuickEntryItemBean, BaseDataBindingHolder<ReBinderQuickEntryLinearItemBinding>>(R.layout.re_binder_quick_entry_linear_item, data.list.subList(0, min(maxSpan, data.list.size)).toMutableList()) {
                override fun convert(
                    holder: BaseDataBindingHolder<ReBinderQuickEntryLinearItemBinding>,
                    item: QuickEntryItemBean
                ) {
                    holder.dataBinding?.apply {
                        // Every cell in this row shares the single height captured from the outer
                        // bind.
                        ivImg.layoutParams.height = height
                        if (ThemeModeSingleton.isDarkMode()) {
                            ivImg.loadImage(item.picDarkUrl)
                        } else {
                            ivImg.loadImage(item.picUrl)
                        }
                        tvTitle.visibleOrInvisible(!item.title.isNullOrEmpty())
                        tvTitle.text = item.title ?: ""

                        root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                            override fun onDebouncingClick(view: View?) {
                                toReDetailsActivity(item.contentType, item.contentSource)
                                // Sent after navigation; the safe call skips it when
                                // analysisService is null. The value joins the brand text with
                                // this cell's position in the inner list, so the third cell gives
                                // brandText-2.
                                analysisService?.clickEvent("click_community_quick_entrance",
                                    mapOf("community_brand-index" to "${CommunityBrandSingleton.Brand.brandText}-${holder.absoluteAdapterPosition}"))
                            }
                        })
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_binder_quick_entry_linear
    }
}
