package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * A context-tagged object, held in its BouncyCastle form so that implicitly tagged contents can
 * be read back as the type the caller names.
 */
public abstract class ASN1TaggedObject extends DERObject
{
    org.bouncycastle.asn1.ASN1TaggedObject tagged;

    public int getTagNo()
    {
        return tagged.getTagNo();
    }

    /**
     * The tagged content. For an implicitly tagged primitive read from an encoding this is an
     * OCTET STRING of the content bytes.
     */
    public DERObject getObject()
    {
        return fromBCPrimitive(tagged.getBaseObject());
    }

    org.bouncycastle.asn1.ASN1TaggedObject toBCTagged()
    {
        return tagged;
    }

    public ASN1Primitive toBCPrimitive()
    {
        return tagged;
    }
}
