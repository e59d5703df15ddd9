package com.bravobex.base

import android.content.Context
import com.bravobex.base.bean.MineData
import com.bravobex.base.extension.EnvHelper
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.model.TokenModel
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.provider.UserAccountService
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class BaseCoreTest {

    companion object {
        /** The signed-in user, as the account part keeps it; its service answers through the router. */
        val user = MineData()

        private val service: UserAccountService by lazy {
            Proxy.newProxyInstance(UserAccountService::class.java.classLoader, arrayOf(UserAccountService::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hasLogin" -> user.hasLogin()
                    "getMineData", "getUserInfo" -> user
                    "updateAccessToken" -> { user.accessToken = args[0] as String; null }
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
    }

    @Before
    fun signedIn() {
        user.accessToken = "access-1"
        user.refreshToken = "refresh-1"
    }

    /** J8: the production environment comes from the env setting (this machine); a switch is kept for the next start. */
    @Test
    fun environmentFromSettingAndSwitchKept() {
        assertEquals("release", appEnv.envName)
        assertTrue(appEnv.baseUrl.startsWith("http://127.0.0.1:18080/"))
        EnvHelper.putSpEnvName("release")
        assertEquals("release", EnvHelper.getSpEnvName("other"))
    }

    /** J8: string preferences are stored encrypted and read back in clear. */
    @Test
    fun preferencesStoredEncrypted() {
        val sp = SPSingleton.get("base_core_test")
        sp.put("token", "token-1", true)
        assertNotEquals("token-1", sp.spUtils.getString("token"))
        assertEquals("token-1", sp.getString("token"))
        assertEquals("plain", sp.getString("missing", "plain", false))
    }

    /** J7: a success code gives the data; the force-update and disabled-operation codes keep their code. */
    @Test
    fun errorCodeRules() {
        assertEquals("data", (BaseBean("000000", "", "data").handlerErrorResult() as ResultBean.Success).data)
        val update = BaseBean<String>("570065", "update now").handlerErrorResult() as ResultBean.Error
        assertEquals("570065", update.exception.errorCode)
        val disabled = BaseBean<String>("712401", null).handlerErrorResult() as ResultBean.Error
        assertEquals("712401", disabled.exception.errorCode)
        assertTrue(disabled.exception.message!!.isNotEmpty())
        assertTrue(null.handlerErrorResult<String>() is ResultBean.Error)
    }

    /** J4: an invalid-token code logs the signed-in user out (token cleared). */
    @Test
    fun invalidTokenLogsOut() {
        val result = BaseBean<String>("570062", null).handlerErrorResult() as ResultBean.Error
        assertEquals("570062", result.exception.errorCode)
        assertEquals("", user.accessToken)
        assertFalse(user.hasLogin())
    }

    /** J4: a request that failed with an old token reuses the token already refreshed by another one. */
    @Test
    fun refreshReusesNewerToken() {
        val bean = TokenModel.instance.syncRefreshToken("access-0")
        assertTrue(bean.isSuccess())
        assertEquals("access-1", bean.data?.accessToken)
        assertEquals("refresh-1", bean.data?.refreshToken)
    }
}
