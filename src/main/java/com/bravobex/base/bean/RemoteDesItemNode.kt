/*
 * Leaf node for a node-tree list: childNode always returns null, so it never expands.
 */
package com.bravobex.base.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class RemoteDesItemNode(
    var title: String,
    var desc: String,
    var cmdName: String = "cmdName",
    var radiusType: Int = -1
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
