/*
 * Decodes a sequence made of a base GeneralName, an optional implicitly tagged [0] minimum and an
 * optional [1] maximum integer, and keeps the three as fields. It encodes them back in the same
 * order.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;

import java.math.BigInteger;

public class GeneralSubtree implements DEREncodable
{
	private GeneralName base;

	private DERInteger minimum;

	private DERInteger maximum;

	public GeneralSubtree(ASN1Sequence seq)
	{
		base = GeneralName.getInstance(seq.getObjectAt(0));

		// The size picks the layout. Size 1 is the base only, with minimum set to 0. Size 2 uses
		// the tag number to tell whether the extra field is the minimum or the maximum. Size 3
		// expects the minimum and then the maximum.
		switch (seq.size())
		{
		case 1:
			minimum = new DERInteger(0);
			break;
		case 2:
			ASN1TaggedObject o = (ASN1TaggedObject)seq.getObjectAt(1);
			switch (o.getTagNo())
			{
			case 0:
				// false means implicit tagging, so the [0] tag replaces the integer's own tag.
				minimum = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(1), false);
				break;
			case 1:
				maximum = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(1), false);
				minimum = new DERInteger(0);
				break;
			default:
				throw new IllegalArgumentException("Bad tag number: " + o.getTagNo());
			}
			break;
		case 3:
			minimum = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(1), false);
			maximum = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(2), false);
			break;
		default:
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		}
	}

	public static GeneralSubtree getInstance(ASN1TaggedObject   o, boolean explicit)
	{
		return new GeneralSubtree(ASN1Sequence.getInstance(o, explicit));
	}

	public static GeneralSubtree getInstance(Object o)
	{
		if (o == null)
		{
			return null;
		}

		if (o instanceof GeneralSubtree)
		{
			return (GeneralSubtree)o;
		}

		return new GeneralSubtree(ASN1Sequence.getInstance(o));
	}

	public GeneralName getBase()
	{
		return base;
	}

	public BigInteger getMinimum()
	{
		if (minimum == null)
		{
			return BigInteger.valueOf(0);
		}
		return minimum.getValue();
	}

	public BigInteger getMaximum()
	{
		if (maximum == null)
		{
			// A missing maximum is returned as null, while a missing minimum reads as 0.
			return null;
		}
		return maximum.getValue();
	}

	public DERObject getDERObject()
	{
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(base);

		if (minimum != null && minimum.getValue().signum() != 0)
		{
			// Every constructor path sets minimum, but the default of 0 is left out of the
			// encoding, so [0] is written only for a non-zero minimum.
			v.add(new DERTaggedObject(false, 0, minimum));
		}

		if (maximum != null)
		{
			v.add(new DERTaggedObject(false, 1, maximum));
		}

		return new DERSequence(v);
	}
}
