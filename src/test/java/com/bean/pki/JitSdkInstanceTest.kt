/*
 * Runs the device certificate flow under Robolectric. After applyCertificate, the first test
 * checks the SDK status, the exported certificate, JitSdkInstance's validity helpers, a request
 * through the certificate-based HTTP client, and an encrypt-decrypt round trip. The second test
 * makes the first key generation fail by putting a directory where the key file belongs. It then
 * removes the directory and checks that a later init call writes the key file.
 */
package com.bean.pki

import com.bravobex.base.BaseTestApplication
import com.bravobex.base.TestUser
import com.bravobex.base.api.CommonApi
import com.bravobex.base.net.NetService
import com.bravobex.base.net.pki.JitSdkInstance
import com.bean.pki.v2x.V2XSdkImpl
import com.bravobex.base.utils.blankj.SPUtils
import com.bravobex.tools.AppTestRunner
import java.io.File
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J7: the PKI SDK's key pair and CSR, the certificate applied for on the stand-in server, imported and used. */
@RunWith(AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class JitSdkInstanceTest {

    @Test
    fun certificateAppliedImportedAndUsed() = runBlocking {
        // Sets the gateway id on the shared test user before the certificate request is made.
        TestUser.user.gwId = "gw-pki-test"
        val sdk = JitSdkInstance.v2XSdkInterface
        NetService.applyCertificate()

        // Status 3 is the value V2XSdkImplTest reaches after certImport, so a certificate is in
        // place here.
        assertEquals(3, sdk.keyCertStatus)
        // The test requires true from verifyCertExpired for a certificate it has just obtained.
        assertTrue(JitSdkInstance.verifyCertExpired())
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(Base64.getMimeDecoder().decode(sdk.certExport()))) as X509Certificate
        assertTrue(cert.subjectX500Principal.name, cert.subjectX500Principal.name.contains("O=Example Motor Co."))
        // Subject and issuer differ, so the certificate is not self-signed.
        assertNotEquals(cert.subjectX500Principal, cert.issuerX500Principal)
        // The helper's not-before time must equal the certificate's own.
        assertEquals(cert.notBefore, JitSdkInstance.certValidityNotBeforeTime())

        // the mutual-TLS client is built from the imported certificate and its requests are answered
        val api = NetService.createCertificateRetrofit(NetService.createCertificateOkhttpClient()).create(CommonApi::class.java)
        assertTrue(api.querySwitchConfig()!!.isSuccess())

        val secret = "0123456789abcdef".toByteArray()
        // The strings are compared, so decrypt must return exactly the 16 input bytes.
        assertEquals(String(secret), String(sdk.decrypt(sdk.encrypt(secret))))
    }

    @Test
    fun failedKeyPairGenerationIsRetriedOnNextInit() {
        // The key file path inside the SDK's directory; making it a directory stops the key from
        // being written.
        val keyFile = File(JitSdkInstance.pkiDir, V2XSdkImpl.KEY_FILE_NAME)
        // Removes the saved white_box_key entry along with the key file, so init finds no earlier
        // key.
        SPUtils.getInstance("text").remove("white_box_key", true)
        keyFile.deleteRecursively()
        keyFile.mkdirs() // the key cannot be written, so the first generation fails
        JitSdkInstance.init()
        // With the directory gone, the second init must retry generation rather than keep the
        // earlier failure.
        keyFile.delete()

        JitSdkInstance.init()
        assertTrue(keyFile.isFile)
    }
}
