package com.bravobex.base

import androidx.test.core.app.ApplicationProvider
import com.bravobex.base.configure.Env
import com.bravobex.base.configure.FeatureConfig
import com.bravobex.base.extension.EnvHelper
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.aes.AESUtils
import com.bravobex.base.utils.encryption.MessageDigestUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseCoreTest {

    /** J8: the environments come from the env setting; the chosen name is kept for the next start. */
    @Test
    fun envFromSettingAndSwitchKept() {
        val release = Env.envList.first { it.envName == "release" }
        assertTrue(release.baseUrl.startsWith("http://127.0.0.1:18080/"))
        EnvHelper.putSpEnvName("release")
        assertEquals("release", EnvHelper.getSpEnvName("other"))
    }

    /** J8: preference values are stored AES-encrypted and read back. */
    @Test
    fun encryptedPreferenceRoundTrip() {
        val key = "0123456789abcdef"
        val stored = AESUtils.encrypt(key, "token-1")!!
        assertNotEquals("token-1", stored)
        assertEquals("token-1", AESUtils.decrypt(key, stored))
    }

    /** Feature values come from the feature asset; a country without its own file keeps them. */
    @Test
    fun featureConfigLoadsAndChangesCountry() {
        FeatureConfig.load(ApplicationProvider.getApplicationContext())
        assertEquals("app-api/api/v1.0/message-center/push/bind", FeatureConfig.getCurrent().apiPushbind)
        FeatureConfig.changeCountry("ZZ")
        assertEquals("app-api/api/v1.0/message-center/push/bind", FeatureConfig.getCurrent().apiPushbind)
    }

    /** J7: request signatures are SHA-256 hex digests. */
    @Test
    fun signatureDigest() {
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            MessageDigestUtils.sha256("abc")
        )
    }

    /** J7/J4: a success code gives its data; the force-update code gives an error carrying it. */
    @Test
    fun errorCodeRules() {
        val ok = BaseBean("000000", "", "data").handlerErrorResult()
        assertEquals("data", (ok as ResultBean.Success).data)
        val update = BaseBean<String>("570065", "update now").handlerErrorResult()
        assertEquals("570065", (update as ResultBean.Error).exception.errorCode)
    }
}
