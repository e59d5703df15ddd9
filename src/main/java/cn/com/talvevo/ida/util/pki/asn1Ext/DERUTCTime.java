package cn.com.talvevo.ida.util.pki.asn1Ext;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * UTCTime from its string, e.g. "090304031616Z"; the encoding is that of the asn1 package's
 * UTCTime.
 */
public class DERUTCTime extends ASN1Object
{
    private final cn.com.talvevo.ida.util.pki.asn1.DERUTCTime time;

    public DERUTCTime(String time)
    {
        this.time = new cn.com.talvevo.ida.util.pki.asn1.DERUTCTime(time);
    }

    public ASN1Primitive toBCPrimitive()
    {
        return time.toBCPrimitive();
    }
}
