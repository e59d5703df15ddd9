/*
 * Wraps a CRL SEQUENCE as a DERObject. It checks the three parts when the object is built and
 * encodes by handing back the stored sequence.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERBitString;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * CertificateList ::= SEQUENCE { tbsCertList, signatureAlgorithm, signatureValue BIT STRING }.
 * Like X509CertificateStructure it is a DERObject that encodes as the sequence it was read from.
 */
public class CertificateList extends DERObject
{
    private ASN1Sequence seq;
    private ASN1Sequence tbsCertList;
    private AlgorithmIdentifier sigAlgId;
    private DERBitString sig;

    public CertificateList(ASN1Sequence seq)
    {
        // Exactly three elements are required; any other count throws before anything is stored.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for CertificateList");
        }
        // The original sequence is kept because toBCPrimitive encodes from it. The three parsed
        // fields do not feed the encoding, but parsing them checks each element's type up front.
        this.seq = seq;
        tbsCertList = ASN1Sequence.getInstance(seq.getObjectAt(0));
        sigAlgId = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        sig = DERBitString.getInstance(seq.getObjectAt(2));
    }

    public static CertificateList getInstance(Object obj)
    {
        if (obj == null || obj instanceof CertificateList)
        {
            return (CertificateList)obj;
        }
        return new CertificateList(ASN1Sequence.getInstance(obj));
    }

    public ASN1Primitive toBCPrimitive()
    {
        return seq.toBCPrimitive();
    }
}
