/*
 * Holds one of the two CHOICE forms in a single field: an IssuerAndSerialNumber, or a subject key
 * identifier kept under an implicit [0] tag. isTagged tells the forms apart, and SignerInfo and
 * SignedData use it to pick version 3.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;

/**
 * SignerIdentifier ::= CHOICE { issuerAndSerialNumber, subjectKeyIdentifier [0] }
 */
public class SignerIdentifier extends ASN1Encodable
{
    private DEREncodable id;

    public SignerIdentifier(IssuerAndSerialNumber id)
    {
        this.id = id;
    }

    public SignerIdentifier(ASN1OctetString id)
    {
        // Wrapping here makes isTagged true and makes the encoding carry the [0] tag.
        this.id = new DERTaggedObject(false, 0, id);
    }

    public SignerIdentifier(DERObject id)
    {
        // Stored unchanged, so a tagged object read from a parsed message counts as the
        // subject-key form.
        this.id = id;
    }

    public static SignerIdentifier getInstance(Object o)
    {
        if (o == null || o instanceof SignerIdentifier)
        {
            return (SignerIdentifier)o;
        }
        if (o instanceof IssuerAndSerialNumber)
        {
            return new SignerIdentifier((IssuerAndSerialNumber)o);
        }
        if (o instanceof ASN1OctetString)
        {
            return new SignerIdentifier((ASN1OctetString)o);
        }
        // Any other DERObject is kept as given, so getId returns it in that raw form.
        if (o instanceof DERObject)
        {
            return new SignerIdentifier((DERObject)o);
        }
        throw new IllegalArgumentException("Illegal object in SignerIdentifier: " + o.getClass().getName());
    }

    public boolean isTagged()
    {
        return id instanceof ASN1TaggedObject;
    }

    /**
     * The IssuerAndSerialNumber, or for the tagged form the subject key identifier as an OCTET
     * STRING.
     */
    public DEREncodable getId()
    {
        if (id instanceof ASN1TaggedObject)
        {
            // false reads the tag as implicit, so the tag's content is taken directly as the OCTET
            // STRING.
            return ASN1OctetString.getInstance((ASN1TaggedObject)id, false);
        }
        return id;
    }

    public DERObject toASN1Object()
    {
        return id.getDERObject();
    }
}
