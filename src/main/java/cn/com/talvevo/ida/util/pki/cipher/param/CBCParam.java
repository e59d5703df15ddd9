package cn.com.talvevo.ida.util.pki.cipher.param;

/**
 * Initialisation vector of a block cipher mode.
 */
public class CBCParam
{
    private byte[] iv;

    public CBCParam(byte[] iv)
    {
        this.iv = iv;
    }

    public byte[] getIv()
    {
        return iv;
    }
}
