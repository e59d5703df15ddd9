package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * A parsed primitive of a type this package has no class for; it is kept and re-encoded as read.
 */
public class DERUnknownTag extends DERObject
{
    private final ASN1Primitive value;

    public DERUnknownTag(ASN1Primitive value)
    {
        this.value = value;
    }

    public ASN1Primitive toBCPrimitive()
    {
        return value;
    }
}
