/*
 * Pairs a range string with a total string, both mutable.
 */
package com.bravobex.vehicle.bean

data class VeCarStatusSumUpBean(
    var range: String,
    var total: String
)
