/*
 * Helpers that pull one field from each driving statistics entry through a caller-supplied getter
 * and return empty results for a null list.
 */
package com.bravobex.vehiclecore.bean

// Values that are not valid numbers are skipped.
fun List<DrivingStatisticsDetailInfoStatsBoResponse>?.parseFloatValues(getValue: (DrivingStatisticsDetailInfoStatsBoResponse) -> String): FloatArray {
    return this?.map { it -> getValue(it).toFloatOrNull() }?.filterNotNull()?.toFloatArray() ?: floatArrayOf()
}

fun List<DrivingStatisticsDetailInfoStatsBoResponse>?.parseStringValues(getValue: (DrivingStatisticsDetailInfoStatsBoResponse) -> String): List<String> {
    // Keeps every entry, so after skips the float array can be shorter than this list and their
    // indexes can differ.
    return this?.map { it -> getValue(it).toString() } ?: listOf()
}
