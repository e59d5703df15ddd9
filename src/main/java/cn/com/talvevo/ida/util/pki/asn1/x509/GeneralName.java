/*
 * Represents one GeneralName as a tag number plus the object under that tag, built from ASN.1,
 * from an XML element, or directly. Encoding puts the object under the stored tag, explicitly for
 * directoryName and implicitly for the rest. The XML path turns text into ASN.1 objects for the
 * IA5, directoryName, iPAddress and registeredID choices. The static GeneralNameToString goes the
 * other way: it re-parses an encoded name with Bouncy Castle and turns each choice into text.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DERIA5String;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.encoders.Hex;

import org.bouncycastle.asn1.ASN1IA5String;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.net.InetAddress;

/**
 * GeneralName ::= CHOICE { otherName [0], rfc822Name [1], dNSName [2], x400Address [3],
 * directoryName [4], ediPartyName [5], uniformResourceIdentifier [6], iPAddress [7],
 * registeredID [8] }. directoryName is tagged explicitly (Name is a CHOICE), the others
 * implicitly.
 */
public class GeneralName extends ASN1Encodable
{
    /** XML element names of the choices, indexed by tag. */
    private static final String[] CHOICES = { "otherName", "rfc822Name", "dNSName", "x400Address",
            "directoryName", "ediPartyName", "uniformResourceIdentifier", "iPAddress", "registeredID" };

    /**
     * The object the encoding wraps. The tag beside it is the CHOICES index when built from XML,
     * and the raw tag number otherwise.
     */
    private DEREncodable obj;
    private int tag;

    public GeneralName(DEREncodable name, int tag)
    {
        this.obj = name;
        this.tag = tag;
    }

    /**
     * Reads a GeneralName element whose child element is named after the choice and holds its
     * text, e.g. &lt;GeneralName&gt;&lt;dNSName&gt;example.com&lt;/dNSName&gt;&lt;/GeneralName&gt;.
     */
    public GeneralName(Node node) throws PKIException
    {
        NodeList nodes = node.getChildNodes();
        // Scans the children in document order and takes the first one whose name matches a
        // choice; text nodes and unknown elements are passed over.
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node choice = nodes.item(i);
            for (int t = 0; t < CHOICES.length; t++)
            {
                if (CHOICES[t].equals(choice.getNodeName()))
                {
                    this.tag = t;
                    this.obj = fromText(t, choice.getTextContent().trim());
                    return;
                }
            }
        }
        throw new PKIException("XML Missing content,GeneralName.GeneralName(Node node)");
    }

    /**
     * Tags 1, 2 and 6 become IA5 strings, 4 a DN parsed by X509Name, 7 the address bytes and 8 an
     * OID; tags 0, 3 and 5 throw a PKIException.
     */
    private static DEREncodable fromText(int tag, String text) throws PKIException
    {
        try
        {
            switch (tag)
            {
            case 1:
            case 2:
            case 6:
                return new DERIA5String(text);
            case 4:
                return new X509Name(text);
            case 7:
                return new DEROctetString(InetAddress.getByName(text).getAddress());
            case 8:
                return new DERObjectIdentifier(text);
            default:
                throw new PKIException("8184", "The data type of the extended domain is not supported in this method");
            }
        }
        catch (IOException e)
        {
            throw new PKIException("8185", "Error in GeneralNames encoding", e);
        }
    }

    public static GeneralName getInstance(Object obj)
    {
        if (obj == null || obj instanceof GeneralName)
        {
            return (GeneralName)obj;
        }
        // Only this library's tagged object is accepted, and its tag number and inner object are
        // stored unchanged; any other type throws.
        if (obj instanceof cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject)
        {
            cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject t = (cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject)obj;
            return new GeneralName(t.getObject(), t.getTagNo());
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public DERObject toASN1Object()
    {
        // true only for tag 4; every other tag, including unknown numbers from getInstance, is
        // written implicitly.
        return new DERTaggedObject(tag == 4, tag, obj);
    }

    /**
     * The text form of a GeneralName: the string, DN, dotted IP address or OID; for an otherName
     * its value, as text when it is a string and in hex otherwise.
     */
    public static String GeneralNameToString(DERTaggedObject name)
    {
        try
        {
            // The name is encoded and parsed again as a Bouncy Castle tagged object, so the cases
            // below use that library's getInstance helpers.
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(name.getEncoded());
            switch (t.getTagNo())
            {
            case 0:
                // The implicit [0] tag wraps the OtherName SEQUENCE, and element 1 of that
                // sequence is the explicit [0] wrapper around the value.
                ASN1Sequence other = ASN1Sequence.getInstance(t, false);
                org.bouncycastle.asn1.ASN1Primitive value = ASN1TaggedObject.getInstance(other.getObjectAt(1)).getExplicitBaseObject().toASN1Primitive();
                if (value instanceof ASN1String)
                {
                    return ((ASN1String)value).getString();
                }
                if (value instanceof ASN1OctetString)
                {
                    return new String(Hex.encode(((ASN1OctetString)value).getOctets()));
                }
                // Any other value type is shown as the hex of its whole DER encoding, tag and
                // length included.
                return new String(Hex.encode(value.getEncoded()));
            case 1:
            case 2:
            case 6:
                return ASN1IA5String.getInstance(t, false).getString();
            case 4:
                // true because directoryName is explicitly tagged, matching toASN1Object.
                return X500Name.getInstance(t, true).toString();
            case 7:
                byte[] ip = ASN1OctetString.getInstance(t, false).getOctets();
                if (ip.length == 4 || ip.length == 16)
                {
                    return InetAddress.getByAddress(ip).getHostAddress();
                }
                return new String(Hex.encode(ip));
            case 8:
                return ASN1ObjectIdentifier.getInstance(t, false).getId();
            default:
                // Tags 3 and 5, and any other number, fall back to the object's toString.
                return t.toString();
            }
        }
        catch (IOException e)
        {
            // An IOException yields null instead of an exception.
            return null;
        }
    }
}
