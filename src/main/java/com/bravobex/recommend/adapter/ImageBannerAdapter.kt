/*
 * Turns a list of BannerItemBean into banner carousel slides, each slide one image from
 * re_item_banner_image. Binding loads the item's mediaInformation with a loading placeholder and
 * attaches a debounced click that opens the item's details page from contentType and
 * contentSource, then reports an analytics event.
 */
package com.bravobex.recommend.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BannerItemBean
import com.bravobex.recommend.extension.loadImage
import com.bravobex.recommend.extension.toReDetailsActivity
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageBannerAdapter(list: List<BannerItemBean>) :
    BannerAdapter<BannerItemBean, BaseViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = BannerUtils.getView(parent, R.layout.re_item_banner_image)
        return BaseViewHolder(view)
    }

    override fun onBindView(
        holder: BaseViewHolder,
        item: BannerItemBean,
        position: Int,
        size: Int
    ) {
        // getViewOrNull means a layout without iv skips loading instead of throwing.
        holder.getViewOrNull<ImageView>(R.id.iv)?.let {
            it.loadImage(
                item.mediaInformation,
                placeHolderRes = R.drawable.res_place_holder_logo_loading_large
            )
        }
        holder.getViewOrNull<ImageView>(R.id.iv)
            ?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View?) {
                    toReDetailsActivity(item.contentType, item.contentSource)
                    // With no analysisService the event is skipped; the label joins the brand text
                    // and the position given to onBindView with a hyphen.
                    analysisService?.clickEvent(
                        "click_community_banner", mapOf(
                            "community_brand-index" to "${CommunityBrandSingleton.Brand.brandText}-$position"
                        )
                    )
                }
            })
    }
}
