/*
 * Wheel-picker listener that writes the selected item's string form into the bound bean, then
 * calls VeRemoteControlHelper.checkSendCmd with it.
 */
package com.bravobex.vehicle.helper

import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean

class TimeSelectListener(private val bean: BaseRemoteConvertBean) : OnWheelSelectedListener {
    override fun onSelected(item: Any, index: Int) {
        // The value is set first so that checkSendCmd reads the newly selected value.
        bean.value = item.toString()
        VeRemoteControlHelper.checkSendCmd(bean)
    }
}
