package cn.com.talvevo.ida.util.pki.svs.v1.request;

import cn.com.talvevo.ida.util.pki.asn1.DERBoolean;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;

/**
 * A request read from its tagged encoding: [type] IMPLICIT SEQUENCE of fields whose ASN.1 types
 * are given by a layout, one letter a field: I INTEGER, O OCTET STRING, o OCTET STRING that may
 * be empty, B BOOLEAN. A request of one field may arrive as that field alone.
 */
public abstract class AbstractRequest implements IRequest
{
    private final DERInteger requestType;
    private final DERSequence fields;

    protected AbstractRequest(DERTaggedObject derTaggedObject, DERInteger requestType, String layout)
            throws SVSException
    {
        this.requestType = requestType;
        DERObject obj = derTaggedObject.getObject();
        DERSequence seq;
        if (obj instanceof DERSequence)
        {
            seq = (DERSequence)obj;
        }
        else
        {
            seq = new DERSequence(obj);
        }
        if (seq.size() != layout.length())
        {
            throw new SVSException("01000002", SVSException.REQUEST_PACKAGE_ERR_DESC);
        }
        for (int i = 0; i < layout.length(); i++)
        {
            DEREncodable f = seq.getObjectAt(i);
            char c = layout.charAt(i);
            boolean ok = (c == 'I') ? f instanceof DERInteger : (c == 'B') ? f instanceof DERBoolean
                    : f instanceof DEROctetString && (c != 'O' || ((DEROctetString)f).getOctets().length > 0);
            if (!ok)
            {
                throw new SVSException("01000002", SVSException.REQUEST_PACKAGE_ERR_DESC);
            }
        }
        this.fields = seq;
    }

    public DERInteger getRequestType()
    {
        return requestType;
    }

    public int size()
    {
        return fields.size();
    }

    public int getInteger(int index)
    {
        return ((DERInteger)fields.getObjectAt(index)).getValue().intValue();
    }

    public byte[] getOctets(int index)
    {
        return ((DEROctetString)fields.getObjectAt(index)).getOctets();
    }

    public boolean getBoolean(int index)
    {
        return ((DERBoolean)fields.getObjectAt(index)).isTrue();
    }

    public DERTaggedObject getTag()
    {
        return new DERTaggedObject(false, requestType.getValue().intValue(), fields);
    }
}
