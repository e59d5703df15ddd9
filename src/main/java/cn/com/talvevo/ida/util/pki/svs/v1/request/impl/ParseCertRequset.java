/*
 * Validates a parse-certificate request, typed 1, of an INTEGER then a non-empty OCTET STRING; any
 * other count or type throws SVSException 01000002.
 */
package cn.com.talvevo.ida.util.pki.svs.v1.request.impl;

import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSType;
import cn.com.talvevo.ida.util.pki.svs.v1.request.AbstractRequest;

/**
 * SEQUENCE { infoType, cert }
 */
public class ParseCertRequset extends AbstractRequest
{
    public ParseCertRequset(DERTaggedObject derTaggedObject) throws SVSException
    {
        super(derTaggedObject, SVSType.ParseCertType, "IO");
    }
}
