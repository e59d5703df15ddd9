package cn.com.talvevo.ida.util.pki.cipher.param;

/**
 * Key pair generation option: generate a new exportable pair, or use the pair stored under a key
 * number.
 */
public class GenKeyAttribute
{
    private boolean isExport;
    private int keyNum;

    public GenKeyAttribute(boolean isExport, int keyNum)
    {
        this.isExport = isExport;
        this.keyNum = keyNum;
    }

    public boolean getIsExport()
    {
        return isExport;
    }

    public int getKeyNum()
    {
        return keyNum;
    }
}
