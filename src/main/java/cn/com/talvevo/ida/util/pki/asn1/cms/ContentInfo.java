/*
 * Holds a content type and optional content and converts to and from the ContentInfo SEQUENCE.
 * Parsing strips the [0] tag from the content. Encoding puts an explicit [0] back, and leaves it
 * out when the content is null.
 */
package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;

/**
 * ContentInfo ::= SEQUENCE { contentType OBJECT IDENTIFIER, content [0] EXPLICIT ANY OPTIONAL }
 */
public class ContentInfo extends ASN1Encodable
{
    private DERObjectIdentifier contentType;
    private DEREncodable content;

    public ContentInfo(DERObjectIdentifier contentType, DEREncodable content)
    {
        this.contentType = contentType;
        this.content = content;
    }

    public ContentInfo(ASN1Sequence seq)
    {
        // Only one or two elements are accepted: the type alone, or the type plus tagged content.
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1)
        {
            // The second element must be a tagged object; the stored content is the object inside
            // it, not the tag.
            content = ((ASN1TaggedObject)seq.getObjectAt(1)).getObject();
        }
    }

    public static ContentInfo getInstance(Object obj)
    {
        if (obj == null || obj instanceof ContentInfo)
        {
            return (ContentInfo)obj;
        }
        return new ContentInfo(ASN1Sequence.getInstance(obj));
    }

    public DERObjectIdentifier getContentType()
    {
        return contentType;
    }

    public DEREncodable getContent()
    {
        return content;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(contentType);
        if (content != null)
        {
            // The two-argument DERTaggedObject constructor tags explicitly, matching the [0]
            // EXPLICIT field.
            v.add(new DERTaggedObject(0, content));
        }
        return new DERSequence(v);
    }
}
