/*
 * Declares Retrofit endpoints that query charging cards in the coupon center. Each method is
 * shaped as a Kotlin suspend call: it takes a Continuation last and delivers the server reply
 * wrapped in BaseBean. chargingCardBalance and myChargingCard send the same five query parameters
 * and parse into the same ChargingCardBalance type, differing only in path. chargingCardDetail
 * pages through one card's records by couponCode. pageNum and pageSize are primitive ints, so they
 * are always sent, even when 0.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.ChargingCardBalance;
import com.bravobex.vehiclecore.bean.ChargingCardDetail;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Sets MutualTLSAuthentication support to false, as HuServiceApi does, while the vehicle-control
 * interfaces in this package set it to true. No method carries its own marker, so all three
 * endpoints share this setting.
 */
@MutualTLSAuthentication(support = false)
public interface CouponCenterApi {

    /**
     * 卡券列表查询-充电卡（下单选卡页面使用）
     *
     * @param pageNum 请求页码
     * @param pageSize 请求条数
     * @param channel 渠道
     * @param templateType 可用场景
     * @param country 幂等号
     */
    @GET("app-shoppingmall/api/v1.0/coupon_center/charging_card_balance")
    @Description("卡券列表查询-充电卡（下单选卡页面使用）")
    @Nullable
    Object chargingCardBalance(
             @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("channel") @NotNull String channel,
            @Query("templateType") @NotNull String templateType,
            @Query("country") @NotNull String country,
            @NotNull Continuation<? super BaseBean<ChargingCardBalance>> continuation
    );

    /**
     * 卡券详情（交易明细）-充电卡
     *
     * @param pageNum 请求页码
     * @param pageSize 请求条数
     * @param couponCode 卡券code
     */
    @GET("app-shoppingmall/api/v1.0/coupon_center/charging_card_detail")
    @Description("卡券详情（交易明细）-充电卡")
    @Nullable
    Object chargingCardDetail(
             @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("couponCode") @NotNull String couponCode,
            @NotNull Continuation<? super BaseBean<ChargingCardDetail>> continuation
    );

    /**
     * 卡券列表查询-充电卡（我的卡券页面使用）
     *
     * @param pageNum 请求页码
     * @param pageSize 请求条数
     * @param channel 渠道
     * @param templateType 可用场景
     * @param country 幂等号
     */
    @GET("app-shoppingmall/api/v1.0/coupon_center/my_charging_card")
    @Description("卡券列表查询-充电卡（我的卡券页面使用）")
    @Nullable
    Object myChargingCard(
             @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("channel") @NotNull String channel,
            @Query("templateType") @NotNull String templateType,
            @Query("country") @NotNull String country,
            @NotNull Continuation<? super BaseBean<ChargingCardBalance>> continuation
    );
}
