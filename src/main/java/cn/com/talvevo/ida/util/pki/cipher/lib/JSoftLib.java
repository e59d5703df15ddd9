/*
 * Implements the Session operations in software, plus MAC, signing of a precomputed hash, and
 * symmetric or asymmetric encryption. Mechanism names such as "SHA256withRSAEncryption" or
 * "SM4/CBC" are turned into JCA names and looked up in the provider named BC. Keys travel as JKey
 * objects whose type string ("RSA_Private", "SM2_Public") names the algorithm before the
 * underscore and whose bytes are PKCS#8 or X.509 encodings; toPrivateKey and toPublicKey turn them
 * back into JCA keys. Streamed verification and encryption keep the JCA Signature or Cipher inside
 * a JHandle between calls.
 */
package cn.com.talvevo.ida.util.pki.cipher.lib;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.cipher.JHandle;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.param.CBCParam;
import cn.com.talvevo.ida.util.pki.cipher.softsm.SM3Digest;
import cn.com.talvevo.ida.util.pki.cipher.softsm.SM3HMAC;
import cn.com.talvevo.ida.util.pki.jce.JitKeyFactory;

import org.bouncycastle.asn1.x509.DigestInfo;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The software crypto library ("JSOFT_LIB"): SM3 and the SM3 HMAC are the library's own, the
 * other algorithms (RSA, EC/SM2, DSA, EdDSA, AES, SM4, DESede) are those of the BouncyCastle
 * provider. SM1 and SF33 exist only in devices and are refused.
 */
public class JSoftLib implements Session
{
    /**
     * Every getInstance call here names this provider, and JCA throws NoSuchProviderException when
     * no provider of that name is registered, so the static block below must run first.
     */
    private static final String BC = "BC";

    static
    {
        // Runs once when the class is loaded, before any method of this class or a subclass can
        // run.
        JitKeyFactory.addProvider();
    }

    public byte[] digest(Mechanism mec, byte[] data) throws PKIException
    {
        String type = mec.getMechanismType();
        // SM3 never reaches JCA; it is hashed by the library's own SM3Digest in a single update.
        if ("SM3".equals(type))
        {
            SM3Digest sm3 = new SM3Digest();
            byte[] out = new byte[sm3.getDigestSize()];
            // A null data array throws NullPointerException here instead of a PKIException.
            sm3.update(data, 0, data.length);
            sm3.doFinal(out, 0);
            return out;
        }
        try
        {
            // A missing algorithm or provider is reported as PKIException 8124 with the JCA
            // exception as cause.
            return MessageDigest.getInstance(jceDigestName(type), BC).digest(data);
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8124", "digest operation failed " + type, e);
        }
    }

    public byte[] sign(Mechanism mec, JKey key, byte[] data) throws PKIException
    {
        try
        {
            // The JCA Signature hashes data itself, so data is the whole message, not a digest;
            // signHash is the variant for a digest already computed.
            Signature s = Signature.getInstance(jceSignName(mec), BC);
            s.initSign(toPrivateKey(key));
            s.update(data);
            return s.sign();
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8125", "signature operation failed " + mec.getMechanismType(), e);
        }
    }

    /**
     * Runs the three streamed steps in one go, so one-shot and streamed verification share key
     * parsing and error codes; a signature that cannot be parsed gives false, as in VerifyFinal.
     */
    public boolean verifySign(Mechanism mec, JKey key, byte[] data, byte[] signature) throws PKIException
    {
        JHandle h = VerifyInit(mec, key);
        VerifyUpdate(h, data);
        return VerifyFinal(h, signature);
    }

    public JHandle VerifyInit(Mechanism mec, JKey key) throws PKIException
    {
        try
        {
            Signature s = Signature.getInstance(jceSignName(mec), BC);
            s.initVerify(toPublicKey(key));
            // The Signature becomes the handle's context; VerifyUpdate and VerifyFinal cast it
            // back, so the handle must come from this method.
            return new JHandle(s);
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8126", "verify signature operation failed " + mec.getMechanismType(), e);
        }
    }

    /**
     * A handle from encryptInit holds a Cipher and fails the cast with ClassCastException, which
     * is not turned into a PKIException.
     */
    public void VerifyUpdate(JHandle handle, byte[] data) throws PKIException
    {
        try
        {
            ((Signature)handle.getContext()).update(data);
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8126", "verify signature operation failed", e);
        }
    }

