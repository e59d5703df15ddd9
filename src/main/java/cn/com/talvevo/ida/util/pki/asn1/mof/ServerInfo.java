/*
 * Pairs a server-info octet string with a UTC time in a two-element SEQUENCE, built directly or
 * parsed through getInstance, and encoded back in the same order.
 */
package cn.com.talvevo.ida.util.pki.asn1.mof;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;

/**
 * ServerInfo ::= SEQUENCE { serverInfo OCTET STRING, time UTCTime }
 */
public class ServerInfo extends ASN1Encodable
{
    private ASN1OctetString serverInfo;
    private DERUTCTime time;

    public ServerInfo(ASN1OctetString serverInfo, DERUTCTime time)
    {
        this.serverInfo = serverInfo;
        this.time = time;
    }

    public static ServerInfo getInstance(Object obj)
    {
        if (obj == null || obj instanceof ServerInfo)
        {
            return (ServerInfo)obj;
        }
        // Elements are read by fixed position, octet string first and time second; any further
        // elements are ignored and not kept.
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        return new ServerInfo(ASN1OctetString.getInstance(seq.getObjectAt(0)), DERUTCTime.getInstance(seq.getObjectAt(1)));
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The order must match the positions getInstance reads, or a round trip would swap the
        // fields.
        v.add(serverInfo);
        v.add(time);
        return new DERSequence(v);
    }
}
