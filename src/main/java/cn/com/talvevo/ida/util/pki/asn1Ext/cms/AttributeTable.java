/*
 * Builds an attribute table from a Hashtable, which is handed to the parent as given.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import java.util.Hashtable;

public class AttributeTable extends cn.com.talvevo.ida.util.pki.asn1.cms.AttributeTable
{
    public AttributeTable(Hashtable attrs)
    {
        super(attrs);
    }
}
