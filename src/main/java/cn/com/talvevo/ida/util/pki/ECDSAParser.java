package cn.com.talvevo.ida.util.pki;

import cn.com.talvevo.ida.util.pki.encoders.Hex;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * Conversions of EC (SM2, ECDSA) keys between the software library's encodings
 * (SubjectPublicKeyInfo, PKCS#8) and the raw values devices use.
 */
public class ECDSAParser
{
    static final ASN1ObjectIdentifier SM2_CURVE = new ASN1ObjectIdentifier("1.2.156.10197.1.301");

    /**
     * An SM2 SubjectPublicKeyInfo from the public point: x alone holds the point (X||Y, or
     * 04||X||Y), or x and y hold its coordinates.
     */
    public static byte[] customData2SoftPublicKey(byte[] x, byte[] y) throws PKIException
    {
        try
        {
            return new SubjectPublicKeyInfo(sm2AlgId(), point(x, y)).getEncoded("DER");
        }
        catch (Exception e)
        {
            throw new PKIException("8138", "Encryption key conversion soft library key failed", e);
        }
    }

    /**
     * An SM2 PKCS#8 private key from the public point (X||Y or 04||X||Y) and the private value.
     */
    public static byte[] customData2SoftECPrivKey(byte[] pubBytes, byte[] priBytes) throws PKIException
    {
        try
        {
            ECPrivateKey ecKey = new ECPrivateKey(256, new BigInteger(1, priBytes),
                    new org.bouncycastle.asn1.DERBitString(point(pubBytes, null)), null);
            return new PrivateKeyInfo(sm2AlgId(), ecKey).getEncoded("DER");
        }
        catch (Exception e)
        {
            throw new PKIException("8138", "Encryption key conversion soft library key failed", e);
        }
    }

    /**
     * The device form of an EC key: a public key (SubjectPublicKeyInfo) gives the coordinates X
     * and Y, a private key (PKCS#8) the private value D, each written as in
     * Parser.softKey2HardCustomKey: the count, then for each part a 5-byte decimal length and
     * its hex digits.
     */
    public static byte[] sm2_softKey2HardCustomKey(byte[] keyPart) throws PKIException
    {
        try
        {
            ASN1Sequence seq = ASN1Sequence.getInstance(keyPart);
            if (seq.getObjectAt(0) instanceof ASN1Integer)
            {
                return customLayout(new byte[][] { privateValue(keyPart) });
            }
            byte[] p = SubjectPublicKeyInfo.getInstance(seq).getPublicKeyData().getBytes();
            int n = (p.length - 1) / 2;
            byte[] xs = new byte[n];
            byte[] ys = new byte[n];
            System.arraycopy(p, 1, xs, 0, n);
            System.arraycopy(p, 1 + n, ys, 0, n);
            return customLayout(new byte[][] { xs, ys });
        }
        catch (Exception e)
        {
            throw new PKIException("8139", "Soft library key conversion The encryption key failed", e);
        }
    }

    /**
     * The private value D of a PKCS#8 EC key.
     */
    public static byte[] convertECDSAPriKey2HardKey(byte[] keyPart) throws PKIException
    {
        try
        {
            return privateValue(keyPart);
        }
        catch (Exception e)
        {
            throw new PKIException("8139", "Soft library key conversion The encryption key failed", e);
        }
    }

    private static byte[] privateValue(byte[] pkcs8) throws Exception
    {
        ECPrivateKey k = ECPrivateKey.getInstance(PrivateKeyInfo.getInstance(pkcs8).parsePrivateKey());
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(k.getKey());
    }

    private static AlgorithmIdentifier sm2AlgId()
    {
        return new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, SM2_CURVE);
    }

    private static byte[] point(byte[] x, byte[] y)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (y != null)
        {
            out.write(0x04);
            out.write(x, 0, x.length);
            out.write(y, 0, y.length);
        }
        else
        {
            if (x.length % 2 == 0)
            {
                out.write(0x04);
            }
            out.write(x, 0, x.length);
        }
        return out.toByteArray();
    }

    /**
     * The custom device layout: the part count as text in byte 0, byte 1 zero, then for each
     * part a 5-byte field with its hex length in decimal text, followed by its hex digits.
     */
    static byte[] customLayout(byte[][] parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] count = Integer.toString(parts.length).getBytes();
        out.write(count, 0, count.length);
        for (int i = count.length; i < 2; i++)
        {
            out.write(0);
        }
        for (int i = 0; i < parts.length; i++)
        {
            byte[] hex = Hex.encode(parts[i]);
            byte[] len = new byte[5];
            byte[] text = Integer.toString(hex.length).getBytes();
            System.arraycopy(text, 0, len, 0, text.length);
            out.write(len, 0, len.length);
            out.write(hex, 0, hex.length);
        }
        return out.toByteArray();
    }

    static byte[] unsigned(BigInteger v)
    {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(v);
    }

    static byte[] der(org.bouncycastle.asn1.ASN1Object o) throws PKIException
    {
        try
        {
            return o.getEncoded("DER");
        }
        catch (java.io.IOException e)
        {
            throw new PKIException("8136", "Get DER object byte encoding failed", e);
        }
    }
}
