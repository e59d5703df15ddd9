/*
 * Validates a sign-message request, typed 11, of ten fields: IIOIO followed by five BOOLEANs,
 * which getBoolean(5) through getBoolean(9) then read without a failing cast.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { signMethod, keyIndex, keyValue, inDataLen, inData, hashFlag, originalText, certificateChain, crl, authenticationAttributes }
 */
public class SignMessageRequest extends AbstractRequest
{
    public SignMessageRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.SignMessageType, "IIOIOBBBBB");
    }
}
