/*
 * Stand-in for the JNI bridge to an SDF (GM/T 0018) crypto device (cn.com.talvevo.platform.pki),
 * a vendor library no registry serves. As the bridge does, it loads the device's native library
 * and declares the device calls as native methods; without that library (as on this machine)
 * getInstance fails, so no device operation can run.
 */
package cn.com.talvevo.platform.pki;

import java.io.File;

public class PKIToolkits
{
    private final String configPath;
    private final String deviceParam;

    private PKIToolkits(String configPath, String deviceParam)
    {
        this.configPath = configPath;
        this.deviceParam = deviceParam;
    }

    /**
     * Loads the device library soPath and opens the device with the JNI configuration file and
     * the device parameter.
     */
    public static PKIToolkits getInstance(String soPath, String jnixmlPath, String sdfPara) throws Exception
    {
        if (soPath == null || !new File(soPath).isFile())
        {
            throw new Exception("SDF device library not found: " + soPath);
        }
        System.load(new File(soPath).getAbsolutePath());
        PKIToolkits kits = new PKIToolkits(jnixmlPath, sdfPara);
        kits.openDevice(jnixmlPath, sdfPara);
        return kits;
    }

    public void closeInstance()
    {
        closeDevice();
    }

    private native void openDevice(String jnixmlPath, String sdfPara);

    private native void closeDevice();

    public native void p1DigestSign(byte[] key, String digestAlgo, int flag, byte[] data, HandleResult result);

    public native void p1DigestVerify(byte[] signValue, String digestAlgo, byte[] key, int flag, byte[] data,
            HandleResult result);

    public native void calculateMAC(String algo, byte[] key, byte[] iv, byte[] data, HandleResult result);

    public native void randomNumber(int length, HandleResult result);

    public native void generateKeyPair(int alg, int keyLen, HandleResult result);

    public native void findKeyPair(int alg, int keyNum, HandleResult result);

    public native void symmetricalInternalKeyEncryption(int keyIndex, String algo, byte[] iv, int type, byte[] data,
            HandleResult result);

    public native void symmetricalInternalKeyDecryption(int keyIndex, byte[] data, String algo, int type, byte[] iv,
            HandleResult result);

    public native void asymmetricEncryption(byte[] publicKey, int type, byte[] data, HandleResult result);

    public native void asymmetricDecryption(byte[] privateKey, int type, byte[] data, HandleResult result);

    public native void symmetricalEncryption(String algo, byte[] key, byte[] iv, int type, byte[] data,
            HandleResult result);

    public native void symmetricalDecryption(byte[] data, String algo, int type, byte[] key, byte[] iv,
            HandleResult result);
}
