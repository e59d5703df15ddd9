/*
 * Declares the Retrofit suspend calls for the care-free feature: the card, the smart pre-cooling
 * switch, its SMS switch and its detail, trip schedules, and saving a vehicle calendar entry.
 * Nearly every call exists twice as an overload, a plain form and a form that adds a "vin" header
 * while using the same path and body; saveSchedule has only one form. Java overload resolution
 * picks the variant, so callers choose it just by passing or leaving out vin. Each method ends in
 * a Continuation, which makes it a Kotlin suspend call that resumes with a BaseBean.
 */
package com.bravobex.vehiclecore.api;

import com.bravobex.base.net.MutualTLSAuthentication;
import com.bravobex.base.net.annotation.Description;
import com.bravobex.base.net.bean.BaseBean;
import com.bravobex.vehiclecore.bean.CarCalendarDto;
import com.bravobex.vehiclecore.bean.CarFreeBean;
import com.bravobex.vehiclecore.bean.CarFreeDetailBean;
import com.bravobex.vehiclecore.bean.CarFreeScheduleBean;
import com.bravobex.vehiclecore.bean.CarFreeSwitchRequest;
import com.bravobex.vehiclecore.bean.DeleteScheduleRequest;
import com.bravobex.vehiclecore.bean.PreCoolScheduleSwitchRequest;
import com.bravobex.vehiclecore.bean.PreCoolSmsSwitchRequest;
import com.bravobex.vehiclecore.bean.PreCoolSwitchRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Schedules use one path with two verbs: POST creates a trip and PUT updates one, both with a
 * CarFreeScheduleBean body and a required timeZone header. Deleting instead posts a
 * DeleteScheduleRequest to delete-schedule. For the card, pre-cooling detail and schedule detail,
 * the first argument fills the {vin} or {scheduleId} path segment, so in the vin-header forms of
 * card and detail a vehicle identifier travels both in the path and in the header. All switch
 * endpoints use PUT and return an untyped BaseBean<Object>.
 */
@MutualTLSAuthentication(support = true)
public interface CareFreeApi {

