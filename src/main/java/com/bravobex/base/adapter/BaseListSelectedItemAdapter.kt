/*
 * Lists AddShareTypeBean entries by their type text and shows a selection tick only on selected
 * entries.
 */
package com.bravobex.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.R
import com.bravobex.base.bean.AddShareTypeBean

class BaseListSelectedItemAdapter :
    BaseQuickAdapter<AddShareTypeBean, BaseViewHolder>(R.layout.base_list_selected_adapter_item) {
    override fun convert(holder: BaseViewHolder, item: AddShareTypeBean) {
        // A true argument removes the tick from the layout, so unselected rows show none.
        holder.setText(R.id.tv_text, item.type)
            .setGone(R.id.img_selected, !item.selected)
    }
}
