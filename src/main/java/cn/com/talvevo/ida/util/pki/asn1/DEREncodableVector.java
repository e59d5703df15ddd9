package cn.com.talvevo.ida.util.pki.asn1;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An ordered list of encodable objects, used to build sequences and sets.
 */
public class DEREncodableVector
{
    Vector v = new Vector();

    public DEREncodableVector()
    {
    }

    /**
     * Starts with the elements of the given sequence, in order.
     */
    public DEREncodableVector(ASN1Sequence seq)
    {
        for (Enumeration e = seq.getObjects(); e.hasMoreElements();)
        {
            v.addElement(e.nextElement());
        }
    }

    public void add(DEREncodable obj)
    {
        v.addElement(obj);
    }

    public DEREncodable get(int i)
    {
        return (DEREncodable)v.elementAt(i);
    }

    public int size()
    {
        return v.size();
    }
}
