/*
 * Binds a CarInfoListBean row of title and value, choosing the value's text, colour and arrow from
 * supportEdit and from whether the name is empty. Every branch sets both colour and arrow
 * visibility, so a recycled row carries nothing over from its earlier item.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemCarInfoListBinding
import com.bravobex.vehiclecore.bean.CarInfoListBean

class VeCarInfoListBinder(var supportEdit: Boolean) :
    QuickViewBindingItemBinder<CarInfoListBean, VeItemCarInfoListBinding>() {

    override fun convert(
        holder: BinderVBHolder<VeItemCarInfoListBinding>,
        data: CarInfoListBean
    ) {
        holder.viewBinding.run {
            tvTitle.text = data.title
            // In edit mode an empty name shows the ve_add text in the info colour with no arrow. A
            // filled name shows in the strong caption colour with an arrow.
            if (supportEdit) {
                if (data.name.isEmpty()) {
                    tvName.setTextColor(ResourceUtils.getColor(R.color.color_info_base))
                    tvName.text = ResourceUtils.getString(R.string.ve_add)
                    ivArrow.gone()
                } else {
                    tvName.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                    tvName.text = data.name
                    ivArrow.show()
                }

                //型号不显示跳转箭头
                if (data.title == ResourceUtils.getString(R.string.ve_model)) {
                    // The title is compared with the localized ve_model text. For that row the
                    // arrow is hidden and the colour reset even when the name is empty, in which
                    // case the ve_add text stays.
                    ivArrow.gone()
                    tvName.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                }
            } else {
                tvName.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
                tvName.text = data.name
                ivArrow.gone()
            }

            // Gravity is changed only under RTL, and LEFT is absolute rather than start-relative.
            if (LanguageUtil.isRtl()) {
                tvName.gravity = Gravity.LEFT
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemCarInfoListBinding {
        return VeItemCarInfoListBinding.inflate(layoutInflater, parent, false)
    }
}
