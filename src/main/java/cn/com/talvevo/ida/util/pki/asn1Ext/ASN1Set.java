package cn.com.talvevo.ida.util.pki.asn1Ext;

/**
 * SET; the encoding is that of the asn1 package's set.
 */
public abstract class ASN1Set extends cn.com.talvevo.ida.util.pki.asn1.ASN1Set
{
}
