/*
 * Takes a dotted identifier string, such as those in CMSAttributes, and passes it upward.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext;

public class DERObjectIdentifier extends cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier
{
    public DERObjectIdentifier(String identifier)
    {
        super(identifier);
    }
}
