package cn.com.talvevo.ida.util.pki.cipher;

/**
 * A key of the library: its type (such as "RSA_Public", "SM2_Private" or "AES") and its bytes
 * (SubjectPublicKeyInfo for public keys, PKCS#8 for private keys, raw bytes for secret keys), or
 * the number of a key held inside a device.
 */
public class JKey
{
    private String keyType;
    private byte[] key;
    private int keyID = -1;

    public JKey(String keyType, byte[] key)
    {
        this.keyType = keyType;
        this.key = key;
    }

    public JKey(String keyType, int keyID)
    {
        this.keyType = keyType;
        this.keyID = keyID;
    }

    public String getKeyType()
    {
        return keyType;
    }

    public byte[] getKey()
    {
        return key;
    }

    public int getKeyID()
    {
        return keyID;
    }
}
