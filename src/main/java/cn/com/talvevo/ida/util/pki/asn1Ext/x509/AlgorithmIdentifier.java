/*
 * Names an algorithm by its identifier, given either as an object or as a dotted string, with
 * optional parameters; every constructor forwards to the asn1 package's algorithm identifier.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.x509;

import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;

public class AlgorithmIdentifier extends cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier
{
    public AlgorithmIdentifier(DERObjectIdentifier objectId)
    {
        super(objectId);
    }

    public AlgorithmIdentifier(String objectId)
    {
        super(objectId);
    }

    public AlgorithmIdentifier(DERObjectIdentifier objectId, DEREncodable parameters)
    {
        super(objectId, parameters);
    }
}
