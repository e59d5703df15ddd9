/*
 * Gives the PKCS#7 package its own ContentInfo type, with every constructor passing straight to
 * the CMS class it extends.
 */
package cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;

/**
 * PKCS#7 ContentInfo; the same structure as the CMS one.
 */
public class ContentInfo extends cn.com.talvevo.ida.util.pki.asn1.cms.ContentInfo
{
    public ContentInfo(DERObjectIdentifier contentType, DEREncodable content)
    {
        super(contentType, content);
    }

    public ContentInfo(ASN1Sequence seq)
    {
        super(seq);
    }

    /**
     * Only an instance of this subclass is returned as is; anything else, including a plain CMS
     * ContentInfo, goes through ASN1Sequence.getInstance.
     */
    public static ContentInfo getInstance(Object obj)
    {
        if (obj == null || obj instanceof ContentInfo)
        {
            return (ContentInfo)obj;
        }
        return new ContentInfo(ASN1Sequence.getInstance(obj));
    }
}
