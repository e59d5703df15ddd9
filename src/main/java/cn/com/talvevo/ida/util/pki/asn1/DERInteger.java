/*
 * INTEGER held as a BigInteger and converted to a new BouncyCastle ASN1Integer whenever it is
 * encoded or compared.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;

import java.math.BigInteger;

public class DERInteger extends DERObject
{
    private final BigInteger value;

    public DERInteger(int value)
    {
        this.value = BigInteger.valueOf(value);
    }

    public DERInteger(BigInteger value)
    {
        this.value = value;
    }

    /**
     * The bytes are the two's-complement big-endian value, as in the encoding.
     */
    public DERInteger(byte[] bytes)
    {
        // The top bit of the first byte is the sign: {0xFF} gives -1, and {0x00, 0xFF} gives 255.
        this.value = new BigInteger(bytes);
    }

    public static DERInteger getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERInteger)
        {
            return (DERInteger)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERInteger getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        // BouncyCastle reads the tagged content. Explicit means the tag wraps a full INTEGER;
        // implicit means the tag replaces the INTEGER tag.
        return new DERInteger(ASN1Integer.getInstance(obj.toBCTagged(), explicit).getValue());
    }

    public BigInteger getValue()
    {
        return value;
    }

    public BigInteger getPositiveValue()
    {
        // The two's-complement bytes are reread as unsigned, so non-negative values stay the same,
        // while -1, stored as {0xFF}, becomes 255.
        return new BigInteger(1, value.toByteArray());
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new ASN1Integer(value);
    }

    public String toString()
    {
        return value.toString();
    }
}
