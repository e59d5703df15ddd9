/*
 * Binds a quick-entry row to one of four fixed grid containers, picked by how many entries the row
 * holds, up to four. It registers itself with the shared BaseBinderAdapter for
 * QuickEntryGridListBean. On each bind it looks at the previous adapter item to choose a top
 * offset and shows the container that matches the entry count. It then fills that container's item
 * views with the entry's title, a theme-dependent image and a debounced click that passes the
 * entry's content type and source to toReDetailsActivity.
 */
package com.bravobex.recommend.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BannerListBean
import com.bravobex.recommend.bean.QuickEntryGridListBean
import com.bravobex.recommend.bean.QuickEntryItemBean
import com.bravobex.recommend.databinding.ReBinderQuickEntryGridBinding
import com.bravobex.recommend.extension.loadImage
import com.bravobex.recommend.extension.toReDetailsActivity
import kotlin.math.min

class QuickEntryGridBinder(val baseBinderAdapter: BaseBinderAdapter) : BaseQuickViewBindingItemBinder<QuickEntryGridListBean, ReBinderQuickEntryGridBinding>(baseBinderAdapter) {
    /**
     * Upper bound on entries drawn: only four layout containers exist, so entries after the fourth
     * are dropped.
     */
    val maxSize = 4

    init {
        // Registering in init means that constructing the binder is enough to route
        // QuickEntryGridListBean items to it.
        baseBinderAdapter.addItemBinder(QuickEntryGridListBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderQuickEntryGridBinding>, data: QuickEntryGridListBean) {
        val topDp: Float
        // Index of the previous item in the adapter's data. A row right after a BannerListBean
        // gets 27.5dp instead of 11.5dp. For the first row the index is -1, which fails the
        // indices check, so the smaller offset is used.
        val pos = holder.absoluteAdapterPosition - 1
        if (pos in baseBinderAdapter.data.indices && baseBinderAdapter.data[pos] is BannerListBean) {
            topDp = 27.5f
        } else {
            topDp = 11.5f
        }
        holder.viewBinding.apply {
            (clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = SizeUtils.dp2px(topDp)
                clRoot.layoutParams = it
            }

            // All four containers are reset first because holders are recycled, so a container
            // shown for an earlier row cannot stay visible next to the new one.
            clGrid1.visible(false)
            clGrid2.visible(false)
            clGrid3.visible(false)
            clGrid4.visible(false)
            // Takes at most the first four entries: six entries give indices 0 to 3. An empty list
            // has size 0, falls to the else branch and leaves every container hidden.
            val maxList = data.list.subList(0, min(maxSize, data.list.size))
            val layoutList = when (maxList.size) {
                1 -> {
                    clGrid1.visible(true)
                    listOf(
                        layout1Item0
                    )
                }
                2 -> {
                    clGrid2.visible(true)
                    listOf(
                        layout2Item0,
                        layout2Item1
                    )
                }
                3 -> {
                    clGrid3.visible(true)
                    listOf(
                        layout3Item0,
                        layout3Item1,
                        layout3Item2
                    )
                }
                4 -> {
                    clGrid4.visible(true)
                    listOf(
                        layout4Item0,
                        layout4Item1,
                        layout4Item2,
                        layout4Item3
                    )
                }
                else -> listOf()
            }

            // layoutList and maxList always have the same size, so index always reaches a valid
            // entry.
            layoutList.forEachIndexed { index, binding ->
                val item: QuickEntryItemBean = maxList[index]
                binding.tvTitle.visibleOrInvisible(!item.title.isNullOrEmpty())
                binding.tvTitle.text = item.title ?: ""
                // The image URL follows the current theme: picDarkUrl in dark mode, picUrl
                // otherwise.
                if (ThemeModeSingleton.isDarkMode()) {
                    binding.ivImg.loadImage(item.picDarkUrl)
                } else {
                    binding.ivImg.loadImage(item.picUrl)
                }
                binding.root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(){
                    override fun onDebouncingClick(view: View?) {
                        toReDetailsActivity(item.contentType, item.contentSource)
                    }
                })
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_binder_quick_entry_grid
    }
}
