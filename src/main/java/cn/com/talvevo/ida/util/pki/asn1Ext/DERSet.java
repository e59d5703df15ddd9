/*
 * Builds a set that is empty, holds one element, or holds every element of a vector in index
 * order; each element is added through the parent's addObject.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext;

import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;

public class DERSet extends ASN1Set
{
    public DERSet()
    {
    }

    public DERSet(DEREncodable obj)
    {
        addObject(obj);
    }

    public DERSet(DEREncodableVector v)
    {
        for (int i = 0; i != v.size(); i++)
        {
            addObject(v.get(i));
        }
    }
}
