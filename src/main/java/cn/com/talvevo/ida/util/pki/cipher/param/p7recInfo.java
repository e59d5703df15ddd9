package cn.com.talvevo.ida.util.pki.cipher.param;

/**
 * One recipient of PKCS#7 enveloped data: the recipient certificate's serial number (hex) and
 * the encrypted content key.
 */
public class p7recInfo
{
    private String sn;
    private byte[] encryptedKey;

    public p7recInfo(String sn, byte[] encryptedKey)
    {
        this.sn = sn;
        this.encryptedKey = encryptedKey;
    }

    public String getSn()
    {
        return sn;
    }

    public byte[] getEncryptedKey()
    {
        return encryptedKey;
    }
}
