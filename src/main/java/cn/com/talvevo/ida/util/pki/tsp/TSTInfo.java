package cn.com.talvevo.ida.util.pki.tsp;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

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

    public DERObjectIdentifier getPolicy()
    {
        return DERObjectIdentifier.getInstance(seq.getObjectAt(1));
    }

    public AlgorithmIdentifier getHashAlgorithm()
    {
        return AlgorithmIdentifier.getInstance(ASN1Sequence.getInstance(seq.getObjectAt(2)).getObjectAt(0));
    }

    public byte[] getHashedMessage()
    {
        return ASN1OctetString.getInstance(ASN1Sequence.getInstance(seq.getObjectAt(2)).getObjectAt(1)).getOctets();
    }

    public BigInteger getSerialNumber()
    {
        return DERInteger.getInstance(seq.getObjectAt(3)).getValue();
    }

    public Date getGenTime() throws ParseException
    {
        return DERGeneralizedTime.getInstance(seq.getObjectAt(4)).getDate();
    }

    public DERObject toASN1Object()
    {
        return seq;
    }
}
