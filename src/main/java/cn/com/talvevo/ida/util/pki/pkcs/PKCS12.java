/*
 * Reads a PKCS#12 file into memory and opens it with the BouncyCastle PKCS12 key store. Call load
 * first and then decrypt. decrypt fills privateKey and certs, and the getters return null until it
 * has succeeded. Both steps report failure as PKIException with codes 8180 and 8181.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.jce.JitKeyFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Enumeration;

/**
 * A PKCS#12 (PFX) file: load reads the bytes, decrypt opens it with the password and takes the
 * first private key and the certificate chain that goes with it.
 */
public class PKCS12
{
    private byte[] pfx;
    private JKey privateKey;
    private X509Cert[] certs;

    public void load(InputStream in) throws PKIException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The loop reads until read returns -1 at end of stream; the 4096-byte buffer only
            // limits how much is read per call.
            for (int n; (n = in.read(buf)) > 0;)
            {
                out.write(buf, 0, n);
            }
            // load takes ownership of the stream and closes it when it succeeds.
            in.close();
            pfx = out.toByteArray();
        }
        catch (Exception e)
        {
            try
            {
                // The stream is closed on failure too, and any close error is ignored so that the
                // read error is the one reported.
                in.close();
            }
            catch (Exception ignored)
            {
            }
            throw new PKIException("8180", "Failed to load the PKCS#12 data", e);
        }
    }

    public void decrypt(char[] password) throws PKIException
    {
        // decrypt depends on load having run first; without it this fails at once with 8181.
        if (pfx == null)
        {
            throw new PKIException("8181", "No PKCS#12 data has been loaded");
        }
        try
        {
            // The "BC" provider used below has to be registered first.
            JitKeyFactory.addProvider();
            KeyStore ks = KeyStore.getInstance("PKCS12", "BC");
            // The same password opens the store and, in getKey, each key entry.
            ks.load(new ByteArrayInputStream(pfx), password);
            // The first alias that holds a private key wins, in the order the key store lists its
            // aliases; certificate-only entries are skipped.
            for (Enumeration e = ks.aliases(); e.hasMoreElements();)
            {
                String alias = (String)e.nextElement();
                Key key = ks.getKey(alias, password);
                if (key instanceof PrivateKey)
                {
                    // A JCE "EC" key is named ECDSA, and any other algorithm is upper-cased. An
                    // RSA key, for example, gives the type "RSA_Private".
                    String alg = key.getAlgorithm().equals("EC") ? "ECDSA" : key.getAlgorithm().toUpperCase();
                    privateKey = new JKey(alg + "_Private", key.getEncoded());
                    Certificate[] chain = ks.getCertificateChain(alias);
                    // An alias with no chain gives an empty array rather than null.
                    certs = new X509Cert[chain == null ? 0 : chain.length];
                    for (int i = 0; i < certs.length; i++)
                    {
                        certs[i] = new X509Cert(chain[i].getEncoded());
                    }
                    // Returning here keeps any later private keys from replacing the first one.
                    return;
                }
            }
            // This is reached when no alias held a private key, including a store with no entries.
            throw new PKIException("8181", "The PKCS#12 data holds no private key");
        }
        catch (PKIException e)
        {
            // Rethrown as is, so that the 8181 messages above are not wrapped a second time.
            throw e;
        }
        catch (Exception e)
        {
            throw new PKIException("8181", "Failed to decrypt the PKCS#12 data", e);
        }
    }

    public JKey getPrivateKey()
    {
        return privateKey;
    }

    public X509Cert[] getCerts()
    {
        return certs;
    }
}
