/*
 * Integer range with step and default; setDefault skips null and returns the same instance.
 */
package com.bravobex.vehiclecore.constant

data class ValueBean(
    var min: Int, var max: Int, var step: Int, var default: Int
) {
    fun setDefault(value:Int?):ValueBean{
        if (value!=null){
            default = value
        }
        return this
    }

}
