/*
 * Binds each thumbnail bitmap into the strip's ImageView. Its width is set to one eighth of
 * VideoTrimmerUtil.VIDEO_FRAMES_WIDTH, so eight thumbnails span that width. The item's layout
 * params must be LinearLayout.LayoutParams for the cast to succeed.
 */
package com.bravobex.trimmer.ui

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoThumbAdapter :
    BaseQuickAdapter<Bitmap, BaseViewHolder>(com.bravobex.trimmer.R.layout.tr_video_thumb_item_layout) {
    override fun convert(holder: BaseViewHolder, item: Bitmap) {
        val view = holder.getView<ImageView>(com.bravobex.trimmer.R.id.thumb)

        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.width =
            VideoTrimmerUtil.VIDEO_FRAMES_WIDTH / 8
        view.layoutParams = layoutParams
        view.setImageBitmap(item)
    }

}
