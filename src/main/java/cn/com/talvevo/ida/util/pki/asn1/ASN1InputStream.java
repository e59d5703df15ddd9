package cn.com.talvevo.ida.util.pki.asn1;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads DER/BER encoded objects one at a time; the parsing is BouncyCastle's.
 */
public class ASN1InputStream extends FilterInputStream
{
    private final org.bouncycastle.asn1.ASN1InputStream in;

    public ASN1InputStream(InputStream is)
    {
        super(is);
        this.in = new org.bouncycastle.asn1.ASN1InputStream(is);
    }

    public ASN1InputStream(byte[] input)
    {
        this(new ByteArrayInputStream(input));
    }

    /**
     * @return the next object, or null at the end of the stream.
     */
    public DERObject readObject() throws IOException
    {
        return DERObject.fromBCPrimitive(in.readObject());
    }
}
