package com.bravobex.vehiclecore.api

import androidx.annotation.Keep
import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.EFenceBean
import com.bravobex.vehiclecore.bean.FenceDeleteDto
import com.bravobex.vehiclecore.bean.FenceSaveDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Describe: 电子围栏接口
 */
@MutualTLSAuthentication(support = false)
@Keep
interface FenceServiceApi {


    /**
     * 设置围栏
     */
    @POST("app-api/api/v1.0/fenceService/saveFence")
    @Description("设置电子围栏")
    suspend fun saveFence(@Body dto: FenceSaveDto): BaseBean<Any>

    /**
     * 设置围栏-自研
     */
    @POST("app-api/api/v1.0/fenceService/saveFence")
    @Description("设置电子围栏-自研")
    suspend fun saveFence(
        @Body fenceSaveDto: FenceSaveDto, @Header("vin") vin: String?
    ): BaseBean<Any>

    /**
     * 设置围栏，vin 请求头可省略
     */
    @POST("app-api/api/v1.0/fenceService/saveFence")
    @Description("设置电子围栏")
    suspend fun saveFenceWithOptionalVin(
        @Body fenceSaveDto: FenceSaveDto, @Header("vin") vin: String? = null
    ): BaseBean<Any>

    /**
     * 查询围栏电子围栏接口
     */
    @GET("app-api/api/v1.0/fenceService/selectFence")
    @Description("查询电子围栏")
    suspend fun selectFence(
        @Query("vin") vin: String?
    ): BaseBean<List<EFenceBean>>

    /**
     * 查询围栏电子围栏接口-自研
     */

    @GET("app-api/api/v1.0/fenceService/selectFence")
    @Description("查询电子围栏-自研")
    suspend fun selectFence(
        @Query("vin") vin: String?, @Header("vin") vinHeader: String
    ): BaseBean<List<EFenceBean>>

    /**
     * 删除围栏
     */
    @POST("app-api/api/v1.0/fenceService/deleteFence")
    @Description("删除电子围栏")
    suspend fun deleteFence(@Body dto: FenceDeleteDto): BaseBean<Any>

    /**
     * 删除围栏-自研
     */
    @POST("app-api/api/v1.0/fenceService/deleteFence")
    @Description("删除电子围栏-自研")
    suspend fun deleteFence(
        @Body dto: FenceDeleteDto, @Header("vin") vin: String?
    ): BaseBean<Any>

    /**
     * 修改围栏
     */
    @POST("app-api/api/v1.0/fenceService/updateFence")
    @Description("修改电子围栏")
    suspend fun updateFence(@Body dto: FenceSaveDto): BaseBean<Any>

    /**
     * 修改围栏-自研
     */
    @POST("app-api/api/v1.0/fenceService/updateFence")
    @Description("修改电子围栏-自研")
    suspend fun updateFence(
        @Body dto: FenceSaveDto, @Header("vin") vin: String?
    ): BaseBean<Any>

}
