/*
 * Content type identifiers for plain data and for signed data, of this package's identifier type.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;

public interface CMSObjectIdentifiers
{
    DERObjectIdentifier data = new DERObjectIdentifier("1.2.840.113549.1.7.1");
    DERObjectIdentifier signedData = new DERObjectIdentifier("1.2.840.113549.1.7.2");
}
