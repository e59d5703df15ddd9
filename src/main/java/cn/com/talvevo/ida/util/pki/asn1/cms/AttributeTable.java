/*
 * Indexes attributes by their type OID, relying on DERObjectIdentifier's string-based equality so
 * that a freshly built OID finds the entry.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;

import java.util.Hashtable;

/**
 * Attributes keyed by their type; one attribute per type.
 */
public class AttributeTable
{
    private Hashtable attributes;

    public AttributeTable(Hashtable attrs)
    {
        attributes = new Hashtable(attrs);
    }

    public AttributeTable(ASN1Set s)
    {
        attributes = new Hashtable();
        if (s == null)
        {
            // A null set gives an empty table.
            return;
        }
        for (int i = 0; i != s.size(); i++)
        {
            Attribute a = Attribute.getInstance(s.getObjectAt(i));
            // A repeated type replaces the earlier entry, so the last attribute of that type wins.
            attributes.put(a.getAttrType(), a);
        }
    }

    public Attribute get(DERObjectIdentifier oid)
    {
        return (Attribute)attributes.get(oid);
    }

    /**
     * @return a copy of the table
     */
    public Hashtable toHashtable()
    {
        return new Hashtable(attributes);
    }
}
