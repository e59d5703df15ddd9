/*
 * Base of OCTET STRING values. It holds the raw octets and hands BouncyCastle a definite-length
 * DER octet string, a form that subclasses may replace with another.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;

public abstract class ASN1OctetString extends DERObject
{
    byte[] string;

    public ASN1OctetString(byte[] string)
    {
        // Rejecting null here means getOctets never returns null for objects built through this
        // constructor.
        if (string == null)
        {
            throw new NullPointerException("string cannot be null");
        }
        this.string = string;
    }

    /**
     * The octets are the DER encoding of the given object.
     */
    public ASN1OctetString(DEREncodable obj)
    {
        try
        {
            // Encoding failures become an unchecked IllegalArgumentException, so callers need no
            // try block.
            this.string = obj.getDERObject().getEncoded(DER);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Error processing object : " + e.toString());
        }
    }

    public static ASN1OctetString getInstance(Object obj)
    {
        if (obj == null || obj instanceof ASN1OctetString)
        {
            return (ASN1OctetString)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            // A tagged object is unwrapped and its content checked again, so nested tags are
            // peeled off one at a time.
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        if (obj instanceof DEREncodable && ((DEREncodable)obj).getDERObject() instanceof ASN1OctetString)
        {
            return (ASN1OctetString)((DEREncodable)obj).getDERObject();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1OctetString getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        // Reading implicit or explicit tagging is left to BouncyCastle; the result is always a
        // plain DEROctetString, even when the content was BER.
        return new DEROctetString(org.bouncycastle.asn1.ASN1OctetString.getInstance(obj.toBCTagged(), explicit).getOctets());
    }

    public byte[] getOctets()
    {
        // The held array itself is returned, so changes to it change this object.
        return string;
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new org.bouncycastle.asn1.DEROctetString(string);
    }
}
