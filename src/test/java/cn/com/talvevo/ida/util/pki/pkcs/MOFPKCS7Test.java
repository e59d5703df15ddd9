/*
 * Signs content with an SM2 key and a self-signed SM2 certificate through MOFPKCS7.genP7_Sign,
 * passing an extra byte value along with the content. The result is loaded into a new instance,
 * which is checked for the value returned by load, the certificate count, and verification of the
 * right and the altered content. The instance that generated the message must also verify it
 * without a load call.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.talvevo.ida.util.pki.PkiTestAccess;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Mechanisms;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.param.P7Param;

import org.junit.Test;

public class MOFPKCS7Test
{
    @Test
    public void sm2SignedDataWithExtendValueVerifies() throws Exception
    {
        Session s = PkiTestAccess.soft();
        // SM2 key pairs are requested with size 256.
        JKeyPair kp = s.generateKeyPair(new Mechanism("SM2"), 256);
        X509Cert cert = PkiTestAccess.selfSigned(s, kp, "CN=SM2 Signer,C=CN", 21, PkiTestAccess.SM3_SM2,
                "SM3withSM2Encryption");
        byte[] content = "gm content".getBytes();

        P7Param param = new P7Param();
        param.SetSignParam(kp.getPrivateKey(), Mechanisms.SM3_SM2, new X509Cert[] { cert }, null, null, null);
        // The second argument is an extra byte value carried along; both trailing flags are true.
        byte[] p7 = new MOFPKCS7(s).genP7_Sign(content, "server-1".getBytes(), new P7Param[] { param }, true, true);

        MOFPKCS7 in = new MOFPKCS7(s);
        assertEquals(2, in.load(p7));
        assertEquals(1, in.getP7cnt().GetSignCerts().length);
        assertTrue(in.verifyP7Sign(content, null));
        assertFalse(in.verifyP7Sign("tampered".getBytes(), null));

        // the generating instance verifies what it made
        MOFPKCS7 gen = new MOFPKCS7(s);
        gen.genP7_Sign(content, "server-1".getBytes(), new P7Param[] { param }, true, true);
        assertTrue(gen.verifyP7Sign(content, null));
    }
}
