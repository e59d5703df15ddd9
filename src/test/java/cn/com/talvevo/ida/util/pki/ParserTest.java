/*
 * Checks Parser's RSA key conversions on a new 1024-bit key pair from the software session. The
 * public key is sent through softKey2HardKey and hardKey2SoftKey, and the two keys are compared
 * after convertPublicKey. The private key's CRT components are rebuilt into PKCS#8 with
 * customData2SoftPrivateKey and read back by the JDK's KeyFactory. That PKCS#8 is then turned into
 * a fixed-width blob and back again.
 */
package cn.com.talvevo.ida.util.pki;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;

import org.junit.Test;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class ParserTest
{
    /**
     * Drops the sign byte that BigInteger.toByteArray adds, so each component reaches
     * customData2SoftPrivateKey as unsigned magnitude bytes; a modulus with its top bit set gets
     * no leading zero byte.
     */
    private static byte[] u(BigInteger v)
    {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(v);
    }

    @Test
    public void rsaKeysConvertBetweenSoftAndHardForms() throws Exception
    {
        Session s = PkiTestAccess.soft();
        JKeyPair kp = s.generateKeyPair(new Mechanism("RSA"), 1024);
        assertEquals("RSA", Parser.getPublicKeyType(kp.getPublicKey().getKey()));
        assertEquals("RSA", Parser.getPrivateType(kp.getPrivateKey().getKey()));

        // SubjectPublicKeyInfo -> PKCS#1 -> SubjectPublicKeyInfo
        byte[] pkcs1 = Parser.softKey2HardKey("RSA_Public", kp.getPublicKey().getKey());
        byte[] spki = Parser.hardKey2SoftKey("RSA_Public", pkcs1);
        // The objects returned by convertPublicKey are compared, so the result of hardKey2SoftKey
        // is checked as a key and not byte by byte.
        assertEquals(Parser.convertPublicKey(kp.getPublicKey()), Parser.convertPublicKey(new cn.com.talvevo.ida.util.pki.cipher.JKey("RSA_Public", spki)));

        // PKCS#8 from the components keeps each component in its place
        RSAPrivateCrtKey k = (RSAPrivateCrtKey)Parser.convertPrivateKey(kp.getPrivateKey());
        byte[] p8 = Parser.customData2SoftPrivateKey("RSA_Private", u(k.getModulus()), u(k.getPublicExponent()),
                u(k.getPrivateExponent()), u(k.getPrimeP()), u(k.getPrimeQ()), u(k.getPrimeExponentP()),
                u(k.getPrimeExponentQ()), u(k.getCrtCoefficient()));
        // The JDK's own KeyFactory reads p8, so the PKCS#8 built from components must be a valid
        // encoding outside this library; only the two exponents are compared after that.
        RSAPrivateCrtKey back = (RSAPrivateCrtKey)KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(p8));
        assertEquals(k.getPublicExponent(), back.getPublicExponent());
        assertEquals(k.getPrivateExponent(), back.getPrivateExponent());

        // the reversed fixed-width device blob round-trips
        byte[] blob = Parser.cvtPKCS8PrvKeyToCryptoAPIKey(p8, 1024);
        // 576 is the width the test expects for a 1024-bit key, which is 4.5 times the 128-byte
        // modulus.
        assertEquals(576, blob.length);
        // Turning the blob into PKCS#8 and back must give identical bytes, so at this key size
        // each conversion undoes the other.
        assertArrayEquals(blob, Parser.cvtPKCS8PrvKeyToCryptoAPIKey(Parser.cvtCryptoAPIKeyToPKCS8PrvKey(blob, 1024), 1024));
    }
}
