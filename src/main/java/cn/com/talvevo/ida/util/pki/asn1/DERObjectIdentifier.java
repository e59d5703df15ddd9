/*
 * Wraps a dotted OID string for this package's ASN.1 tree and rejects malformed strings at
 * construction. getInstance accepts an instance, a tagged wrapper, or any encodable that yields
 * one. Equality and hashing follow the string, and the library object is built only when encoding
 * is needed.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * An OBJECT IDENTIFIER held as its dotted string. Two identifiers are equal when their strings
 * are, so they serve as table keys.
 */
public class DERObjectIdentifier extends DERObject
{
    private final String identifier;

    public DERObjectIdentifier(String identifier)
    {
        // tryFromID returns null for a string the library cannot read as an OID, so a bad value
        // fails here rather than later during encoding.
        if (ASN1ObjectIdentifier.tryFromID(identifier) == null)
        {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    public static DERObjectIdentifier getInstance(Object obj)
    {
        // Null comes back as null, so optional fields can be read without a separate check.
        if (obj == null || obj instanceof DERObjectIdentifier)
        {
            return (DERObjectIdentifier)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        if (obj instanceof DEREncodable && ((DEREncodable)obj).getDERObject() instanceof DERObjectIdentifier)
        {
            return (DERObjectIdentifier)((DEREncodable)obj).getDERObject();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getId()
    {
        return identifier;
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new ASN1ObjectIdentifier(identifier);
    }

    public int hashCode()
    {
        // Equal strings give equal hashes, so two separately built identifiers for "1.2.3" find
        // the same Hashtable entry. AttributeTable lookups depend on this.
        return identifier.hashCode();
    }

    public boolean equals(Object o)
    {
        return (o instanceof DERObjectIdentifier) && identifier.equals(((DERObjectIdentifier)o).identifier);
    }

    public String toString()
    {
        return identifier;
    }
}
