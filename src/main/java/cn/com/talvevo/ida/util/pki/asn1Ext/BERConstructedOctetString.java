/*
 * Passes the bytes straight to the asn1 package's constructed octet string.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext;

public class BERConstructedOctetString extends cn.com.talvevo.ida.util.pki.asn1.BERConstructedOctetString
{
    public BERConstructedOctetString(byte[] string)
    {
        super(string);
    }
}
