/*
 * Binds electronic fence entries into cards showing name, radius, centre address and an activate
 * or deactivate action. The binder holds the owning adapter for two reasons: it registers the
 * clickable child views with it once, and it reads the adapter's item count to choose each card's
 * width. Radius units follow the user's mileage setting from the account service.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.R.id as ViewId
import com.bravobex.vehicle.databinding.VeItemEFenceBinding
import com.bravobex.vehicle.extension.km2mi
import com.bravobex.vehiclecore.bean.EFenceBean

/**
 * The adapter is passed in because the init block and convert both act on it, not only on the
 * bound item.
 */
class VehicleEFenceBinder(val baseAdapter: BaseBinderAdapter) : BaseItemBinder<EFenceBean, VehicleEFenceBinder.VehicleEFenceViewHolder>() {
    init {
        // Registering these ids lets the adapter's child-click listener receive taps on the edit,
        // delete and action views.
        baseAdapter.addChildClickViewIds(ViewId.iv_edit, ViewId.iv_delete,  ViewId.tv_click_action)
    }

    override fun convert(holder: VehicleEFenceViewHolder, data: EFenceBean) {
        val index = holder.absoluteAdapterPosition
        with(holder.binding) {
            clCard.isSelected = data.isActiveStatus //激活
            tvEFenceName.setText(data.name)
            tvEFenceName.gravity = if (LanguageUtil.isRtl()) Gravity.END else Gravity.START //左右切换适配对齐
            // A "km" setting shows the radius as stored with the km label; any other setting
            // converts it through km2mi and shows the mi label.
            val radius: String = if (getUserAccountService().getMineData().getMileageUnit() == "km") {
                "${data.radius} ${ResourceUtils.getString(R.string.base_km)}"
            } else {
                "${km2mi(data.radius)} ${ResourceUtils.getString(R.string.base_mi)}"
            }

            tvRadiusInfo.setText("${ResourceUtils.getString(R.string.ve_radius)} ${radius}")

            // A null address is shown as empty text so a recycled card does not keep the previous
            // fence's address.
            tvCenterPointAddress.text = data.address ?: ""

            // The action text is the opposite of the current state: an active fence offers
            // deactivation.
            if (data.isActiveStatus) {
                tvClickAction.setText(ResourceUtils.getString(R.string.ve_fence_deactive))
            } else {
                tvClickAction.setText(ResourceUtils.getString(R.string.ve_fence_active))
            }

            // The existing layout params object is changed in place rather than replaced.
            val layoutParams = root.layoutParams
            val fences = baseAdapter.data
            // One fence fills the parent; two or three get screen width minus 54dp, for example
            // 1080 - 162 = 918px at density 3; any other count keeps the inflated width.
            when (fences.size) {
                1 -> {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                2 -> {
                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(54F)
                }
                3 -> {
                    // With three fences, positions 0 to 2 all get the same width; any other
                    // position keeps its current width.
                    when (index) {
                        0, 1, 2 -> {
                            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(54F)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleEFenceViewHolder {
        val binding = VeItemEFenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleEFenceViewHolder(binding)
    }

    class VehicleEFenceViewHolder(val binding: VeItemEFenceBinding) : BaseViewHolder(binding.root)
}
