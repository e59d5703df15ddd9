/*
 * Two Retrofit suspend endpoints for the electric sliding door, one posting an open request and
 * the other a cancel request. Each resolves to a BaseBean whose payload is Object, so callers act
 * only on success or error.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.SlidingDoorCloseRequest;
import com.bravobex.vehiclecore.bean.SlidingDoorOpenRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@MutualTLSAuthentication(support=true)
public interface VehicleSlidingDoorApi {

    @Description("预约侧滑门")
    @POST("app-api/api/v1.0/slideDoor/openSlideDoor")
    Object openSlidingDoor(
            @Body @NotNull SlidingDoorOpenRequest request,
            Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * Posts to cancelSlideDoor and shares openSlidingDoor's Description text, so the two differ
     * only in path and body type.
     */
    @Description("预约侧滑门")
    @POST("app-api/api/v1.0/slideDoor/cancelSlideDoor")
    Object closeSlidingDoor(
            @Body @NotNull SlidingDoorCloseRequest request,
            Continuation<? super BaseBean<Object>> continuation
    );


}
