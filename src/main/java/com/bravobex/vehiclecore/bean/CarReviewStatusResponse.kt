/*
 * Holds an owner's name, VIN and two image URLs; every field is nullable and defaults to null.
 */
package com.bravobex.vehiclecore.bean

data class CarReviewStatusResponse(
    var firstname : String? = null,
    var surname : String? = null,
    var vin : String? = null,
    var idCarVinNumberImgUrl : String? = null,
    var vehicleDeliveryDocumentsImgUrl : String? = null
)
