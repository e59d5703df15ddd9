/*
 * Feeds a FlowLayout3: one item view per data item, inflated from layoutResId and filled by
 * convert. Item clicks go to the listener with the item's position; a data change makes the
 * attached layout rebuild its children.
 */
package com.bravobex.base.widget.flowlayout3.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseFlowLayout3Adapter<T, VH : BaseFlowLayout3ViewHolder>(private val layoutResId: Int) {

    val datas: MutableList<T> = mutableListOf()

    private var onItemClickListener: ((BaseFlowLayout3Adapter<T, VH>, View, Int) -> Unit)? = null

    private var onDataChanged: (() -> Unit)? = null

    abstract fun convert(holder: BaseFlowLayout3ViewHolder?, position: Int, item: T?)

    fun setNewData(data: List<T>?) {
        datas.clear()
        data?.let { datas.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (BaseFlowLayout3Adapter<T, VH>, View, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun notifyDataSetChanged() {
        onDataChanged?.invoke()
    }

    fun getCount(): Int = datas.size

    /**
     * Inflates and fills the view of the item at position, wiring its click.
     */
    fun getView(parent: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        convert(BaseFlowLayout3ViewHolder(view), position, datas.getOrNull(position))
        view.setOnClickListener { onItemClickListener?.invoke(this, it, position) }
        return view
    }

    internal fun setOnDataChanged(block: (() -> Unit)?) {
        onDataChanged = block
    }
}
