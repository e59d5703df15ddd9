package com.bravobex.base

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.LoginAccountDto
import com.bravobex.account.model.LoginAccountCollector
import com.bravobex.account.model.loginAccountRequest
import com.bravobex.account.service.UserSingleton
import com.bravobex.base.bean.MineData
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The signed-in user as the account part keeps it (UserSingleton, reached by base through the router). */
object TestUser {
    val user: MineData get() = UserSingleton.getUserInfo()

    init {
        // The router set up as App does at its start (the tests' application stands for App), here at
        // once rather than on the router's pool, so base's first request finds the user service.
        TheRouter.init(RuntimeEnvironment.getApplication(), false)
    }

    /**
     * Signs the demo driver in on the stand-in server through the account part's login request and
     * collector, and waits until the user service has saved the user. With another [deviceId] it only
     * signs in there (another phone) and leaves this user as it is.
     */
    fun signIn(deviceId: String? = null): MineData = runBlocking(Dispatchers.IO) {
        if (deviceId != null) {
            return@runBlocking NetService.getRetrofitService(UserAuthApi::class.java)
                .loginAccount(LoginAccountDto(ACCOUNT, PASSWORD, null, deviceId = deviceId, isEncrypt = false)).data!!
        }
        var signedIn: MineData? = null
        val collector = LoginAccountCollector<Any>(this)
        baseFlowRequest({ loginAccountRequest(PASSWORD, ACCOUNT, null, null, null, false) }).collect {
            if (it is ResultBean.Success) signedIn = it.data
            collector.emit(it)
        }
        val data = checkNotNull(signedIn) { "sign-in failed" }
        val until = System.currentTimeMillis() + 10_000
        while (user.accessToken != data.accessToken) {
            check(System.currentTimeMillis() < until) { "the user service did not save the user" }
            Thread.sleep(20)
        }
        data
    }

    private const val ACCOUNT = "driver@example.com"
    private const val PASSWORD = "Driver123"
}
