package cn.com.talvevo.ida.util.pki.tsp;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;

/**
 * RFC 3161 TSTInfo ::= SEQUENCE { version, policy, messageImprint SEQUENCE { hashAlgorithm,
 * hashedMessage }, serialNumber, genTime, ... }; the optional fields after genTime are kept in
 * the sequence.
 */
public class TSTInfo extends ASN1Encodable
{
    private ASN1Sequence seq;

    public TSTInfo(ASN1Sequence seq)
    {
        this.seq = seq;
    }

    public static TSTInfo getInstance(Object obj)
    {
        if (obj == null || obj instanceof TSTInfo)
        {
            return (TSTInfo)obj;
        }
        return new TSTInfo(ASN1Sequence.getInstance(obj));
    }

    public DERObject toASN1Object()
    {
        return seq;
    }
}
