package cn.com.talvevo.ida.util.pki.cipher.param;

/**
 * The digest of PKCS#7 digested data: its mechanism name and value.
 */
public class p7digInfo
{
    private String digMech;
    private byte[] digest;

    public p7digInfo(String digMech, byte[] digest)
    {
        this.digMech = digMech;
        this.digest = digest;
    }

    public String getDigMech()
    {
        return digMech;
    }

    public byte[] getDigest()
    {
        return digest;
    }
}
