package com.bravobex.base.api

import com.bravobex.base.bean.BindPushDto
import com.bravobex.base.bean.InfoBean
import com.bravobex.base.bean.MessageRead
import com.bravobex.base.bean.MessageReadList
import com.bravobex.base.bean.MessageSwitchManagerDto
import com.bravobex.base.bean.UpdateMessageOnOff
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * MessageCenter
 *消息中心
 */

interface MessageCenterApi {
    /**
     *
     * 获取开关列表
     */
    @Description("获取开关列表")
    @POST("app-api/api/v1.0/message-center/getMessageOnOffList")
    suspend fun getMessageOnOffList(): BaseBean<List<MessageSwitchManagerDto>>?


    /**
     *
     * 获取总开关状态
     */
    @Description("获取总开关状态")
    @POST("app-api/api/v1.0/message-center/getMessageOnOffState")
    suspend fun getMessageOnOffStatus(): BaseBean<MessageSwitchManagerDto>?


    /**
     *
     * 修改开关状态
     */
    @Description("修改开关状态")
    @POST("app-api/api/v1.0/message-center/updateMessageOnOff")
    suspend fun updateMessageOnOff(@Body request: UpdateMessageOnOff?): BaseBean<Any>?

    /**
     * 根据批次号设置消息状态为已读
     * @param transactionId 消息批次编号
     */
    @GET("app-api/api/v1.0/message-center/center/user/inbox/read/transaction")
    @Description("根据批次号设置消息状态为已读")
    suspend fun readTransaction(@Query("transactionId") transactionId: String?): BaseBean<Any>?

    /**
     * 已读单条消息
     */
    @GET("app-api/api/v1.0/message-center/center/user/inbox/read")
    @Description("已读单条消息")
    suspend fun read(@Query("id") id: String?): BaseBean<Any>?

    @POST("app-api/api/v1.0/message-center/center/user/inbox/read")
    @Description("已读单条消息")
    suspend fun read(@Body message: MessageRead): BaseBean<Any>?

    /**
     * 一键已读多条消息
     *
     * @param messageReadList 请求实体
     */
    @POST("app-api/api/v1.0/message-center/center/user/inbox/readList")
    @Description("一键已读多条消息")
    suspend fun readList(@Body messageReadList: MessageReadList?): BaseBean<Any>?

    /**
     * 所有消息未读总数
     */
    @POST("app-api/api/v1.0/message-center/center/user/inbox/unreadCount")
    @Description("所有消息未读总数")
    suspend fun unreadCount(): BaseBean<InfoBean?>?


    /**
     * 绑定pushToken
     */
    @Description("绑定pushToken")
    @POST("{url}")
    suspend fun bindPushToken(
        @Path("url", encoded = true) url: String = "app-api/api/v1.0/message-center/push/bind", @Body dto: BindPushDto
    ): BaseBean<Any>?
}
