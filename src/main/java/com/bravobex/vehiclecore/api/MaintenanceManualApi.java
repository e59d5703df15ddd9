/*
 * Declares one Retrofit POST that sends a MaintenanceManualRequest body and returns the
 * maintenance manual as a BaseBean-wrapped MaintenanceManualBean through a Kotlin suspend call.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.MaintenanceManualBean;
import com.bravobex.vehiclecore.bean.MaintenanceManualRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sets MutualTLSAuthentication support to true, unlike CouponCenterApi and HuServiceApi.
 */
@MutualTLSAuthentication(support = true)
public interface MaintenanceManualApi {

    /**
     * 维保手册查询
     *
     * @param request 请求数据
     */
    @POST("app-api/api/v1.0/maintenance-manual/app/query")
    @Description("维保手册查询")
    @Nullable
    Object queryMaintenanceManual(
            @Body @NotNull MaintenanceManualRequest request,
            @NotNull Continuation<? super BaseBean<MaintenanceManualBean>> continuation
    );

}
