package cn.com.talvevo.ida.util.pki.asn1Ext;

import cn.com.talvevo.ida.util.pki.asn1.DERObject;

/**
 * Base of the primitives of this package that carry no structure of their own.
 */
public abstract class ASN1Object extends DERObject
{
}
