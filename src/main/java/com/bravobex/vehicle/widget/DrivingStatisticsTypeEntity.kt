/*
 * Pairs a statistics type with whether it is currently selected.
 */
package com.bravobex.vehicle.widget

data class DrivingStatisticsTypeEntity(var typeClass: DrivingStatisticsType, var isSelect: Boolean = false)
