/*
 * Binds one remote-control entry to a list row. The icon-title view receives the item and the
 * shared click listener. A description looked up from the item's command name is shown or hidden.
 * Tapping the description replays the icon-title view's click, so both parts of the row lead to
 * the same action.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.adapter.BaseQuickViewBindingItemBinder
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.vehicle.databinding.VeItemRemoteControlBinding
import com.bravobex.vehicle.extension.getRemoteControlDescription
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener

/**
 * One listener instance serves every row this binder creates.
 */
class RemoteControlBinder(
    @JvmField val onRemoteControlClickListener: OnRemoteControlClickListener,
    baseBinderAdapter: BaseBinderAdapter
) : BaseQuickViewBindingItemBinder<RemoteConvertBean, VeItemRemoteControlBinding>(baseBinderAdapter) {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<VeItemRemoteControlBinding>, item: RemoteConvertBean) {
        holder.viewBinding.remoteControlIconTitleView.apply {
            // 绑定数据
            notifyUi(item)
            // 绑定点击事件
            setRemoteControlClickListenerShowMore(onRemoteControlClickListener)
        }

        holder.viewBinding.remoteDescription.apply {
            val description = item.cmdName.getRemoteControlDescription()

            // Null and empty descriptions both hide the view, so the row takes up no space for it.
            if (description.isNullOrEmpty()) {
                gone()
            } else {
                // Rows are recycled, so a view hidden for an earlier item must be shown again
                // here.
                show()
                text = description
            }

            // 点击文本时触发图标点击事件
            setOnClickListener {
                holder.viewBinding.remoteControlIconTitleView.performOnClick()
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemRemoteControlBinding {
        // Passing false leaves attaching the row to the RecyclerView.
        return VeItemRemoteControlBinding.inflate(layoutInflater, parent, false)
    }
}
