package com.bravobex.base

import com.bravobex.base.api.CommonApi
import com.bravobex.base.api.MessageCenterApi
import com.bravobex.base.bean.BindPushDto
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.tools.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J4/J7 rules through the app's client against the stand-in server: token refresh, forced logout, error codes. */
@RunWith(AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class TokenRulesTest {
    private val user get() = TestUser.user

    @Before
    fun signIn() {
        TestUser.signIn()
    }

    private fun <T> request(call: suspend () -> BaseBean<T>?) = runBlocking { baseFlowRequest(call).first() }

    private fun savePreference() = request {
        NetService.getRetrofitService(CommonApi::class.java)
            .updatePreference(UserPreferenceDto(listOf(UserPreferenceDto.PreferenceBean("mileageUnit", "km"))))
    }

    /** An expired access token (550004) is refreshed once; the request is sent again and succeeds, and the new pair is kept. */
    @Test
    fun expiredTokenRefreshedAndRequestSucceeds() {
        val old = user.accessToken!!
        val oldRefresh = user.refreshToken
        StubServer.ensureStarted().expireAccessToken(old)
        assertTrue(savePreference() is ResultBean.Success)
        assertNotEquals(old, user.accessToken)
        assertNotEquals(oldRefresh, user.refreshToken)
        assertTrue(savePreference() is ResultBean.Success)
    }

    /** Signed in on another device (607501) and a refused refresh (551011) both end the login. */
    @Test
    fun forcedLogoutCodesClearLogin() {
        TestUser.signIn(deviceId = "other-device")
        assertEquals("607501", (savePreference() as ResultBean.Error).exception.errorCode)
        assertFalse(user.hasLogin())

        TestUser.signIn()
        StubServer.ensureStarted().expireAccessToken(user.accessToken)
        user.refreshToken = "refresh-the-server-dropped"
        assertEquals("551011", (savePreference() as ResultBean.Error).exception.errorCode)
        assertFalse(user.hasLogin())
    }

    /** Any other failure code reaches the caller with the server's code and text, and the login stays. */
    @Test
    fun otherFailureKeepsLogin() {
        val result = request {
            NetService.getRetrofitService(MessageCenterApi::class.java).bindPushToken(dto = BindPushDto(null))
        } as ResultBean.Error
        assertEquals("601003", result.exception.errorCode)
        assertEquals("devicePushId is required", result.exception.message)
        assertTrue(user.hasLogin())
    }
}
