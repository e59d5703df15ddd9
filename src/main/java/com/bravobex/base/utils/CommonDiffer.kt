/*
 * Serves RecyclerView diffing: item identity is judged by compareFields on the named fields only,
 * while content equality calls compareFields without a field list.
 */
package com.bravobex.base.utils

import androidx.recyclerview.widget.DiffUtil
import com.bravobex.base.extension.compareFields

/**
 * 默认比较字段的DiffCallback
 */
class CommonDiffer<T : Any>(
    @JvmField val fieldsToCompare: Array<String> = emptyArray()
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        compareFields(oldItem, newItem, *fieldsToCompare)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        compareFields(oldItem, newItem)
}
