/*
 * Bridge between this package's ASN.1 classes and BouncyCastle. Encoding goes down through
 * toBCPrimitive, with sequences and sets converting each element through toBC. Decoded
 * BouncyCastle objects come back up through fromBCPrimitive, which picks a class by the
 * primitive's type and recurses into sequences and sets. The two directions meet in ASN1Encodable,
 * whose encoding, hashing and equality all use the BouncyCastle form.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;

import java.util.Enumeration;

/**
 * An ASN.1 primitive. Encoding and decoding are handed on to BouncyCastle: each primitive gives
 * its BouncyCastle form through toBCPrimitive, and fromBCPrimitive turns a parsed BouncyCastle
 * object back into the classes of this package.
 */
public abstract class DERObject extends cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable
{
    /**
     * A primitive is its own ASN.1 form, so getDERObject on any subclass returns the object
     * itself.
     */
    public DERObject toASN1Object()
    {
        return this;
    }

    public abstract ASN1Primitive toBCPrimitive();

    static ASN1Primitive toBC(DEREncodable obj)
    {
        // Structures are first reduced to their primitive form, so a structure nested in a
        // sequence encodes the same as its primitive.
        return obj.getDERObject().toBCPrimitive();
    }

    static org.bouncycastle.asn1.ASN1EncodableVector toBC(Enumeration e)
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();
        while (e.hasMoreElements())
        {
            // Elements keep their order; an element that is not a DEREncodable throws
            // ClassCastException.
            v.add(toBC((DEREncodable)e.nextElement()));
        }
        return v;
    }

    public static DERObject fromBCPrimitive(ASN1Encodable enc)
    {
        if (enc == null)
        {
            // Null passes through, which ASN1InputStream.readObject relies on to report the end of
            // the stream.
            return null;
        }
        // Resolving to the primitive first lets callers pass any BouncyCastle encodable, not only
        // primitives.
        ASN1Primitive p = enc.toASN1Primitive();
        if (p instanceof org.bouncycastle.asn1.ASN1Integer)
        {
            return new DERInteger(((org.bouncycastle.asn1.ASN1Integer)p).getValue());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1ObjectIdentifier)
        {
            return new DERObjectIdentifier(((org.bouncycastle.asn1.ASN1ObjectIdentifier)p).getId());
        }
        // This check must come before the general octet-string check, because a BER octet string
        // is also an ASN1OctetString; swapping the two would re-encode it in the plain form.
        if (p instanceof org.bouncycastle.asn1.BEROctetString)
        {
            return new BERConstructedOctetString(((org.bouncycastle.asn1.ASN1OctetString)p).getOctets());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1OctetString)
        {
            return new DEROctetString(((org.bouncycastle.asn1.ASN1OctetString)p).getOctets());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1BitString)
        {
            org.bouncycastle.asn1.ASN1BitString b = (org.bouncycastle.asn1.ASN1BitString)p;
            return new DERBitString(b.getBytes(), b.getPadBits());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1Null)
        {
            return new DERNull();
        }
        if (p instanceof org.bouncycastle.asn1.ASN1Boolean)
        {
            return new DERBoolean(((org.bouncycastle.asn1.ASN1Boolean)p).isTrue());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1UTCTime)
        {
            return new DERUTCTime(p.toString());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1GeneralizedTime)
        {
            return new DERGeneralizedTime(((org.bouncycastle.asn1.ASN1GeneralizedTime)p).getTimeString());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1IA5String)
        {
            return new DERIA5String(((org.bouncycastle.asn1.ASN1IA5String)p).getString());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1PrintableString)
        {
            return new DERPrintableString(((org.bouncycastle.asn1.ASN1PrintableString)p).getString());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1T61String)
        {
            return new DERT61String(((org.bouncycastle.asn1.ASN1T61String)p).getOctets());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1UTF8String)
        {
            return new DERUTF8String(((org.bouncycastle.asn1.ASN1UTF8String)p).getString());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1BMPString)
        {
            return new DERBMPString(((org.bouncycastle.asn1.ASN1BMPString)p).getString());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1UniversalString)
        {
            return new DERUniversalString(((org.bouncycastle.asn1.ASN1UniversalString)p).getOctets());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1Sequence)
        {
            // Elements are converted one by one in order, so nested sequences, sets and tags also
            // become this package's classes. Any BouncyCastle sequence, BER ones included, comes
            // back as a DERSequence.
            DERSequence s = new DERSequence();
            for (Enumeration e = ((org.bouncycastle.asn1.ASN1Sequence)p).getObjects(); e.hasMoreElements();)
            {
                s.addObject(fromBCPrimitive((ASN1Encodable)e.nextElement()));
            }
            return s;
        }
        if (p instanceof org.bouncycastle.asn1.ASN1Set)
        {
            DERSet s = new DERSet();
            for (Enumeration e = ((org.bouncycastle.asn1.ASN1Set)p).getObjects(); e.hasMoreElements();)
            {
                s.addObject(fromBCPrimitive((ASN1Encodable)e.nextElement()));
            }
            return s;
        }
        if (p instanceof org.bouncycastle.asn1.ASN1TaggedObject)
        {
            // The tagged object keeps the BouncyCastle original, so its content can later be read
            // as the type the caller chooses.
            return new DERTaggedObject((org.bouncycastle.asn1.ASN1TaggedObject)p);
        }
        // Any type not matched above is kept in a catch-all wrapper rather than rejected.
        return new DERUnknownTag(p);
    }

    public int hashCode()
    {
        // This matches ASN1Encodable.equals, which also compares BouncyCastle forms, so equal
        // objects get equal hashes.
        return toBCPrimitive().hashCode();
    }
}
