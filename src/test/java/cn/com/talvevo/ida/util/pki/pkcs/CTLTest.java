/*
 * Round-trips a certificate trust list through CTL. The first test sets a certificate, digest,
 * signer, name, validity date and server-auth usage, then encodes to Base64. It parses the result
 * into a fresh CTL and checks each field, then gives the parsed list a session and signs it again.
 * The second test leaves out the name and usage and uses the DER form. There the missing fields
 * must come back null, and a list parsed, written out and parsed again must keep its date and
 * digest.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.talvevo.ida.util.pki.PkiTestAccess;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.SignedData;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.extension.ExtendedKeyUsageExt;

import org.junit.Test;

import java.util.Date;

public class CTLTest
{
    @Test
    public void trustListIsGeneratedAndParsedBack() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair kp = s.generateKeyPair(new Mechanism("RSA"), 1024);
        X509Cert cert = PkiTestAccess.rsaCert(s, kp, "CN=Root,C=CN", 31);
        // The date is one day ahead and cut to whole seconds, because the parsed date is compared
        // with equals.
        Date valid = new Date((System.currentTimeMillis() / 1000 + 86400) * 1000);

        CTL ctl = new CTL(s);
        ctl.AddCert(cert);
        ctl.AddDig(new Mechanism("SHA256"));
        ctl.AddSigner(kp.getPrivateKey(), cert, new Mechanism("SHA256withRSAEncryption"));
        ctl.SetName("trusted roots");
        ctl.SetValidDate(valid);
        ExtendedKeyUsageExt usage = new ExtendedKeyUsageExt();
        usage.addExtendedKeyUsage(ExtendedKeyUsageExt.SERVER_AUTH);
        ctl.AddKeyUsg(usage);
        byte[] b64 = ctl.generateCTLData_B64();

        // Parsing runs on a CTL built without a session; one is supplied only before writing
        // again.
        CTL in = new CTL();
        in.parseCTL(b64);
        assertEquals("trusted roots", in.getName());
        assertEquals(valid, in.getValidDate());
        assertEquals("SHA256", in.getDig().getMechanismType());
        assertEquals(ExtendedKeyUsageExt.SERVER_AUTH, in.getKeyUsg().getExtendedKeyUsage(0));
        // Certificates are compared by serial number, the value 31 given to rsaCert.
        assertEquals(cert.getSerialNumber(), in.getCert()[0].getSerialNumber());
        assertEquals(1, in.getSigner().size());

        // a parsed list is written out again with its signer
        in.SetSess(s);
        assertEquals(1, SignedData.getInstance(in.generateCTL().getContent()).getSignerInfos().size());
    }

    @Test
    public void trustListWithoutKeyUsageOrNameIsParsedBack() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair kp = s.generateKeyPair(new Mechanism("RSA"), 1024);
        X509Cert cert = PkiTestAccess.rsaCert(s, kp, "CN=Root,C=CN", 32);
        Date valid = new Date((System.currentTimeMillis() / 1000 + 86400) * 1000);

        CTL ctl = new CTL(s);
        ctl.AddCert(cert);
        ctl.AddDig(new Mechanism("SHA256"));
        ctl.AddSigner(kp.getPrivateKey(), cert, new Mechanism("SHA256withRSAEncryption"));
        ctl.SetValidDate(valid);

        CTL in = new CTL();
        in.parseCTL(ctl.generateCTLData_DER());
        // Without AddKeyUsg or SetName, both getters return null.
        assertNull(in.getKeyUsg());
        assertNull(in.getName());
        assertEquals(valid, in.getValidDate());
        assertEquals("SHA256", in.getDig().getMechanismType());

        // a parsed list written out again reads back the same
        in.SetSess(s);
        CTL again = new CTL();
        again.parseCTL(in.generateCTLData_DER());
        assertEquals(valid, again.getValidDate());
        assertEquals("SHA256", again.getDig().getMechanismType());
    }
}
