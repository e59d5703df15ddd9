/*
 * Models a signed structure as an ASN.1 SEQUENCE that can be built from parts or parsed from an
 * existing sequence, then written back with toASN1Object. Parsing walks the elements with a moving
 * index. It skips the version and takes the certificates only when a tagged element sits in their
 * slot. It then reads the four fixed fields in order and treats whatever follows as the extend
 * data. Encoding uses the same order and adds the two tagged optional fields only when they are
 * non-null.
 */
package cn.com.talvevo.ida.util.pki.asn1.mof;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;

/**
 * MOFSignedData ::= SEQUENCE { version INTEGER, certificates [0] IMPLICIT SET OPTIONAL,
 * digestAlgorithm, signatureAlgorithm, serverInfo ServerInfo, signature SM2Signature,
 * extendData [1] IMPLICIT OCTET STRING OPTIONAL }
 */
public class MOFSignedData extends ASN1Encodable
{
    /**
     * Written as the first element of every encoding; the parsing constructor never reads the
     * stored version back.
     */
    private static final DERInteger VERSION = new DERInteger(1);

    private ASN1Set certificates;
    private AlgorithmIdentifier digestAlgorithm;
    private AlgorithmIdentifier signatureAlgorithm;
    private ServerInfo serverInfo;
    private SM2Signature signature;
    private ASN1OctetString extendData;

    public MOFSignedData(ASN1Set certificates, AlgorithmIdentifier digestAlgorithm,
            AlgorithmIdentifier signatureAlgorithm, ServerInfo serverInfo, SM2Signature signature,
            ASN1OctetString extendData)
    {
        this.certificates = certificates;
        this.digestAlgorithm = digestAlgorithm;
        this.signatureAlgorithm = signatureAlgorithm;
        this.serverInfo = serverInfo;
        this.signature = signature;
        this.extendData = extendData;
    }

    public MOFSignedData(ASN1Sequence seq)
    {
        // Starts at 1 to skip the version. With certificates and no extend data, a six-element
        // sequence runs version, certificates, digest, signature algorithm, serverInfo, signature,
        // which leaves i at 6.
        int i = 1;
        // Index 1 holds a tagged object only when the optional [0] certificates are present, and i
        // advances only then, so every later field shifts by one.
        if (seq.getObjectAt(i) instanceof ASN1TaggedObject)
        {
            certificates = ASN1Set.getInstance((ASN1TaggedObject)seq.getObjectAt(i++), false);
        }
        digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        serverInfo = ServerInfo.getInstance(seq.getObjectAt(i++));
        signature = SM2Signature.getInstance(seq.getObjectAt(i++));
        // Any element after the signature is taken as the [1] extend data, read with implicit
        // tagging.
        if (i < seq.size())
        {
            extendData = ASN1OctetString.getInstance((ASN1TaggedObject)seq.getObjectAt(i), false);
        }
    }

    public static MOFSignedData getInstance(Object obj)
    {
        if (obj == null || obj instanceof MOFSignedData)
        {
            return (MOFSignedData)obj;
        }
        return new MOFSignedData(ASN1Sequence.getInstance(obj));
    }

    public ASN1Set getCertificates()
    {
        return certificates;
    }

    public ServerInfo getServerInfo()
    {
        return serverInfo;
    }

    public SM2Signature getSignature()
    {
        return signature;
    }

    public ASN1OctetString getExtendData()
    {
        return extendData;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(VERSION);
        if (certificates != null)
        {
            // false selects implicit tagging, matching the parse of [0] with explicit set to
            // false.
            v.add(new DERTaggedObject(false, 0, certificates));
        }
        v.add(digestAlgorithm);
        v.add(signatureAlgorithm);
        v.add(serverInfo);
        v.add(signature);
        if (extendData != null)
        {
            v.add(new DERTaggedObject(false, 1, extendData));
        }
        return new DERSequence(v);
    }
}
