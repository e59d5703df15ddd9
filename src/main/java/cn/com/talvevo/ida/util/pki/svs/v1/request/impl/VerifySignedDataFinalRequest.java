/*
 * Validates a verify-signed-data-final request, typed 10, against IIOIOOI: seven fields, four
 * INTEGERs and three non-empty OCTET STRINGs, ending with an INTEGER.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { signMethod, type, cert, hashValueLen, hashValue, signature, verifyLevel }
 */
public class VerifySignedDataFinalRequest extends AbstractRequest
{
    public VerifySignedDataFinalRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.VerifySignedDataFinalType, "IIOIOOI");
    }
}