    /**
     * A GeneralSecurityException from verify, such as a badly encoded signature, gives false
     * rather than an exception, so callers see malformed and non-matching signatures alike.
     */
    public boolean VerifyFinal(JHandle handle, byte[] signature) throws PKIException
    {
        try
        {
            return ((Signature)handle.getContext()).verify(signature);
        }
        catch (GeneralSecurityException e)
        {
            return false;
        }
    }

    /**
     * Signs a digest already computed: RSA signs the PKCS#1 DigestInfo, (EC)DSA the raw value.
     */
    public byte[] signHash(Mechanism mec, JKey key, byte[] hash) throws PKIException
    {
        try
        {
            // A NONEwith algorithm does no hashing of its own, so the bytes passed to update are
            // signed as given.
            Signature s = Signature.getInstance(rawSignName(mec), BC);
            s.initSign(toPrivateKey(key));
            s.update(hashInput(mec, hash));
            return s.sign();
        }
        catch (Exception e)
        {
            // Every failure, the PKIException from rawSignName among them, is rewrapped as code
            // 8125 with the original as cause.
            throw new PKIException("8125", "signature operation failed " + mec.getMechanismType(), e);
        }
    }

    public boolean verifySignHash(Mechanism mec, JKey key, byte[] hash, byte[] signValue) throws PKIException
    {
        try
        {
            Signature s = Signature.getInstance(rawSignName(mec), BC);
            s.initVerify(toPublicKey(key));
            s.update(hashInput(mec, hash));
            return s.verify(signValue);
        }
        catch (Exception e)
        {
            // Unlike VerifyFinal, a verify failure here throws PKIException 8126 instead of
            // returning false.
            throw new PKIException("8126", "verify signature operation failed " + mec.getMechanismType(), e);
        }
    }

    private String rawSignName(Mechanism mec) throws PKIException
    {
        // Takes the text after "with": "SHA256withRSAEncryption" gives "RSAEncryption" and so
        // NONEwithRSA, "SHA1withECDSA" gives "ECDSA". Without "with", indexOf is -1 and the cut
        // starts at index 3, so "SM3" gives "" and is refused; "SM3withSM2" gives "SM2" and is
        // refused as well.
        String enc = mec.getMechanismType().substring(mec.getMechanismType().indexOf("with") + 4);
        if (enc.startsWith("RSA"))
        {
            return "NONEwithRSA";
        }
        if (enc.equals("ECDSA") || enc.equals("DSA"))
        {
            return "NONEwith" + enc;
        }
        throw new PKIException("8125", "signature operation failed This operation does not support this type of mechanism "
                + mec.getMechanismType());
    }

