package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.CarServiceBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *    GWM Car Market
 */
@MutualTLSAuthentication(support = false)
interface VehicleMarketApi {

	/**
	 * 根据车型code查询爱车服务展示数据
	 * @param carModelCode 车型code
	 * @param vin 车架号
	 * @param ownership 车辆所有权
	 * @return BaseBean<MutableList<CarServiceBean>>
	 */
	@GET("app-shoppingmall/api/v1.0/market/config/getCarServiceInfo")
	@Description("根据车型code查询爱车服务展示数据")
	suspend fun getCarServiceInfo(@Query("carModelCode") carModelCode: String,
								  @Query("vin") vin: String? = null,
								  @Query("ownership") ownership: Int? = null
	): BaseBean<MutableList<CarServiceBean>>
}
