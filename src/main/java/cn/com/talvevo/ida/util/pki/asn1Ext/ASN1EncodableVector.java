/*
 * Adds nothing to the asn1 package's vector; only the package differs.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext;

public class ASN1EncodableVector extends cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector
{
}
