/*
 * Common base for item binders: subclasses supply a layout id and fill views in convert, while
 * this class inflates the layout through DataBinding and offers click hooks that default to not
 * handling the click.
 */
package com.bravobex.recommend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

/**
 * @property baseBindAdapter BaseBinderAdapter
 */
abstract class BaseQuickViewBindingItemBinder<T, VB : ViewBinding>(val baseBindAdapter: BaseBinderAdapter) :
    QuickViewBindingItemBinder<T, VB>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): VB {
        // attachToRoot is false because the RecyclerView attaches item views itself; the layout
        // must be a data binding layout for a binding to be returned.
        return DataBindingUtil.inflate(layoutInflater, getLayoutResId(), parent, false)
    }

    /**
     *
     * @param any Any     item点击事件提前处理
     * @return Boolean
     */
    open fun checkTypeAndTriggerItemClick(any: Any): Boolean {
        // False leaves the item click to the normal handling.
        return false
    }


    /**
     *
     * @param any Any     item点击事件提前处理
     * @param view View
     * @return Boolean
     */
    open fun checkTypeAndTriggerItemChildClick(
        any: Any,
        view: View,
    ): Boolean {
        return false
    }

}
