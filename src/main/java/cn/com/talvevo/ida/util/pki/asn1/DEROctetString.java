/*
 * DER form of an OCTET STRING; both constructors hand straight to ASN1OctetString.
 */
package cn.com.talvevo.ida.util.pki.asn1;

public class DEROctetString extends ASN1OctetString
{
    public DEROctetString(byte[] string)
    {
        super(string);
    }

    public DEROctetString(DEREncodable obj)
    {
        super(obj);
    }
}
