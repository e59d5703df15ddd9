/*
 * Identifiers of the CMS attributes for content type, message digest and signing time, kept as
 * shared constants of this package's identifier type.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;

public interface CMSAttributes
{
    DERObjectIdentifier contentType = new DERObjectIdentifier("1.2.840.113549.1.9.3");
    DERObjectIdentifier messageDigest = new DERObjectIdentifier("1.2.840.113549.1.9.4");
    DERObjectIdentifier signingTime = new DERObjectIdentifier("1.2.840.113549.1.9.5");
}
