package cn.com.talvevo.ida.util.pki.jce;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;

/**
 * Key factories by the library's algorithm names ("RSA", "SM2", "ECDSA", "ED25519", ...);
 * SM2, ECDSA and ECIES keys are EC keys.
 */
public class JitKeyFactory
{
    static
    {
        addProvider();
    }

    /**
     * Registers the BouncyCastle provider once.
     */
    public static void addProvider()
    {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null)
        {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static KeyFactory getInstance(String algorithm, String provider)
            throws NoSuchAlgorithmException, NoSuchProviderException
    {
        return KeyFactory.getInstance(jceName(algorithm), provider);
    }

    /**
     * The JCE name of a key algorithm of the library.
     */
    public static String jceName(String algorithm)
    {
        String a = algorithm.toUpperCase();
        if (a.equals("SM2") || a.equals("ECDSA") || a.equals("ECIES"))
        {
            return "EC";
        }
        if (a.equals("ED25519"))
        {
            return "Ed25519";
        }
        if (a.equals("ED448"))
        {
            return "Ed448";
        }
        return a;
    }
}
