package com.bravobex.base

import android.content.Context
import com.bravobex.base.bean.MineData
import com.bravobex.base.configure.bean.TokenBean
import com.bravobex.base.extension.appEnv
import com.bravobex.base.net.NetService
import com.bravobex.base.provider.UserAccountService
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The signed-in user, as the account part keeps it; its service answers base's code through the router. */
object TestUser {
    val user = MineData()

    private val service: UserAccountService by lazy {
        Proxy.newProxyInstance(UserAccountService::class.java.classLoader, arrayOf(UserAccountService::class.java)) { proxy, method, args ->
            when (method.name) {
                "hasLogin" -> user.hasLogin()
                "getMineData", "getUserInfo" -> user
                "updateAccessToken" -> { user.accessToken = args[0] as String; null }
                "updateRefreshToken" -> (args[0] as TokenBean).let { user.accessToken = it.accessToken; user.refreshToken = it.refreshToken; null }
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "UserAccountService"
                else -> null
            }
        } as UserAccountService
    }

    init {
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == UserAccountService::class.java) service as T else null

            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
    }

    /** Signs the demo driver in on the stand-in server through the app's signed client (the account part is out). */
    fun signIn(deviceId: String? = null): MineData {
        val dto = JSONObject().put("account", "driver@example.com").put("password", "Driver123").put("isEncrypt", "false")
        deviceId?.let { dto.put("deviceId", it) }
        val request = Request.Builder().url(appEnv.baseUrl + "app-api/api/v1.0/userAuth/loginAccount")
            .post(dto.toString().toRequestBody("application/json".toMediaType())).build()
        val data = JSONObject(NetService.overseasOkHttpClient.newCall(request).execute().body!!.string()).getJSONObject("data")
        return MineData().apply {
            accessToken = data.getString("accessToken")
            refreshToken = data.getString("refreshToken")
            gwId = data.getString("gwId")
            if (deviceId == null) {
                user.accessToken = accessToken; user.refreshToken = refreshToken; user.gwId = gwId
            }
        }
    }
}
