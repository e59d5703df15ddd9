/*
 * Declares the Retrofit suspend calls for auto-start plans: create-or-modify, delete and query.
 * Each one sends its bean as the request body and gets a BaseBean wrapper back through the
 * trailing Continuation.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.AppointmentPlan;
import com.bravobex.vehiclecore.bean.CreateOrModifyAppointmentPlanBean;
import com.bravobex.vehiclecore.bean.DeleteAppointmentPlanBean;
import com.bravobex.vehiclecore.bean.QueryAppointmentPlanBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

@MutualTLSAuthentication(support = true)
public interface AppointmentApi {

		/**
		* 创建自启动任务
		*/
		@Description("创建自启动任务")
		@POST("app-api/api/v1.0/appointment/createOrModifyAppointmentPlan")
		@Nullable
		Object createOrModifyAppointmentPlan(@NotNull @Body CreateOrModifyAppointmentPlanBean param , @NotNull Continuation<? super BaseBean<String>> continuation);

		/**
		* 删除自启动任务
		*/
		@Description("删除自启动任务")
		@HTTP(
				hasBody = true,
				method = "DELETE",
				path = "app-api/api/v1.0/appointment/deleteAppointmentPlan"
		)
		@Nullable
		Object deleteAppointmentPlan(@NotNull @Body DeleteAppointmentPlanBean param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 查询自启动任务
		*/
		@Description("查询自启动任务")
		@POST("app-api/api/v1.0/appointment/queryAppointmentPlan")
		@Nullable
		Object queryAppointmentPlan(@NotNull @Body QueryAppointmentPlanBean param , @NotNull Continuation<? super BaseBean<AppointmentPlan>> continuation);

}
