/*
 * Declares the vehicle backend's HTTP endpoints as Retrofit suspend functions, and every call
 * returns a BaseBean wrapper around a typed payload or around Any when only the wrapper matters.
 * The interface holds no state of its own. The interface is marked with MutualTLSAuthentication
 * support = true, while the charge-station and market interfaces use false. Remote control works
 * in two steps: sendCmd or sendT5Cmd posts a command, and getRemoteCtrlResult or
 * getRemoteT5CtrlResult then looks up the outcome by seqNo. The T5 lookup returns a list of
 * RemoteBean. Many of these calls also send the VIN in a "vin" header. getLastStatus takes its
 * whole relative path as an encoded @Path with a default, so slashes in a caller-supplied path
 * stay unescaped.
 */
package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.CarBodyImgBean
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest
import com.bravobex.vehiclecore.bean.CarStatusInfoBean
import com.bravobex.vehiclecore.bean.MaintenanceManualBean
import com.bravobex.vehiclecore.bean.MaintenanceManualRequest
import com.bravobex.vehiclecore.bean.MapServiceProvider
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.RemoteBean
import com.bravobex.vehiclecore.bean.SaBindVehicleRequest
import com.bravobex.vehiclecore.bean.SendCmdRequest
import com.bravobex.vehiclecore.bean.SendCmdRespose
import com.bravobex.vehiclecore.bean.SendT5CmdDto
import com.bravobex.vehiclecore.bean.ServiceProviderDto
import com.bravobex.vehiclecore.bean.SignAgreementBean
import com.bravobex.vehiclecore.bean.SignAgreementRequest
import com.bravobex.vehiclecore.bean.Tbox
import com.bravobex.vehiclecore.bean.UnbindVehicleRequest
import com.bravobex.vehiclecore.bean.VehicleDefaultDto
import com.bravobex.vehiclecore.bean.VrcHistoryPhoneDto
import com.bravobex.vehiclecore.bean.VrcRecordBean
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *    Desc : 车辆相关接口服务
 */
@MutualTLSAuthentication(support = true)
interface VehicleApi {

	/**
	 * Takes no arguments, so nothing in the request picks a user or vehicle. The payload is parsed
	 * straight into the db entity type VehicleCarInfoEntity, so any change to that entity's fields
	 * also changes what this response can map. As a suspend Retrofit call, a non-2xx HTTP response
	 * throws rather than returning a BaseBean.
	 */
	@Description("查询用户车辆")
	@GET("app-api/api/v1.0/globalapp/vehicle/acquireVehicles")
	suspend fun acquireVehicles(): BaseBean<MutableList<VehicleCarInfoEntity>>

	/**
	 * The VehicleDefaultDto is serialized as the request body by the configured converter. The
	 * result is BaseBean<Any>, so callers can only rely on the wrapper's fields, not on a typed
	 * payload. Unlike the remote-control calls, it sends no "vin" header.
	 */
	@Description("设置默认车辆")
	@POST("app-api/api/v1.0/globalapp/vehicle/defaultVehicle")
	suspend fun configDefaultVehicle( @Body vehicleDefaultDto: VehicleDefaultDto): BaseBean<Any>

	/**
	 * 设置车辆基本信息
	 */
	@Description("设置车辆基本信息")
	@POST("/app-api/api/v1.0/vehicle/updateVehiclePlateNumberNickSortData")
	suspend fun editVehicleInfo(@Body request: CarInfoUpdateRequest): BaseBean<Any>


	/**
	 * 查询TBox状态-自研
	 */
	@Description("查询TBox状态-自研")
	@GET("app-api/api/v1.0/vehicle/findStatus")
	suspend fun findStatus(@Query("imsi") imsi :String ,
					 @Query("vehicleId") vehicleId :String ,
					 @Header("vin") headVin :String):BaseBean<Tbox>

	/**
	 * 车辆能力项
	 */
	@Description("车辆能力项")
	@GET("app-api/api/v1.0/vehicle/findVehicleCapabilityItem")
	suspend fun findVehicleCapabilityItem(@Query("vin") vin: String, @Query("userRole") userRole: Int): BaseBean<VehicleCapabilityEntity>

	/**
	 * 车况
	 */
	@Description("车况")
	@GET("{url}")
	suspend fun getLastStatus(@Path(value = "url", encoded = true) url: String = "app-api/api/v1.0/vehicle/getLastStatus", @Header("vin") header: String, @Query("vin") vin: String, @Query("seqNo") seqNo: String, @Query("modelId") modelId: String): BaseBean<CarStatusInfoBean>

