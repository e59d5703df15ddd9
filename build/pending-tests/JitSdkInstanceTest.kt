// Pending: moves to src/test/java/com/bean/pki/JitSdkInstanceTest.kt once com.bravobex.base
// (JitSdkInstance, SPSingleton) is in the build.
package com.bean.pki

import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.net.pki.JitSdkInstance
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.PKCS10CertificationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.Date

/**
 * Key pair, CSR, certificate import and the AES key wrap of SPSingleton through JitSdkInstance on
 * the libjitcarapi/libbean stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class JitSdkInstanceTest {

    /** A CA stand-in issuing a certificate for the CSR's subject and key. */
    private fun issue(csr: PKCS10CertificationRequest, notBefore: Date, notAfter: Date): String {
        val ca = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val der = X509v3CertificateBuilder(
            X500Name("CN=Test CA"), BigInteger.valueOf(4711), notBefore, notAfter, csr.subject, csr.subjectPublicKeyInfo
        ).build(JcaContentSignerBuilder("SHA256withRSA").build(ca.private)).encoded
        return Base64.getEncoder().encodeToString(der)
    }

    @Test
    fun keyPairCsrCertificateImportAndEncryptedPreferences() {
        JitSdkInstance.init()
        val sdk = JitSdkInstance.v2XSdkInterface
        assertEquals(1, sdk.keyCertStatus)
        assertFalse(JitSdkInstance.verifyCertExpired())

        val pem = sdk.genCsr("/CN=LGW-test-1/O=Example Motor Co., Ltd./OU=EE System Design Dept/ST=Moscow")
        val csr = PEMParser(StringReader(pem)).readObject() as PKCS10CertificationRequest
        val notBefore = Date(System.currentTimeMillis() / 1000 * 1000 - 60_000L)
        sdk.certImport(issue(csr, notBefore, Date(notBefore.time + 365L * 86_400_000L)))
        assertEquals(3, sdk.keyCertStatus)
        assertTrue(JitSdkInstance.verifyCertExpired())
        assertEquals(notBefore, JitSdkInstance.certValidityNotBeforeTime())

        val key = "0123456789abcdef"
        assertEquals(key, String(sdk.decrypt(sdk.encrypt(key.toByteArray()))))
        val prefs = SPSingleton.get("pki_test")
        prefs.put("secret", "value")
        assertEquals("value", prefs.getString("secret"))
        assertNotEquals(prefs.cipher, prefs.getString("sp_aes_tag", isDecrypt = false))
    }
}
