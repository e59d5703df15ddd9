package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.BEROctetString;

/**
 * An OCTET STRING written in the constructed BER form; DER output writes it as a plain one.
 */
public class BERConstructedOctetString extends DEROctetString
{
    public BERConstructedOctetString(byte[] string)
    {
        super(string);
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new BEROctetString(getOctets());
    }
}
