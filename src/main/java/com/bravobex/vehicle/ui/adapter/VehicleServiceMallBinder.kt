/*
 * Binds a mall banner item that spans the full width of a staggered grid. The item loads one image
 * with 8dp rounded corners through the shared load extension. A Glide listener sets a failure
 * placeholder as the background when loading fails. The success path clears the background
 * and lets Glide display the image normally.
 */
package com.bravobex.vehicle.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.load
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemServiceMallBinding

/**
 * @desc: 车联网专属商城
 */
class VehicleServiceMallBinder : QuickViewBindingItemBinder<ServiceMallBean, VeItemServiceMallBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = VeItemServiceMallBinding.inflate(layoutInflater, parent, false).apply {
        // isFullSpan makes this item take every column of the StaggeredGridLayoutManager instead
        // of a single cell.
        root.layoutParams = StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            isFullSpan = true
        }
    }

    override fun convert(holder: BinderVBHolder<VeItemServiceMallBinding>, data: ServiceMallBean) {
        holder.viewBinding.apply {
            ivContent.load(data.serviceBean.imgUrl) {
                // The corner radius is 8dp converted to pixels for the current density.
                transform(RoundedCorners(SizeUtils.dp2px(8f)))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The placeholder variant with 8dp corners matches the rounded image
                            // shape.
                            ivContent.setBackgroundResource(R.drawable.res_place_holder_logo_failed_60_cor8)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            ivContent.background = null
                            // Returning false lets Glide set the loaded drawable on the target as
                            // usual.
                            return false
                        }

                    })
            }
        }
    }
}
