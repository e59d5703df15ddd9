/*
 * Shared fixtures for the other tests. soft opens a session on the software library. selfSigned
 * builds the to-be-signed certificate with Bouncy Castle and has that session sign its DER bytes
 * with a chosen mechanism. It then wraps the to-be-signed part, the algorithm and the signature
 * into the outer certificate sequence. Callers pass the signature OID and the mechanism name as a
 * matching pair, and rsaCert fixes the RSA pair.
 */
package cn.com.talvevo.ida.util.pki;

import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JCrypto;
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
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.math.BigInteger;
import java.util.Date;

/**
 * Test fixtures: the software library session and self-signed certificates signed through it.
 */
public final class PkiTestAccess
{
    /**
     * Signature algorithm OIDs written into certificates and CRLs. Each caller pairs one with a
     * signing mechanism, as rsaCert pairs SHA256_RSA with SHA256withRSAEncryption.
     */
    public static final String SHA256_RSA = "1.2.840.113549.1.1.11";
    public static final String SM3_SM2 = "1.2.156.10197.1.501";

    /**
     * Initializes the shared JCrypto instance for JSOFT_LIB before opening a session on it, and
     * repeats that step on every call.
     */
    public static Session soft() throws PKIException
    {
        JCrypto jc = JCrypto.getInstance();
        jc.initialize("JSOFT_LIB", null);
        return jc.openSession("JSOFT_LIB");
    }

    public static X509Cert rsaCert(Session s, JKeyPair kp, String dn, long serial) throws Exception
    {
        return selfSigned(s, kp, dn, serial, SHA256_RSA, "SHA256withRSAEncryption");
    }

    public static X509Cert selfSigned(Session s, JKeyPair kp, String dn, long serial, String sigOid, String mech)
            throws Exception
    {
        // The SM2 identifier is written with no parameters; every other OID gets an explicit NULL
        // parameter.
        AlgorithmIdentifier alg = SM3_SM2.equals(sigOid) ? new AlgorithmIdentifier(new ASN1ObjectIdentifier(sigOid))
                : new AlgorithmIdentifier(new ASN1ObjectIdentifier(sigOid), DERNull.INSTANCE);
        V3TBSCertificateGenerator g = new V3TBSCertificateGenerator();
        g.setSerialNumber(new ASN1Integer(BigInteger.valueOf(serial)));
        g.setIssuer(new X500Name(dn));
        g.setSubject(new X500Name(dn));
        // Validity runs from one hour before now to one day after, so the certificate is current
        // while a test runs.
        g.setStartDate(new Time(new Date(System.currentTimeMillis() - 3600000L)));
        g.setEndDate(new Time(new Date(System.currentTimeMillis() + 86400000L)));
        // The same identifier goes into the to-be-signed part and, below, into the outer algorithm
        // field, so the two copies agree.
        g.setSignature(alg);
        g.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(kp.getPublicKey().getKey()));
        TBSCertificate tbs = g.generateTBSCertificate();
        // The signature covers exactly the DER bytes of the to-be-signed part that is added to the
        // sequence below.
        byte[] sig = s.sign(new Mechanism(mech), kp.getPrivateKey(), tbs.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(tbs);
        v.add(alg);
        v.add(new DERBitString(sig));
        // The outer sequence holds the to-be-signed part, the algorithm and the signature bits, in
        // the order of an X.509 Certificate.
        return new X509Cert(new DERSequence(v).getEncoded(ASN1Encoding.DER));
    }
}
