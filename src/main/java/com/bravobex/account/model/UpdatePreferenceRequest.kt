/*
 * Sends the preference settings to the server through the UserAuthApi Retrofit service and returns
 * the response. The list goes into a UserPreferenceDto as it is.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

suspend fun updatePreferenceRequest(
    settingList: MutableList<UserPreferenceDto.PreferenceBean>
): BaseBean<Any> {
    val service = NetService.getRetrofitService(UserAuthApi::class.java)
    return service.updatePreference(dto = UserPreferenceDto(settingList))
}
