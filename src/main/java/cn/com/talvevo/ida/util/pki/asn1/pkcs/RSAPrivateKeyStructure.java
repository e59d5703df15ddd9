/*
 * Holds the eight numbers of an RSA private key and converts between them and the PKCS#1 SEQUENCE,
 * which adds a version INTEGER in front. The parsing constructor checks the size and version
 * before copying the integers. Each getter reads a fixed slot of the shared array, so the array
 * order must stay in step with the encoding order.
 */
package cn.com.talvevo.ida.util.pki.asn1.pkcs;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

import java.math.BigInteger;

/**
 * PKCS#1 RSAPrivateKey ::= SEQUENCE { version, modulus, publicExponent, privateExponent, prime1,
 * prime2, exponent1, exponent2, coefficient }
 */
public class RSAPrivateKeyStructure extends ASN1Encodable
{
    /**
     * Slots 0 to 7 hold the modulus, public exponent, private exponent, the two primes, the two
     * exponents and the coefficient; the version is never stored.
     */
    private BigInteger[] values = new BigInteger[8];

    public RSAPrivateKeyStructure(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
            BigInteger prime1, BigInteger prime2, BigInteger exponent1, BigInteger exponent2, BigInteger coefficient)
    {
        values = new BigInteger[] { modulus, publicExponent, privateExponent, prime1, prime2, exponent1, exponent2,
                coefficient };
    }

    public RSAPrivateKeyStructure(ASN1Sequence seq)
    {
        // Nine elements are the minimum, the version plus eight integers; elements after index 8
        // are not read.
        if (seq.size() < 9)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        if (DERInteger.getInstance(seq.getObjectAt(0)).getValue().intValue() != 0)
        {
            throw new IllegalArgumentException("wrong version for RSA private key");
        }
        for (int i = 0; i < 8; i++)
        {
            // The offset of one skips the version, so element 1 lands in slot 0 (the modulus) and
            // element 8 in slot 7.
            values[i] = DERInteger.getInstance(seq.getObjectAt(i + 1)).getValue();
        }
    }

    public BigInteger getModulus()
    {
        return values[0];
    }

    public BigInteger getPublicExponent()
    {
        return values[1];
    }

    public BigInteger getPrivateExponent()
    {
        return values[2];
    }

    public BigInteger getPrime1()
    {
        return values[3];
    }

    public BigInteger getPrime2()
    {
        return values[4];
    }

    public BigInteger getExponent1()
    {
        return values[5];
    }

    public BigInteger getExponent2()
    {
        return values[6];
    }

    public BigInteger getCoefficient()
    {
        return values[7];
    }

    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The version is always written as 0, the only value the parsing constructor accepts.
        v.add(new DERInteger(0));
        for (int i = 0; i < 8; i++)
        {
            v.add(new DERInteger(values[i]));
        }
        return new DERSequence(v);
    }
}
