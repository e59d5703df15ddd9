/*
 * Wraps the given bytes through the asn1 package's octet string constructor.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext;

public class DEROctetString extends cn.com.talvevo.ida.util.pki.asn1.DEROctetString
{
    public DEROctetString(byte[] string)
    {
        super(string);
    }
}
