package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.CreateEvaluateAPPReq
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyReq
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyRes
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *@Desc: 车辆满意度相关api
 */
@MutualTLSAuthentication(support = false)
interface VehicleSatisfactionApi {

    /**
     * @module 任务列表详情
     */
    @GET("app-shoppingmall/v1.0/vehicleShop/evaluate_template/getTaskListDetail")
    @Description(value = "获取任务列表详情")
    suspend fun getTaskListDetail(
        @Query("taskIds") taskIds: String
    ): BaseBean<List<GetTaskPullDownSurveyRes>>

    /**
     * @module 任务列表
     */
    @POST("app-shoppingmall/v1.0/vehicleShop/evaluate_template/getTaskPullDownSurvey")
    @Description(value = "任务列表")
    suspend fun getTaskPullDownSurvey(
        @Body req: GetTaskPullDownSurveyReq
    ): BaseBean<List<GetTaskPullDownSurveyRes>>

    /**
     * @module 保存评价内容。
     */
    @POST("app-shoppingmall/v1.0/vehicleShop/evaluate_content/createEvaluateAPP")
    @Description(value = "保存评价内容")
    suspend fun createEvaluateAPP(
        @Body req: CreateEvaluateAPPReq,
        @Header("requestNo") requestNoCode: String = CmdRequestFactory.cmdSeqNo
    ): BaseBean<Any>

}
