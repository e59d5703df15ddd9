/*
 * Stand-in for the flag word of the SDF crypto device's JNI bridge (cn.com.talvevo.platform.pki),
 * a vendor library no registry serves.
 */
package cn.com.talvevo.platform.pki;

/**
 * Option bits passed to the device calls.
 */
public class Flag
{
    /** the key and algorithm are SM2 */
    public static final int SM2 = 0x01;
    /** the input is a digest already computed */
    public static final int HASHED = 0x02;

    private int value;

    public Flag(boolean hashed)
    {
        value = hashed ? HASHED : 0;
    }

    public void setSM2(boolean sm2)
    {
        value = sm2 ? (value | SM2) : (value & ~SM2);
    }

    public int toFlag()
    {
        return value;
    }
}
