/*
 * Binds a RemoteConvertBean to one compact shortcut cell in a multi-type list. onCreateViewBinding
 * inflates the cell, and convert pushes the bean into the item view and sets the arrow. The click
 * listener is read on every bind, so replacing it only affects cells bound afterwards.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeShortcutItemFewLayoutBinding
import com.bravobex.vehicle.extension.containMultipleContorl
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener

class ShortcutGridFewBinder(var onRemoteControlClickListener: OnRemoteControlClickListener? = null) :
    QuickViewBindingItemBinder<RemoteConvertBean, VeShortcutItemFewLayoutBinding>() {


    override fun convert(
        holder: BinderVBHolder<VeShortcutItemFewLayoutBinding>,
        data: RemoteConvertBean
    ) {
        holder.viewBinding.item.notifyUi(data)
        onRemoteControlClickListener?.let {
            holder.viewBinding.item.setRemoteControlClickListener(it, true)
        }
        // The arrow shows only when containMultipleContorl returns true for cmdName. Setting it
        // either way on each bind keeps a recycled cell from keeping a stale arrow.
        holder.setVisible(R.id.remote_arrow, data.cmdName.containMultipleContorl())

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeShortcutItemFewLayoutBinding {
        return VeShortcutItemFewLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
