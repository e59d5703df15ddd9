/*
 * A mentioned user: shown as "@name" in the mention colour and published with its id and name.
 */
package com.bravobex.base.ui.widget.mention.bean

import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils

class MentionUser(val id: String?, val name: String?) : FormatRange.InsertData, FormatRange.FormatData {

    override fun charSequence(): CharSequence = "@$name"

    override fun color(): Int = ResourceUtils.getColor(R.color.color_primary_base)

    override fun formatResult(): FormatItemResult = FormatItemResult(id, name)
}
