/*
 * Holds an OtherName as its type OID and the bare value. The [0] wrapper is dropped when the
 * object is built or parsed and added back as an explicit [0] when it is encoded.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;

/**
 * OtherName ::= SEQUENCE { type-id OBJECT IDENTIFIER, value [0] EXPLICIT ANY }; getValue gives
 * the value inside the [0] tag.
 */
public class OtherName extends ASN1Encodable
{
    private DERObjectIdentifier typeID;
    private DEREncodable value;

    public OtherName(DERObjectIdentifier typeID, ASN1TaggedObject value)
    {
        this.typeID = typeID;
        // Stores the tagged object's content, not the tag, so getValue never returns the wrapper.
        this.value = value.getObject();
    }

    public OtherName(ASN1Sequence seq)
    {
        this.typeID = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        // Element 1 is cast to a tagged object, so a second element that is not tagged throws
        // ClassCastException; elements after index 1 are ignored.
        this.value = ((ASN1TaggedObject)seq.getObjectAt(1)).getObject();
    }

    public static OtherName getInstance(Object obj)
    {
        if (obj == null || obj instanceof OtherName)
        {
            return (OtherName)obj;
        }
        return new OtherName(ASN1Sequence.getInstance(obj));
    }

    public DERObjectIdentifier getTypeID()
    {
        return typeID;
    }

    public DEREncodable getValue()
    {
        return value;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(typeID);
        // true makes the [0] tag explicit, so the value's own tag is kept inside it.
        v.add(new DERTaggedObject(true, 0, value));
        return new DERSequence(v);
    }
}
