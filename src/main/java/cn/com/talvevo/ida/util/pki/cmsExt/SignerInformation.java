/*
 * Gives read access to one ASN.1 SignerInfo: its digest algorithm OID, its signature bytes, and
 * the structure itself.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import cn.com.talvevo.ida.util.pki.asn1.cms.SignerInfo;

/**
 * One signer of a CMS SignedData.
 */
public class SignerInformation
{
    private final SignerInfo info;

    public SignerInformation(SignerInfo info)
    {
        this.info = info;
    }

    public String getDigestAlgOID()
    {
        // Gives the dotted OID string of the digest algorithm.
        return info.getDigestAlgorithm().getObjectId().getId();
    }

    public byte[] getSignature()
    {
        return info.getEncryptedDigest().getOctets();
    }

    public SignerInfo toSignerInfo()
    {
        return info;
    }
}
