/*
 * Declares the Retrofit suspend calls for map favorites: adding and deleting an entry by posting a
 * DTO, checking whether a uid is already saved, and paging through the user's favorites.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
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
 * Unlike AppointmentApi, BindVehicleApi and CareFreeApi, this interface is marked
 * MutualTLSAuthentication with support = false. The lookups use GET with query parameters:
 * isMapFavorite sends uid, and queryMapFavorite sends pageIndex and pageSize as ints, so passing 1
 * and 20 requests ?pageIndex=1&pageSize=20.
 */
@MutualTLSAuthentication(support = false)
public interface ComplaintsCommentsApi {

		/**
		* 新增一条收藏夹
		*/
		@Description("新增一条收藏夹")
		@POST("app-api/api/v1.0/complaintsComments/addFavorites")
		@Nullable
		Object addMapFavorite(@NotNull @Body MapFavoriteAddDto param , @NotNull Continuation<? super BaseBean<String>> continuation);

		/**
		* 删除一条收藏夹
		*/
		@Description("删除一条收藏夹")
		@POST("app-api/api/v1.0/complaintsComments/deleteByFavorites")
		@Nullable
		Object deleteMapFavorite(@Nullable @Body MapFavoriteDeleteDto param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 校验重复收藏接口
		*/
		@Description("校验重复收藏接口")
		@GET("app-api/api/v1.0/complaintsComments/repeatedCollection")
		@Nullable
		Object isMapFavorite(@NotNull @Query("uid") String param , @NotNull Continuation<? super BaseBean<MapFavoriteExistsBean>> continuation);

		/**
		* 查询用户收藏夹信息
		*/
		@Description("查询用户收藏夹信息")
		@GET("app-api/api/v1.0/complaintsComments/queryFavorites")
		@Nullable
		Object queryMapFavorite(@Query("pageIndex") int pageIndex ,
                                @Query("pageSize") int pageSize ,
                                @NotNull Continuation<? super BaseBean<MapFavoriteBean>> continuation);
}
