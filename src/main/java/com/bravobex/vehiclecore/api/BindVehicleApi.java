/*
 * Declares the Retrofit suspend calls behind vehicle binding: uploading files, resolving file IDs
 * to temporary URLs, listing owner review records and submitting a bind application. Every call
 * returns a BaseBean through a trailing Continuation.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.CarReviewStatusResponse;
import com.bravobex.vehiclecore.bean.FileUploadPrivateResponse;
import com.bravobex.vehiclecore.bean.queryCarOwnerReviewListRequest;
import com.bravobex.vehiclecore.bean.vehicleBindRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

@MutualTLSAuthentication(support = true)
public interface BindVehicleApi {

		/**
		* 绑车上传文件
		*/
		@Description("绑车上传文件")
		@Multipart
		@POST("app-api/api/v1.0/globalapp/vehicle/fileUploadPrivate")
		@Nullable
		Object bindVehicleUploadFile(@NotNull @Part List<MultipartBody.Part> param , @NotNull Continuation<? super BaseBean<List<FileUploadPrivateResponse>>> continuation);

		/**
		* 根据文件ID查询临时文件URL地址
		*/
		@Description("根据文件ID查询临时文件URL地址")
		@POST("app-api/api/v1.0/globalapp/vehicle/queryFileUrlByIdListPrivate")
		@Nullable
		Object queryFileUrlByIdList(@NotNull @Body List<Integer> param , @NotNull Continuation<? super BaseBean<List<String>>> continuation);

		/**
		* 查询车主申请提交记录
		*/
		@Description("查询车主申请提交记录")
		@POST("app-api/api/v1.0/globalapp/vehicle/queryCarOwnerReviewList")
		@Nullable
		Object queryReviewStatus(@NotNull @Body queryCarOwnerReviewListRequest param , @NotNull Continuation<? super BaseBean<List<CarReviewStatusResponse>>> continuation);

		/**
		* 提交绑车申请
		*/
		@Description("提交绑车申请")
		@POST("app-api/api/v1.0/globalapp/vehicle/vehicleBindApplication")
		@Nullable
		Object vehicleBind(@NotNull @Body vehicleBindRequest param , @NotNull Continuation<? super BaseBean<Object>> continuation);

}
