/*
 * The account's message-settings endpoints, as PushManagerVM calls them: the per-type push
 * switches of the message centre and the per-channel (e-mail) message preference.
 */
package com.bravobex.account.api

import com.bravobex.account.bean.MessagePreference
import com.bravobex.account.bean.MessageSwitchManagerDto
import com.bravobex.account.bean.SettingMessagePreference
import com.bravobex.account.bean.UpdateMessageOnOff
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each call is a Retrofit suspend POST returning a nullable BaseBean. The two read calls send no
 * body, and the two update calls post their argument as the body. updateMessageOnOff accepts a
 * null request, but settingMessagePreference requires one.
 */
interface MessageApi {

    /**
     * The Description texts name each endpoint's action: fetch the switch list, change a switch's
     * state, fetch the channel preference and set it.
     */
    @Description("获取开关列表")
    @POST("app-api/api/v1.0/message-center/getMessageOnOffList")
    suspend fun getMessageOnOffList(): BaseBean<List<MessageSwitchManagerDto>>?

    @Description("修改开关状态")
    @POST("app-api/api/v1.0/message-center/updateMessageOnOff")
    suspend fun updateMessageOnOff(@Body request: UpdateMessageOnOff?): BaseBean<Any>?

    @Description("获取消息渠道偏好")
    @POST("app-api/api/v1.0/message-center/getMessagePreference")
    suspend fun getMessagePreference(): BaseBean<List<MessagePreference>>?

    @Description("设置消息渠道偏好")
    @POST("app-api/api/v1.0/message-center/settingMessagePreference")
    suspend fun settingMessagePreference(@Body preference: SettingMessagePreference): BaseBean<Any>?
}
