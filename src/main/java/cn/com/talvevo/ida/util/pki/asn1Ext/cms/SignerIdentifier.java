/*
 * Identifies a signer either by issuer and serial number or by an octet string key identifier;
 * each constructor passes its argument straight to the parent.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.cms.IssuerAndSerialNumber;

public class SignerIdentifier extends cn.com.talvevo.ida.util.pki.asn1.cms.SignerIdentifier
{
    public SignerIdentifier(IssuerAndSerialNumber id)
    {
        super(id);
    }

    public SignerIdentifier(ASN1OctetString id)
    {
        super(id);
    }
}
