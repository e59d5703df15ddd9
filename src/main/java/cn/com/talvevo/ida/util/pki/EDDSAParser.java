package cn.com.talvevo.ida.util.pki;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * Conversions of Edwards-curve (Ed25519) keys between the RFC 8410 encodings and raw values.
 */
public class EDDSAParser
{
    /**
     * The raw private key (the 32-byte seed) of a PKCS#8 Ed25519 key.
     */
    public static byte[] convertEDPriKey2HardKey(byte[] keyPart) throws PKIException
    {
        try
        {
            return ASN1OctetString.getInstance(PrivateKeyInfo.getInstance(keyPart).parsePrivateKey()).getOctets();
        }
        catch (Exception e)
        {
            throw new PKIException("8139", "Soft library key conversion The encryption key failed", e);
        }
    }

    /**
     * The raw public key of an Ed25519 SubjectPublicKeyInfo in the custom device layout (see
     * ECDSAParser.sm2_softKey2HardCustomKey).
     */
    public static byte[] ed_softKey2HardCustomKey(byte[] keyPart) throws PKIException
    {
        try
        {
            return ECDSAParser.customLayout(new byte[][] { SubjectPublicKeyInfo.getInstance(keyPart).getPublicKeyData().getBytes() });
        }
        catch (Exception e)
        {
            throw new PKIException("8139", "Soft library key conversion The encryption key failed", e);
        }
    }
}
