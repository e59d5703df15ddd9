/*
 * Declares the Retrofit pair that reads and writes a vehicle's battery-pack preheat plan as Kotlin
 * suspend calls. queryBatPackPreheatPlan sends the vin as a query parameter and parses a
 * PreheatPlanResponse. setBatPackPreheatPlan posts a PreheatPlanRequest and maps no payload,
 * returning BaseBean<Object>.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.PreheatPlanRequest;
import com.bravobex.vehiclecore.bean.PreheatPlanResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Mutual TLS support is set to true for both endpoints, because the marker is on the interface and
 * not on either method.
 */
@MutualTLSAuthentication(support = true)
public interface VehicleBatPackApi {

    /**
     * 查询电池包预热计划
     *
     * @param vin 车联网id
     */
    @GET("app-api/api/v1.0/vehicleBatPack/queryBatPackPreheatPlan")
    @Description("查询电池包预热计划")
    @Nullable
    Object queryBatPackPreheatPlan(
            @Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<PreheatPlanResponse>> continuation
    );

    /**
     * 设置电池包预热计划
     *
     * @param params 请求参数
     */
    @POST("app-api/api/v1.0/vehicleBatPack/setBatPackPreheatPlan")
    @Description("设置电池包预热")
    @Nullable
    Object setBatPackPreheatPlan(
            @Body @NotNull PreheatPlanRequest params,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

}
