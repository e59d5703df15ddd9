/*
 * Real-name verification endpoints: getVerifyState reads a state code as an Integer by vehicleId,
 * and realNameAuthentication posts the filled RealNameVerifyBean to a v2.0 path while the other
 * call uses v1.0.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.RealNameVerifyBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Neither call sends a vin header; the state query identifies the vehicle by vehicleId instead.
 */
@MutualTLSAuthentication(support=true)
public interface VerifyApi {

    /**
     * 获取实名状态
     */
    @Description("获取实名状态")
    @GET("app-api/api/v1.0/verify/getVerifyState")
    Object getVerifyState(
            @Query("vehicleId") @NotNull String vehicleId,
            Continuation<? super BaseBean<Integer>> continuation
    );

    /**
     * 实名认证提交
     */
    @Description("实名认证提交")
    @POST("app-api/api/v2.0/realNameAuthentication")
    Object realNameAuthentication(
            @Body @NotNull RealNameVerifyBean request,
            Continuation<? super BaseBean<Object>> continuation
    );
}
