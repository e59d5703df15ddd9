/*
 * Builds a conversion bean preset with the default vehicle's vin, with child holding optional
 * nested entries.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.vehiclecore.repository.VehicleRepository

class RemoteConvertBean : BaseRemoteConvertBean() {
    var child: List<RemoteChildConvertBean>? = null

    /**
     * Whether the entry is picked on the shortcut customisation page; a freshly built shortcut
     * entry starts unpicked.
     */
    var shortCustomSelected: Boolean = false

    companion object {
        fun create(): RemoteConvertBean {
            val bean = RemoteConvertBean()
            // vin stays null when no default vehicle is set.
            bean.vin = VehicleRepository.defaultVehicle?.vin
            return bean
        }
    }
}
