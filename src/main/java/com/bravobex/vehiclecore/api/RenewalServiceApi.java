/*
 * Declares Retrofit POSTs that look up service validity periods for a vehicle, and both take the
 * same GetVinCodeRequest body. querySubscribeStatusForRemoteCtrl returns one ServiceExpBean, while
 * the deprecated queryServiceExp returns a list. Callers moving from one to the other must change
 * how they read the result.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.GetVinCodeRequest;
import com.bravobex.vehiclecore.bean.ServiceExpBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both paths start with a slash, so Retrofit resolves them from the host root and drops any path
 * segment of the base URL. This interface carries no MutualTLSAuthentication marker.
 */
public interface RenewalServiceApi {

    /**
     * 获取远程控制/车况服务有效期
     */
    @POST("/app-api/api/v1.0/manage/querySubscribeStatusForRemoteCtrl")
    @Description("查询远控+车况服务有效期")
    @Nullable
    Object querySubscribeStatusForRemoteCtrl(@Body @NotNull GetVinCodeRequest request,
            @NotNull Continuation<? super BaseBean<ServiceExpBean>> continuation);

    /**
     * 获取已订阅服务有效期
     */
    @POST("/app-api/api/v1.0/manage/queryServiceExp")
    @Description("查询已订阅服务有效期")
    @kotlin.Deprecated(message = "已替换成querySubscribeStatusForRemoteCtrl")
    @Nullable
    Object queryServiceExp(@Body @NotNull GetVinCodeRequest request,
            @NotNull Continuation<? super BaseBean<List<ServiceExpBean>>> continuation);
}
