/*
 * Retrofit declarations for the vehicle-sharing (authorization) endpoints: owner listing, detail
 * lookup, batch create, update, verification-code send, owner cancel and sharee withdraw. Each
 * method takes a trailing Continuation, so it is called as a Kotlin suspend function and resumes
 * with a BaseBean. That BaseBean wraps the typed payload, or Object where only success or error
 * matters. Most calls carry the VIN in a "vin" header. queryShareRecord sends it twice, as query
 * parameter and as header, and create and update also need a timeZone header.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.CreateShareRecordRequest;
import com.bravobex.vehiclecore.bean.ShareRecordDetailResponse;
import com.bravobex.vehiclecore.bean.ShareSmsCodeRequest;
import com.bravobex.vehiclecore.bean.UpdateShareRecordRequest;
import com.bravobex.vehiclecore.bean.VehicleSharingResponse;
import com.bravobex.vehiclecore.bean.VinRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * support is true for every endpoint here, while WdfApi sets it to false.
 */
@MutualTLSAuthentication(support=true)
public interface VehicleSharingApi {
    /**
     * 车主查询车辆授权记录
     */
    @Description("车主查询车辆授权记录")
    @GET("app-api/api/v1.0/vehicleAuthorization")
    Object queryShareRecord(
            @Query("vin") @Nullable String queryVin,
            @Header("vin") @Nullable String vin,
            Continuation<? super BaseBean<List<VehicleSharingResponse>>> continuation
    );

    /**
     * 分享记录详情
     */
    @Description("获取分享详情")
    @GET("app-api/api/v1.0/vehicleAuthorization/{authorizationId}")
    Object getShareDetail(
            @Path("authorizationId") @NotNull String authorizationId,
            Continuation<? super BaseBean<ShareRecordDetailResponse>> continuation
    );

    /**
     * 创建批量授权记录
     */
    @Description("创建分享记录")
    @POST("app-api/api/v1.0/vehicleAuthorization/addVehicleAuthorizations")
    Object createShareRecord(
            @Body @NotNull CreateShareRecordRequest request,
            @Header("timeZone") @NotNull String timeZone,
            @Header("vin") @Nullable String vin,
            Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 更新授权记录
     */
    @Description("更新分享记录")
    @PUT("/app-api/api/v1.0/vehicleAuthorization/{authorizationId}")
    Object updateShareRecord(
            @Path("authorizationId") @NotNull String authorizationId,
            @Body @NotNull UpdateShareRecordRequest request,
            @Header("timeZone") @NotNull String timeZone,
            @Header("vin") @Nullable String vin,
            Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 分享发送验证码
     */
    @Description("分享发送验证码")
    @POST("app-api/api/v1.0/vehicleAuthorization/sendAuthorizationsCode")
    Object shareSendCode(
            @Body @NotNull ShareSmsCodeRequest request,
            @Header("vin") @Nullable String vin,
            Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * Owner revokes one authorization by id.
     */
    @Description("车主取消单个授权记录")
    @POST("app-api/api/v1.0/vehicleAuthorization/cancel/{authorizationId}")
    Object cancelSharer(
            @Path("authorizationId") @NotNull String authorizationId,
            @Header("vin") @Nullable String vin,
            Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * Sharee-side withdrawal is the only call in this interface with no vin header and no
     * authorization id, so its whole input is the VinRequest body.
     */
    @Description("被分享者取消单个授权记录")
    @POST("app-api/api/v1.0/vehicleAuthorization/withdraw")
    Object withdrawSharer(
            @Body @NotNull VinRequest request,
            Continuation<? super BaseBean<Object>> continuation
    );
}
