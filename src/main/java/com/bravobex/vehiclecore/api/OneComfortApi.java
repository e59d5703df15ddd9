package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.CreateComfortBean;
import com.bravobex.vehiclecore.bean.CreateComfortModelResponse;
import com.bravobex.vehiclecore.bean.OneButtonBean;
import com.bravobex.vehiclecore.bean.OneComfortListResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 一键舒适
 */
@MutualTLSAuthentication(support = true)
public interface OneComfortApi {

    /**
     * 获取一键舒适模板列表
     * @param vin 车联网id
     */
    @GET("app-api/api/v1.0/vehicle/getCompoundCommandTemplateList")
    @Description("获取一键舒适模板列表")
    @Nullable
    Object getComfortList(
            @Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<OneComfortListResponse>> continuation
    );

    /**
     * 获取一键舒适模板信息
     * @param vin 车联网id
     * @param templateId 模板id
     */
    @GET("app-api/api/v1.0/vehicle/getCompoundCommandTemplateInfo")
    @Description("获取一键舒适模板详情")
    @Nullable
    Object getComfortInfo(
            @Query("vin") @NotNull String vin,
            @Query("templateId") @NotNull String templateId,
            @NotNull Continuation<? super BaseBean<OneButtonBean>> continuation
    );

    /**
     * 创建一键舒适模板
     * @param request 请求参数
     */
    @POST("app-api/api/v1.0/vehicle/addCompoundCommandTemplate")
    @Description("创建一键舒适模板")
    @Nullable
    Object createComfortModel(
            @Body @NotNull CreateComfortBean request,
            @NotNull Continuation<? super BaseBean<CreateComfortModelResponse>> continuation
    );

    /**
     * 更新一键舒适模板
     * @param request 请求参数
     */
    @POST("app-api/api/v1.0/vehicle/updateCompoundCommandTemplate")
    @Description("更新一键舒适模板")
    @Nullable
    Object updateComfortModel(
            @Body @NotNull CreateComfortBean request,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 删除一键舒适模板
     * @param vin 车联网id
     * @param templateId 模板id
     */
    @GET("app-api/api/v1.0/vehicle/deleteCompoundCommandTemplate")
    @Description("删除一键舒适模板详情")
    @Nullable
    Object deleteComfortModel(
            @Query("vin") @NotNull String vin,
            @Query("templateId") @NotNull String templateId,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

}
