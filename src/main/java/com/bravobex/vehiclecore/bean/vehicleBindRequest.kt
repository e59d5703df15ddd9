/*
 * Binding request: names and VIN are nullable, while both file ids default to 0.
 */
package com.bravobex.vehiclecore.bean

data class vehicleBindRequest(
    val firstname:String?,
    val surname:String?,
    val vin:String?,
    val idAndVehiclePhotoFileId: Int?=0,
    val vehicleDeliveryDocumentsFileId: Int?=0
)
