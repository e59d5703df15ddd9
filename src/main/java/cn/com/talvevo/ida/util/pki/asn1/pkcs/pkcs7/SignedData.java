/*
 * Gives the PKCS#7 package its own SignedData type on top of the CMS one. Its constructors and
 * getInstance pass through, and a content getter returns the PKCS#7 ContentInfo type.
 */
package cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;

/**
 * PKCS#7 SignedData: the CMS structure with the version given by the caller.
 */
public class SignedData extends cn.com.talvevo.ida.util.pki.asn1.cms.SignedData
{
    public SignedData(DERInteger version, ASN1Set digestAlgorithms, ContentInfo contentInfo, ASN1Set certificates,
            ASN1Set crls, ASN1Set signerInfos)
    {
        super(version, digestAlgorithms, contentInfo, certificates, crls, signerInfos);
    }

    public SignedData(ASN1Sequence seq)
    {
        super(seq);
    }

    public static SignedData getInstance(Object o)
    {
        if (o == null || o instanceof SignedData)
        {
            return (SignedData)o;
        }
        return new SignedData(ASN1Sequence.getInstance(o));
    }

    /**
     * Copies the content type and content of the inherited encapsulated content into a new PKCS#7
     * ContentInfo, so callers get this package's type; it returns null when there is none.
     */
    public ContentInfo getContentInfo()
    {
        cn.com.talvevo.ida.util.pki.asn1.cms.ContentInfo ci = getEncapContentInfo();
        return ci == null ? null : new ContentInfo(ci.getContentType(), ci.getContent());
    }
}