		/**
		* 更新行程
		*/
		@Description("更新行程")
		@PUT("app-api/api/v1.0/care-free/schedule")
		@Nullable
		Object addOrModifyPreCoolSchedule(@NotNull @Body CarFreeScheduleBean param ,
                                          @NotNull @Header("timeZone") String timeZone , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 更新行程-自研
		*/
		@Description("更新行程-自研")
		@PUT("app-api/api/v1.0/care-free/schedule")
		@Nullable
		Object addOrModifyPreCoolSchedule(@NotNull @Body CarFreeScheduleBean param ,
                                          @NotNull @Header("timeZone") String timeZone, @Header("vin") @NotNull String vin , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 新增行程
		*/
		@Description("新增行程")
		@POST("app-api/api/v1.0/care-free/schedule")
		@Nullable
		Object addPreCoolSchedule(@NotNull @Body CarFreeScheduleBean param ,
                                  @NotNull @Header("timeZone") String timeZone , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 新增行程-自研
		*/
		@Description("新增行程-自研")
		@POST("app-api/api/v1.0/care-free/schedule")
		@Nullable
		Object addPreCoolSchedule(@NotNull @Body CarFreeScheduleBean param ,
                                  @NotNull @Header("timeZone") String timeZone, @Header("vin") @NotNull String vin , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 用车无忧能力项crad展示-自研
		*/
		@Description("用车无忧能力项crad展示-自研")
		@GET("app-api/api/v1.0/care-free/card/{vin}")
		@Nullable
		Object carFree(@NotNull @Path("vin") String param ,
                       @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<CarFreeBean>> continuation);

		/**
		* 用车无忧能力项crad展示
		*/
		@Description("用车无忧能力项crad展示")
		@GET("app-api/api/v1.0/care-free/card/{vin}")
		@Nullable
		Object carFree(@NotNull @Path("vin") String param , @NotNull Continuation<? super BaseBean<CarFreeBean>> continuation);

		/**
		* 用车无忧开关设置
		*/
		@Description("用车无忧开关设置")
		@PUT("app-api/api/v1.0/care-free/switch")
		@Nullable
		Object carFreeSwitch(@NotNull @Body CarFreeSwitchRequest param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 用车无忧开关设置-自研
		*/
		@Description("用车无忧开关设置-自研")
		@PUT("app-api/api/v1.0/care-free/switch")
		@Nullable
		Object carFreeSwitch(@NotNull @Body CarFreeSwitchRequest param ,
                             @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 删除行程
		*/
		@Description("删除行程")
		@POST("app-api/api/v1.0/care-free/delete-schedule")
		@Nullable
		Object deleteSchedule(@NotNull @Body DeleteScheduleRequest param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 删除行程-自研
		*/
		@Description("删除行程-自研")
		@POST("app-api/api/v1.0/care-free/delete-schedule")
		@Nullable
		Object deleteSchedule(@NotNull @Body DeleteScheduleRequest param ,
                              @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 智能预降温设置详情-自研
		*/
		@Description("智能预降温设置详情-自研")
		@GET("app-api/api/v1.0/care-free/pre-cooling/setting/detail/{vin}")
		@Nullable
		Object preCoolDetail(@NotNull @Path("vin") String param ,
                             @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<CarFreeDetailBean>> continuation);

		/**
		* 智能预降温设置详情
		*/
		@Description("智能预降温设置详情")
		@GET("app-api/api/v1.0/care-free/pre-cooling/setting/detail/{vin}")
		@Nullable
		Object preCoolDetail(@NotNull @Path("vin") String param , @NotNull Continuation<? super BaseBean<CarFreeDetailBean>> continuation);

		/**
		* 行程详情-自研
		*/
		@Description("行程详情-自研")
		@GET("app-api/api/v1.0/care-free/schedule/{scheduleId}")
		@Nullable
		Object preCoolScheduleDetail(@NotNull @Path("scheduleId") String param ,
                                     @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<CarFreeScheduleBean>> continuation);

		/**
		* 行程详情
		*/
		@Description("行程详情")
		@GET("app-api/api/v1.0/care-free/schedule/{scheduleId}")
		@Nullable
		Object preCoolScheduleDetail(@NotNull @Path("scheduleId") String param ,
                                     @NotNull Continuation<? super BaseBean<CarFreeScheduleBean>> continuation);

		/**
		* 行程开关
		*/
		@Description("行程开关")
		@PUT("app-api/api/v1.0/care-free/schedule/switch")
		@Nullable
		Object preCoolScheduleSwitch(@NotNull @Body PreCoolScheduleSwitchRequest param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 行程开关-自研
		*/
		@Description("行程开关-自研")
		@PUT("app-api/api/v1.0/care-free/schedule/switch")
		@Nullable
		Object preCoolScheduleSwitch(@NotNull @Body PreCoolScheduleSwitchRequest param ,
                                     @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 设置智能预降温短信开关
		*/
		@Description("设置智能预降温短信开关")
		@PUT("app-api/api/v1.0/care-free/pre-cooling/sms/switch")
		@Nullable
		Object preCoolSmsSwitch(@NotNull @Body PreCoolSmsSwitchRequest param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 设置智能预降温短信开关-自研
		*/
		@Description("设置智能预降温短信开关-自研")
		@PUT("app-api/api/v1.0/care-free/pre-cooling/sms/switch")
		@Nullable
		Object preCoolSmsSwitch(@NotNull @Body PreCoolSmsSwitchRequest param ,
                                @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 设置智能预降温开关
		*/
		@Description("设置智能预降温开关")
		@PUT("app-api/api/v1.0/care-free/pre-cooling/switch")
		@Nullable
		Object preCoolSwitch(@NotNull @Body PreCoolSwitchRequest param , @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 设置智能预降温开关-自研
		*/
		@Description("设置智能预降温开关-自研")
		@PUT("app-api/api/v1.0/care-free/pre-cooling/switch")
		@Nullable
		Object preCoolSwitch(@NotNull @Body PreCoolSwitchRequest param ,
                             @Header("vin") @NotNull String vin, @NotNull Continuation<? super BaseBean<Object>> continuation);

		/**
		* 添加/修改用车日程
		*/
		@Description("添加/修改用车日程")
		@POST("app-api/api/v1.0/schedule/saveSchedule")
		@Nullable
		Object saveSchedule(@NotNull @Body CarCalendarDto param , @NotNull Continuation<? super BaseBean<Object>> continuation);

}
