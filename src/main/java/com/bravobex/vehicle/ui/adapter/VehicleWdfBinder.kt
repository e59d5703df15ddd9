/*
 * Item binder that makes each WdfBean row span all columns of a StaggeredGridLayoutManager, so it
 * sits on its own full line. Binding reads nothing from the bean, and inflation only creates the
 * layout.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.databinding.VeItemWdfBinding

/**
 * 在瀑布流中占满整行的 item 适配器
 */
class VehicleWdfBinder :
    QuickViewBindingItemBinder<WdfBean, VeItemWdfBinding>() {
    /**
     * The safe cast leaves the row unchanged under any other layout manager, whose params are not
     * staggered ones.
     */
    override fun convert(
        holder: BinderVBHolder<VeItemWdfBinding>,
        data: WdfBean
    ) {
        (holder.viewBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =  true
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemWdfBinding {
        // attachToParent is false so the RecyclerView can attach the row itself.
        return VeItemWdfBinding.inflate(layoutInflater, parent,false)
    }
}
