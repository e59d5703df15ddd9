/*
 * Binds strings into rows of a bottom selector, each with a text color picked by row position, a
 * shared text appearance, and a divider of set color and height below each row except the final
 * one. The four constructor properties are read on every bind, so changing them affects rows bound
 * afterwards.
 */
package com.bravobex.base.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.R

class BaseBottomSelectorAdapter(
    var itemColor: MutableList<Int>,
    var itemDividerColor: Int,
    var itemDividerHeight: Int,
    var itemTextAppearance: Int
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_bottom_selector_list_adapter_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val index = holder.absoluteAdapterPosition
        // Rows past the end of itemColor fall back to the first color, so with three colors row 5
        // uses itemColor[0]; itemColor must hold at least one entry.
        val currentColor = if (index in itemColor.indices) itemColor[index] else itemColor[0]
        holder.getView<TextView>(R.id.tv_text).apply {
            text = item
            setTextAppearance(itemTextAppearance)
            setTextColor(currentColor)

        }

        holder.getView<View>(R.id.view_divider).apply {
            // Matches by position, so only the final row has its divider hidden.
            if (index != data.lastIndex) {
                setBackgroundColor(itemDividerColor)
                // Reassigning layoutParams makes the new height take effect.
                layoutParams = layoutParams.also {
                    it.height = itemDividerHeight
                }
                isVisible = true
            } else {
                isVisible = false
            }

        }
    }
}
