/*
 * Binds a section title of the community lists: the TitleBean's text, with its start, top, end and
 * bottom values as the row's padding where they are given.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.TitleBean
import com.bravobex.recommend.databinding.ReBinderTitleBinding

class TitleBinder(baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<TitleBean, ReBinderTitleBinding>(baseBinderAdapter) {

    init {
        baseBinderAdapter.addItemBinder(TitleBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderTitleBinding>, data: TitleBean) {
        holder.viewBinding.tvTitle.apply {
            text = data.title
            setPadding(
                data.start ?: paddingLeft, data.top ?: paddingTop,
                data.end ?: paddingRight, data.bottom ?: paddingBottom
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_title
}
