/*
 * Gives a fixed attribute table, for signings whose attributes do not depend on the digest or
 * other parameters.
 */
package cn.com.talvevo.ida.util.pki.cmsExt;

import cn.com.talvevo.ida.util.pki.asn1Ext.cms.AttributeTable;

import java.util.Map;

/**
 * Gives a fixed table whatever the parameters.
 */
public class SimpleAttributeTableGenerator implements CMSAttributeTableGenerator
{
    private final AttributeTable attributes;

    public SimpleAttributeTableGenerator(AttributeTable attributes)
    {
        this.attributes = attributes;
    }

    public AttributeTable getAttributes(Map parameters)
    {
        // The same instance is returned on every call, and the parameters, which may be null, are
        // never read.
        return attributes;
    }
}
