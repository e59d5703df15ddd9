/*
 * Validates a verify-signed-data request, typed 4, against IIOIOOI, the same seven-field layout as
 * the final request of type 10, which differs only in its type number.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { signMethod, type, cert, inDataLen, inData, signature, verifyLevel }
 */
public class VerifySignedDataRequest extends AbstractRequest
{
    public VerifySignedDataRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.VerifySignedDataType, "IIOIOOI");
    }
}
