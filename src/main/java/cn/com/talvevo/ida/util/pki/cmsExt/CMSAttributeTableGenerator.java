package cn.com.talvevo.ida.util.pki.cmsExt;

import cn.com.talvevo.ida.util.pki.asn1Ext.cms.AttributeTable;

import java.util.Map;

/**
 * Builds the attributes of a signer from the signing parameters, keyed by the constants here.
 */
public interface CMSAttributeTableGenerator
{
    String CONTENT_TYPE = "contentType";
    String DIGEST = "digest";
    String SIGNATURE = "encryptedDigest";
    String DIGEST_ALGORITHM_IDENTIFIER = "digestAlgID";

    AttributeTable getAttributes(Map parameters);
}
