/*
 * Builds a conversion bean preset with the default vehicle's vin, with child holding optional
 * nested entries.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.repository.VehicleRepository

class RemoteConvertBean : BaseRemoteConvertBean() {
    var child: List<RemoteChildConvertBean>? = null

    /**
     * Whether the entry is picked on the shortcut customisation page: isShortCustomSelected under
     * another name, which the grid and the icon views read; a freshly built shortcut entry starts
     * unpicked.
     */
    var shortCustomSelected: Boolean
        get() = isShortCustomSelected == true
        set(value) { isShortCustomSelected = value }

    companion object {
        fun create(): RemoteConvertBean {
            val bean = RemoteConvertBean()
            // vin stays null when no default vehicle is set.
            bean.vin = VehicleRepository.defaultVehicle?.vin
            return bean
        }
    }
}
