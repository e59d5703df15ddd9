package cn.com.talvevo.ida.util.pki.encoders;

/**
 * Base64 encoding, handed on to BouncyCastle.
 */
public class Base64
{
    public static byte[] encode(byte[] data)
    {
        return org.bouncycastle.util.encoders.Base64.encode(data);
    }

    public static byte[] decode(byte[] data)
    {
        return org.bouncycastle.util.encoders.Base64.decode(data);
    }

    /**
     * Decodes text without line breaks or other whitespace, using the JDK decoder.
     */
    public static byte[] decodeFast(String data)
    {
        return java.util.Base64.getDecoder().decode(data);
    }
}
