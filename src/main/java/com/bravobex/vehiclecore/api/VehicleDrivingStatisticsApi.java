/*
 * Declares the Retrofit POSTs for driving-behaviour statistics, and both send the same
 * VehicleDrivingStatisticsRequest body. getDetailInfo parses a DrivingStatisticsDetailInfoResponse
 * and getSummaryInfo parses a DrivingStatisticsSummaryInfoResponse. Both are Kotlin suspend calls
 * under the driving-statistics service path rather than app-api.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.DrivingStatisticsDetailInfoResponse;
import com.bravobex.vehiclecore.bean.DrivingStatisticsSummaryInfoResponse;
import com.bravobex.vehiclecore.bean.VehicleDrivingStatisticsRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Mutual TLS support is set to true. Both methods take the same request type, so one request
 * object can be built once and passed to each.
 */
@MutualTLSAuthentication(support = true)
public interface VehicleDrivingStatisticsApi {
    // 查询驾驶行为详细数据
    @POST("/driving-statistics/api/v1.0/driving/getDetailInfo")
    @Description("查询驾驶行为详细数据-APP")
    @Nullable
    Object getDetailInfo(
            @Body @NotNull VehicleDrivingStatisticsRequest request,
            @NotNull Continuation<? super BaseBean<DrivingStatisticsDetailInfoResponse>> continuation);

    // 查询驾驶行为汇总数据
    @POST("driving-statistics/api/v1.0/driving/getSummaryInfo")
    @Description("查询驾驶行为汇总数据-APP")
    @Nullable
    Object getSummaryInfo(
            @Body @NotNull VehicleDrivingStatisticsRequest request,
            @NotNull Continuation<? super BaseBean<DrivingStatisticsSummaryInfoResponse>> continuation);
}
