package cn.com.talvevo.ida.util.pki.cmsExt;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerIdentifier;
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

    public SignerIdentifier getSID()
    {
        return info.getSID();
    }

    public String getDigestAlgOID()
    {
        return info.getDigestAlgorithm().getObjectId().getId();
    }

    public String getEncryptionAlgOID()
    {
        return info.getDigestEncryptionAlgorithm().getObjectId().getId();
    }

    public ASN1Set getSignedAttributes()
    {
        return info.getAuthenticatedAttributes();
    }

    public ASN1Set getUnsignedAttributes()
    {
        return info.getUnauthenticatedAttributes();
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
