package cn.com.talvevo.ida.util.pki.cipher.lib;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;

import cn.com.talvevo.platform.pki.PKIToolkits;

/**
 * Base of the libraries that reach a crypto device through the JNI toolkit. It names mechanisms
 * and keys the way the toolkit wants them; operations a device library does not take over run
 * in the software library.
 */
public class JSoftJNILib extends JSoftLib
{
    /**
     * Name of the library, e.g. "JSDF_LIB".
     */
    protected String tag = "JSOFTJNI_LIB";

    /**
     * The device toolkit; a device library supplies its own.
     */
    public PKIToolkits getJniKits() throws PKIException
    {
        throw new PKIException("8100", tag + " has no device toolkit");
    }

    /**
     * True when the mechanism works with SM2 keys.
     */
    protected boolean isSM2(Mechanism mec)
    {
        return mec.getMechanismType().indexOf("SM2") >= 0;
    }

    /**
     * The toolkit's digest name of a signature mechanism ("SM3", "SHA256", ...), or null for a
     * mechanism that is not "<digest>with<algorithm>".
     */
    protected String getJniDigestAlgo(Mechanism mec)
    {
        return mec.isSignabled() ? Mechanism.signMech2DigMech(mec).getMechanismType() : null;
    }

    /**
     * The toolkit's cipher name, "SM4/CBC" for example: the mechanism's name.
     */
    protected String getJniEncAlgo(Mechanism mec)
    {
        return mec.getMechanismType();
    }

    /**
     * The toolkit's MAC cipher name: "CMAC/SM4" gives "SM4".
     */
    protected String getJniMacAlgo(Mechanism mec)
    {
        String type = mec.getMechanismType();
        return type.substring(type.indexOf('/') + 1);
    }

    /**
     * The key in the form the toolkit takes: RSA keys as PKCS#1, other keys as they are.
     */
    protected byte[] JKey2JniKey(JKey key) throws PKIException
    {
        if ("RSA_Public".equals(key.getKeyType()) || "RSA_Private".equals(key.getKeyType()))
        {
            return Parser.softKey2HardKey(key.getKeyType(), key.getKey());
        }
        return key.getKey();
    }
}
