/*
 * Declares Retrofit endpoints for scheduled charging and charge history, each a Kotlin suspend
 * call that returns a BaseBean. The methods come in overloaded pairs that hit the same path with
 * the same query or body. The second method of each pair also adds a vin request header from
 * headerVin, and its Description carries the 自研 tag. Kotlin callers pick a variant by argument
 * count: getChargingInfos(vin) sends only ?vin=..., while getChargingInfos(vin, headerVin) also
 * sends a vin header. setChargingPlan maps no payload, so only the BaseBean envelope of its reply
 * carries a result.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.ChargeLogsBean;
import com.bravobex.vehiclecore.bean.ChargePlanBean;
import com.bravobex.vehiclecore.bean.GetChargeLogsBean;
import com.bravobex.vehiclecore.bean.SetChargingPlanBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * headerVin is NotNull in every overload here, so Kotlin callers must pass a value and a null is
 * rejected at compile time. VehicleFotaApi differs: its headerVin is Nullable, and Retrofit leaves
 * the header off when the value is null. Mutual TLS support is set to true for this interface.
 */
@MutualTLSAuthentication(support = true)
public interface VehicleChargeApi {

    //查询预约充电设置
    /**
     * 查询预约充电设置
     *
     * @param vin 车联网id
     */
    @GET("app-api/api/v1.0/vehicleCharge/getChargingInfos")
    @Description("查询预约充电设置")
    @Nullable
    Object getChargingInfos(
            @Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<ChargePlanBean>> continuation
    );

    /**
     * 查询预约充电设置 （自研）
     *
     * @param vin 车联网id
     * @param headerVin 请求头中的车联网id
     */
    @GET("app-api/api/v1.0/vehicleCharge/getChargingInfos")
    @Description("查询预约充电设置-自研")
    @Nullable
    Object getChargingInfos(
            @Query("vin") @NotNull String vin,
            @Header("vin") @NotNull String headerVin,
            @NotNull Continuation<? super BaseBean<ChargePlanBean>> continuation
    );

    //设置预约充电
    /**
     * 设置预约充电
     *
     * @param request 请求参数
     */
    @POST("app-api/api/v1.0/vehicleCharge/setChargingPlan")
    @Description("设置预约充电")
    @Nullable
    Object setChargingPlan(
            @Body @NotNull SetChargingPlanBean request,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 设置预约充电 （自研）
     *
     * @param request 请求参数
     * @param headerVin 请求头中的车联网id
     */
    @POST("app-api/api/v1.0/vehicleCharge/setChargingPlan")
    @Description("设置预约充电-自研")
    @Nullable
    Object setChargingPlan(
            @Body @NotNull SetChargingPlanBean request,
            @Header("vin") @NotNull String headerVin,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );


    /**
     * 查询车辆充电历史
     *
     * @param request 请求参数
     */
    @POST("app-api/api/v1.0/vehicleCharge/getChargeLogs")
    @Description("查询车辆充电历史")
    @Nullable
    Object getChargeLogs(
            @Body @NotNull GetChargeLogsBean request,
            @NotNull Continuation<? super BaseBean<ChargeLogsBean>> continuation
    );

    /**
     * 查询车辆充电历史 (自研)
     *
     * @param request 请求参数
     * @param headerVin 请求头中的车联网id
     */
    @POST("app-api/api/v1.0/vehicleCharge/getChargeLogs")
    @Description("查询车辆充电历史-自研")
    @Nullable
    Object getChargeLogs(
            @Body @NotNull GetChargeLogsBean request,
            @Header("vin") @NotNull String headerVin,
            @NotNull Continuation<? super BaseBean<ChargeLogsBean>> continuation
    );
}
