/*
 * Abstract item binder that holds its owning BaseBinderAdapter and offers two click hooks. Both
 * return false unless a subclass overrides them.
 */
package com.bravobex.base.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

abstract class BaseQuickViewBindingItemBinder<T, VB : ViewBinding>(val baseBindAdapter: BaseBinderAdapter) : QuickViewBindingItemBinder<T, VB>() {
    open fun checkTypeAndTriggerItemChildClick(any: Any, view: View, position: Int): Boolean {
        return false
    }

    open fun checkTypeAndTriggerItemClick(any: Any, position: Int): Boolean {
        return false
    }
}
