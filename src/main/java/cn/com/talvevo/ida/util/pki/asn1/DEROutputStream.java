/*
 * Encodes each encodable through the library, in the form that encoding() names, and writes the
 * bytes to the wrapped stream; a null object becomes an ASN.1 NULL.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Encoding;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes objects in their DER encoding.
 */
public class DEROutputStream extends FilterOutputStream
{
    public DEROutputStream(OutputStream os)
    {
        super(os);
    }

    public void writeObject(Object obj) throws IOException
    {
        if (obj == null)
        {
            // Null is written as the two-byte NULL, tag 0x05 and length zero, instead of failing.
            writeNull();
        }
        else if (obj instanceof DEREncodable)
        {
            out.write(((DEREncodable)obj).getDERObject().toBCPrimitive().getEncoded(encoding()));
        }
        else
        {
            throw new IOException("object not DEREncodable");
        }
    }

    void writeNull() throws IOException
    {
        out.write(0x05);
        out.write(0x00);
    }

    String encoding()
    {
        return ASN1Encoding.DER;
    }
}
