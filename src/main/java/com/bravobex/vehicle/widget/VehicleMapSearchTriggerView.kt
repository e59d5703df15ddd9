/*
 * Hosts the search entry on the vehicle map, inflating its layout through a lazily created binding
 * whose listener receives the clicks.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleMapSearchTriggerBinding

/**
 * 车辆页地图控件-查询触发器
 */
class VehicleMapSearchTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val TAG: String = VehicleMapSearchTriggerView::class.java.simpleName

    val viewBinding by lazy { VeViewVehicleMapSearchTriggerBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            // Reading root forces the lazy inflation. If the binding fails, the layout is inflated
            // plainly instead.
            viewBinding.root
        } catch (throwable: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.ve_view_vehicle_map_search_trigger, this, true)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is handed to the binding's listener variable instead of being registered on
        // this view, so the layout's bindings decide which element calls it.
        viewBinding.listener = l
    }
}
