package cn.com.talvevo.ida.util.pki.svs.v1.request;

import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;

/**
 * A request to the signature verification server; its encoding is tagged with its type.
 */
public interface IRequest
{
    DERTaggedObject getTag();

    DERInteger getRequestType();
}
