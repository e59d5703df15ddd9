/*
 * Drives V2XSdkImpl through its key and certificate lifecycle in a temporary directory shared by
 * both tests. The status moves from 0 after cleaning to 1 after key generation and 3 after import.
 * The first test generates keys and a PEM CSR checked with Bouncy Castle, has a throwaway RSA CA
 * issue a certificate for the CSR's key, imports it, and checks export, validity dates and
 * encryption. The second shows that a certificate for another key is refused, leaving status 1 and
 * nothing to export. It also shows that cleaning returns the status to 0, after which encrypt
 * throws.
 */
package com.bean.pki.v2x;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Base64;
import java.util.Date;

/**
 * Key pair, CSR, certificate import and PKCS#1 round trip through V2XSdkImpl on the
 * libjitcarapi stand-in.
 */
public class V2XSdkImplTest {

    /**
     * One instance serves both tests, so each test begins with cleanKeyCert to drop whatever the
     * other left.
     */
    private static final V2XSdkInterface sdk;

    static {
        try {
            // A fresh temporary directory per run; the certificate and root.pem paths passed to
            // getInstance sit inside it.
            File dir = Files.createTempDirectory("pki").toFile();
            sdk = V2XSdkImpl.getInstance("pin-1", dir.getPath(), new File(dir, "cert").getPath(),
                new File(dir, "root.pem").getPath());
        } catch (IOException e) {
            // An IOException here fails class loading, so no test runs without the directory.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A CA stand-in issuing a certificate for the CSR's subject and key, valid notBefore..notAfter. */
    private static String issue(SubjectPublicKeyInfo key, X500Name subject, Date notBefore, Date notAfter) throws Exception {
        // A new CA key pair is made on each call, so every issued certificate has a different
        // issuer key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair ca = generator.generateKeyPair();
        // Serial 4711 and issuer CN=Test CA are fixed; the subject and key come from the caller,
        // so the certificate binds whatever key it is given.
        byte[] der = new X509v3CertificateBuilder(new X500Name("CN=Test CA"), BigInteger.valueOf(4711), notBefore, notAfter, subject, key)
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(ca.getPrivate())).getEncoded();
        // Plain Base64 without line breaks, the exact string certExport must later return.
        return Base64.getEncoder().encodeToString(der);
    }

    @Test
    public void keyPairCsrCertificateAndEncryptionRoundTrip() throws Exception {
        // Cleaning first sets the status to 0 whatever the other test left.
        sdk.cleanKeyCert();
        assertEquals(0, sdk.getKeyCertStatus());
        assertEquals(0, sdk.gen_keypair());
        assertEquals(1, sdk.getKeyCertStatus());

        // The subject is given in slash-separated form, and the CSR carries it as C, O, CN in that
        // order; Bouncy Castle's string form escapes the comma inside the O value with a
        // backslash.
        String pem = sdk.genCsr("/C=CN/O=Example Motor Co., Ltd./CN=device-1");
        PKCS10CertificationRequest csr = (PKCS10CertificationRequest) new PEMParser(new StringReader(pem)).readObject();
        assertEquals("C=CN,O=Example Motor Co.\\, Ltd.,CN=device-1", csr.getSubject().toString());
        PublicKey csrKey = new JcaPEMKeyConverter().getPublicKey(csr.getSubjectPublicKeyInfo());
        // The CSR must be signed by the key it carries, checked with the public key taken from the
        // CSR itself.
        assertTrue(csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csrKey)));

        // Fixed instants in whole seconds, so the imported dates can be compared exactly.
        Date notBefore = new Date(1_700_000_000_000L);
        Date notAfter = new Date(1_900_000_000_000L);
        String cert = issue(csr.getSubjectPublicKeyInfo(), csr.getSubject(), notBefore, notAfter);
        assertEquals(0, sdk.certImport(cert));
        assertEquals(3, sdk.getKeyCertStatus());
        // Export must return the imported string unchanged.
        assertEquals(cert, sdk.certExport());
        assertEquals(notBefore, sdk.getCertValidityNotBefore());
        assertEquals(notAfter, sdk.getCertValidityNotAfter());

        byte[] aesKey = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        // encrypt returns a String that decrypt accepts, so the wrapped key travels as text.
        String wrapped = sdk.encrypt(aesKey);
        assertArrayEquals(aesKey, sdk.decrypt(wrapped));
    }

    @Test
    public void certificateForAnotherKeyIsRefusedAndCleaningDropsKeyAndCert() throws Exception {
        sdk.cleanKeyCert();
        assertEquals(0, sdk.gen_keypair());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A key the SDK never generated, so the certificate below does not match the SDK's key
        // pair.
        SubjectPublicKeyInfo otherKey = SubjectPublicKeyInfo.getInstance(generator.generateKeyPair().getPublic().getEncoded());
        String foreign = issue(otherKey, new X500Name("CN=other"), new Date(), new Date(System.currentTimeMillis() + 86_400_000L));
        // Importing the certificate for the other key throws rather than returning a code, and the
        // status stays at 1.
        assertThrows(Exception.class, () -> sdk.certImport(foreign));
        assertEquals(1, sdk.getKeyCertStatus());
        // With no certificate imported, export throws.
        assertThrows(Exception.class, sdk::certExport);

        sdk.cleanKeyCert();
        assertEquals(0, sdk.getKeyCertStatus());
        // After cleaning, encrypt throws even for a plain 16-byte input.
        assertThrows(Exception.class, () -> sdk.encrypt(new byte[16]));
    }
}
