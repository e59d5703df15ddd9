/*
 * Validates a verify-signed-message-final request, typed 18, of three fields, an INTEGER then two
 * non-empty OCTET STRINGs, whereas the other final requests take five fields.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { hashValueLen, hashValue, signedMessage }
 */
public class VerifySignedMessageFinalRequest extends AbstractRequest
{
    public VerifySignedMessageFinalRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.VerifySignedMessageFinalType, "IOO");
    }
}
