/*
 * Adds nothing to DEREncodableVector; it is the same ordered list under another type name.
 */
package cn.com.talvevo.ida.util.pki.asn1;

public class ASN1EncodableVector extends DEREncodableVector
{
}
