/*
 * Binds a saved map place to a swipeable list row showing its name, address and distance from the
 * vehicle. The binder holds the last known vehicle location, and each row's distance is computed
 * from it at bind time. Calling updateVehicleLocation stores a new position and rebinds the whole
 * adapter so every distance is recalculated. Taps on the distance icon, delete area and content
 * are routed to the shared adapter's child-click handling.
 */
package com.bravobex.vehicle.ui.adapter

import android.location.Location
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemViewMapPoiBinding
import com.bravobex.vehicle.extension.formatNumberReplace
import com.bravobex.vehicle.extension.mileageFormat
import com.bravobex.vehiclecore.bean.MapFavorite

class VehicleMapPoiBinder(
    val baseAdapter: BaseBinderAdapter,
    val enableDelete: Boolean = false
) : BaseItemBinder<MapFavorite, VehicleMapPoiBinder.VehiclePoiViewHolder>() {
    /**
     * 车辆位置信息
     */
    var vehicleLocation: Location? = null

    init {
        // Registering these ids makes taps on them reach the adapter's child click listener rather
        // than being handled here.
        baseAdapter.addChildClickViewIds(R.id.iv_distance, R.id.cl_delete, R.id.cl_content)
    }

    override fun convert(holder: VehiclePoiViewHolder, data: MapFavorite) {
        holder.binding.apply {
            //是否支持左滑布局
            swiperMenu.setSwipeEnable(enableDelete)
            // In right-to-left layouts the swipe direction is mirrored, so the menu opens from the
            // side matching the reading direction.
            swiperMenu.setLeftSwipe(!LanguageUtil.isRtl())
            tvTitle.text = data.name ?: ""
            tvTitle.gravity = if (LanguageUtil.isRtl()) Gravity.RIGHT else Gravity.LEFT
            tvContent.text = data.address ?: ""
            tvContent.gravity = if (LanguageUtil.isRtl()) Gravity.RIGHT else Gravity.LEFT
            // A null result, such as when no vehicle location is known yet, leaves the distance
            // text empty instead of showing a number.
            val distance = data.distanceVehicle(vehicleLocation)
            tvDistance.text =
                if (distance != null) ResourceUtils.getString(
                    R.string.ve_map_distance_car,
                    mileageFormat((distance / 1000).formatNumberReplace(3), wan = true, precisionMode = true)
                ) else ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehiclePoiViewHolder {
        val binding =
            VeItemViewMapPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehiclePoiViewHolder(binding)
    }

    class VehiclePoiViewHolder(val binding: VeItemViewMapPoiBinding) :
        BaseViewHolder(binding.root)

    /**
     * 更新车辆位置信息
     * @param location 车辆位置信息
     */
    fun updateVehicleLocation(location: Location) {
        vehicleLocation = location
        /**
         * Every row's distance depends on this one location, so all rows on the adapter are
         * rebound, including rows drawn by other binders.
         */
        baseAdapter.notifyDataSetChanged()
    }
}
