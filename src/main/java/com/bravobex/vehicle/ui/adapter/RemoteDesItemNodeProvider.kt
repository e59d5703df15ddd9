/*
 * Fills a child row of the expandable list from a RemoteDesItemNode. It sets the title and
 * description text, then picks the bottom padding and background drawable from the node's
 * radiusType.
 */
package com.bravobex.vehicle.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.bean.RemoteDesItemNode
import com.bravobex.base.extension.getDp
import com.bravobex.vehicle.R

class RemoteDesItemNodeProvider : BaseNodeProvider() {
    /**
     * This must stay 1, the value RemoteDesNodeAdapter.getItemType returns for RemoteDesItemNode.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.ve_remote_des_item_node_layout

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as RemoteDesItemNode

        helper.setText(R.id.tvTitle, data.title)
        helper.getViewOrNull<AppCompatTextView>(R.id.tvContent)?.apply {
            text = data.desc
            // Any positive radiusType gives 12dp, so types 1 and 2 get 12dp, while 0 or a negative
            // type gets 8dp.
            val dp = if (data.radiusType > 0) 12 else 8
            setPadding(0, 0, 0, dp.getDp())
        }
        helper.setBackgroundResource(
            R.id.node_item_root,
            when (data.radiusType) {
                0 -> R.drawable.ve_bg_fafafa_cor4_top
                1 -> R.drawable.ve_bg_fafafa_cor4_bottom
                2 -> R.drawable.ve_bg_fafafa_cor4
                else -> R.drawable.ve_bg_fafafa_cor0
            }
        )
    }

}
