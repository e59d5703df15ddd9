/*
 * Inflates VeShortcutAddItemLayoutBinding for Int items. Because convert does nothing, the row
 * shows only what the layout itself defines and the Int value is never read.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.databinding.VeShortcutAddItemLayoutBinding

class ShortcutAddItemBinder : QuickViewBindingItemBinder<Int, VeShortcutAddItemLayoutBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeShortcutAddItemLayoutBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return VeShortcutAddItemLayoutBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<VeShortcutAddItemLayoutBinding>,
        data: Int
    ) {
    }
}
