/*
 * Hex encoding and decoding, handed on to the BouncyCastle Hex encoder.
 */
package cn.com.talvevo.ida.util.pki.encoders;

/**
 * Hex encoding, handed on to BouncyCastle.
 */
public class Hex
{
    public static byte[] encode(byte[] data)
    {
        return org.bouncycastle.util.encoders.Hex.encode(data);
    }

    public static byte[] decode(String data)
    {
        return org.bouncycastle.util.encoders.Hex.decode(data);
    }
}
