/*
 * Builds the library's DER tagged object around an encodable, explicit unless told otherwise, and
 * stores it in the inherited tagged field.
 */
package cn.com.talvevo.ida.util.pki.asn1;

public class DERTaggedObject extends ASN1TaggedObject
{
    /**
     * Explicitly tagged object.
     */
    public DERTaggedObject(int tagNo, DEREncodable obj)
    {
        this(true, tagNo, obj);
    }

    public DERTaggedObject(boolean explicit, int tagNo, DEREncodable obj)
    {
        this.tagged = new org.bouncycastle.asn1.DERTaggedObject(explicit, tagNo, toBC(obj));
    }

    DERTaggedObject(org.bouncycastle.asn1.ASN1TaggedObject tagged)
    {
        this.tagged = tagged;
    }
}
