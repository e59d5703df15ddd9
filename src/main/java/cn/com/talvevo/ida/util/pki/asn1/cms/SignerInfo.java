/*
 * Models one CMS signer: who signed, the digest and signature algorithms, the signature bytes, and
 * the optional signed and unsigned attribute sets. When built from parts, the version comes from
 * the form of the identifier. When parsed from a SEQUENCE, the version is kept as read.
 * toASN1Object writes fields in the parse order and reuses SignedData.addTagged for the two
 * optional sets.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;

/**
 * SignerInfo ::= SEQUENCE { version, sid, digestAlgorithm, signedAttrs [0] IMPLICIT OPTIONAL,
 * signatureAlgorithm, signature OCTET STRING, unsignedAttrs [1] IMPLICIT OPTIONAL }
 */
public class SignerInfo extends ASN1Encodable
{
    private DERInteger version;
    private SignerIdentifier sid;
    private AlgorithmIdentifier digAlgorithm;
    /**
     * Null when the parsed sequence had no tagged element after the digest algorithm; toASN1Object
     * then leaves it out.
     */
    private ASN1Set authenticatedAttributes;
    private AlgorithmIdentifier digEncryptionAlgorithm;
    private ASN1OctetString encryptedDigest;
    private ASN1Set unauthenticatedAttributes;

    /**
     * The version is 3 for a signer named by subject key identifier, otherwise 1.
     */
    public SignerInfo(SignerIdentifier sid, AlgorithmIdentifier digAlgorithm, ASN1Set authenticatedAttributes,
            AlgorithmIdentifier digEncryptionAlgorithm, ASN1OctetString encryptedDigest,
            ASN1Set unauthenticatedAttributes)
    {
        // sid must not be null, since isTagged is called on it before anything is stored.
        this(new DERInteger(sid.isTagged() ? 3 : 1), sid, digAlgorithm, authenticatedAttributes,
                digEncryptionAlgorithm, encryptedDigest, unauthenticatedAttributes);
    }

    protected SignerInfo(DERInteger version, SignerIdentifier sid, AlgorithmIdentifier digAlgorithm,
            ASN1Set authenticatedAttributes, AlgorithmIdentifier digEncryptionAlgorithm,
            ASN1OctetString encryptedDigest, ASN1Set unauthenticatedAttributes)
    {
        this.version = version;
        this.sid = sid;
        this.digAlgorithm = digAlgorithm;
        this.authenticatedAttributes = authenticatedAttributes;
        this.digEncryptionAlgorithm = digEncryptionAlgorithm;
        this.encryptedDigest = encryptedDigest;
        this.unauthenticatedAttributes = unauthenticatedAttributes;
    }

    public SignerInfo(ASN1Sequence seq)
    {
        // A moving index lets the optional [0] set be present or absent without recounting the
        // later positions.
        int i = 0;
        version = DERInteger.getInstance(seq.getObjectAt(i++));
        sid = SignerIdentifier.getInstance(seq.getObjectAt(i++));
        digAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        // Only the element right after the digest algorithm is checked for a tag. If it is tagged,
        // it is read as implicit [0] signed attributes and the index moves past it.
        if (seq.getObjectAt(i) instanceof ASN1TaggedObject)
        {
            authenticatedAttributes = ASN1Set.getInstance((ASN1TaggedObject)seq.getObjectAt(i++), false);
        }
        digEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        encryptedDigest = ASN1OctetString.getInstance(seq.getObjectAt(i++));
        // Anything left after the signature is taken as the unsigned attributes. For example, a
        // five-element sequence without either set ends with i at 5, so this is skipped. A
        // seven-element sequence with both sets reaches here with i at 6 and reads the unsigned
        // set there.
        if (i < seq.size())
        {
            // false treats the tag as implicit, so its content is the SET itself.
            unauthenticatedAttributes = ASN1Set.getInstance((ASN1TaggedObject)seq.getObjectAt(i), false);
        }
    }

    public static SignerInfo getInstance(Object o)
    {
        if (o == null || o instanceof SignerInfo)
        {
            return (SignerInfo)o;
        }
        return new SignerInfo(ASN1Sequence.getInstance(o));
    }

    public DERInteger getVersion()
    {
        return version;
    }

    public SignerIdentifier getSID()
    {
        return sid;
    }

    public AlgorithmIdentifier getDigestAlgorithm()
    {
        return digAlgorithm;
    }

    public ASN1Set getAuthenticatedAttributes()
    {
        return authenticatedAttributes;
    }

    public AlgorithmIdentifier getDigestEncryptionAlgorithm()
    {
        return digEncryptionAlgorithm;
    }

    public ASN1OctetString getEncryptedDigest()
    {
        return encryptedDigest;
    }

    public ASN1Set getUnauthenticatedAttributes()
    {
        return unauthenticatedAttributes;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(sid);
        v.add(digAlgorithm);
        // Signed attributes go between the digest algorithm and the signature algorithm, the
        // position the parser checks for a tag.
        SignedData.addTagged(v, 0, authenticatedAttributes);
        v.add(digEncryptionAlgorithm);
        v.add(encryptedDigest);
        SignedData.addTagged(v, 1, unauthenticatedAttributes);
        return new DERSequence(v);
    }
}
