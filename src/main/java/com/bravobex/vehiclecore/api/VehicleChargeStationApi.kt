/*
 * Declares the public charge-station lookups: operator and activity lists, keyword search with
 * paging, details by station id, and nearby search in two forms. All calls are GETs that carry
 * their inputs as query parameters and keep no state between calls. Coordinates are passed as
 * strings, so the caller formats them.
 */
package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.ChargeStationBean
import com.bravobex.vehiclecore.bean.ChargeStationItem
import com.bravobex.vehiclecore.bean.ChargeStationOperatorItem
import com.bravobex.vehiclecore.bean.ChargingOnlineList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *    充电站相关
 */
@MutualTLSAuthentication(support = false)
interface VehicleChargeStationApi {

	/**
	 * Takes no parameters and returns the whole list at once, with no paging.
	 */
	@Description("查询已上线的活动/通知列表")
	@GET("app-api/api/v1.0/vehicleChargeStation/activity/online/list")
	suspend fun chargingOnlineList(): BaseBean<MutableList<ChargingOnlineList>>

	/**
	 * 查询全部的运营商
	 * @return 查询全部的运营商
	 */
	@GET("app-api/api/v1.0/vehicleChargeStation/getAllOperators")
	@Description("查询全部的运营商")
	suspend fun getAllOperators(): BaseBean<MutableList<ChargeStationOperatorItem>>

	/**
	 * pageIndex and pageSize are sent exactly as given. keyWord is non-null, so it is always
	 * present in the query, even when empty.
	 */
	@Description("搜索附近充电站")
	@GET("app-api/api/v1.0/vehicleChargeStation/getChargeStation")
	suspend fun getChargeStation(@Query("longitude") longitude: String,
								 @Query("latitude") latitude: String,
								 @Query("keyWord") keyWord: String,
								 @Query("pageIndex") pageIndex: Int,
								 @Query("pageSize") pageSize: Int
	): BaseBean<ChargeStationBean>

	/**
	 * Both stationId and the integer type are required and sent as given.
	 */
	@Description("充电站详情")
	@GET("app-api/api/v1.0/vehicleChargeStation/getChargeStationById")
	suspend fun getChargeStationById(@Query("stationId") stationId: String,
									 @Query("type") type: Int
	): BaseBean<ChargeStationItem>

	/**
	 * When types is null, Retrofit leaves the parameter out of the query entirely.
	 */
	@Description("附近充电站")
	@GET("app-api/api/v1.0/vehicleChargeStation/getNearbyChargeStation")
	suspend fun getNearbyChargeStation(@Query("longitude") longitude: String,
									   @Query("latitude") latitude: String,
									   @Query("types") types: String?
	): BaseBean<MutableList<ChargeStationItem>>

	/**
	 * Hits the same path as getNearbyChargeStation but with more filters. Each list becomes
	 * repeated parameters, so types ["a","b"] yields types=a&types=b. An empty list adds nothing,
	 * and null values, including the default radius, are left out.
	 */
	@Description("附近充电站")
	@GET("app-api/api/v1.0/vehicleChargeStation/getNearbyChargeStation")
	suspend fun getNearbyChargeStationNew(@Query("longitude") longitude: String,
									   @Query("latitude") latitude: String,
									   @Query("types") types: MutableList<String>?,
									   @Query("originLongitude") originLongitude: String?,
									   @Query("originLatitude") originLatitude: String?,
										  @Query("stationTypes") stationTypes: List<String>?,
										  @Query("paymentMethods") paymentMethods: List<String>?,
										  @Query("radius") radius: String? = null
	): BaseBean<MutableList<ChargeStationItem>>
}
