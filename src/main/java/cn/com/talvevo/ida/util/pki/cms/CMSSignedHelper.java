/*
 * Turns digest and signature algorithm OIDs into short names through two fixed lookup tables,
 * falling back to the OID itself, and gives digest algorithm identifiers without parameters an
 * explicit NULL. The tables are static and filled once at class load, so every instance, the
 * shared INSTANCE included, reads the same data.
 */
package cn.com.talvevo.ida.util.pki.cms;

import cn.com.talvevo.ida.util.pki.asn1Ext.DERNull;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1Ext.x509.AlgorithmIdentifier;

import java.util.HashMap;
import java.util.Map;

/**
 * Names of the digest and signature algorithms by OID, the SM3/SM2 ones among them.
 */
class CMSSignedHelper
{
    /**
     * Shared instance; the class holds no per-instance state.
     */
    static final CMSSignedHelper INSTANCE = new CMSSignedHelper();

    /**
     * Digest OID to name ("SHA256", "SM3", ...), as getDigestAlgName returns it.
     */
    private static final Map<String, String> digestNames = new HashMap<String, String>();
    private static final Map<String, String> encryptionNames = new HashMap<String, String>();

    static
    {
        digestNames.put("1.2.840.113549.2.2", "MD2");
        digestNames.put("1.2.840.113549.2.5", "MD5");
        digestNames.put("1.3.14.3.2.26", "SHA1");
        digestNames.put("2.16.840.1.101.3.4.2.4", "SHA224");
        digestNames.put("2.16.840.1.101.3.4.2.1", "SHA256");
        digestNames.put("2.16.840.1.101.3.4.2.2", "SHA384");
        digestNames.put("2.16.840.1.101.3.4.2.3", "SHA512");
        digestNames.put("1.2.156.10197.1.401", "SM3");

        // Several OIDs collapse to one family name, so the name tells the key algorithm but not
        // the digest; e.g. both "1.2.840.113549.1.1.1" and "1.2.840.113549.1.1.11" give "RSA".
        encryptionNames.put("1.2.840.113549.1.1.1", "RSA");
        encryptionNames.put("1.2.840.113549.1.1.4", "RSA");
        encryptionNames.put("1.2.840.113549.1.1.5", "RSA");
        encryptionNames.put("1.2.840.113549.1.1.11", "RSA");
        encryptionNames.put("1.2.840.113549.1.1.12", "RSA");
        encryptionNames.put("1.2.840.113549.1.1.13", "RSA");
        encryptionNames.put("1.2.840.113549.1.1.14", "RSA");
        encryptionNames.put("1.2.840.10040.4.1", "DSA");
        encryptionNames.put("1.2.840.10040.4.3", "DSA");
        encryptionNames.put("2.16.840.1.101.3.4.3.1", "DSA");
        encryptionNames.put("2.16.840.1.101.3.4.3.2", "DSA");
        encryptionNames.put("1.2.840.10045.2.1", "ECDSA");
        encryptionNames.put("1.2.840.10045.4.1", "ECDSA");
        encryptionNames.put("1.2.840.10045.4.3.1", "ECDSA");
        encryptionNames.put("1.2.840.10045.4.3.2", "ECDSA");
        encryptionNames.put("1.2.840.10045.4.3.3", "ECDSA");
        encryptionNames.put("1.2.840.10045.4.3.4", "ECDSA");
        encryptionNames.put("1.2.156.10197.1.301", "SM2");
        encryptionNames.put("1.2.156.10197.1.301.1", "SM2");
        encryptionNames.put("1.2.156.10197.1.501", "SM2");
    }

    /**
     * @return the digest name ("SHA256", "SM3", ...), or the OID itself when unknown
     */
    String getDigestAlgName(String digestAlgOID)
    {
        String name = digestNames.get(digestAlgOID);
        // An unknown OID comes back unchanged, e.g. "1.2.3" gives "1.2.3", so a caller cannot tell
        // a name from an OID by the result alone; a null OID gives null.
        return name != null ? name : digestAlgOID;
    }

    /**
     * @return the signature algorithm name ("RSA", "ECDSA", "DSA", "SM2"), or the OID itself
     *         when unknown
     */
    String getEncryptionAlgName(String encryptionAlgOID)
    {
        String name = encryptionNames.get(encryptionAlgOID);
        return name != null ? name : encryptionAlgOID;
    }

    /**
     * A digest algorithm identifier with absent parameters gets an explicit NULL.
     */
    AlgorithmIdentifier fixAlgID(AlgorithmIdentifier algId)
    {
        // Absent parameters are replaced by a new identifier with the same OID and a NULL; an
        // identifier that already has parameters is returned as the same object.
        if (algId.getParameters() == null)
        {
            return new AlgorithmIdentifier(new DERObjectIdentifier(algId.getObjectId().getId()), new DERNull());
        }
        return algId;
    }
}
