/*
 * Refreshes the login token on demand, serialized by the lock of one shared instance so that
 * concurrent callers never start parallel refreshes. A caller passes the access token it sent; if
 * the stored one already differs, the stored pair is returned as success. Otherwise the stored
 * tokens and device id are posted, and a successful result is saved to the account service.
 */
package com.bravobex.base.model

import androidx.lifecycle.ViewModel
import com.bravobex.base.R
import com.bravobex.base.api.TokenApi
import com.bravobex.base.bean.RefreshTokenDto
import com.bravobex.base.configure.bean.TokenBean
import com.bravobex.base.extension.printELog
import com.bravobex.base.extension.printWLog
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.ResourceUtils
import kotlinx.coroutines.runBlocking

class TokenModel private constructor(): ViewModel() {

    companion object {
        val instance = TokenModel()
    }


    //同步刷新token
    @Synchronized
    fun syncRefreshToken(accessToken: String?): BaseBean<TokenBean> {
        // Returned unchanged when the call throws or the response body is null.
        var tokenRefreshBean = BaseBean<TokenBean>("L00001", ResourceUtils.getString(R.string.network_fail), null)
        // Example: two requests fail with token A; the first refreshes to B, so the second sees B
        // here and reuses it.
        if (userAccountService.getUserInfo().accessToken != accessToken) {
            printELog("HttpLog", "headerAccessToken invalid, Use cache accessToken")
            tokenRefreshBean = BaseBean<TokenBean>("000000", "Use cache accessToken", TokenBean(
                userAccountService.getUserInfo().accessToken,
                userAccountService.getUserInfo().refreshToken
            ))
        } else {
            printWLog("HttpLog", "start refresh token")
            try {
                runBlocking {
                    val call = NetService.getRetrofitService(TokenApi::class.java)
                        .refreshToken(RefreshTokenDto(
                            userAccountService.getUserInfo().accessToken,
                            userAccountService.getUserInfo().refreshToken,
                            DeviceIdUtils.getDeviceId()))
                    call.execute().body()?.let { bean ->
                        tokenRefreshBean = bean
                        // Only a success with data updates the stored tokens, but any parsed body
                        // is still returned.
                        if (bean.isSuccess() && bean.data != null) {
                            bean.data?.let { tokenBean ->
                                userAccountService.updateRefreshToken(tokenBean)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                printELog("HttpLog", "refresh token error: $e")
            }
        }
        return tokenRefreshBean
    }
}
