/*
 * Binds one day of a user's gallery: the publish date over a grid of the pictures and video covers
 * posted that day; a tap opens the media preview on the tapped item.
 */
package com.bravobex.recommend.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.business.triggerLoginGuide
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.GalleryBean
import com.bravobex.recommend.bean.PictureVOBean
import com.bravobex.recommend.databinding.ReBinderGalleryBinding
import com.bravobex.recommend.databinding.ReBinderGalleryItemBinding
import com.bravobex.recommend.extension.loadImage

/**
 * Constructing the binder also registers it with the adapter passed in, so no other setup is
 * needed before GalleryBean items can be shown.
 */
class GalleryBinder(baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<GalleryBean, ReBinderGalleryBinding>(baseBinderAdapter) {

    init {
        // BaseBinderAdapter picks a binder by item class, so every GalleryBean item is sent to
        // this binder's convert.
        baseBinderAdapter.addItemBinder(GalleryBean::class.java, this)
    }

    /**
     * Runs on every bind, including a recycled row, so the inner grid is rebuilt from the current
     * day's data each time.
     */
    override fun convert(holder: BinderVBHolder<ReBinderGalleryBinding>, data: GalleryBean) {
        holder.viewBinding.apply {
            tvTitle.text = data.publishDateStr()
            // A null picture list becomes empty, which leaves the date above an empty grid instead
            // of failing.
            val pictures = data.pictures.orEmpty()
            // Three columns: a day with 7 items lays out as rows of 3, 3 and 1.
            rvGallery.layoutManager = GridLayoutManager(rvGallery.context, 3)
            // The adapter keeps its own copy of pictures in the same order, so a click position
            // points at the same item in pictures.
            rvGallery.adapter = object : BaseQuickAdapter<PictureVOBean, BaseDataBindingHolder<ReBinderGalleryItemBinding>>(
                R.layout.re_binder_gallery_item, pictures.toMutableList()
            ) {
                override fun convert(holder: BaseDataBindingHolder<ReBinderGalleryItemBinding>, item: PictureVOBean) {
                    // The video foreground drawable is passed only when isVideo() is true; a
                    // picture passes null.
                    holder.dataBinding?.iv?.loadImage(
                        item.displayUrl(),
                        if (item.isVideo()) R.drawable.re_place_holder_video_foreground_64 else null
                    )
                }
            }.apply {
                // The whole day's list is converted with transform and handed over with the tapped
                // index, so tapping the fourth cover passes position 3 along with all the items.
                setOnItemClickListener { _, _, position ->
                    ARouterUtils.goToFlutterMediaPreview(pictures.map { it.transform() }.toMutableList(), position)
                    // Runs after the preview call, on every tap.
                    triggerLoginGuide()
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_gallery
}
