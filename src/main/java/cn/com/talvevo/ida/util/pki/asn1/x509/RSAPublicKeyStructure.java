/*
 * Holds an RSA public key as its modulus and public exponent. It is built either from the two
 * numbers or by parsing a two-element ASN.1 sequence, and it encodes back as a DER sequence of two
 * INTEGERs in the same order. getInstance is the usual entry point: it returns null and existing
 * instances as they are, and parses anything else as a sequence.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

import java.math.BigInteger;

/**
 * RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER }
 */
public class RSAPublicKeyStructure extends ASN1Encodable
{
    private BigInteger modulus;
    private BigInteger publicExponent;

    public RSAPublicKeyStructure(BigInteger modulus, BigInteger publicExponent)
    {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    public RSAPublicKeyStructure(ASN1Sequence seq)
    {
        // Exactly two elements are accepted; any other count, such as the longer RSA private key
        // layout, raises IllegalArgumentException.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        // Element 0 is taken as the modulus and element 1 as the exponent, the same order
        // toASN1Object writes them in.
        modulus = DERInteger.getInstance(seq.getObjectAt(0)).getPositiveValue();
        publicExponent = DERInteger.getInstance(seq.getObjectAt(1)).getPositiveValue();
    }

    public static RSAPublicKeyStructure getInstance(Object obj)
    {
        // A null argument comes back as null rather than raising an error, so callers must check
        // the result.
        if (obj == null || obj instanceof RSAPublicKeyStructure)
        {
            return (RSAPublicKeyStructure)obj;
        }
        return new RSAPublicKeyStructure(ASN1Sequence.getInstance(obj));
    }

    public BigInteger getModulus()
    {
        return modulus;
    }

    public BigInteger getPublicExponent()
    {
        return publicExponent;
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERInteger(modulus));
        v.add(new DERInteger(publicExponent));
        return new DERSequence(v);
    }
}
