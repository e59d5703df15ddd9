/*
 * Two GET endpoints for the operator SSO flow: one returns a registration URL as a plain String
 * from vin and gwId, the other a WFAccountBean from vin alone.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.WFAccountBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * support is false only here among these API interfaces. Both paths start with "/", which Retrofit
 * resolves from the base URL's host root rather than appending to its path.
 */
@MutualTLSAuthentication(support=false)
public interface WdfApi {

    /**
     * 获取注册跳转URL
     */
    @Description("沃达丰获取注册跳转URL")
    @GET("/app-api/api/v1.0/mno/sso/registerUrl")
    Object queryVFRegisterUrl(
            @Query("vin") @NotNull String vin,
            @Query("gwId") @NotNull String gwId,
            Continuation<? super BaseBean<String>> continuation
    );

    /**
     * 沃达丰实名认证
     */
    @Description("沃达丰实名认证")
    @GET("/app-api/api/v1.0/mno/sso/getNewVfAccount")
    Object getVFAccount(
            @Query("vin") @NotNull String vin,
            Continuation<? super BaseBean<WFAccountBean>> continuation
    );
}
