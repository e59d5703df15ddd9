/*
 * Declares Retrofit endpoints for FOTA updates: reading the task detail, setting or cancelling a
 * scheduled upgrade, and polling upgrade progress. Each is a Kotlin suspend call with a BaseBean
 * reply. All three take a Nullable headerVin, and Retrofit omits a header whose value is null, so
 * passing null sends only the vin in the query or body.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.FotaDetailResponse;
import com.bravobex.vehiclecore.bean.FotaProgressResponse;
import com.bravobex.vehiclecore.bean.FotaSubscribeRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Mutual TLS support is set to true for the whole interface. fotaSubscribe returns
 * BaseBean<Object>, so its reply payload is not mapped to a model.
 */
@MutualTLSAuthentication(support = true)
public interface VehicleFotaApi {

    /**
     * 查询FOTA任务详情
     *
     * @param vin 车联网id
     * @param headerVin 请求头中的车联网id
     */
    @GET("app-api/api/v1.0/vehicleFota/getFotaDetail")
    @Description("查询FOTA任务详情")
    @Nullable
    Object getFotaDetail(@Query("vin") @NotNull String vin,
                              @Header("vin") @Nullable String headerVin,
                              @NotNull Continuation<? super BaseBean<FotaDetailResponse>> continuation
    );

    /**
     * 设置/取消预约升级FOTA
     * @param params 请求参数
     * @param headerVin 请求头中的车联网id
     */
    @POST("app-api/api/v1.0/vehicleFota/fotaSubscribe")
    @Description("设置/取消预约升级FOTA")
    @Nullable
    Object fotaSubscribe(
            @Body @NotNull FotaSubscribeRequest params, @Header("vin") @Nullable String headerVin,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * Uses the fota/getUpdateProgress path rather than vehicleFota like the other two methods. vin
     * and taskId are sent as query parameters, for example ?vin=V&taskId=T, and a non-null
     * headerVin also adds a vin header.
     */
    @GET("app-api/api/v1.0/fota/getUpdateProgress")
    @Description("查看FOTA任务升级进度")
    @Nullable
    Object getUpdateProgress(
            @Query("vin") @NotNull String vin,
            @Query("taskId") @NotNull String taskId,
            @Header("vin") @Nullable String headerVin,
            @NotNull Continuation<? super BaseBean<FotaProgressResponse>> continuation
    );

}
