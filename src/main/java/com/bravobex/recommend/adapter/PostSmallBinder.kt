/*
 * Binds a post row with an image, title, comment count and view count, optionally under a date
 * header. When showDate is set, the row compares its own date text with the previous adapter
 * item's, reading the adapter's shared data list by the holder's position. The header therefore
 * depends on neighbouring items and their current order.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.visible
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.databinding.ReBinderPostSmallBinding
import com.bravobex.recommend.extension.loadImage
import kotlin.collections.getOrNull

class PostSmallBinder(
    val baseBinderAdapter: BaseBinderAdapter
) : BaseQuickViewBindingItemBinder<PostSmallBean, ReBinderPostSmallBinding>(baseBinderAdapter) {
    /**
     * Registration in init routes PostSmallBean items to this binder.
     */
    init {
        baseBinderAdapter.addItemBinder(PostSmallBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderPostSmallBinding>, data: PostSmallBean) {
        holder.viewBinding.apply {
            // 是否显示时间
            if (data.showDate) {
                // 拿到上一条数据
                val preDate =
                    (baseBinderAdapter.data.getOrNull(holder.absoluteAdapterPosition - 1) as? PostSmallBean)?.dateTimeStr()
                // Example: dates A, A, B give a header on the first and third rows only. Position
                // 0 gives getOrNull(-1), which returns null, as does a previous item that is not a
                // PostSmallBean, so the header shows there.
                val currentDate = data.dateTimeStr()
                tvDateTitle.text = currentDate
                // 显示时间
                tvDateTitle.visible(preDate != currentDate)
            } else {
                tvDateTitle.visible(false)
            }

            // Uses the 32-sized video overlay only when videoUrl is non-empty, otherwise null.
            ivImg.loadImage(
                data.data.threadBasic?.picture,
                if ((data.data.threadBasic?.videoUrl?.length ?: 0) > 0) R.drawable.re_place_holder_video_foreground_32 else null
            )
            tvTitle.text = data.data.threadBasic?.title ?: ""
            // Counts are passed to formatNumStr even when heat is null, so the nullable value goes
            // to the extension as is.
            tvComment.text = data.data.heat?.commentCount.formatNumStr()
            tvViews.text = data.data.heat?.viewCount.formatNumStr()
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_post_small
}