    private byte[] hashInput(Mechanism mec, byte[] hash) throws Exception
    {
        // DSA and ECDSA sign the bare hash, so only RSA needs the hash wrapped.
        if (!rawSignName(mec).equals("NONEwithRSA"))
        {
            return hash;
        }
        String digest = Mechanism.signMech2DigMech(mec).getMechanismType();
        // The digest name of the mechanism picks the AlgorithmIdentifier OID: "SHA256" gives arc
        // 1, "SHA384" 2, "SHA512" 3, and any other name outside MD5 and SHA1 falls to 4, the value
        // of DIGEST_SHA224 in CMSSignedGenerator.
        String oid = "MD5".equals(digest) ? "1.2.840.113549.2.5" : "SHA1".equals(digest) ? "1.3.14.3.2.26"
                : "2.16.840.1.101.3.4.2." + ("SHA256".equals(digest) ? 1 : "SHA384".equals(digest) ? 2 : "SHA512".equals(digest) ? 3 : 4);
        // Builds the DER DigestInfo (algorithm with NULL parameters, then the hash), which
        // NONEwithRSA pads with PKCS#1 v1.5 and signs, so the result matches what SHA256withRSA
        // would produce over the message.
        return new DigestInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                new org.bouncycastle.asn1.ASN1ObjectIdentifier(oid), org.bouncycastle.asn1.DERNull.INSTANCE), hash).getEncoded("DER");
    }

    /**
     * Generates a pair of the given algorithm ("RSA", "SM2", "ECDSA", "DSA", "ED25519", ...);
     * keyLength is the RSA/DSA modulus size or the EC field size.
     */
    public JKeyPair generateKeyPair(Mechanism mec, int keyLength) throws PKIException
    {
        String type = mec.getMechanismType();
        try
        {
            // Any type that JitKeyFactory.jceName maps and BC supports works here; types not
            // matched below, such as ED25519, use the generator's default size.
            KeyPairGenerator g = KeyPairGenerator.getInstance(JitKeyFactory.jceName(type), BC);
            if ("SM2".equals(type))
            {
                // SM2 always uses the sm2p256v1 curve; keyLength is ignored.
                g.initialize(new ECGenParameterSpec("sm2p256v1"));
            }
            else if ("ECDSA".equals(type) || "ECIES".equals(type))
            {
                // The curve is picked by size: 256 or less gives secp256r1, 257 to 384 gives
                // secp384r1 (e.g. 300), anything larger secp521r1.
                g.initialize(new ECGenParameterSpec(keyLength <= 256 ? "secp256r1" : keyLength <= 384 ? "secp384r1" : "secp521r1"));
            }
            else if ("RSA".equals(type) || "DSA".equals(type))
            {
                // For RSA and DSA keyLength is the modulus or prime size, drawn with a fresh
                // SecureRandom.
                g.initialize(keyLength, new SecureRandom());
            }
            KeyPair kp = g.generateKeyPair();
            // The "_Public"/"_Private" suffix is what toPublicKey and toPrivateKey cut off at the
            // underscore to find the algorithm again; the JCA encodings are X.509 for the public
            // key and PKCS#8 for the private key, the forms those methods parse.
            return new JKeyPair(new JKey(type + "_Public", kp.getPublic().getEncoded()),
                    new JKey(type + "_Private", kp.getPrivate().getEncoded()));
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8111", "An asymmetric key pair failed " + type, e);
        }
    }

    /**
     * HMAC ("HMAC/SM3", "HMAC/SHA256", ...) or CMAC ("CMAC/AES", "CMAC/SM4", "CMAC/DESede").
     */
    public byte[] mac(Mechanism mec, JKey key, byte[] data) throws PKIException
    {
        String type = mec.getMechanismType();
        try
        {
            // The SM3 HMAC is computed by the library's own class, not through JCA.
            if ("HMAC/SM3".equals(type))
            {
                SM3HMAC hmac = new SM3HMAC();
                hmac.init(key.getKey());
                hmac.update(data);
                byte[] out = new byte[hmac.getMacSize()];
                hmac.doFinal(out, 0);
                return out;
            }
            String[] parts = type.split("/");
            // Maps "HMAC/SHA256" to "HmacSHA256", "CMAC/AES" to "AESCMAC" and "CMAC/SM4" to
            // "SM4-CMAC". A type without '/' throws ArrayIndexOutOfBoundsException on parts[1],
            // which the catch below reports as 8123.
            String name = "HMAC".equals(parts[0]) ? "Hmac" + parts[1] : parts[1] + ("SM4".equals(parts[1]) ? "-CMAC" : "CMAC");
            Mac mac = Mac.getInstance(name, BC);
            // The key's algorithm name is the part after the slash, e.g. "SHA256" or "AES".
            mac.init(new SecretKeySpec(key.getKey(), parts[1]));
            return mac.doFinal(data);
        }
        catch (Exception e)
        {
            throw new PKIException("8123", "MAC operation failed " + type, e);
        }
    }

    public JHandle encryptInit(Mechanism mec, JKey key) throws PKIException
    {
        // The initialised Cipher is kept in the handle; encryptUpdate and encryptFinal cast it
        // back and continue on the same instance.
        return new JHandle(initCipher(Cipher.ENCRYPT_MODE, mec, key));
    }

    public byte[] encryptUpdate(JHandle handle, Mechanism mec, byte[] content) throws PKIException
    {
        // Cipher.update returns null when the input gives no output yet, e.g. fewer bytes than a
        // block, so callers always get an array.
        byte[] out = ((Cipher)handle.getContext()).update(content);
        return out == null ? new byte[0] : out;
    }

    public byte[] encryptFinal(JHandle handle, Mechanism mec, byte[] content) throws PKIException
    {
        try
        {
            // doFinal processes content together with any bytes still buffered from encryptUpdate
            // and adds the padding.
            return ((Cipher)handle.getContext()).doFinal(content);
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8120", "encryption failed", e);
        }
    }

    public byte[] encrypt(Mechanism mec, JKey key, byte[] content) throws PKIException
    {
        try
        {
            return initCipher(Cipher.ENCRYPT_MODE, mec, key).doFinal(content);
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8120", "encryption failed", e);
        }
    }

    public byte[] decrypt(Mechanism mec, JKey key, byte[] content) throws PKIException
    {
        try
        {
            return initCipher(Cipher.DECRYPT_MODE, mec, key).doFinal(content);
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8121", "decryption operation failed", e);
        }
    }

    private Cipher initCipher(int mode, Mechanism mec, JKey key) throws PKIException
    {
        String type = mec.getMechanismType();
        String[] parts = type.split("/");
        try
        {
            // The two asymmetric mechanisms: "RSA/PKCS1" becomes RSA/ECB/PKCS1Padding and
            // "SM2/RAW" the BC "SM2" cipher; encryption takes the public key and decryption the
            // private key.
            if ("RSA/PKCS1".equals(type) || "SM2/RAW".equals(type))
            {
                Cipher c = Cipher.getInstance("RSA/PKCS1".equals(type) ? "RSA/ECB/PKCS1Padding" : "SM2", BC);
                c.init(mode, mode == Cipher.ENCRYPT_MODE ? (java.security.Key)toPublicKey(key) : toPrivateKey(key));
                return c;
            }
            // Symmetric mechanisms must be exactly "ALG/MODE"; SM1 and SF33 and the XTS mode are
            // refused before any JCA lookup.
            if (parts.length != 2 || parts[0].equals("SM1") || parts[0].equals("SF33") || parts[1].equals("XTS"))
            {
                throw new PKIException("8120", "This operation does not support this type of mechanism " + type);
            }
            // CTR turns the block cipher into a stream, so it never gets padding even when the
            // mechanism asks for it.
            boolean stream = parts[1].equals("CTR");
            // E.g. "SM4/CBC" with padding becomes "SM4/CBC/PKCS7Padding", "AES/CTR" becomes
            // "AES/CTR/NoPadding".
            Cipher c = Cipher.getInstance(type + (mec.isPad() && !stream ? "/PKCS7Padding" : "/NoPadding"), BC);
            SecretKeySpec k = new SecretKeySpec(key.getKey(), parts[0]);
            Object param = mec.getParam();
            // The IV is used only from a CBCParam and never in ECB mode. Without one, JCA has the
            // provider pick an IV itself in encrypt mode, while in decrypt mode a mode that needs
            // an IV fails with InvalidKeyException, reported as 8120.
            if (param instanceof CBCParam && !parts[1].equals("ECB"))
            {
                c.init(mode, k, new IvParameterSpec(((CBCParam)param).getIv()));
            }
            else
            {
                c.init(mode, k);
            }
            return c;
        }
        catch (GeneralSecurityException e)
        {
            throw new PKIException("8120", "cipher initialisation failed " + type, e);
        }
    }

    protected static PrivateKey toPrivateKey(JKey key) throws GeneralSecurityException
    {
        String t = key.getKeyType();
        // "RSA_Private" gives algorithm "RSA" and the bytes are read as PKCS#8. A type without '_'
        // makes substring(0, -1) throw StringIndexOutOfBoundsException, which is not a
        // GeneralSecurityException.
        return JitKeyFactory.getInstance(t.substring(0, t.indexOf('_')), BC).generatePrivate(new PKCS8EncodedKeySpec(key.getKey()));
    }

    protected static PublicKey toPublicKey(JKey key) throws GeneralSecurityException
    {
        String t = key.getKeyType();
        // Same cut of the type name; the bytes must be an X.509 SubjectPublicKeyInfo.
        return JitKeyFactory.getInstance(t.substring(0, t.indexOf('_')), BC).generatePublic(new X509EncodedKeySpec(key.getKey()));
    }

    /**
     * "SHA256" gives "SHA-256"; MD2, MD5 and SM3 keep their names.
     */
    static String jceDigestName(String type)
    {
        // "SHA1" becomes "SHA-1" as well; a name already written "SHA-256" is left unchanged.
        return type.startsWith("SHA") && !type.startsWith("SHA-") ? "SHA-" + type.substring(3) : type;
    }

    /**
     * "SHA256withRSAEncryption" gives "SHA256withRSA", "SM3withSM2Encryption" "SM3withSM2".
     */
    static String jceSignName(Mechanism mec)
    {
        String type = mec.getMechanismType();
        // A name without the suffix, such as "SHA256withECDSA", passes unchanged.
        return type.endsWith("Encryption") ? type.substring(0, type.length() - "Encryption".length()) : type;
    }
}
