/*
 * Builds a DER SET from a list for the CMS classes; every element of the list must be a
 * DEREncodable, or the cast throws ClassCastException.
 */
package cn.com.talvevo.ida.util.pki.cms;

import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERSet;

import java.util.Iterator;
import java.util.List;

class CMSUtils
{
    /**
     * A SET of the list's elements.
     */
    static ASN1Set createBerSetFromList(List derObjects)
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (Iterator it = derObjects.iterator(); it.hasNext();)
        {
            v.add((DEREncodable)it.next());
        }
        // The elements keep the list's order in the vector, and an empty list gives an empty SET.
        return new DERSet(v);
    }
}
