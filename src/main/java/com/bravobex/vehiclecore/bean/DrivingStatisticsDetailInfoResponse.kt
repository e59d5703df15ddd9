/*
 * Immutable holder of dateType, modelCode, vin and a list of detail-stats entries, with every
 * field nullable and defaulting to null.
 */
package com.bravobex.vehiclecore.bean

data class DrivingStatisticsDetailInfoResponse(val dateType:String?=null,val modelCode:String?=null,val drivingDetailStatsBos:List<DrivingStatisticsDetailInfoStatsBoResponse>?=null,val vin:String?=null)
