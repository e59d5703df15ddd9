/*
 * Binds a section title row that spans the full width of a staggered grid and shows the bean's
 * title text.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.databinding.VeItemServiceTitleBinding

/**
 * @desc: 标题
 */
class VehicleServiceTitleBinder : QuickViewBindingItemBinder<ServiceTitleBean, VeItemServiceTitleBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = VeItemServiceTitleBinding.inflate(layoutInflater, parent, false).apply {
        // Without isFullSpan, the title would take only one column of the grid.
        root.layoutParams = StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            isFullSpan = true
        }
    }

    override fun convert(holder: BinderVBHolder<VeItemServiceTitleBinding>, data: ServiceTitleBean) {
        // Set on every bind, so a recycled row never keeps a previous title.
        holder.viewBinding.tvTitle.text = data.title
    }
}
