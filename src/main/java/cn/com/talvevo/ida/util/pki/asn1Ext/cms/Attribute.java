/*
 * Pairs an attribute type identifier with its set of values, limiting the parent's constructor to
 * this package's identifier and set types.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;

public class Attribute extends cn.com.talvevo.ida.util.pki.asn1.cms.Attribute
{
    public Attribute(DERObjectIdentifier attrType, ASN1Set attrValues)
    {
        super(attrType, attrValues);
    }
}
