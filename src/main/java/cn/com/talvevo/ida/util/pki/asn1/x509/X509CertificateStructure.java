/*
 * Parses a whole certificate sequence into its to-be-signed part, its signature algorithm and its
 * signature bits. The common TBS fields are exposed by delegating to TBSCertificateStructure.
 * Unlike the other structures here, it extends DERObject directly, and toBCPrimitive returns the
 * BouncyCastle form of the stored sequence, so encoding reproduces the input.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERBitString;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Certificate ::= SEQUENCE { tbsCertificate, signatureAlgorithm, signatureValue BIT STRING }.
 * It is a DERObject that encodes as the sequence it was read from, so it can stand wherever a
 * DERObject is held.
 */
public class X509CertificateStructure extends DERObject
{
    private ASN1Sequence seq;
    private TBSCertificateStructure tbsCert;
    private AlgorithmIdentifier sigAlgId;
    private DERBitString sig;

    public X509CertificateStructure(ASN1Sequence seq)
    {
        this.seq = seq;
        // Exactly three elements are required; any other count raises IllegalArgumentException.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        // The elements are read by position: the TBS part first, then the signature algorithm,
        // then the signature bits.
        tbsCert = TBSCertificateStructure.getInstance(seq.getObjectAt(0));
        sigAlgId = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        sig = DERBitString.getInstance(seq.getObjectAt(2));
    }

    public static X509CertificateStructure getInstance(Object obj)
    {
        if (obj == null || obj instanceof X509CertificateStructure)
        {
            return (X509CertificateStructure)obj;
        }
        return new X509CertificateStructure(ASN1Sequence.getInstance(obj));
    }

    public TBSCertificateStructure getTBSCertificate()
    {
        return tbsCert;
    }

    public cn.com.talvevo.ida.util.pki.asn1.DERInteger getSerialNumber()
    {
        return tbsCert.getSerialNumber();
    }

    public X509Name getIssuer()
    {
        return tbsCert.getIssuer();
    }

    public Time getStartDate()
    {
        return tbsCert.getStartDate();
    }

    public Time getEndDate()
    {
        return tbsCert.getEndDate();
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo()
    {
        return tbsCert.getSubjectPublicKeyInfo();
    }

    public ASN1Primitive toBCPrimitive()
    {
        // Encoding comes from the stored sequence, so the output matches the bytes that were read,
        // whatever the parsed fields hold.
        return seq.toBCPrimitive();
    }
}
