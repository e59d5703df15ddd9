/*
 * Holds a library T61String and leaves reading and encoding to it; getInstance unwraps tagged
 * objects until it reaches one.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERT61String extends DERObject implements DERString
{
    private final org.bouncycastle.asn1.DERT61String value;

    public DERT61String(String string)
    {
        this.value = new org.bouncycastle.asn1.DERT61String(string);
    }

    public DERT61String(byte[] string)
    {
        // Unlike the PrintableString form, the bytes go to the library as they are, with no String
        // step.
        this.value = new org.bouncycastle.asn1.DERT61String(string);
    }

    public static DERT61String getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERT61String)
        {
            return (DERT61String)obj;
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
        // The held object is returned as is, not rebuilt.
        return value;
    }

    public String toString()
    {
        return getString();
    }
}
