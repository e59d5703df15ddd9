/*
 * Validates a verify-signed-data-init request, typed 8, against IoIOIO, the layout every init
 * request shares; only its second field, an OCTET STRING, may be empty.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { signMethod, signerPublicKey (may be empty), signerIDLen, signerID, inDataLen, inData }
 */
public class VerifySignedDataInitRequest extends AbstractRequest
{
    public VerifySignedDataInitRequest(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.VerifySignedDataInitType, "IoIOIO");
    }
}
