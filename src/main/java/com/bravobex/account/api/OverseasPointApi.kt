/*
 * Declares the Retrofit suspend endpoints behind the points and check-in features, covering task
 * completion, the check-in calendar, social counts, the point balance and the check-in itself.
 * Every call returns a nullable BaseBean around a nullable payload, so callers must handle both
 * layers being null.
 */
package com.bravobex.account.api

import com.bravobex.account.bean.AttentionNumBean
import com.bravobex.account.bean.CheckInBack
import com.bravobex.account.bean.SignBean
import com.bravobex.account.bean.SignInTaskReq
import com.bravobex.base.bean.DonePointTaskBean
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Defaults are evaluated on each call that omits them. gwid is read from the current user's info,
 * and Content-Type defaults to JSON. taskCode asserts with !! that the configured check-in code is
 * non-null. If that code is an empty string, the built-in fallback code is used instead.
 */
interface OverseasPointApi {

    /**
     * 完成积分任务
     */
    @Description("完成积分任务")
    @POST("point-task/api/v1.0/task/add/addPoint")
    suspend fun addPoint(
        @Body addPointReq: SignInTaskReq,
        @Header("transactionNumber") transactionNumber: String,
        @Header("request_no") requestNo: String,
        @Header("brandId") brandId: String,
        @Header("Content-Type") contentType: String = "application/json"
    ): BaseBean<DonePointTaskBean?>?

    /**
     *  积分签到历史
     * @param beforeDays 今天之前的天数
     * @param afterDays 今天之后的天数
     */
    @Description("积分签到历史")
    @GET("point-task/api/v1.0/task/getCalendar")
    suspend fun queryCheckInHistory(
        @Query("beforeDays") beforeDays: Int,
        @Query("afterDays") afterDays: Int,
        @Query("gwid") gwid: String? = userAccountService.userInfo.gwId,
        @Query("taskCode") taskCode: String = featureConfig.pointTaskCodeCheckIn!!.takeIf{ it.isNotEmpty() }?: "BRGWM10020008"
    ): BaseBean<SignBean?>?

    /**
     * 查询用户关注数和粉丝数
     */
    @Description("查询用户关注数和粉丝数")
    @GET("userCommunity/v1.0/userAttention/app/rel/queryFollowersOrFansNum")
    suspend fun queryFollowersOrFansNum(
        @Query("gwId") gwId: String? = userAccountService.userInfo.gwId
    ): BaseBean<AttentionNumBean?>?

    /**
     * 查询用户积分
     */
     @Description("查询用户积分")
    @GET("integral/api/v1.0/user-points/get")
    suspend fun queryPoints(): BaseBean<Long?>?

    /**
     * 用户签到
     */
     @Description("用户签到")
    @POST("app-api/api/v1.0/user/userCheckIn")
    suspend fun userCheckIn(): BaseBean<CheckInBack?>?
}
