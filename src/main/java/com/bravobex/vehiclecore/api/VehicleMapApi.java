/*
 * Declares Retrofit endpoints for a user's saved map locations as Kotlin suspend calls: adding
 * one, deleting one, checking whether the place with a given uid is already saved, and paging
 * through the saved list. addMapFavorite parses a String payload, and deleteMapFavorite maps none.
 * isMapFavorite parses a MapFavoriteExistsBean and queryMapFavorite parses a MapFavoriteBean. All
 * paths are relative, so they resolve under the base URL's path.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.MapFavoriteAddDto;
import com.bravobex.vehiclecore.bean.MapFavoriteBean;
import com.bravobex.vehiclecore.bean.MapFavoriteDeleteDto;
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * This interface carries no MutualTLSAuthentication marker. queryMapFavorite pages with pageIndex
 * and pageSize, not the pageNum name used in CouponCenterApi. Both values are primitive ints, so
 * they are always sent, even when 0.
 */
public interface VehicleMapApi {

    /**
     * 新增一条收藏夹-自研
     *
     * @param request 请求数据
     *
     */
    @POST("app-api/api/v1.0/location-favorites/addFavorites")
    @Description("新增一条收藏夹-自研")
    @Nullable
    Object addMapFavorite(
            @Body @NotNull MapFavoriteAddDto request,
            @NotNull Continuation<? super BaseBean<String>> continuation
    );
    /**
     * 删除一条收藏夹-自研
     *
     */
    @POST("app-api/api/v1.0/location-favorites/deleteFavorites")
    @Description("删除一条收藏夹-自研")
    @Nullable
    Object deleteMapFavorite(
            @Body @Nullable MapFavoriteDeleteDto request,
            @NotNull Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 校验重复收藏接口-自研
     *
     * @param uid uid
     *
     */
    @GET("app-api/api/v1.0/location-favorites/checkDuplicated")
    @Description("校验重复收藏接口-自研")
    @Nullable
    Object isMapFavorite(
            @Query("uid") @NotNull String uid,
            @NotNull Continuation<? super BaseBean<MapFavoriteExistsBean>> continuation
    );
    /**
     * 查询用户收藏夹信息-自研
     *
     * @param pageIndex pageIndex
     * @param pageSize pageSize
     *
     */
    @GET("app-api/api/v1.0/location-favorites/queryFavorites")
    @Description("查询用户收藏夹信息-自研")
    @Nullable
    Object queryMapFavorite(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @NotNull Continuation<? super BaseBean<MapFavoriteBean>> continuation
    );


}
