/*
 * Drives a charging visit on the branded network through a sequence of calls. A scan first finds
 * the charging points, then a session is created. Next come the cabinet-door and ground-lock
 * calls, then start, stop and check-out. Status and session info can be queried along the way, and
 * a session can be cancelled. The interface keeps no state, and only sessionId strings link the
 * info and cancel calls.
 */
package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.CreateChargingSession
import com.bravobex.vehiclecore.bean.CreateChargingSessionsBean
import com.bravobex.vehiclecore.bean.GetChargingInfo
import com.bravobex.vehiclecore.bean.GetChargingPointsByScan
import com.bravobex.vehiclecore.bean.GetChargingStatus
import com.bravobex.vehiclecore.bean.StartChargeBean
import com.bravobex.vehiclecore.bean.UnlockBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *    充电站相关
 */
@MutualTLSAuthentication(support = false)
interface VehicleGwmChargeStationApi {

	/**
	 * Both codes default to null and are then omitted from the query, so a caller can send only
	 * one. type is always sent.
	 */
	@Description("扫码")
	@GET("app-api/api/v1.0/vehicleGwmChargeStation/getChargingPoints")
	suspend fun getChargingPointsByScan(@Query(value = "accessCode") accessCode: String? = null,
								   @Query(value = "serialNumber") serialNumber: String? = null,
								   @Query(value = "type") type: Int): BaseBean<GetChargingPointsByScan>

	/**
	 * Takes the same parameters and returns the same result type as getChargingPointsByScan, but
	 * uses a different path.
	 */
	@Description("扫码(二期)")
	@GET("app-api/api/v1.0/vehicleGwmChargeStation/getNewChargingPoints")
	suspend fun getNewChargingPointsByScan(@Query(value = "accessCode") accessCode: String? = null,
								   @Query(value = "serialNumber") serialNumber: String? = null,
								   @Query(value = "type") type: Int): BaseBean<GetChargingPointsByScan>


	/**
	 * Shares UnlockBean with unlock and likewise returns a String payload.
	 */
	@Description("开柜门")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/chargingCheckIn")
	suspend fun chargingCheckIn(@Body request: UnlockBean): BaseBean<String>

	/**
	 * Sends the same UnlockBean body as chargingCheckIn.
	 */
	@Description("降地锁")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/smartLocks/unlock")
	suspend fun unlock(@Body request: UnlockBean): BaseBean<String>

	/**
	 * The same StartChargeBean body is reused for start, check-out and stop, and only the path
	 * differs.
	 */
	@Description("开始充电")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/StartCharge")
	suspend fun startCharge(@Body request: StartChargeBean): BaseBean<Any>

	/**
	 * Returns an untyped payload like startCharge.
	 */
	@Description("结束充电")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/chargingCheckOut")
	suspend fun chargingCheckOut(@Body request: StartChargeBean): BaseBean<Any>

	/**
	 * Same body as startCharge and chargingCheckOut.
	 */
	@Description("停止充电")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/stopCharge")
	suspend fun stopCharge(@Body request: StartChargeBean): BaseBean<Any>

	/**
	 * Takes the same body as createChargingSession but returns only a String.
	 */
	@Description("去充电")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/createChargingSessions")
	suspend fun createChargingSessions(@Body request: CreateChargingSessionsBean): BaseBean<String>

	/**
	 * Returns a typed CreateChargingSession instead of the plural call's String.
	 */
	@Description("去充电")
	@POST("app-api/api/v1.0/vehicleGwmChargeStation/createChargingSession")
	suspend fun createChargingSession(@Body request: CreateChargingSessionsBean): BaseBean<CreateChargingSession>

	/**
	 * Takes no parameters.
	 */
	@Description("获取当前充电状态")
	@GET("app-api/api/v1.0/vehicleGwmChargeStation/getChargingStatus")
	suspend fun getChargingStatus(): BaseBean<GetChargingStatus>

	/**
	 * sessionId is required and sent as a query parameter.
	 */
	@Description("充电会话详情")
	@GET("app-api/api/v1.0/vehicleGwmChargeStation/getChargingInfo")
	suspend fun getChargingInfo(@Query(value = "sessionId") sessionId: String): BaseBean<GetChargingInfo>

	/**
	 * Sends sessionId as a query parameter on a GET and returns a String payload.
	 */
	@Description("取消会话")
	@GET("app-api/api/v1.0/vehicleGwmChargeStation/cancel")
	suspend fun cancelSession(@Query(value = "sessionId") sessionId: String): BaseBean<String>

}
