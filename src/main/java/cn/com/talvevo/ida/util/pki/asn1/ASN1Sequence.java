package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;
import java.util.Vector;

/**
 * SEQUENCE: the elements are kept as added, so a structure added to a sequence is returned as
 * that structure.
 */
public abstract class ASN1Sequence extends DERObject
{
    private Vector seq = new Vector();

    public static ASN1Sequence getInstance(Object obj)
    {
        if (obj == null || obj instanceof ASN1Sequence)
        {
            return (ASN1Sequence)obj;
        }
        if (obj instanceof DEREncodable && ((DEREncodable)obj).getDERObject() instanceof ASN1Sequence)
        {
            return (ASN1Sequence)((DEREncodable)obj).getDERObject();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The sequence inside a tagged object: with explicit tagging the tagged object holds the
     * sequence, with implicit tagging the tag stands in for the SEQUENCE tag.
     */
    public static ASN1Sequence getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        return (ASN1Sequence)fromBCPrimitive(
                org.bouncycastle.asn1.ASN1Sequence.getInstance(obj.toBCTagged(), explicit));
    }

    public Enumeration getObjects()
    {
        return seq.elements();
    }

    public DEREncodable getObjectAt(int index)
    {
        return (DEREncodable)seq.elementAt(index);
    }

    public int size()
    {
        return seq.size();
    }

    protected void addObject(DEREncodable obj)
    {
        seq.addElement(obj);
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new org.bouncycastle.asn1.DERSequence(toBC(getObjects()));
    }

    public String toString()
    {
        return seq.toString();
    }
}
