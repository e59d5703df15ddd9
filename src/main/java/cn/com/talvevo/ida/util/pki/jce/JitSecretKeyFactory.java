package cn.com.talvevo.ida.util.pki.jce;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.SecretKeyFactory;

/**
 * Secret key factories (the PBE ones among them) of a provider.
 */
public class JitSecretKeyFactory
{
    static
    {
        JitKeyFactory.addProvider();
    }

    public static SecretKeyFactory getInstance(String algorithm, String provider)
            throws NoSuchAlgorithmException, NoSuchProviderException
    {
        return SecretKeyFactory.getInstance(algorithm, provider);
    }
}
