/*
 * SET container whose elements are added by subclasses or by the decoder in DERObject. The
 * elements are read back in insertion order and converted to a fresh BouncyCastle DERSet each time
 * an encoding, hash or comparison is needed.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;
import java.util.Vector;

/**
 * SET: elements are kept as added; the DER encoding sorts them.
 */
public abstract class ASN1Set extends DERObject
{
    private Vector set = new Vector();

    public static ASN1Set getInstance(Object obj)
    {
        if (obj == null || obj instanceof ASN1Set)
        {
            return (ASN1Set)obj;
        }
        if (obj instanceof DEREncodable && ((DEREncodable)obj).getDERObject() instanceof ASN1Set)
        {
            return (ASN1Set)((DEREncodable)obj).getDERObject();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1Set getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        // The cast holds because the decoder turns every BouncyCastle set into a DERSet.
        return (ASN1Set)fromBCPrimitive(org.bouncycastle.asn1.ASN1Set.getInstance(obj.toBCTagged(), explicit));
    }

    public Enumeration getObjects()
    {
        return set.elements();
    }

    public DEREncodable getObjectAt(int index)
    {
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException from the Vector.
        return (DEREncodable)set.elementAt(index);
    }

    public int size()
    {
        return set.size();
    }

    protected void addObject(DEREncodable obj)
    {
        set.addElement(obj);
    }

    public ASN1Primitive toBCPrimitive()
    {
        // Every element must be a DEREncodable, since the conversion casts each one.
        return new org.bouncycastle.asn1.DERSet(toBC(getObjects()));
    }

    public String toString()
    {
        return set.toString();
    }
}
