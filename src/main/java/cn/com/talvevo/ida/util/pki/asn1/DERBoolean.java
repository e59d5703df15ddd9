/*
 * BOOLEAN value whose encoding form is BouncyCastle's shared TRUE or FALSE instance, so equal
 * values also compare equal through ASN1Encodable.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Primitive;

public class DERBoolean extends DERObject
{
    private final boolean value;

    public DERBoolean(boolean value)
    {
        this.value = value;
    }

    public boolean isTrue()
    {
        return value;
    }

    public ASN1Primitive toBCPrimitive()
    {
        return ASN1Boolean.getInstance(value);
    }
}
