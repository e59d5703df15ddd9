/*
 * Shows one icon per seat, picking the MPV sub-layout or the normal sub-layout from
 * VehicleRepository.isThirdSeat(). Each SeatIconState in the map is turned into an image through the
 * SeatIconState.setIcon extension. The binding is lazy, and onFinishInflate forces it so the child
 * views exist before setIcon runs.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewSundrySeatIconBinding
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleSundrySeatIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The first access inflates the layout and attaches it to this view, so the child views exist
     * from whichever of onFinishInflate or setIcon runs first.
     */
    private val binding by lazy { VeViewSundrySeatIconBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding 创建失败时直接加载布局
        runCatching {
            // Reading root is only there to trigger the lazy inflate at inflation time, not at the
            // first setIcon call.
            binding.root
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_sundry_seat_icon, this, true)
        }
    }

    /**
     * Seats with no entry in the map keep their current image, and an empty map only switches
     * which sub-layout is visible.
     */
    fun setIcon(map: Map<SeatPosition, SeatIconState>) {
        // The same flag picks the visible sub-layout and, below, which sub-layout's image views
        // get updated, so icons land in the one that is shown.
        if (VehicleRepository.isThirdSeat()) {
            binding.viewSeatMpv.root.show()
            binding.viewSeatNormal.root.gone()
        } else {
            binding.viewSeatMpv.root.gone()
            binding.viewSeatNormal.root.show()
        }
        map[SeatPosition.LeftFront]?.let {
            val imageView =
                if (VehicleRepository.isThirdSeat()) binding.viewSeatMpv.iconLeftFront else binding.viewSeatNormal.iconLeftFront
            imageView.setImageResource(it.setIcon())
        }
        map[SeatPosition.RightFront]?.let {
            val imageView =
                if (VehicleRepository.isThirdSeat()) binding.viewSeatMpv.iconRightFront else binding.viewSeatNormal.iconRightFront
            imageView.setImageResource(it.setIcon())
        }
        map[SeatPosition.LeftBack]?.let {
            val imageView =
                if (VehicleRepository.isThirdSeat()) binding.viewSeatMpv.iconLeftBack else binding.viewSeatNormal.iconLeftBack
            imageView.setImageResource(it.setIcon())
        }
        map[SeatPosition.RightBack]?.let {
            val imageView =
                if (VehicleRepository.isThirdSeat()) binding.viewSeatMpv.iconRightBack else binding.viewSeatNormal.iconRightBack
            imageView.setImageResource(it.setIcon())
        }

        // Third-row views exist only in the MPV sub-layout, so third-row entries in the map are
        // ignored for the normal layout.
        if (VehicleRepository.isThirdSeat()) {
            map[SeatPosition.LeftThreeRow]?.let {
                binding.viewSeatMpv.iconLeftThreeRow.setImageResource(it.setIcon())
            }
            map[SeatPosition.RightThreeRow]?.let {
                binding.viewSeatMpv.iconRightThreeRow.setImageResource(it.setIcon())
            }
        }
    }
}

/**
 * Maps each seat state to the mipmap resource id drawn for it, and Default shows the disabled
 * icon. The when has no else branch, so every SeatIconState value must be handled here.
 */
fun SeatIconState.setIcon(): Int {
    return when(this) {
        SeatIconState.VenOn -> {
            R.mipmap.ve_vehicle_control_chair_ven_icon
        }
        SeatIconState.HeatOn -> {
            R.mipmap.ve_vehicle_control_chair_heat_icon
        }
        SeatIconState.PreferenceOn -> {
            R.mipmap.ve_vehicle_control_chair_preference_icon
        }
        SeatIconState.Default -> {
            R.mipmap.ve_vehicle_control_chair_disable_icon
        }
    }
}
