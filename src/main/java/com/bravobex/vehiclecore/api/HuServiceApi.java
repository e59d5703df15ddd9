/*
 * Declares Retrofit endpoints that link the app with the head unit: QR-code login, account
 * switching, the scan notice, and sending a map destination to the vehicle. Every method is a
 * Kotlin suspend call whose reply is wrapped in BaseBean. engineLogin and engineCode post the same
 * EngineLoginDto type to different paths, and only engineLogin parses a typed result. engineCode,
 * send2Vehicle and engineChangeAccountLogin read BaseBean<Object>, so their payload is not mapped
 * to a model. isSendVehicle returns a Boolean for one vin.
 */
package com.bravobex.vehiclecore.api;

import androidx.annotation.Keep;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.EngineChangeAccountBean;
import com.bravobex.vehiclecore.bean.EngineLoginBean;
import com.bravobex.vehiclecore.bean.EngineLoginDto;
import com.bravobex.vehiclecore.bean.MapSendVehicleDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Keep retains this interface and its annotated methods through code shrinking. Retrofit reads the
 * HTTP annotations by reflection when it builds the proxy, so it could not form requests if these
 * members were removed. Mutual TLS support is set to false here.
 */
@MutualTLSAuthentication(support = false)
@Keep
public interface HuServiceApi {

    /**
     * 扫码登录车机
     *
     * @param params 请求参数
     */
    @POST("app-api/api/v1.0/huService/loginWithHUQrcode")
    @Description("扫码车机登录")
    @Nullable
    Object engineLogin(
            @Body @NotNull EngineLoginDto params,
            @NotNull Continuation<? super BaseBean<EngineLoginBean>> continuation
    );

    /**
     * 是否显示发送到车
     *
     * @param vin 车联网id
     */
    @GET("app-api/api/v1.0/huService/need/sendVehicle")
    @Description("是否显示发送到车")
    @Nullable
    Object isSendVehicle(
            @Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<Boolean>> continuation
    );

    /**
     * 发送到车
     *
     * @param params 请求参数
     */
    @POST("app-api/api/v1.0/huService/sendVehicle")
    @Description("发送到车")
    @Nullable
    Object send2Vehicle(
            @Body @NotNull MapSendVehicleDto params,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 车机切换账号登录
     *
     * @param params 扫码后返回到参数
     */
    @POST("app-api/api/v1.0/huService/appAuthorizeLogin")
    @Description("车机切换账号")
    @Nullable
    Object engineChangeAccountLogin(
            @Body @NotNull EngineChangeAccountBean params,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 通知车机扫一扫
     *
     * @param params 请求参数
     */
    @POST("app-api/api/v1.0/huService/scanHUQrcode")
    @Description("扫码通知车机")
    @Nullable
    Object engineCode(
            @Body @NotNull EngineLoginDto params,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

}
