package cn.com.talvevo.ida.util.pki.svs.v1.respond;

import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;

/**
 * A reply of the signature verification server: its type, its result code (0 is success) and its
 * encoding, tagged with the type.
 */
public interface IRespond
{
    DERTaggedObject getTag();

    DERInteger getRespondType();

    int getRespValue();
}
