/*
 * Binds a RemoteConvertBean into a shortcut grid cell whose look depends on isEdit. The item view
 * gets a selected state and, if set, the click listener. The add view shows for unselected items
 * while editing, and the arrow appears only outside edit mode.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeShortcutItemLayoutBinding
import com.bravobex.vehicle.extension.containMultipleContorl
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener

class ShortcutGridBinder(
    var isEdit:Boolean=true,
    var onRemoteControlClickListener: OnRemoteControlClickListener?=null
) : QuickViewBindingItemBinder<RemoteConvertBean, VeShortcutItemLayoutBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeShortcutItemLayoutBinding {
        return VeShortcutItemLayoutBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<VeShortcutItemLayoutBinding>, data: RemoteConvertBean) {
        // This reads as null || (false && isEdit). A null value counts as selected in any mode,
        // false counts only while editing, and true never does. For example, false with isEdit
        // false gives false.
        val isSelect: Boolean = data.isShortCustomSelected == null || data.isShortCustomSelected == false && isEdit

        holder.viewBinding.item.notifyUi(data, isSelect)
        onRemoteControlClickListener?.apply {
            holder.viewBinding.item.setRemoteControlClickListener(this,true)
        }

        val add= holder.viewBinding.add
        add.visible(data.isShortCustomSelected==false&&isEdit)

        holder.setVisible(R.id.remote_arrow,!isEdit&& data.cmdName.containMultipleContorl())
    }
}
