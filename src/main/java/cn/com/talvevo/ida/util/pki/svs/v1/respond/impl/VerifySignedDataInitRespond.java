/*
 * Holds the server's reply to the start of a staged signed-data verification: a result code plus,
 * on success, a hash value. Objects come either from the two values directly or from a received
 * tagged ASN.1 object, and getTag turns them back into one. The tag number always comes from
 * getRespondType, so encoding and the type reported by the reply stay tied together.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.respond.impl;

import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.respond.IRespond;

import java.util.Arrays;

public class VerifySignedDataInitRespond implements IRespond {

	private int respValue;
	private byte[] hashValue;

	public VerifySignedDataInitRespond(int respValue, byte[] hashValue) {
		this.respValue = respValue;
		this.hashValue = hashValue;
	}

	public VerifySignedDataInitRespond(DERTaggedObject derTaggedObject)
			throws SVSException {

		/** respValue 和 hashValue */
		DERObject obj = derTaggedObject.getObject();
		// A bare INTEGER carries only the result code, so hashValue stays null and toString leaves
		// it out.
		if (obj instanceof DERInteger) {
			this.respValue = ((DERInteger) obj).getValue().intValue();
			return;
		}
		if (!(obj instanceof DERSequence)) {
			throw new SVSException("02000002",
					SVSException.RESPOND_PACKAGE_ERR_DESC);
		}
		DERSequence derSeq = (DERSequence) obj;
		// A SEQUENCE needs at least the code, so an empty one is rejected with the
		// same error as a wrong object type.
		if (derSeq.size() < 1) {
			throw new SVSException("02000002",
					SVSException.RESPOND_PACKAGE_ERR_DESC);
		}
		// The casts assume element 0 is an INTEGER and element 1 an OCTET STRING; any other
		// element type ends in a ClassCastException rather than an SVSException.
		DERInteger derInt = (DERInteger) derSeq.getObjectAt(0);
		this.respValue = derInt.getValue().intValue();

		if (derSeq.size() > 1) {
			DEROctetString bhashValue = (DEROctetString) derSeq.getObjectAt(1);
			this.hashValue = bhashValue.getOctets();
		}
	}

	@Override
	public DERTaggedObject getTag() {

		DERSequence seq = null;
		DEREncodableVector vec = new DEREncodableVector();

		/** respValue 和 hashValue */
		DERInteger derInt = new DERInteger(this.respValue);
		vec.add(derInt);

		// The hash is written only for a zero result code. For example, code 0 with a 32-byte hash
		// gives SEQUENCE{INTEGER 0, OCTET STRING(32)}, while code 5 gives SEQUENCE{INTEGER 5}.
		if (this.respValue == 0) {
			DEROctetString derOctStr = new DEROctetString(hashValue);
			vec.add(derOctStr);
		}
		seq = new DERSequence(vec);

		// The first argument false makes the tag implicit, numbered by the value of
		// VerifySignedDataInitType.
		return new DERTaggedObject(false, this.getRespondType().getValue()
				.intValue(), seq);
	}

	@Override
	public DERInteger getRespondType() {
		return SVSType.VerifySignedDataInitType;
	}

	public byte[] getHashValue() {
		return hashValue;
	}
	
	@Override
	public int getRespValue() {
		return respValue;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[respType=").append(getRespondType().getValue().intValue())
		.append(",respValue=").append(respValue)
		.append(hashValue != null ? ",hashValue=" + Arrays.toString(hashValue) : "")
		.append("]");
		return sb.toString();
	}
}
