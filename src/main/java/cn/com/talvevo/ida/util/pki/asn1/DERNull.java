package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERNull extends DERObject
{
    public static final DERNull INSTANCE = new DERNull();

    public DERNull()
    {
    }

    /**
     * Every instance maps to BouncyCastle's single NULL, so all DERNull objects are equal.
     */
    public ASN1Primitive toBCPrimitive()
    {
        return org.bouncycastle.asn1.DERNull.INSTANCE;
    }
}
