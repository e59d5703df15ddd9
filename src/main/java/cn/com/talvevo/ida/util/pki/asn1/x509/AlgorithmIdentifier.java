/*
 * Holds an algorithm OID with optional parameters and converts between that pair and its SEQUENCE
 * form. getInstance accepts an existing instance, a bare OID, a dotted string or anything
 * ASN1Sequence.getInstance takes. Parameters that were absent stay null, so they are also left out
 * when the identifier is encoded again.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

/**
 * AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL };
 * null parameters are left out of the encoding.
 */
public class AlgorithmIdentifier extends ASN1Encodable
{
    private DERObjectIdentifier objectId;
    private DEREncodable parameters;

    public AlgorithmIdentifier(DERObjectIdentifier objectId)
    {
        this.objectId = objectId;
    }

    public AlgorithmIdentifier(String objectId)
    {
        this(new DERObjectIdentifier(objectId));
    }

    public AlgorithmIdentifier(DERObjectIdentifier objectId, DEREncodable parameters)
    {
        this.objectId = objectId;
        this.parameters = parameters;
    }

    public AlgorithmIdentifier(ASN1Sequence seq)
    {
        // One element means OID only and two mean OID plus parameters; an empty or longer sequence
        // is rejected.
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        objectId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        // Parameters are kept as read, so an explicit NULL element stays present and is written
        // back, while an absent one stays absent.
        parameters = seq.size() == 2 ? seq.getObjectAt(1) : null;
    }

    public static AlgorithmIdentifier getInstance(Object obj)
    {
        if (obj == null || obj instanceof AlgorithmIdentifier)
        {
            return (AlgorithmIdentifier)obj;
        }
        // A bare OID, or a dotted string such as "1.2.840.113549.1.1.1", yields an identifier with
        // no parameters.
        if (obj instanceof DERObjectIdentifier)
        {
            return new AlgorithmIdentifier((DERObjectIdentifier)obj);
        }
        if (obj instanceof String)
        {
            return new AlgorithmIdentifier((String)obj);
        }
        return new AlgorithmIdentifier(ASN1Sequence.getInstance(obj));
    }

    public DERObjectIdentifier getObjectId()
    {
        return objectId;
    }

    public DEREncodable getParameters()
    {
        return parameters;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(objectId);
        if (parameters != null)
        {
            v.add(parameters);
        }
        return new DERSequence(v);
    }
}
