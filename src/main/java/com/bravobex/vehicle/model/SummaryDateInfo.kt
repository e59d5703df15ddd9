/*
 * Holds year, month and day as strings, plus a separate monthString.
 */
package com.bravobex.vehicle.model

data class SummaryDateInfo (
    val year:String,
    val monthString:String,
    val month:String,
    val day:String
)
