package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.WarrantyBasicResponse;
import com.bravobex.vehiclecore.bean.WarrantyCloseReminderRequest;
import com.bravobex.vehiclecore.bean.WarrantyPurchaseStatusResponse;
import com.bravobex.vehiclecore.bean.WarrantyReminderResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 哈弗护驾
 */
@MutualTLSAuthentication(support = false)
public interface VehicleHavalProtectionApi {

    /**
     * 根据vin查询基础质保数据
     *
     * @param vin 车辆VIN码
     */
    @GET("ordermanage/client/v1.0/vehicle/warranty/basic/query")
    @Description("查询车辆基础质保数据")
    @Nullable
    Object queryWarranty(@Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<WarrantyBasicResponse>> continuation);

    /**
     * 查询延保提示条
     *
     * @param vin 车辆VIN码
     */
    @GET("ordermanage/client/v1.0/vehicle/warranty/reminder/bar")
    @Description("查询延保提示条")
    @Nullable
    Object queryWarrantyReminder(@Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<WarrantyReminderResponse>> continuation);

    /**
     * 查询车辆延保服务状态
     *
     * @param vin 车辆VIN码
     */
    @GET("ordermanage/client/v1.0/vehicle/warranty/extended/purchase-status")
    @Description("查询车辆延保服务状态")
    @Nullable
    Object queryWarrantyPurchaseStatus(@Query("vin") @NotNull String vin,
            @NotNull Continuation<? super BaseBean<WarrantyPurchaseStatusResponse>> continuation);

    /**
     * 关闭延保提示条
     *
     * @param request 请求参数
     */
    @POST("ordermanage/client/v1.0/vehicle/warranty/reminder/bar/close")
    @Description("关闭延保提示条")
    @Nullable
    Object closeWarrantyReminder(@Body @NotNull WarrantyCloseReminderRequest request,
            @NotNull Continuation<? super BaseBean<Boolean>> continuation);
}
