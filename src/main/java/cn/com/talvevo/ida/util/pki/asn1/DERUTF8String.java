/*
 * Holds a library UTF8String built from a Java String and defers reading and encoding to it;
 * getInstance unwraps tagged objects until it finds one.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERUTF8String extends DERObject implements DERString
{
    private final org.bouncycastle.asn1.DERUTF8String value;

    public DERUTF8String(String string)
    {
        this.value = new org.bouncycastle.asn1.DERUTF8String(string);
    }

    public static DERUTF8String getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERUTF8String)
        {
            return (DERUTF8String)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            // Each recursive call peels one level of tagging.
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
        // Returns the held object, so encoding reuses it.
        return value;
    }

    public String toString()
    {
        return getString();
    }
}
