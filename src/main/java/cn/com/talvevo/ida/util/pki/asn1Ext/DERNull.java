/*
 * The asn1 package's null, under this package's name.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext;

public class DERNull extends cn.com.talvevo.ida.util.pki.asn1.DERNull
{
}
