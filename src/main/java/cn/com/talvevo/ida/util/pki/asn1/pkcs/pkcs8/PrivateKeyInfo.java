/*
 * Converts a PKCS#8 private key between its SEQUENCE form and an algorithm identifier plus a
 * parsed key object. Parsing unwraps the OCTET STRING and decodes its contents, so getPrivateKey
 * gives the inner ASN.1 structure rather than raw bytes. Encoding wraps that structure back into
 * an OCTET STRING.
 */
package cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs8;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;

/**
 * PKCS#8 PrivateKeyInfo ::= SEQUENCE { version INTEGER, privateKeyAlgorithm AlgorithmIdentifier,
 * privateKey OCTET STRING }
 */
public class PrivateKeyInfo extends ASN1Encodable
{
    private AlgorithmIdentifier algId;
    /**
     * Holds the decoded contents of the privateKey OCTET STRING, not the octet string itself.
     */
    private DERObject privKey;

    public PrivateKeyInfo(AlgorithmIdentifier algId, DERObject privateKey)
    {
        this.algId = algId;
        this.privKey = privateKey;
    }

    public PrivateKeyInfo(ASN1Sequence seq)
    {
        // Versions 0 and 1 pass; anything above 1 is rejected before any other element is read.
        if (DERInteger.getInstance(seq.getObjectAt(0)).getValue().intValue() > 1)
        {
            throw new IllegalArgumentException("wrong version for private key info");
        }
        algId = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        try
        {
            // The octets are decoded as one DER object, and a read failure becomes the
            // IllegalArgumentException below.
            privKey = new ASN1InputStream(ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets()).readObject();
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Error recoverying private key from sequence");
        }
    }

    public AlgorithmIdentifier getAlgorithmId()
    {
        return algId;
    }

    public DERObject getPrivateKey()
    {
        return privKey;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The version is always written as 0, whatever the parsed input carried.
        v.add(new DERInteger(0));
        v.add(algId);
        v.add(new DEROctetString(privKey));
        return new DERSequence(v);
    }
}
