/*
 * Common base of the ASN.1 model. Every encoding, hash and equality check goes through the
 * primitive form from toASN1Object and then its BouncyCastle counterpart, so two objects compare
 * equal exactly when their BouncyCastle forms do.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import java.io.IOException;

/**
 * Base of the ASN.1 structures: a structure gives its primitive form through toASN1Object, and
 * its encodings come from that form.
 */
public abstract class ASN1Encodable implements DEREncodable
{
    public static final String DER = "DER";

    public abstract DERObject toASN1Object();

    public DERObject getDERObject()
    {
        return toASN1Object();
    }

    public byte[] getEncoded() throws IOException
    {
        // Uses BouncyCastle's default encoding, which keeps BER forms such as constructed octet
        // strings.
        return getDERObject().toBCPrimitive().getEncoded();
    }

    public byte[] getEncoded(String encoding) throws IOException
    {
        // Only the exact string "DER" selects DER; any other value, null included, falls back to
        // the default encoding.
        if (DER.equals(encoding))
        {
            return getDERObject().toBCPrimitive().getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER);
        }
        return getEncoded();
    }

    public byte[] getDEREncoded()
    {
        try
        {
            return getEncoded(DER);
        }
        catch (IOException e)
        {
            // Encoding failures are swallowed here, so callers see null instead of an exception.
            return null;
        }
    }

    public int hashCode()
    {
        return getDERObject().toBCPrimitive().hashCode();
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof DEREncodable))
        {
            return false;
        }
        DERObject other = ((DEREncodable)o).getDERObject();
        // Any DEREncodable can match, not only subclasses; an object whose primitive form is null
        // counts as unequal.
        return other != null && getDERObject().toBCPrimitive().equals(other.toBCPrimitive());
    }
}
