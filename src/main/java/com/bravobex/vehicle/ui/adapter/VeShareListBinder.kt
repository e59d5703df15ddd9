/*
 * Binds a VehicleSharingResponse to a sharing-list row showing its comment and the sharing period.
 * The init block registers the unshare and edit views as child-click targets. Taps on them
 * therefore reach the adapter's child-click handling rather than being handled in this binder.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemShareListBinding
import com.bravobex.vehicle.utils.second2millis
import com.bravobex.vehiclecore.bean.VehicleSharingResponse

class VeShareListBinder :
    QuickViewBindingItemBinder<VehicleSharingResponse, VeItemShareListBinding>() {

    init {
        addChildClickViewIds(R.id.ve_item_unshare_tv, R.id.ve_item_edit_tv)
    }

    override fun convert(
        holder: BinderVBHolder<VeItemShareListBinding>,
        data: VehicleSharingResponse
    ) {
        holder.viewBinding.run {
            veItemTitleTv.text = data.comment
            // Gravity is set only under RTL; in other layouts the title keeps the gravity from its
            // layout.
            if (LanguageUtil.isRtl()) {
                veItemTitleTv.gravity = Gravity.RIGHT
            }
            // When either time is null or blank the row shows "- -". Otherwise both times pass
            // through second2millis, are printed with the DD_MM_YYYY pattern, joined by a hyphen
            // and placed into the ve_sharing_time_available string.
            veShareItemTime.text =
                if (data.startTime.isNullOrBlank() || data.closingTime.isNullOrBlank()) "- -"
                else ResourceUtils.getString(
                    R.string.ve_sharing_time_available,
                    "${
                        TimeUtils.millis2String(
                            second2millis(data.startTime),
                            TimePattern.DD_MM_YYYY
                        )
                    }-${
                        TimeUtils.millis2String(
                            second2millis(data.closingTime),
                            TimePattern.DD_MM_YYYY
                        )
                    }"
                )

        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemShareListBinding {
        return VeItemShareListBinding.inflate(layoutInflater, parent, false)
    }

}
