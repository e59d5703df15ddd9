/*
 * A DER SEQUENCE; the vector constructor adds elements in index order, so that order is kept.
 */
package cn.com.talvevo.ida.util.pki.asn1;

public class DERSequence extends ASN1Sequence
{
    public DERSequence()
    {
    }

    public DERSequence(DEREncodable obj)
    {
        addObject(obj);
    }

    public DERSequence(DEREncodableVector v)
    {
        for (int i = 0; i != v.size(); i++)
        {
            addObject(v.get(i));
        }
    }
}
