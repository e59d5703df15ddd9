/*
 * Binds a RemoteConvertBean to a home shortcut cell whose look depends on isEdit. In edit mode the
 * remove control shows; otherwise a multi-command arrow may show. Both isEdit and the listener are
 * read during convert, so changing either takes effect only after the adapter rebinds the rows.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeShortcutHomeItemLayoutBinding
import com.bravobex.vehicle.extension.containMultipleContorl
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener

class ShortcutHomeItemBinder(
    var isEdit: Boolean = true,
    var onRemoteControlClickListener: OnRemoteControlClickListener? = null
) : QuickViewBindingItemBinder<RemoteConvertBean, VeShortcutHomeItemLayoutBinding>() {


    override fun convert(
        holder: BinderVBHolder<VeShortcutHomeItemLayoutBinding>,
        data: RemoteConvertBean
    ) {
        holder.viewBinding.item.notifyUi(data)
        onRemoteControlClickListener?.let { holder.viewBinding.item.setRemoteControlClickListener(it, true) }

        holder.setVisible(R.id.remove, isEdit)
        // With isEdit true the arrow is always hidden; with false it follows
        // containMultipleContorl(cmdName). So remove and arrow never show together.
        holder.setVisible(R.id.remote_arrow, !isEdit && data.cmdName.containMultipleContorl())

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeShortcutHomeItemLayoutBinding {
        return VeShortcutHomeItemLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
