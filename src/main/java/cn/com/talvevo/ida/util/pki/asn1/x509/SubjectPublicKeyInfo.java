/*
 * Pairs an algorithm identifier with the public key bits, which are held as a BIT STRING. It is
 * read from a two-element sequence or built from raw key bytes, and it encodes back as a DER
 * sequence in that order. getPublicKey parses the bit string contents a second time as an ASN.1
 * object, which lets an RSA key be handed on to RSAPublicKeyStructure.getInstance.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERBitString;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

import java.io.IOException;

/**
 * SubjectPublicKeyInfo ::= SEQUENCE { algorithm AlgorithmIdentifier, subjectPublicKey BIT STRING }
 */
public class SubjectPublicKeyInfo extends ASN1Encodable
{
    private AlgorithmIdentifier algId;
    private DERBitString keyData;

    public SubjectPublicKeyInfo(AlgorithmIdentifier algId, byte[] publicKey)
    {
        this.algId = algId;
        // publicKey is the encoded key itself, and it becomes the content of the BIT STRING.
        this.keyData = new DERBitString(publicKey);
    }

    public SubjectPublicKeyInfo(ASN1Sequence seq)
    {
        // Any element count other than two raises IllegalArgumentException before a field is set.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        this.algId = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.keyData = DERBitString.getInstance(seq.getObjectAt(1));
    }

    public static SubjectPublicKeyInfo getInstance(Object obj)
    {
        if (obj == null || obj instanceof SubjectPublicKeyInfo)
        {
            return (SubjectPublicKeyInfo)obj;
        }
        return new SubjectPublicKeyInfo(ASN1Sequence.getInstance(obj));
    }

    public AlgorithmIdentifier getAlgorithmId()
    {
        return algId;
    }

    /**
     * The key bits parsed as an ASN.1 object (an RSAPublicKey, for example).
     */
    public DERObject getPublicKey() throws IOException
    {
        // Each call parses the bytes anew; contents that do not decode surface as IOException.
        return new ASN1InputStream(keyData.getBytes()).readObject();
    }

    public DERBitString getPublicKeyData()
    {
        return keyData;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The algorithm comes first and the key bits second, the same order the sequence
        // constructor reads them in.
        v.add(algId);
        v.add(keyData);
        return new DERSequence(v);
    }
}
