package cn.com.talvevo.ida.util.pki.asn1;

/**
 * Anything that can give its ASN.1 primitive form.
 */
public interface DEREncodable
{
    DERObject getDERObject();
}
