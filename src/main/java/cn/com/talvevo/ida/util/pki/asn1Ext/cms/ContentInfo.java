/*
 * Pairs a content type identifier with its content, requiring this package's identifier type and
 * passing both to the parent.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;

public class ContentInfo extends cn.com.talvevo.ida.util.pki.asn1.cms.ContentInfo
{
    public ContentInfo(DERObjectIdentifier contentType, DEREncodable content)
    {
        super(contentType, content);
    }
}
