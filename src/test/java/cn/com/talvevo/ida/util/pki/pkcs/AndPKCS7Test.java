/*
 * Builds an RSA-signed CMS message with one signer, then passes its bytes and a second key's
 * parameters to AndPKCS7.genP7_Sign. The reloaded result must report two signing certificates,
 * verify against the original data and fail for other data.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.talvevo.ida.util.pki.PkiTestAccess;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.param.P7Param;
import cn.com.talvevo.ida.util.pki.cms.CMSSignedData;

import org.junit.Test;

public class AndPKCS7Test
{
    @Test
    public void counterSignatureIsAddedAndVerified() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair signer = s.generateKeyPair(new Mechanism("RSA"), 1024);
        X509Cert signerCert = PkiTestAccess.rsaCert(s, signer, "CN=Signer,C=CN", 11);
        JKeyPair counter = s.generateKeyPair(new Mechanism("RSA"), 1024);
        X509Cert counterCert = PkiTestAccess.rsaCert(s, counter, "CN=Counter,C=CN", 12);
        byte[] data = "contract".getBytes();

        CMSSignedData cms = new CMSSignedData(s);
        cms.AddCert(signerCert);
        cms.AddSigner(signer.getPrivateKey(), signerCert, new Mechanism("SHA256withRSAEncryption"));
        cms.Generate(data, true, true);

        // The parameters carry the second key, its mechanism and its certificate, and leave the
        // last three arguments null.
        P7Param param = new P7Param();
        param.SetSignParam(counter.getPrivateKey(), new Mechanism("SHA256withRSAEncryption"),
                new X509Cert[] { counterCert }, null, null, null);
        // The input is the finished message from the first signer, not the raw data.
        byte[] countersigned = new AndPKCS7().genP7_Sign(cms.GetSignedDataForByte(), s, new P7Param[] { param });

        AndPKCS7 check = new AndPKCS7(countersigned, s);
        // Two certificates show that the first signer is still there next to the added one.
        assertEquals(2, check.GetP7Cnt().GetSignCerts().length);
        // Both checks pass null as the second argument; only the data differs.
        assertTrue(check.verifyP7Sign(data, null));
        assertFalse(check.verifyP7Sign("other".getBytes(), null));
    }
}
