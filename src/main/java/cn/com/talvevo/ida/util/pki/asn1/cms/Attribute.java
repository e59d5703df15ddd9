/*
 * Pairs an attribute type with its SET of values and converts to and from the two-element SEQUENCE
 * form. getInstance turns any input that is not already an Attribute into one via
 * ASN1Sequence.getInstance.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

/**
 * Attribute ::= SEQUENCE { attrType OBJECT IDENTIFIER, attrValues SET OF AttributeValue }
 */
public class Attribute extends ASN1Encodable
{
    private DERObjectIdentifier attrType;
    private ASN1Set attrValues;

    public Attribute(DERObjectIdentifier attrType, ASN1Set attrValues)
    {
        this.attrType = attrType;
        this.attrValues = attrValues;
    }

    public Attribute(ASN1Sequence seq)
    {
        // Position 0 is read as the type and position 1 as the values; no size check is made, and
        // any elements after the second are ignored.
        attrType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        attrValues = ASN1Set.getInstance(seq.getObjectAt(1));
    }

    public static Attribute getInstance(Object o)
    {
        if (o == null || o instanceof Attribute)
        {
            return (Attribute)o;
        }
        return new Attribute(ASN1Sequence.getInstance(o));
    }

    public DERObjectIdentifier getAttrType()
    {
        return attrType;
    }

    public ASN1Set getAttrValues()
    {
        return attrValues;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The type goes first and the values second, the order the sequence constructor reads.
        v.add(attrType);
        v.add(attrValues);
        return new DERSequence(v);
    }
}
