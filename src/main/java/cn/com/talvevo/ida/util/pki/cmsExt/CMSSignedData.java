/*
 * Wraps a parsed CMS ContentInfo that carries SignedData, together with the content that was
 * signed. The SignedData is decoded once in the constructor, and the other methods read from it.
 * getSignerInfos turns each ASN.1 SignerInfo into a SignerInformation, and getEncoded gives back
 * the whole ContentInfo.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.cms.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignedData;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A CMS SignedData wrapped in its ContentInfo, with the content that was signed.
 */
public class CMSSignedData
{
    private final CMSProcessable signedContent;
    private final ContentInfo contentInfo;
    private final SignedData signedData;

    public CMSSignedData(CMSProcessable signedContent, ContentInfo contentInfo)
    {
        this.signedContent = signedContent;
        this.contentInfo = contentInfo;
        // This decodes eagerly, so a ContentInfo whose content is not a SignedData fails here
        // rather than on a later call.
        this.signedData = SignedData.getInstance(contentInfo.getContent());
    }

    public SignerInformationStore getSignerInfos()
    {
        List signers = new ArrayList();
        ASN1Set s = signedData.getSignerInfos();
        // A new store is built on each call, in the order of the SET; an empty SET gives an empty
        // store.
        for (int i = 0; i != s.size(); i++)
        {
            signers.add(new SignerInformation(SignerInfo.getInstance(s.getObjectAt(i))));
        }
        return new SignerInformationStore(signers);
    }

    public byte[] getEncoded() throws IOException
    {
        // This is the encoding of the outer ContentInfo, not only the inner SignedData.
        return contentInfo.getEncoded();
    }
}
