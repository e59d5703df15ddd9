/*
 * Fills a data-bound list row from a ListItemBean, showing or hiding the light, sub-info,
 * navigation arrow and "new" marker from the bean's flags.
 */
package com.bravobex.account.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.account.R
import com.bravobex.account.databinding.AcListItemLayoutBinding
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.extension.visible

class AccountMineListAdapter :
    BaseQuickAdapter<ListItemBean, BaseDataBindingHolder<AcListItemLayoutBinding>>(R.layout.ac_list_item_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<AcListItemLayoutBinding>,
        item: ListItemBean
    ) {
        // Every call is null-safe, so a holder without a binding leaves the row unchanged instead
        // of crashing.
        holder.dataBinding?.txtTitle?.text = item.title
        holder.dataBinding?.ivLight?.visible(item.showLight)
        // An empty subInfo hides the sub-info text, so there is no blank gap. Any non-empty value
        // shows it.
        holder.dataBinding?.txtSubInfo?.visible(item.subInfo.isNotEmpty())
        holder.dataBinding?.txtSubInfo?.text = item.subInfo
        holder.dataBinding?.ivMore?.visible(item.showNav)
        holder.dataBinding?.ivNew?.visible(item.showNew)
    }


}
