/*
 * Named comfort template tied to a vin, grouping optional settings for air conditioning, seats,
 * windscreen defrost and heating, and steering-wheel heating; any setting may be null, and unlike
 * the other beans this class is not Serializable.
 */
package com.bravobex.vehiclecore.bean

data class CreateComfortBean(
    val templateName:String,
    val vin:String,
    var id:String?,
    var airConditioner: ComfortModelBean?,
    var seat: ComfortSeatBean?,
    var rearWindScreenDefrost: ComfortModelBean?,
    var frontWindScreenHeat: ComfortModelBean?,
    var steeringWheelHeat: ComfortModelBean?,
    var frontWindScreenDefrost: ComfortModelBean?
)
