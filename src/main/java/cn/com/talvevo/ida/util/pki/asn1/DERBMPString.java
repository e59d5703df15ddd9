/*
 * BMPString value held as a BouncyCastle object, which serves both as the text source and,
 * unchanged, as the encoding form.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERBMPString extends DERObject implements DERString
{
    private final org.bouncycastle.asn1.DERBMPString value;

    public DERBMPString(String string)
    {
        this.value = new org.bouncycastle.asn1.DERBMPString(string);
    }

    public DERBMPString(byte[] string)
    {
        // The bytes are read as UTF-16 big-endian, two per character: 0x00 0x41 gives "A".
        this.value = new org.bouncycastle.asn1.DERBMPString(new String(string, java.nio.charset.StandardCharsets.UTF_16BE));
    }

    public static DERBMPString getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERBMPString)
        {
            return (DERBMPString)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            // Tagged objects are unwrapped and the content checked again; any other type throws
            // IllegalArgumentException.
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
        // The same BouncyCastle instance is returned on every call, not a copy.
        return value;
    }

    public String toString()
    {
        return getString();
    }
}
