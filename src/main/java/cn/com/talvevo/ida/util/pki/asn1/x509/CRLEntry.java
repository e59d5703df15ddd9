package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;

/**
 * One CRL element of a certificate bag, kept as the sequence it was read from.
 */
public class CRLEntry extends ASN1Encodable
{
    private ASN1Sequence seq;

    public CRLEntry(ASN1Sequence seq)
    {
        this.seq = seq;
    }

    public DERObject toASN1Object()
    {
        return seq;
    }
}
