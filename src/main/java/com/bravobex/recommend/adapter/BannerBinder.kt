/*
 * Binds the banner carousel at the head of the recommend feed: the BannerListBean's items become
 * the slides of the row's Banner through ImageBannerAdapter, which opens each item's details.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BannerListBean
import com.bravobex.recommend.databinding.ReBinderBannerBinding

class BannerBinder(baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<BannerListBean, ReBinderBannerBinding>(baseBinderAdapter) {

    init {
        baseBinderAdapter.addItemBinder(BannerListBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderBannerBinding>, data: BannerListBean) {
        holder.viewBinding.banner.setAdapter(ImageBannerAdapter(data.list))
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_banner
}
