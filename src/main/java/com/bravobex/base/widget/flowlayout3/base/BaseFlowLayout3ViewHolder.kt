/*
 * Holds one item view of a FlowLayout3 and finds its child views by id, keeping each one found.
 */
package com.bravobex.base.widget.flowlayout3.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView

open class BaseFlowLayout3ViewHolder(val itemView: View) {

    private val views = SparseArray<View>()

    fun getView(id: Int): View? {
        return views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
    }

    fun setText(id: Int, text: CharSequence?): BaseFlowLayout3ViewHolder {
        (getView(id) as? TextView)?.text = text
        return this
    }
}
