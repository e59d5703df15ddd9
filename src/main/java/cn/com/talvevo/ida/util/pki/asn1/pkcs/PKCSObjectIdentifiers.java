/*
 * Collects the object identifiers this package uses as shared constants. They cover the RSA, DSA
 * and EC signature schemes, the digests, and the PKCS#7 content types and PKCS#9 attributes. They
 * also cover named EC curves and the SM2/SM3 and GM PKCS#7 identifiers. Several groups are built
 * by appending an arc to a plain String prefix, and every DERObjectIdentifier is created once,
 * when the interface is first initialized.
 */
package cn.com.talvevo.ida.util.pki.asn1.pkcs;

import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;

/**
 * Object identifiers of PKCS, the digests, the named EC curves and the GM (SM2/SM3, GM PKCS#7)
 * algorithms and content types.
 */
public interface PKCSObjectIdentifiers
{
    /**
     * The prefix is a String, not an identifier, so it can be joined with arcs: pkcs_1 + ".1"
     * gives "1.2.840.113549.1.1.1" for rsaEncryption.
     */
    String pkcs_1 = "1.2.840.113549.1.1";
    DERObjectIdentifier rsaEncryption = new DERObjectIdentifier(pkcs_1 + ".1");
    DERObjectIdentifier md2WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".2");
    DERObjectIdentifier md5WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".4");
    DERObjectIdentifier sha1WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".5");
    /**
     * The arcs after the prefix do not follow digest size: the SHA-2 signatures use 11 to 14, with
     * sha224 last.
     */
    DERObjectIdentifier sha256WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".11");
    DERObjectIdentifier sha384WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".12");
    DERObjectIdentifier sha512WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".13");
    DERObjectIdentifier sha224WithRSAEncryption = new DERObjectIdentifier(pkcs_1 + ".14");
    /** OIW sha1WithRSASignature */
    DERObjectIdentifier sha1WithRSAEncryption_v1 = new DERObjectIdentifier("1.3.14.3.2.29");

    /**
     * These three are written out in full under their own arcs rather than built from any prefix
     * of this interface.
     */
    DERObjectIdentifier sha1WithDSA = new DERObjectIdentifier("1.2.840.10040.4.3");
    DERObjectIdentifier ecEncryption = new DERObjectIdentifier("1.2.840.10045.2.1");
    DERObjectIdentifier sha1WithECEncryption = new DERObjectIdentifier("1.2.840.10045.4.1");

    /**
     * Bare digest identifiers, as opposed to the combined signature identifiers above.
     */
    DERObjectIdentifier md2 = new DERObjectIdentifier("1.2.840.113549.2.2");
    DERObjectIdentifier md5 = new DERObjectIdentifier("1.2.840.113549.2.5");
    DERObjectIdentifier sha1 = new DERObjectIdentifier("1.3.14.3.2.26");
    DERObjectIdentifier sha256 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.1");
    DERObjectIdentifier sha384 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.2");
    DERObjectIdentifier sha512 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.3");
    DERObjectIdentifier sha224 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.4");

    /**
     * pkcs_7 + ".2" gives "1.2.840.113549.1.7.2" for signedData.
     */
    String pkcs_7 = "1.2.840.113549.1.7";
    DERObjectIdentifier data = new DERObjectIdentifier(pkcs_7 + ".1");
    DERObjectIdentifier signedData = new DERObjectIdentifier(pkcs_7 + ".2");

    String pkcs_9 = "1.2.840.113549.1.9";
    DERObjectIdentifier pkcs9_at_contentType = new DERObjectIdentifier(pkcs_9 + ".3");
    DERObjectIdentifier pkcs9_at_messageDigest = new DERObjectIdentifier(pkcs_9 + ".4");
    DERObjectIdentifier pkcs9_at_signingTime = new DERObjectIdentifier(pkcs_9 + ".5");
    DERObjectIdentifier pkcs9_at_counterSignature = new DERObjectIdentifier(pkcs_9 + ".6");
    /**
     * A multi-arc suffix works the same way, giving "1.2.840.113549.1.9.16.1.4".
     */
    DERObjectIdentifier id_ct_TSTInfo = new DERObjectIdentifier(pkcs_9 + ".16.1.4");

    /** certificate trust list content */
    DERObjectIdentifier CTLContentData = new DERObjectIdentifier("1.3.6.1.4.1.311.10.1");

    DERObjectIdentifier secp192r1 = new DERObjectIdentifier("1.2.840.10045.3.1.1");
    DERObjectIdentifier secp224r1 = new DERObjectIdentifier("1.3.132.0.33");
    DERObjectIdentifier secp256r1 = new DERObjectIdentifier("1.2.840.10045.3.1.7");
    DERObjectIdentifier secp256k1 = new DERObjectIdentifier("1.3.132.0.10");
    DERObjectIdentifier secp384r1 = new DERObjectIdentifier("1.3.132.0.34");
    DERObjectIdentifier secp521r1 = new DERObjectIdentifier("1.3.132.0.35");
    DERObjectIdentifier brainpoolP256r1 = new DERObjectIdentifier("1.3.36.3.3.2.8.1.1.7");
    DERObjectIdentifier brainpoolP384r1 = new DERObjectIdentifier("1.3.36.3.3.2.8.1.1.11");

    /** SM2 curve / public key */
    DERObjectIdentifier SM2 = new DERObjectIdentifier("1.2.156.10197.1.301");
    /**
     * SM2_SIGN is the SM2 identifier with one more arc, written out in full instead of built from
     * SM2.
     */
    DERObjectIdentifier SM2_SIGN = new DERObjectIdentifier("1.2.156.10197.1.301.1");
    DERObjectIdentifier SM3 = new DERObjectIdentifier("1.2.156.10197.1.401");
    DERObjectIdentifier sm2_with_sm3 = new DERObjectIdentifier("1.2.156.10197.1.501");

    /**
     * Prefix for the four GM PKCS#7 content types, which append .1 to .4 in the same pattern as
     * the PKCS#7 ones.
     */
    String gm_PKCS7 = "1.2.156.10197.6.1.4.2";
    DERObjectIdentifier gm_PKCS7_data = new DERObjectIdentifier(gm_PKCS7 + ".1");
    DERObjectIdentifier gm_PKCS7_signedData = new DERObjectIdentifier(gm_PKCS7 + ".2");
    DERObjectIdentifier gm_PKCS7_envelopedData = new DERObjectIdentifier(gm_PKCS7 + ".3");
    DERObjectIdentifier gm_PKCS7_signedAndEnvelopedData = new DERObjectIdentifier(gm_PKCS7 + ".4");
}
