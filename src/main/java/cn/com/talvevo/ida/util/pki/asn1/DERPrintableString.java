/*
 * Holds a library PrintableString and defers reading and encoding to it; getInstance unwraps
 * tagged objects until it reaches one.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERPrintableString extends DERObject implements DERString
{
    private final org.bouncycastle.asn1.DERPrintableString value;

    public DERPrintableString(String string)
    {
        this.value = new org.bouncycastle.asn1.DERPrintableString(string);
    }

    public DERPrintableString(byte[] string)
    {
        // The bytes are turned into a String first, each byte taken as one character, before the
        // library object is built.
        this.value = new org.bouncycastle.asn1.DERPrintableString(org.bouncycastle.util.Strings.fromByteArray(string));
    }

    public static DERPrintableString getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERPrintableString)
        {
            return (DERPrintableString)obj;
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
        // Returns the held object itself, so encoding needs no conversion.
        return value;
    }

    public String toString()
    {
        return getString();
    }
}
