/*
 * The flow layout the interest-tag screens, the personal space and the map search name in their
 * layouts: children in rows that wrap at the padded width, as the widget library's FlowLayout lays
 * them out.
 */
package com.bravobex.base.widget.flowlayout3

import android.content.Context
import android.util.AttributeSet
import com.beans.widget.flow.FlowLayout

open class FlowLayout3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr)
