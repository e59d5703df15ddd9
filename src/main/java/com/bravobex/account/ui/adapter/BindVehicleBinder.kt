/*
 * Draws the bind-vehicle prompt row, which has fixed text and whose tap runs the callback carried
 * by the bean.
 */
package com.bravobex.account.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.R
import com.bravobex.account.bean.BindVehicleBean
import com.bravobex.account.databinding.AcItemBindVehicleBinding
import com.bravobex.base.utils.ResourceUtils

/**
 * 绑定车辆
 */
class BindVehicleBinder : QuickViewBindingItemBinder<BindVehicleBean, AcItemBindVehicleBinding>() {

    /**
     * The lint warning is suppressed because the text is built by joining strings rather than from
     * one formatted resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<AcItemBindVehicleBinding>, data: BindVehicleBean) {
        // The text comes only from two resources joined by a line break. The bean's fields do not
        // affect it.
        holder.viewBinding.tvTitle.text =
            ResourceUtils.getString(R.string.ac_bind_car_tip) + "\n" + ResourceUtils.getString(R.string.ac_bind_car_subtip)
        // Tapping anywhere on the row runs the bean's optional clickCall.
        holder.viewBinding.root.setOnClickListener {
            data.clickCall?.invoke()
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcItemBindVehicleBinding {
        return AcItemBindVehicleBinding.inflate(layoutInflater, parent, false)
    }

}
