package com.bravobex.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.bean.ListItemBean
import com.bravobex.recommend.databinding.RePublishBinderItemBinding

/**
 * Binds a ListItemBean into the publish item layout, inflating the view binding directly rather
 * than through a layout id. The bean is handed to the binding through setData, and the icon is set
 * separately when one is present. The binder does not register itself with any adapter.
 */
class PublishBinder : QuickViewBindingItemBinder<ListItemBean, RePublishBinderItemBinding>() {
    override fun convert(holder: BinderVBHolder<RePublishBinderItemBinding>, data: ListItemBean) {
        holder.viewBinding.apply {
            setData(data)
            // A null icon skips the call and leaves the image the view already holds.
            data.icon?.let { ivIcon.setImageResource(it) }

        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RePublishBinderItemBinding {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return RePublishBinderItemBinding.inflate(layoutInflater, parent, false)
    }
}
