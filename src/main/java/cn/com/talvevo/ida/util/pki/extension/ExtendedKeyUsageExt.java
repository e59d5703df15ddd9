/*
 * The extended key usage extension, as a list of key purpose OIDs. It can be built empty and
 * filled with addExtendedKeyUsage, or read from a parsed SEQUENCE; encode then gives the DER
 * SEQUENCE of the OIDs.
 */
package cn.com.talvevo.ida.util.pki.extension;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

/**
 * ExtKeyUsageSyntax ::= SEQUENCE SIZE (1..MAX) OF KeyPurposeId (RFC 5280, 2.5.29.37).
 */
public class ExtendedKeyUsageExt extends AbstractStandardExtension
{
    /**
     * The key purpose for TLS server authentication.
     */
    public static final String SERVER_AUTH = "1.3.6.1.5.5.7.3.1";

    /**
     * OIDs are kept in the order they were added, and duplicates are not removed.
     */
    private ASN1EncodableVector usages = new ASN1EncodableVector();

    public ExtendedKeyUsageExt()
    {
        OID = "2.5.29.37";
        // The extension is non-critical by default; setCritical in the base class changes this.
        critical = false;
    }

    public ExtendedKeyUsageExt(ASN1Sequence seq)
    {
        this();
        // Each element must be an OBJECT IDENTIFIER, or getInstance fails.
        for (int i = 0; i < seq.size(); i++)
        {
            usages.add(DERObjectIdentifier.getInstance(seq.getObjectAt(i)));
        }
    }

    public void addExtendedKeyUsage(String oid)
    {
        usages.add(new DERObjectIdentifier(oid));
    }

    public String getExtendedKeyUsage(int i)
    {
        // The index counts in insertion order, and an index out of range fails in the vector.
        return ((DERObjectIdentifier)usages.get(i)).getId();
    }

    public byte[] encode() throws PKIException
    {
        // An empty list is refused, because the syntax needs at least one KeyPurposeId.
        if (usages.size() == 0)
        {
            throw new PKIException("8183", "The data field of the extended domain is empty");
        }
        return Parser.writeDERObj2Bytes(new DERSequence(usages));
    }
}