	/**
	 * 根据seqNo查询远控结果-自研
	 */
	@Description("T3/T4根据seqNo查询远控结果-自研")
	@GET("app-api/api/v1.0/vehicle/getRemoteCtrlResult")
	suspend fun getRemoteCtrlResult(@Query("seqNo") seqNo: String ,
									@Header("vin") headVin: String): BaseBean<RemoteBean>

	/***
	 * t5 远控状态查询
	 */
	@Description("T5根据seqNo查询远控结果-自研")
	@GET("app-api/api/v1.0/vehicle/getRemoteCtrlResultT5")
	suspend fun getRemoteT5CtrlResult(@Query("seqNo") seqNo: String ,
									@Header("vin") headVin: String): BaseBean<List<RemoteBean>>

	/***
	 * 根据vehicleId查询车体图
	 */
	@Description("根据vehicleId查询车体图")
	@GET("app-api/api/v1.0/vehicle/getVehicleBodyImageByVin")
	suspend fun getVehicleBodyImageByVin(@Query("vin") vin: String?,@Query("channelId") channelId: String?): BaseBean<List<CarBodyImgBean>>

	/**
	 * 根据类型查寻远控记录-自研
	 */
	@Description("根据类型查寻远控记录-自研")
	@POST("app-api/api/v1.0/vehicle/getWeyVrcHistory")
	suspend fun getVrcHistory(@Body request: VrcHistoryPhoneDto,@Header("vin") vin :String?): BaseBean<VrcRecordBean>

	/**
	 * 车辆远控参数设置
	 */
	@Description("车辆远控参数设置")
	@POST("app-api/api/v1.0/vehicle/modifyVehicleRemoteCtlInfo")
	suspend fun modifyVehicleRemoteCtlInfo(@Body request:PreferenceSettingRequest): BaseBean<Any>

	/**
	 * 维保手册查询
	 */
	@Description("维保手册查询")
	@POST("/app-api/api/v1.0/maintenance-manual/app/query")
	suspend fun queryMaintenanceManual(@Body request: MaintenanceManualRequest): BaseBean<MaintenanceManualBean>

	/**
	 * 分页查询附近的经销商信息
	 */
	@Description("分页查询附近的经销商信息")
	@POST("app-api/api/v1.0/vehicle/getNearbyDealerInfo")
	suspend fun queryServiceProvider(@Body dto: ServiceProviderDto): BaseBean<MapServiceProvider>

	/**
	 * 南非绑定车辆
	 */
	@Description("南非绑车")
	@POST("app-api/api/v1.0/vehicle/bind")
	suspend fun saBindVehicle(@Body dto: SaBindVehicleRequest): BaseBean<Any>

	/**
	 * 远控指令下发T4
	 */
	@Description("远控指令下发T4-自研")
	@POST("app-api/api/v1.0/vehicle/sendCmd")
	suspend fun sendCmd(@Body dto: SendCmdRequest,@Header("vin")vin: String): BaseBean<SendCmdRespose>


	/**
	 * 远控指令下发T5
	 */
	@Description("远控指令下发T5")
	@POST("app-api/api/v1.0/vehicle/T5/sendCmd")
	suspend fun sendT5Cmd(@Body dto: SendT5CmdDto,@Header("vin")vin: String): BaseBean<SendCmdRespose>

	/***
	 * 互联服务协议签署
	 */
	@Description("互联服务协议签署")
	@POST("app-api/api/v1.0/vehicle/signAgreement")
	suspend fun signAgreement(@Body dto: SignAgreementBean): BaseBean<Any>

	/***
	 * 互联服务协议关闭
	 */
	@Description("关闭互联服务")
	@POST("app-api/api/v1.0/vehicle/signAgreementCancel")
	suspend fun signAgreementCancel(@Body dto: SignAgreementBean): BaseBean<Any>

	/**
	 * 南非解绑车辆
	 */
	@Description("南非绑车")
	@POST("user-account-service/api/v1.0/vehicle/unbind")
	suspend fun unbindVehicle(@Body dto: UnbindVehicleRequest): BaseBean<Any>

	/**
	 * APP自主开通/关闭T服务
	 */
	@Description("APP自主开通/关闭T服务")
	@POST("app-api/api/v1.0/vehicle/updateSignAgreement")
	suspend fun updateSignAgreements(@Body dto: SignAgreementRequest): BaseBean<Any>

	/**
	 * 查询车辆基础配置信息
	 *
	 * @param vin 车架号，必填
	 * @param flag 必填
	 */
	@Description("查询车辆基础配置信息")
	@GET("app-api/api/v1.0/vehicle/vehicleBasicsInfo")
	suspend fun vehicleBasicsInfo(@Query("vin") vin: String,
								  @Query("flag") flag: Boolean): BaseBean<VehicleBasicsInfoEntity>

}
