/*
 * Expandable list adapter that registers the root and item providers and maps each node's class to
 * the view type those providers declare.
 */
package com.bravobex.vehicle.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.bravobex.base.bean.RemoteDesItemNode
import com.bravobex.base.bean.RemoteDesRootNode

class RemoteDesNodeAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(RemoteDesRootNodeProvider())
        addNodeProvider(RemoteDesItemNodeProvider())
    }

    /**
     * Any other node class yields -1, which no registered provider declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is RemoteDesRootNode -> 0
            is RemoteDesItemNode -> 1
            else -> -1
        }
    }
}
