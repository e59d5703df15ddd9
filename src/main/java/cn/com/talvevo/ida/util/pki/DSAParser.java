package cn.com.talvevo.ida.util.pki;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DSAParameter;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import java.math.BigInteger;

/**
 * Conversions of DSA public keys between SubjectPublicKeyInfo and their parts P, Q, G, Y.
 */
public class DSAParser
{
    /**
     * A DSA SubjectPublicKeyInfo with domain parameters from the unsigned values p, q, g and y.
     */
    public static byte[] customData2SoftPublicKey(byte[] p, byte[] q, byte[] g, byte[] y) throws PKIException
    {
        DSAParameter params = new DSAParameter(new BigInteger(1, p), new BigInteger(1, q), new BigInteger(1, g));
        try
        {
            return ECDSAParser.der(new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa, params),
                    new ASN1Integer(new BigInteger(1, y))));
        }
        catch (java.io.IOException e)
        {
            throw new PKIException("8138", "Encryption key conversion soft library key failed", e);
        }
    }

    /**
     * The parts P, Q, G and Y of a DSA SubjectPublicKeyInfo in the custom device layout (see
     * ECDSAParser.sm2_softKey2HardCustomKey).
     */
    public static byte[] softKey2HardCustomKey(byte[] keyPart) throws PKIException
    {
        try
        {
            SubjectPublicKeyInfo spki = SubjectPublicKeyInfo.getInstance(keyPart);
            DSAParameter params = DSAParameter.getInstance(spki.getAlgorithm().getParameters());
            BigInteger y = ASN1Integer.getInstance(spki.parsePublicKey()).getValue();
            return ECDSAParser.customLayout(new byte[][] { ECDSAParser.unsigned(params.getP()),
                    ECDSAParser.unsigned(params.getQ()), ECDSAParser.unsigned(params.getG()), ECDSAParser.unsigned(y) });
        }
        catch (Exception e)
        {
            throw new PKIException("8139", "Soft library key conversion The encryption key failed", e);
        }
    }
}
