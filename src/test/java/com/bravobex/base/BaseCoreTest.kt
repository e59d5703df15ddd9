package com.bravobex.base

import com.bravobex.base.extension.EnvHelper
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.model.TokenModel
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.net.ssl.SSLSocketFactoryUtils
import com.bravobex.base.utils.encryption.AesUtils
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.cert.Certificate
import java.util.Date
import javax.net.ssl.SSLSession
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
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

    private val user get() = TestUser.user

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

    /** J8: the key-only AES calls read back what they wrote. */
    @Test
    fun keyOnlyAesRoundTrip() {
        val key = "0123456789abcdef".toByteArray()
        assertEquals("secret", AesUtils.decrypt(AesUtils.encrypt("secret", key)!!, key))
        assertEquals("secret", String(AesUtils.decrypt(AesUtils.encrypt("secret".toByteArray(), key), key)!!))
    }

    /** J7: the PKI host check takes a host under the certificate's wildcard name and no other. */
    @Test
    fun pkiHostMatchedAgainstCertificate() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val name = X500Name("CN=*.vehiclecloud.example")
        val cert = JcaX509CertificateConverter().getCertificate(X509v3CertificateBuilder(name, BigInteger.ONE, Date(),
            Date(), name, SubjectPublicKeyInfo.getInstance(keys.public.encoded)).build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private)))
        fun session(host: String) = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SSLSession::class.java)) { _, m, _ ->
            if (m.name == "getPeerHost") host else arrayOf<Certificate>(cert)
        } as SSLSession
        val verifier = SSLSocketFactoryUtils.instance.pkiHostnameVerifier
        assertTrue(verifier.verify("api.vehiclecloud.example", session("api.vehiclecloud.example")))
        assertFalse(verifier.verify("other.example", session("other.example")))
    }
}
