/*
 * Names a certificate by its issuer name and serial number. It is built from a BigInteger or read
 * from a two-element SEQUENCE, and it writes that sequence back in the same order.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509Name;

import java.math.BigInteger;

/**
 * IssuerAndSerialNumber ::= SEQUENCE { issuer Name, serialNumber CertificateSerialNumber }
 */
public class IssuerAndSerialNumber extends ASN1Encodable
{
    private X509Name name;
    private DERInteger serialNumber;

    public IssuerAndSerialNumber(X509Name name, BigInteger serialNumber)
    {
        this.name = name;
        // The BigInteger is wrapped at once, so the getter returns a DERInteger whichever
        // constructor ran.
        this.serialNumber = new DERInteger(serialNumber);
    }

    public IssuerAndSerialNumber(ASN1Sequence seq)
    {
        // Position 0 is the issuer and position 1 the serial; no size check is made.
        name = X509Name.getInstance(seq.getObjectAt(0));
        serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static IssuerAndSerialNumber getInstance(Object obj)
    {
        if (obj == null || obj instanceof IssuerAndSerialNumber)
        {
            return (IssuerAndSerialNumber)obj;
        }
        return new IssuerAndSerialNumber(ASN1Sequence.getInstance(obj));
    }

    public X509Name getName()
    {
        return name;
    }

    public DERInteger getSerialNumber()
    {
        return serialNumber;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The issuer goes first and the serial second, the order the sequence constructor reads.
        v.add(name);
        v.add(serialNumber);
        return new DERSequence(v);
    }
}
