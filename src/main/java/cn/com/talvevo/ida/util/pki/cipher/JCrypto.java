package cn.com.talvevo.ida.util.pki.cipher;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.cipher.lib.JSDFLib;
import cn.com.talvevo.ida.util.pki.cipher.lib.JSoftLib;

import java.util.Hashtable;

/**
 * Entry to the crypto libraries: "JSOFT_LIB", the software library, and "JSDF_LIB", an SDF
 * device reached through the JNI toolkit (its parameter is a String[] of the device library
 * path, the JNI configuration path and the device parameter). A library is initialized once and
 * then gives sessions.
 */
public class JCrypto
{
    public static final String JSOFT_LIB = "JSOFT_LIB";
    public static final String JSDF_LIB = "JSDF_LIB";

    private static JCrypto instance;

    private final Hashtable<String, Session> libs = new Hashtable<String, Session>();

    private JCrypto()
    {
    }

    public static synchronized JCrypto getInstance()
    {
        if (instance == null)
        {
            instance = new JCrypto();
        }
        return instance;
    }

    public synchronized boolean initialize(String libName, Object param) throws PKIException
    {
        if (JSOFT_LIB.equals(libName))
        {
            libs.put(libName, new JSoftLib());
        }
        else if (JSDF_LIB.equals(libName))
        {
            if (!(param instanceof String[]) || ((String[])param).length != 3)
            {
                throw new PKIException("8100", "JSDF_LIB needs the library path, the JNI configuration and the device parameter");
            }
            String[] p = (String[])param;
            libs.put(libName, new JSDFLib(p[0], p[1], p[2]));
        }
        else
        {
            throw new PKIException("8100", "Unsupported crypto library " + libName);
        }
        return true;
    }

    public Session openSession(String libName) throws PKIException
    {
        Session s = libs.get(libName);
        if (s == null)
        {
            throw new PKIException("8101", "The crypto library is not initialized " + libName);
        }
        return s;
    }
}
