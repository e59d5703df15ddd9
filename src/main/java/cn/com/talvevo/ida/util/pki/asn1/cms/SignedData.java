/*
 * Models CMS SignedData, either built from parts or parsed from a SEQUENCE, and toASN1Object
 * writes the same field order back. The public constructor works out the version from the content
 * type and from each signer's identifier, while parsing keeps the version as read. The certificate
 * and CRL sets are null when absent. On the wire they carry implicit [0] and [1] tags, which
 * addTagged adds and ASN1Set.getInstance(tagged, false) removes.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * SignedData ::= SEQUENCE { version, digestAlgorithms SET, encapContentInfo, certificates [0]
 * IMPLICIT SET OPTIONAL, crls [1] IMPLICIT SET OPTIONAL, signerInfos SET }
 */
public class SignedData extends ASN1Encodable
{
    private DERInteger version;
    private ASN1Set digestAlgorithms;
    private ContentInfo contentInfo;
    private ASN1Set certificates;
    private ASN1Set crls;
    private ASN1Set signerInfos;

    /**
     * The version is 3 when the content is not plain data or a signer is named by subject key
     * identifier, otherwise 1 (RFC 5652).
     */
    public SignedData(ASN1Set digestAlgorithms, ContentInfo contentInfo, ASN1Set certificates, ASN1Set crls,
            ASN1Set signerInfos)
    {
        // contentInfo must be non-null, since its type is read to pick the version.
        this(new DERInteger(calculateVersion(contentInfo, signerInfos)), digestAlgorithms, contentInfo, certificates,
                crls, signerInfos);
    }

    protected SignedData(DERInteger version, ASN1Set digestAlgorithms, ContentInfo contentInfo, ASN1Set certificates,
            ASN1Set crls, ASN1Set signerInfos)
    {
        this.version = version;
        this.digestAlgorithms = digestAlgorithms;
        this.contentInfo = contentInfo;
        this.certificates = certificates;
        this.crls = crls;
        this.signerInfos = signerInfos;
    }

    public SignedData(ASN1Sequence seq)
    {
        // Fields are read with a moving index because the two optional tagged sets shift the
        // position of signerInfos.
        int i = 0;
        version = DERInteger.getInstance(seq.getObjectAt(i++));
        digestAlgorithms = ASN1Set.getInstance(seq.getObjectAt(i++));
        contentInfo = ContentInfo.getInstance(seq.getObjectAt(i++));
        // Tagged elements are taken as certificates or CRLs by tag number, up to the first
        // untagged element. For example, a five-element sequence holding only a [1] set reads crls
        // from index 3, leaves certificates null, and reads signerInfos at index 4.
        while (seq.getObjectAt(i) instanceof ASN1TaggedObject)
        {
            ASN1TaggedObject tagged = (ASN1TaggedObject)seq.getObjectAt(i++);
            if (tagged.getTagNo() == 0)
            {
                // false reads the tag as implicit, so the tagged content itself is the SET.
                certificates = ASN1Set.getInstance(tagged, false);
            }
            else if (tagged.getTagNo() == 1)
            {
                crls = ASN1Set.getInstance(tagged, false);
            }
            else
            {
                throw new IllegalArgumentException("unknown tag value " + tagged.getTagNo());
            }
        }
        signerInfos = ASN1Set.getInstance(seq.getObjectAt(i));
    }

    private static int calculateVersion(ContentInfo contentInfo, ASN1Set signerInfos)
    {
        // This equality compares dotted strings, so any DERObjectIdentifier for the data type
        // matches.
        if (!PKCSObjectIdentifiers.data.equals(contentInfo.getContentType()))
        {
            return 3;
        }
        // A null signerInfos skips the loop, and each element is re-read through
        // SignerInfo.getInstance. For example, data content with one signer named by issuer and
        // serial gives 1; if that signer used a tagged subject key identifier, the result would be
        // 3.
        for (int i = 0; signerInfos != null && i < signerInfos.size(); i++)
        {
            if (SignerInfo.getInstance(signerInfos.getObjectAt(i)).getSID().isTagged())
            {
                return 3;
            }
        }
        return 1;
    }

    public static SignedData getInstance(Object o)
    {
        if (o == null || o instanceof SignedData)
        {
            return (SignedData)o;
        }
        return new SignedData(ASN1Sequence.getInstance(o));
    }

    public DERInteger getVersion()
    {
        return version;
    }

    public ASN1Set getDigestAlgorithms()
    {
        return digestAlgorithms;
    }

    public ContentInfo getEncapContentInfo()
    {
        return contentInfo;
    }

    public ASN1Set getCertificates()
    {
        return certificates;
    }

    public ASN1Set getCRLs()
    {
        return crls;
    }

    public ASN1Set getSignerInfos()
    {
        return signerInfos;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(digestAlgorithms);
        v.add(contentInfo);
        addTagged(v, 0, certificates);
        addTagged(v, 1, crls);
        v.add(signerInfos);
        return new DERSequence(v);
    }

    /**
     * Null values are skipped, so absent optional sets are not written. The tag is implicit,
     * mirroring how the parser reads it. SignerInfo reuses this for its attribute sets.
     */
    static void addTagged(ASN1EncodableVector v, int tagNo, DEREncodable value)
    {
        if (value != null)
        {
            v.add(new DERTaggedObject(false, tagNo, value));
        }
    }
}
