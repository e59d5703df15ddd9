/*
 * Shows a post as a large image card. When threadBasic says the title should show, the title is
 * displayed and the picture is loaded through loadImageAndBlur, which also receives the title view
 * and a tint colour. Otherwise the picture loads normally and the title is hidden. Both paths pass
 * a video foreground overlay only when videoUrl is non-empty.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.base.extension.visible
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PostLargeBean
import com.bravobex.recommend.databinding.ReBinderPostLargeBinding
import com.bravobex.recommend.extension.loadImage
import com.bravobex.recommend.extension.loadImageAndBlur

class PostLargeBinder(baseBinderAdapter: BaseBinderAdapter) : BaseQuickViewBindingItemBinder<PostLargeBean, ReBinderPostLargeBinding>(baseBinderAdapter) {
    init {
        baseBinderAdapter.addItemBinder(PostLargeBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderPostLargeBinding>, data: PostLargeBean) {
        holder.viewBinding.apply {
            // A null threadBasic makes this false, so the card falls to the plain-image branch.
            if (data.data.threadBasic?.needShowTitle() == true) {
                // 显示标题，图片模糊处理
                tvTitle.text = data.data.threadBasic?.title ?: ""
                // Shown explicitly because a recycled view may have been hidden by the other
                // branch.
                tvTitle.visible(true)

                // The overlay choice works the same in both branches: a null or empty videoUrl has
                // length 0, so null is passed and no video foreground is requested.
                ivImg.loadImageAndBlur(
                    data.data.threadBasic?.picture,
                    tvTitle,
                    if ((data.data.threadBasic?.videoUrl?.length?:0) > 0) R.drawable.re_place_holder_video_foreground_64 else null,
                    R.color.color_4D687586
                )

            } else {
                // 不显示标题，图片正常显示
                ivImg.loadImage(data.data.threadBasic?.picture,
                    if ((data.data.threadBasic?.videoUrl?.length?:0) > 0) R.drawable.re_place_holder_video_foreground_64 else null)
                // Hidden explicitly so a title from a previously bound row does not remain
                // visible.
                tvTitle.visible(false)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_post_large
}
