/*
 * Builds signed CRLs with Bouncy Castle's V2TBSCertListGenerator, signs the to-be-signed list
 * through the software session, writes the DER bytes to a temporary file and reads them back with
 * X509CRLStreamParser. The first test checks the parsed header fields and verification with the
 * issuing key. It also reads the revoked serials in batches from CRLInputStream and confirms that
 * a different key fails verification. The second test gives its only entry a certificate issuer
 * extension long enough to need a multi-byte length, and the signature must still verify.
 */
package cn.com.talvevo.ida.util.pki.crl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.talvevo.ida.util.pki.PkiTestAccess;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.TBSCertList;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V2TBSCertListGenerator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Date;

public class X509CRLStreamParserTest
{
    /**
     * Gives each test a fresh folder for its CRL files, which JUnit removes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void crlHeaderIsVerifiedAndRevokedSerialsAreStreamed() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair ca = s.generateKeyPair(new Mechanism("RSA"), 1024);
        // Cuts the time to whole seconds because the CRL's encoded time keeps no milliseconds, and
        // the parsed thisUpdate is compared with equals. For example, 1 700 000 000 123 ms becomes
        // 1 700 000 000 000.
        Date thisUpdate = new Date((System.currentTimeMillis() / 1000) * 1000);
        // The SHA256_RSA identifier with a NULL parameter, matching the SHA256withRSAEncryption
        // mechanism used for signing below.
        AlgorithmIdentifier alg = new AlgorithmIdentifier(new ASN1ObjectIdentifier(PkiTestAccess.SHA256_RSA), DERNull.INSTANCE);
        V2TBSCertListGenerator g = new V2TBSCertListGenerator();
        g.setIssuer(new X500Name("CN=Test CA,C=CN"));
        g.setThisUpdate(new Time(thisUpdate));
        g.setNextUpdate(new Time(new Date(thisUpdate.getTime() + 86400000L)));
        g.setSignature(alg);
        // Adds three entries with serials 1001, 1002 and 1003, all revoked at thisUpdate, each
        // given 1 as its reason code.
        for (int i = 1; i <= 3; i++)
        {
            g.addCRLEntry(new ASN1Integer(1000 + i), new Time(thisUpdate), 1);
        }
        TBSCertList tbs = g.generateTBSCertList();
        // The signature is made over the same DER bytes placed first in the outer sequence, so
        // verify succeeds only if the parser checks exactly those bytes.
        byte[] sig = s.sign(new Mechanism("SHA256withRSAEncryption"), ca.getPrivateKey(), tbs.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(tbs);
        v.add(alg);
        v.add(new DERBitString(sig));
        File file = tmp.newFile("test.crl");
        Files.write(file.toPath(), new DERSequence(v).getEncoded(ASN1Encoding.DER));

        // This parser gets the issuing key and the session, and parseCRLInfo runs before verify,
        // the same order the wrong-key parser below uses.
        X509CRLStreamParser parser = new X509CRLStreamParser(file, ca.getPublicKey(), s);
        X509CRLInfo info = parser.parseCRLInfo();
        assertEquals("CN=Test CA,C=CN", info.getIssuer());
        // This equality holds only because of the truncation to whole seconds above.
        assertEquals(thisUpdate, info.getThisUpdate());
        assertEquals("SHA256withRSAEncryption", info.getSignatureAlgName());
        // The signature bits read from the file must equal what the session produced.
        assertArrayEquals(sig, info.getSignature());
        assertTrue(parser.verify());

        // A second parser built from the file alone streams the entries, so no key or session is
        // needed to read serials.
        CRLInputStream revoked = new X509CRLStreamParser(file).parseRevokeds();
        // With a two-slot buffer the three serials arrive as 2, then 1, then 0 at the end, which
        // checks that read fills no more than the array and returns the count.
        BigInteger[] serials = new BigInteger[2];
        assertEquals(2, revoked.read(serials));
        assertEquals(BigInteger.valueOf(1001), serials[0]);
        assertEquals(1, revoked.read(serials));
        assertEquals(BigInteger.valueOf(1003), serials[0]);
        // Zero, not -1, marks the end of the entries.
        assertEquals(0, revoked.read(serials));
        revoked.close();

        // another key does not verify the CRL
        JKeyPair other = s.generateKeyPair(new Mechanism("RSA"), 1024);
        // A parser given another public key runs the same parseCRLInfo step and must make verify
        // return false rather than throw.
        X509CRLStreamParser wrongKey = new X509CRLStreamParser(file, other.getPublicKey(), s);
        wrongKey.parseCRLInfo();
        assertFalse(wrongKey.verify());
    }

    /**
     * Checks that an entry whose DER takes more than 127 bytes does not break verification.
     */
    @Test
    public void crlWithARevokedEntryOver127BytesVerifies() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair ca = s.generateKeyPair(new Mechanism("RSA"), 1024);
        AlgorithmIdentifier alg = new AlgorithmIdentifier(new ASN1ObjectIdentifier(PkiTestAccess.SHA256_RSA), DERNull.INSTANCE);
        V2TBSCertListGenerator g = new V2TBSCertListGenerator();
        g.setIssuer(new X500Name("CN=Test CA,C=CN"));
        g.setThisUpdate(new Time(new Date()));
        g.setNextUpdate(new Time(new Date(System.currentTimeMillis() + 86400000L)));
        g.setSignature(alg);
        // The long issuer name pushes the entry's encoded length past 127 bytes, so its DER length
        // field takes the multi-byte form.
        X500Name issuer = new X500Name("CN=Indirect Issuer,OU=Certificate Services Department,O=Example Organization,C=CN");
        // The critical certificate issuer extension holds a GeneralNames with this one directory
        // name.
        g.addCRLEntry(new ASN1Integer(1001), new Time(new Date()), new Extensions(new Extension(Extension.certificateIssuer, true,
                new GeneralNames(new GeneralName(issuer)).getEncoded())));
        TBSCertList tbs = g.generateTBSCertList();
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(tbs);
        v.add(alg);
        v.add(new DERBitString(s.sign(new Mechanism("SHA256withRSAEncryption"), ca.getPrivateKey(), tbs.getEncoded(ASN1Encoding.DER))));
        File file = tmp.newFile("long.crl");
        Files.write(file.toPath(), new DERSequence(v).getEncoded(ASN1Encoding.DER));

        X509CRLStreamParser parser = new X509CRLStreamParser(file, ca.getPublicKey(), s);
        parser.parseCRLInfo();
        // The signed bytes include the long entry, so this passes only if the parser carries that
        // entry into what it verifies.
        assertTrue(parser.verify());
    }
}
