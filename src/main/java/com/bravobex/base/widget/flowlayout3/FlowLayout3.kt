/*
 * The flow layout the interest-tag screens, the personal space and the map search name in their
 * layouts: children in rows that wrap at the padded width, as the widget library's FlowLayout lays
 * them out. An adapter, when set, supplies the children.
 */
package com.bravobex.base.widget.flowlayout3

import android.content.Context
import android.util.AttributeSet
import com.beans.widget.flow.FlowLayout
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3Adapter

open class FlowLayout3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    private var adapter: BaseFlowLayout3Adapter<*, *>? = null

    /**
     * Shows one child per adapter item, and rebuilds them whenever the adapter's data changes.
     */
    fun setAdapter(adapter: BaseFlowLayout3Adapter<*, *>?) {
        this.adapter?.setOnDataChanged(null)
        this.adapter = adapter
        adapter?.setOnDataChanged { fillChildren() }
        fillChildren()
    }

    private fun fillChildren() {
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            addView(adapter.getView(this, i))
        }
    }
}
