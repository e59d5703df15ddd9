/*
 * Shows special column entries as a grid of up to three columns inside one parent row. convert
 * picks the column count from the list size and derives each cell's pixel width from the screen
 * width. It then builds an inner BaseQuickAdapter that sizes, loads and titles every cell. A tap
 * opens that column's detail screen and reports an analytics event.
 */
package com.bravobex.recommend.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.business.toReSpecialColumnDetailActivity
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.SpecialColumnBean
import com.bravobex.recommend.bean.SpecialColumnListBean
import com.bravobex.recommend.databinding.ReBinderColumnGroupBinding
import com.bravobex.recommend.databinding.ReBinderColumnGroupItemBinding
import com.bravobex.recommend.extension.loadImage

class SpecialColumnGroupBinder(
    baseBinderAdapter: BaseBinderAdapter,
) : BaseQuickViewBindingItemBinder<SpecialColumnListBean, ReBinderColumnGroupBinding>(baseBinderAdapter) {

    init {
        baseBinderAdapter.addItemBinder(SpecialColumnListBean::class.java, this)
    }

    /**
     * Upper bound on grid columns; it also caps the size values that the height ratios below
     * handle.
     */
    private val maxSpan = 3

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderColumnGroupBinding>, data: SpecialColumnListBean) {
        holder.viewBinding.run {
            // at least one span, also for an empty list
            val size = maxSpan.coerceAtMost(data.appSpecialColumnPageConfigDTOS?.size ?: 1).coerceAtLeast(1)
            rv.layoutManager = GridLayoutManager(rv.context, size)
            // Screen width minus 21dp is split across the spans, then 11dp comes off each cell; at
            // 1080px and density 3 with 3 spans this is (1080 - 63) / 3 - 33 = 306px.
            val itemWidth = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(21f)) / size) - SizeUtils.dp2px(11f)
            rv.adapter = object : BaseQuickAdapter<SpecialColumnBean, BaseDataBindingHolder<ReBinderColumnGroupItemBinding>>(
                R.layout.re_binder_column_group_item,
                data.appSpecialColumnPageConfigDTOS?.toMutableList(),
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ReBinderColumnGroupItemBinding>,
                    item: SpecialColumnBean,
                ) {
                    holder.dataBinding?.apply {
                        ivImg.layoutParams.apply {
                            width = itemWidth
                            // Height keeps a per-column-count aspect ratio using integer math: at
                            // 3 spans, 306 * 420 / 321 truncates to 400px.
                            height = when (size) {
                                1 -> itemWidth * 420 / 1029
                                2 -> itemWidth * 420 / 498
                                3 -> itemWidth * 420 / 321
                                else -> itemWidth * 420 / 321
                            }
                        }
                        //加载图片
                        if (ThemeModeSingleton.isDarkMode()) {
                            // The theme is checked only at bind time, so a mode change shows the
                            // other cover only after the row is bound again.
                            ivImg.loadImage(item.coverDarkImageUrl)
                        } else {
                            ivImg.loadImage(item.coverImageUrl)
                        }
                        tvTitle.text = item.specialColumnConfigTitle
                        tvTitle.visible(!item.isHideTitle())
                        // The debouncing listener drops rapid repeat taps, so one burst opens one
                        // detail screen and sends one event.
                        root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                            override fun onDebouncingClick(v: View) {
                                // Navigation happens before the analytics call and does not depend
                                // on it; with no analysisService, only the navigation runs.
                                toReSpecialColumnDetailActivity(item.specialColumnConfigId)
                                //埋点(栏目入口点击)
                                analysisService?.clickEvent(
                                    "click_how_to_column_entrance",
                                    mapOf(
                                        "community_brand-index" to
                                            "${CommunityBrandSingleton.Brand.brandText}-${holder.absoluteAdapterPosition}"
                                    )
                                )
                            }
                        })
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_column_group
}
