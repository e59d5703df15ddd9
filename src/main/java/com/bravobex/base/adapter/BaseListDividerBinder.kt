/*
 * Draws a ListDividerBean as a plain colored bar of the bean's height, inset by its start and end
 * margins. The bar fills the row's width, and it can span every column of a staggered grid.
 */
package com.bravobex.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.databinding.BaseListDividerBinderItemBinding
import com.bravobex.base.extension.setMargins

class BaseListDividerBinder : QuickViewBindingItemBinder<ListDividerBean, BaseListDividerBinderItemBinding>() {
    override fun convert(
        holder: BinderVBHolder<BaseListDividerBinderItemBinding>,
        bean: ListDividerBean
    ) {
        holder.viewBinding.frDividerItem.apply {
            setBackgroundColor(bean.color)
            // Plain frame params are the default, used when staggeredIsFullSpan is false or null.
            layoutParams =FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bean.height)
            // In a staggered grid only StaggeredGridLayoutManager params carry isFullSpan, so the
            // frame params are replaced to make the bar cross all columns.
            if (bean.staggeredIsFullSpan == true){
                layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bean.height).apply {
                    isFullSpan = true
                }
            }
            // Runs last so the margins apply to whichever params were finally assigned.
            setMargins(bean.startMargin,0,bean.endMargin,0)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseListDividerBinderItemBinding = BaseListDividerBinderItemBinding.inflate(layoutInflater, parent, false)
}
