package cn.com.talvevo.ida.util.pki.asn1Ext;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * GeneralizedTime from its string, e.g. "20090304031616Z"; the encoding is that of the asn1
 * package's GeneralizedTime.
 */
public class DERGeneralizedTime extends ASN1Object
{
    private final cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime time;

    public DERGeneralizedTime(String time)
    {
        this.time = new cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime(time);
    }

    public ASN1Primitive toBCPrimitive()
    {
        return time.toBCPrimitive();
    }
}
