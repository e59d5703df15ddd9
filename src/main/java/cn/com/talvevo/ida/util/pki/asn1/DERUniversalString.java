/*
 * Holds a library UniversalString built from raw bytes and leaves its text and encoding to that
 * object; getInstance unwraps tagged objects until it finds one.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERUniversalString extends DERObject implements DERString
{
    private final org.bouncycastle.asn1.DERUniversalString value;

    public DERUniversalString(byte[] string)
    {
        // The bytes go to the library unconverted; there is no String constructor for this type.
        this.value = new org.bouncycastle.asn1.DERUniversalString(string);
    }

    public static DERUniversalString getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERUniversalString)
        {
            return (DERUniversalString)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getString()
    {
        return value.getString();
    }

    public ASN1Primitive toBCPrimitive()
    {
        return value;
    }

    public String toString()
    {
        return getString();
    }
}
