/*
 * One mention as published: the item's id and name, and where it stands in the text (start index
 * and length), which FormatRangeManager fills in.
 */
package com.bravobex.base.ui.widget.mention.bean

data class FormatItemResult(
    var id: String? = null,
    var name: String? = null,
    var fromIndex: Int = 0,
    var length: Int = 0
)
