/*
 * Binds a service card from a ViewBinding layout. The title, image and whole content block are
 * hidden depending on which bean fields are null. The image follows the current theme, and a Glide
 * listener swaps the background between a failure placeholder and transparent. Clicks on the card
 * are debounced and passed to the constructor callback with the bound bean.
 */
package com.bravobex.vehicle.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.invisible
import com.bravobex.base.extension.load
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemServiceCarServiceBinding

/**
 * @desc: 车联网专享
 */
class VehicleServiceCarServiceBinder(val callback: (ServiceCarServiceBean) -> Unit) : QuickViewBindingItemBinder<ServiceCarServiceBean, VeItemServiceCarServiceBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemServiceCarServiceBinding =
        VeItemServiceCarServiceBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<VeItemServiceCarServiceBinding>, data: ServiceCarServiceBean) {
        // Only the horizontal padding comes from the bean; the layout's own top and bottom padding
        // are kept.
        holder.viewBinding.root.setPadding(data.paddingStart, holder.viewBinding.root.paddingTop, data.paddingEnd, holder.viewBinding.root.paddingBottom)
        // The whole content block is hidden only when both the subtitle and the image URL are
        // null.
        holder.viewBinding.clItem.invisible(data.serviceBean.subTitle == null && data.serviceBean.imgUrl == null)
        holder.viewBinding.tvTitle.invisible(data.serviceBean.subTitle == null)
        // Visibility depends on imgUrl even in dark mode, where imgUrlDark is the URL that gets
        // loaded.
        holder.viewBinding.ivContent.invisible(data.serviceBean.imgUrl == null)
        holder.viewBinding.apply {
            tvTitle.text = data.serviceBean.subTitle
            // Dark mode loads imgUrlDark and light mode loads imgUrl.
            ivContent.load(if (ThemeModeSingleton.isDarkMode()) data.serviceBean.imgUrlDark else data.serviceBean.imgUrl) {
                listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Shows the failure placeholder behind the image. Returning false lets
                        // Glide continue its normal failure handling.
                        ivContent.setBackgroundResource(R.drawable.res_place_holder_logo_failed_30)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Clears any failure placeholder left from an earlier bind of this
                        // recycled view.
                        ivContent.setBackgroundResource(R.drawable.res_transparent)
                        return false
                    }

                })
            }
            // Rebound on each convert so the callback receives the bean currently shown, not one
            // from a previous bind.
            root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View?) {
                    callback(data)
                }
            })
        }

    }
}
