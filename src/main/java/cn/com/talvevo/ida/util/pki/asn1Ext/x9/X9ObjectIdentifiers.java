/*
 * Holds the DSA algorithm identifier as this package's identifier type.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.x9;

import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;

public interface X9ObjectIdentifiers
{
    DERObjectIdentifier id_dsa = new DERObjectIdentifier("1.2.840.10040.4.1");
}
