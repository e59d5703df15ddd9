/*
 * Builds signed data from the digest algorithms, content, certificates, CRLs and signer infos,
 * passing them to the parent in that order.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1Set;

public class SignedData extends cn.com.talvevo.ida.util.pki.asn1.cms.SignedData
{
    public SignedData(ASN1Set digestAlgorithms, ContentInfo contentInfo, ASN1Set certificates, ASN1Set crls,
            ASN1Set signerInfos)
    {
        super(digestAlgorithms, contentInfo, certificates, crls, signerInfos);
    }
}
