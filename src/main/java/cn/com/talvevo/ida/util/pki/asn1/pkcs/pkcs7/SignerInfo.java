/*
 * Gives the PKCS#7 package its own SignerInfo on top of the CMS one. Building one wraps an issuer
 * and serial number as the signer identifier, and getIssuerAndSerialNumber unwraps it again.
 */
package cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7;

import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.cms.IssuerAndSerialNumber;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;

/**
 * PKCS#7 SignerInfo: the signer is always named by issuer and serial number.
 */
public class SignerInfo extends cn.com.talvevo.ida.util.pki.asn1.cms.SignerInfo
{
    public SignerInfo(DERInteger version, IssuerAndSerialNumber issuerAndSerialNumber, AlgorithmIdentifier digAlgorithm,
            ASN1Set authenticatedAttributes, AlgorithmIdentifier digEncryptionAlgorithm,
            ASN1OctetString encryptedDigest, ASN1Set unauthenticatedAttributes)
    {
        // The CMS superclass takes a SignerIdentifier, so the issuer and serial number are wrapped
        // in one here.
        super(version, new SignerIdentifier(issuerAndSerialNumber), digAlgorithm, authenticatedAttributes,
                digEncryptionAlgorithm, encryptedDigest, unauthenticatedAttributes);
    }

    public SignerInfo(ASN1Sequence seq)
    {
        super(seq);
    }

    /**
     * Only an instance of this subclass is returned as is; anything else is parsed as a sequence.
     */
    public static SignerInfo getInstance(Object o)
    {
        if (o == null || o instanceof SignerInfo)
        {
            return (SignerInfo)o;
        }
        return new SignerInfo(ASN1Sequence.getInstance(o));
    }

    /**
     * Reads the signer identifier's inner value and converts it through
     * IssuerAndSerialNumber.getInstance.
     */
    public IssuerAndSerialNumber getIssuerAndSerialNumber()
    {
        return IssuerAndSerialNumber.getInstance(getSID().getId());
    }
}
