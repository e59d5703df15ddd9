package cn.com.talvevo.ida.util.pki.asn1;

/**
 * An ASN.1 character string.
 */
public interface DERString
{
    String getString();
}
