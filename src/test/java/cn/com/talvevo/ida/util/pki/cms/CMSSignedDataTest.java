/*
 * Signs a short text with a fresh RSA key and a self-signed certificate through CMSSignedData,
 * then loads the output into a second instance. That instance must return the content, verify
 * against the given certificate, verify with no arguments, and fail on changed data. A second
 * message is built by JITCMSSignedDataGenerator from a JDK X509Certificate of the same certificate
 * and must verify through the same loading path.
 */
package cn.com.talvevo.ida.util.pki.cms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.talvevo.ida.util.pki.PkiTestAccess;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSProcessableByteArray;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CMSSignedDataTest
{
    @Test
    public void signedDataBuiltWithTheSoftLibraryVerifies() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair kp = s.generateKeyPair(new Mechanism("RSA"), 1024);
        X509Cert cert = PkiTestAccess.rsaCert(s, kp, "CN=Signer,O=Test,C=CN", 7);
        byte[] data = "hello cms".getBytes();

        CMSSignedData out = new CMSSignedData(s);
        out.AddCert(cert);
        out.AddSigner(kp.getPrivateKey(), cert, new Mechanism("SHA256withRSAEncryption"));
        // The loaded copy below returns the signed bytes from getContent, so this call keeps the
        // content inside the output.
        out.Generate(data, true, true);
        byte[] p7 = out.GetSignedDataForByte();

        CMSSignedData in = new CMSSignedData(s);
        in.load(p7);
        assertArrayEquals(data, in.getContent());
        assertTrue(in.verify(data, new X509Cert[] { cert }));
        // No data or certificate is passed here, so verification has only what the loaded message
        // carries.
        assertTrue(in.verify());
        // Only the case of three letters differs, yet verification must fail, so the signature
        // covers the exact bytes.
        assertFalse(in.verify("hello CMS".getBytes(), new X509Cert[] { cert }));

        // the generator of the extension classes, read back by the same verifier
        X509Certificate jcert = (X509Certificate)CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(cert.getEncoded()));
        JITCMSSignedDataGenerator gen = new JITCMSSignedDataGenerator(s);
        gen.addSigner(kp.getPrivateKey(), jcert, CMSSignedGenerator.DIGEST_SHA256);
        byte[] p7b = gen.generate(new CMSProcessableByteArray(data), true, s).getEncoded();
        CMSSignedData in2 = new CMSSignedData(s);
        in2.load(p7b);
        assertTrue(in2.verify(data, new X509Cert[] { cert }));
    }
}
