/*
 * Banner adapter that inflates one image layout per page and loads each PictureVOBean's display
 * URL into it with center crop; for video items a video placeholder drawable is passed to
 * loadImage.
 */
package com.bravobex.recommend.widget

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PictureVOBean
import com.bravobex.recommend.extension.loadImage
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class MediaBannerAdapter(list: List<PictureVOBean>) : BannerAdapter<PictureVOBean, BaseViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = BannerUtils.getView(parent, R.layout.re_item_banner_image)
        return BaseViewHolder(itemView)
    }

    override fun onBindView(holder: BaseViewHolder, data: PictureVOBean, position: Int, size: Int) {
        // The null-safe lookup means a layout without this view leaves the page blank instead of
        // crashing.
        val iv = holder.getViewOrNull<ImageView>(R.id.iv)

        iv?.scaleType = ImageView.ScaleType.CENTER_CROP

        // 加载图片，视频使用视频占位图
        iv?.loadImage(
            data.displayUrl(),
            foregroundDrawableId = if (data.isVideo()) R.drawable.re_place_holder_video_foreground_64
            else null
        )
    }
}
