/*
 * Turns a numeric request type into the matching request object by passing the tagged ASN.1 object
 * to that class's constructor, which does the parsing and may throw its own SVSException. The
 * caller supplies the type separately, and this method never compares it with the tag number
 * inside derTaggedObject. Codes run from 0 to 18: single-step certificate and data operations come
 * first, then staged byte-data signing and verification, then the message operations. Adding a
 * request kind means adding a branch here under a code that is not already used.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.util;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.request.IRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.ExportCertRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.ParseCertRequset;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignDataFinalRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignDataInitRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignDataRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignDataUpdateRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignMessageFinalRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignMessageInitRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignMessageRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignMessageUpdateRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.ValidateCertRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedDataFinalRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedDataInitRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedDataRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedDataUpdateRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedMessageFinalRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedMessageInitRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedMessageRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.VerifySignedMessageUpdateRequest;

public class RequestFactory {

	public static IRequest getRequest(int type, DERTaggedObject derTaggedObject)
			throws SVSException {
		// Codes 0 to 4 cover one-shot requests: export, parse and validate a certificate, then
		// sign data and verify signed data.
		if (0 == type) {
			return new ExportCertRequest(derTaggedObject);
		} else if (1 == type) {
			return new ParseCertRequset(derTaggedObject);
		} else if (2 == type) {
			return new ValidateCertRequest(derTaggedObject);
		} else if (3 == type) {
			return new SignDataRequest(derTaggedObject);
		}else if(4 == type){
			return new VerifySignedDataRequest(derTaggedObject);
		}
		//byte
		else if(5 == type){
			// Codes 5 to 7 split data signing into init, update and final requests, and the
			// factory is where they are matched to their stage.
			return new SignDataInitRequest(derTaggedObject);
		}
		else if(6 == type){
			return new SignDataUpdateRequest(derTaggedObject);
		}
		else if(7 == type){
			return new SignDataFinalRequest(derTaggedObject);
		}
		else if(8 == type){
			// Codes 8 to 10 follow the same init, update and final pattern for verifying signed
			// data.
			return new VerifySignedDataInitRequest(derTaggedObject);
		}
		else if(9 == type){
			return new VerifySignedDataUpdateRequest(derTaggedObject);
		}
		else if(10 == type){
			return new VerifySignedDataFinalRequest(derTaggedObject);
		}
		//message
		else if(11 == type) {
			// Codes 11 and 12 are the one-shot message sign and verify requests.
			return new SignMessageRequest(derTaggedObject);
		}
		else if(12 == type) {
			return new VerifySignedMessageRequest(derTaggedObject);
		}
		else if(13 == type) {
			// Codes 13 to 15 stage message signing, and 16 to 18 stage message verification, in
			// the same init, update and final order.
			return new SignMessageInitRequest(derTaggedObject);
		}
		else if(14 == type) {
			return new SignMessageUpdateRequest(derTaggedObject);
		}
		else if(15 == type) {
			return new SignMessageFinalRequest(derTaggedObject);
		}
		else if(16 == type) {
			return new VerifySignedMessageInitRequest(derTaggedObject);
		}
		else if(17 == type) {
			return new VerifySignedMessageUpdateRequest(derTaggedObject);
		}
		else if(18 == type) {
			return new VerifySignedMessageFinalRequest(derTaggedObject);
		}
		else {
			// Any code outside 0 to 18, including negative ones, ends here, so a null is never
			// returned.
			throw new SVSException("01FFEEEE",
					SVSException.RequestFactory_ERR_DESC);
		}
	}
}
