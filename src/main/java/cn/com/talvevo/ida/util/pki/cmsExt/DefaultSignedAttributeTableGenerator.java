/*
 * Produces the signed attributes for one signing from a base table and the parameter map. Each
 * getAttributes call starts from a copy of the base table, adds any standard attributes it lacks,
 * and returns a new AttributeTable. The base table is never changed, so one generator can serve
 * many signings.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1Ext.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERSet;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.Attribute;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.AttributeTable;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.CMSAttributes;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.Time;

import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

/**
 * The standard signed attributes: the given ones plus, where missing, contentType, signingTime
 * (now) and messageDigest (always the digest of this signing).
 */
public class DefaultSignedAttributeTableGenerator implements CMSAttributeTableGenerator
{
    private final Hashtable table;

    public DefaultSignedAttributeTableGenerator()
    {
        table = new Hashtable();
    }

    public DefaultSignedAttributeTableGenerator(AttributeTable attributeTable)
    {
        table = attributeTable != null ? attributeTable.toHashtable() : new Hashtable();
    }

    public AttributeTable getAttributes(Map parameters)
    {
        // Working on a copy keeps attributes added for one signing out of the next one.
        Hashtable std = new Hashtable(table);
        DERObjectIdentifier contentType = (DERObjectIdentifier)parameters.get(CONTENT_TYPE);
        // contentType is added only when the caller's table lacks it and the CONTENT_TYPE
        // parameter is present. With neither, the result has no contentType.
        if (!std.containsKey(CMSAttributes.contentType) && contentType != null)
        {
            std.put(CMSAttributes.contentType, new Attribute(CMSAttributes.contentType, new DERSet(contentType)));
        }
        if (!std.containsKey(CMSAttributes.signingTime))
        {
            // The time is taken when this call runs. A signingTime already in the base table is
            // kept, so two calls then carry the same time.
            std.put(CMSAttributes.signingTime, new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date()))));
        }
        byte[] digest = (byte[])parameters.get(DIGEST);
        // This put overwrites any messageDigest from the base table, so the digest always comes
        // from the DIGEST parameter. If that parameter is absent, null is passed to
        // DEROctetString.
        std.put(CMSAttributes.messageDigest, new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(digest))));
        return new AttributeTable(std);
    }
}
