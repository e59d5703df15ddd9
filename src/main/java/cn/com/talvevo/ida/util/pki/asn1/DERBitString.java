/*
 * BIT STRING held as its content bytes and the count of unused bits in the last byte; this class
 * checks neither value.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERBitString extends DERObject
{
    protected byte[] data;
    protected int padBits;

    public DERBitString(byte[] data, int padBits)
    {
        this.data = data;
        this.padBits = padBits;
    }

    public DERBitString(byte[] data)
    {
        // Zero pad bits means every bit of the last byte counts, e.g. 2 bytes give 16 bits.
        this(data, 0);
    }

    public static DERBitString getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERBitString)
        {
            return (DERBitString)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getBytes()
    {
        // The array passed in is kept and returned as is, so a caller's changes show through.
        return data;
    }

    public int getPadBits()
    {
        return padBits;
    }

    public ASN1Primitive toBCPrimitive()
    {
        // A new BouncyCastle object is built from the current fields on each call.
        return new org.bouncycastle.asn1.DERBitString(data, padBits);
    }
}
