/*
 * Checks the library's SM3 digest against fixed hex values. Its SM3 HMAC is checked against Bouncy
 * Castle's HMac built on Bouncy Castle's SM3 digest. The software session's mac call with HMAC_SM3
 * must give the same reference MAC, so the standalone class and the session path agree for a short
 * key and for a long key.
 */
package cn.com.talvevo.ida.util.pki;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanisms;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.softsm.SM3Digest;
import cn.com.talvevo.ida.util.pki.cipher.softsm.SM3HMAC;
import cn.com.talvevo.ida.util.pki.encoders.Hex;

import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

public class SM3Test
{
    /**
     * Feeds data into one digest the given number of times before finishing, so repeated input
     * hashes as its concatenation; the 32-byte result is returned as hex text.
     */
    private static String sm3(byte[] data, int times)
    {
        SM3Digest d = new SM3Digest();
        for (int i = 0; i < times; i++)
        {
            d.update(data, 0, data.length);
        }
        byte[] out = new byte[32];
        d.doFinal(out, 0);
        return new String(Hex.encode(out));
    }

    @Test
    public void digestGivesTheStandardValuesAndHmacMatchesRfc2104() throws Exception
    {
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0", sm3("abc".getBytes(), 1));
        // Sixteen updates of abcd hash a 64-byte message, exactly one SM3 block.
        assertEquals("debe9ff92275b8a138604889c18e5a4d6fdb70e5387e5765293dcba39c0c5732", sm3("abcd".getBytes(), 16));

        // a key longer than the 64-byte block is hashed first
        for (byte[] key : new byte[][] { "key".getBytes(), new byte[100] })
        {
            byte[] msg = "The quick brown fox".getBytes();
            HMac ref = new HMac(new org.bouncycastle.crypto.digests.SM3Digest());
            ref.init(new KeyParameter(key));
            ref.update(msg, 0, msg.length);
            byte[] expected = new byte[32];
            ref.doFinal(expected, 0);

            // The library's SM3HMAC takes the raw key bytes and must produce the same 32 bytes as
            // the Bouncy Castle reference for both the 3-byte and the 100-byte key.
            SM3HMAC hmac = new SM3HMAC();
            hmac.init(key);
            hmac.update(msg);
            byte[] mac = new byte[32];
            hmac.doFinal(mac, 0);
            assertArrayEquals(expected, mac);

            // The session is cast to JSoftLib because mac is called on that type, so this line
            // needs soft to return a JSoftLib.
            Session s = PkiTestAccess.soft();
            assertArrayEquals(expected, ((cn.com.talvevo.ida.util.pki.cipher.lib.JSoftLib)s).mac(Mechanisms.HMAC_SM3, new JKey("HMAC", key), msg));
        }
    }
}
