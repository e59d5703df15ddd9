/*
 * Stand-in for the result holder of the SDF crypto device's JNI bridge (cn.com.talvevo.platform.pki),
 * a vendor library no registry serves. The native side fills its fields.
 */
package cn.com.talvevo.platform.pki;

/**
 * Outcome of one device call: the device error code (0 is success), the result bytes and, for
 * key generation, the public key.
 */
public class HandleResult
{
    public int errorCode = -1;
    public byte[] resultData;
    public byte[] cert;

    public boolean isSuccess()
    {
        return errorCode == 0;
    }

    public String hexErrorCode()
    {
        return String.format("%08X", errorCode);
    }

    public byte[] getResultData()
    {
        return resultData;
    }

    public byte[] getCert()
    {
        return cert;
    }
}
