/*
 * Binds a group header row from a RemoteDesRootNode, showing its icon, its title and an up or down
 * arrow taken from isExpanded. A tap first toggles that group and then closes every other open
 * header.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.bean.RemoteDesRootNode
import com.bravobex.vehicle.R

class RemoteDesRootNodeProvider : BaseNodeProvider() {
    /**
     * This must stay 0 to match the type RemoteDesNodeAdapter gives RemoteDesRootNode.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.ve_remote_des_root_node_layout

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as RemoteDesRootNode

        helper.setImageResource(R.id.ivIcon, data.icon)
        helper.setText(R.id.tvRemoteName, data.title)
        helper.setImageResource(
            R.id.ivArrow,
            if (data.isExpanded) R.drawable.ve_arrow_up else R.drawable.ve_arrow_down
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.let { adapter ->
            adapter.expandOrCollapse(position)
            // Keep only one group open: collapse every other expanded root node
            adapter.data.filterNot { it == data }.forEach { node ->
                val index = adapter.getItemPosition(node)
                // filterNot builds a new list, so collapsing cannot disturb the loop even though
                // it removes children from adapter.data. The position is looked up per node
                // because earlier collapses shift it, and a negative index means the node is no
                // longer in the data.
                if (index >= 0 && node is RemoteDesRootNode) {
                    if (node.isExpanded) {
                        adapter.collapse(index)
                    }
                }
            }
        }
    }
}
