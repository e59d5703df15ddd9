/*
 * Validates a verify-signed-message request, typed 12, of eight fields: one INTEGER, two non-empty
 * OCTET STRINGs and five BOOLEANs, where type 11 starts with IIOIO instead.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { inDataLen, inData, signedMessage, hashFlag, originalText, certificateChain, crl, authenticationAttributes }
 */
public class VerifySignedMessageRequest extends AbstractRequest
{
    public VerifySignedMessageRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.VerifySignedMessageType, "IOOBBBBB");
    }
}
