/*
 * Builds one signer's information from its identifier, digest algorithm, both attribute sets,
 * signature algorithm and encrypted digest, and passes all of them to the parent.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;

public class SignerInfo extends cn.com.talvevo.ida.util.pki.asn1.cms.SignerInfo
{
    public SignerInfo(SignerIdentifier sid, AlgorithmIdentifier digAlgorithm, ASN1Set authenticatedAttributes,
            AlgorithmIdentifier digEncryptionAlgorithm, ASN1OctetString encryptedDigest,
            ASN1Set unauthenticatedAttributes)
    {
        // The argument order must match the parent's, because the two attribute sets share a type,
        // as do the two algorithm identifiers, so swapping them would still compile.
        super(sid, digAlgorithm, authenticatedAttributes, digEncryptionAlgorithm, encryptedDigest,
                unauthenticatedAttributes);
    }
}
