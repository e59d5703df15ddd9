/*
 * Validates a sign-message-update request, typed 14, against IIOIO; after construction getInteger
 * at 0, 1, 3 and getOctets at 2, 4 cannot fail their casts.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { signMethod, hashValueLen, hashValue, inDataLen, inData }
 */
public class SignMessageUpdateRequest extends AbstractRequest
{
    public SignMessageUpdateRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.SignMessageUpdateType, "IIOIO");
    }
}
