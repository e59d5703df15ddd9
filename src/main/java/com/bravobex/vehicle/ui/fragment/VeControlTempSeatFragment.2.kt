/*
 * Helpers for the seat temperature screen: they set a view's background alpha, put a custom text
 * view on a TabLayout tab, and pick seat views out of the binding. Each seat accessor checks
 * VehicleRepository.isThirdSeat() on every call and returns a view from either the three-row
 * layout or the default layout. The third-row accessors return null when the default layout is in
 * use.
 */
package com.bravobex.vehicle.ui.fragment

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentVehicleControlTempSeatBinding
import com.bravobex.vehicle.widget.VehicleSeatView
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 更新背景透明度
 *
 * @receiver View
 * @param alpha 透明度 0.0f - 1.0f
 */
fun View.updateBackgroundAlpha(alpha: Float) {
    // The fraction is scaled to 0..255 and truncated, so 0.5f gives 127 (127.5 rounded down);
    // values outside 0.0f..1.0f are not clamped.
    val value = (alpha * 255).toInt()
    // Returns early when the alpha already matches, so the drawable is not mutated or reassigned
    // for nothing; this line needs the view to have a background.
    if (background.alpha == value) return
    // mutate() gives this view its own drawable state, so changing alpha does not change other
    // views that share the same drawable resource.
    val drawable = background.mutate()
    drawable.alpha = value
    background = drawable
}

/**
 * TabLayout 自定义tab
 *
 * @receiver Tab
 * @param tabText 内容
 * @return Tab 设置自定义View后的Tab
 */
fun TabLayout.Tab.createCustomView(context: Context, tabText: String): TabLayout.Tab {
    //创建一个自定义View对象，将其布局填充进去
    val view = View.inflate(context, R.layout.ve_item_seat_tab, null)
    //设置Text
    view.findViewById<AppCompatTextView>(R.id.tab_text).text = tabText
    //设置View
    customView = view
    // Returns the same tab so the call can be chained, for example straight into TabLayout.addTab.
    return this
}

/**
 * The front and back accessors never return null, because both layouts contain these four seats.
 */
fun VeFragmentVehicleControlTempSeatBinding.leftFront(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatLeftFront
        false -> viewSeatDefault.vSeatLeftFront
    }
}

fun VeFragmentVehicleControlTempSeatBinding.rightFront(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatRightFront
        false -> viewSeatDefault.vSeatRightFront
    }
}

fun VeFragmentVehicleControlTempSeatBinding.leftBack(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatLeftBack
        false -> viewSeatDefault.vSeatLeftBack
    }
}

fun VeFragmentVehicleControlTempSeatBinding.rightBack(): VehicleSeatView {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatRightBack
        false -> viewSeatDefault.vSeatRightBack
    }
}

/**
 * Callers must handle null, which is returned whenever the vehicle has no third seat row.
 */
fun VeFragmentVehicleControlTempSeatBinding.leftThreeRow(): VehicleSeatView? {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatLeftThreeRow
        false -> null
    }
}

fun VeFragmentVehicleControlTempSeatBinding.rightThreeRow(): VehicleSeatView? {
    return when (VehicleRepository.isThirdSeat()) {
        true -> viewSeatThreeRow.vSeatRightThreeRow
        false -> null
    }
}
