/*
 * Expandable parent node whose childNode returns the childNodes list itself, so edits to that list
 * change its children.
 */
package com.bravobex.base.bean

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 父节点数据
 */
class RemoteDesRootNode(
    var cmdName: String,
    // 图标
    @DrawableRes var icon: Int,
    // 标题
    var title: String,
    var childNodes: MutableList<BaseNode>,
) : BaseExpandNode() {

    override val childNode: MutableList<BaseNode>
        get() = childNodes

    /**
     * Every new node starts collapsed.
     */
    init {
        isExpanded = false
    }
}
