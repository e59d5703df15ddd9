/*
 * Names the CMS attribute types by reusing the PKCS#9 identifiers, so each constant is the same
 * object as its PKCS counterpart and compares equal to it.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;

public interface CMSAttributes
{
    DERObjectIdentifier contentType = PKCSObjectIdentifiers.pkcs9_at_contentType;
    DERObjectIdentifier messageDigest = PKCSObjectIdentifiers.pkcs9_at_messageDigest;
    DERObjectIdentifier signingTime = PKCSObjectIdentifiers.pkcs9_at_signingTime;
    DERObjectIdentifier counterSignature = PKCSObjectIdentifiers.pkcs9_at_counterSignature;
}
