package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Encoding;

import java.io.OutputStream;

/**
 * Writes objects in the encoding they were built with (BER parts stay BER).
 */
public class ASN1OutputStream extends DEROutputStream
{
    public ASN1OutputStream(OutputStream os)
    {
        super(os);
    }

    String encoding()
    {
        return ASN1Encoding.BER;
    }
}
