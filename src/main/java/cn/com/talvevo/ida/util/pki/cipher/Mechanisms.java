/*
 * Shared Mechanism constants, grouped as digest, signature, asymmetric, symmetric and MAC
 * mechanisms. Mechanism compares by name, so a newly built Mechanism with the same name equals the
 * matching constant. These are single shared objects, so a setPad call on one of them is seen by
 * every user; clone() gives a separate copy to change.
 */
package cn.com.talvevo.ida.util.pki.cipher;

/**
 * The mechanisms the libraries know, by name.
 */
public class Mechanisms
{
    // digest
    public static final Mechanism SM3 = new Mechanism("SM3");
    // signature
    public static final Mechanism SM3_SM2 = new Mechanism("SM3withSM2Encryption");
    /**
     * Each "with" in these names makes isSignabled true, and signMech2DigMech cuts the name at
     * that point, so SHA1_RSA yields the digest mechanism "SHA1".
     */
    public static final Mechanism SHA1_RSA = new Mechanism("SHA1withRSAEncryption");
    public static final Mechanism SHA224_RSA = new Mechanism("SHA224withRSAEncryption");
    public static final Mechanism SHA256_RSA = new Mechanism("SHA256withRSAEncryption");
    public static final Mechanism SHA384_RSA = new Mechanism("SHA384withRSAEncryption");
    public static final Mechanism SHA512_RSA = new Mechanism("SHA512withRSAEncryption");
    public static final Mechanism MD5_RSA = new Mechanism("MD5withRSAEncryption");
    // asymmetric encryption
    public static final Mechanism RSA_PKCS = new Mechanism("RSA/PKCS1");
    public static final Mechanism SM2_RAW = new Mechanism("SM2/RAW");
    // symmetric encryption
    public static final Mechanism AES_CBC = new Mechanism("AES/CBC");
    /**
     * These constants carry no parameter; a CBC mode that needs an IV takes it through a new
     * Mechanism made with the two-argument constructor.
     */
    public static final Mechanism AES_ECB = new Mechanism("AES/ECB");
    public static final Mechanism AES_XTS = new Mechanism("AES/XTS");
    public static final Mechanism AES_CTR = new Mechanism("AES/CTR");
    public static final Mechanism DES3_CBC = new Mechanism("DESede/CBC");
    public static final Mechanism DES3_ECB = new Mechanism("DESede/ECB");
    public static final Mechanism SM1_CBC = new Mechanism("SM1/CBC");
    public static final Mechanism SM1_ECB = new Mechanism("SM1/ECB");
    public static final Mechanism SM4_CBC = new Mechanism("SM4/CBC");
    public static final Mechanism SM4_ECB = new Mechanism("SM4/ECB");
    public static final Mechanism SM4_XTS = new Mechanism("SM4/XTS");
    public static final Mechanism SM4_CTR = new Mechanism("SM4/CTR");
    public static final Mechanism SF33_CBC = new Mechanism("SF33/CBC");
    public static final Mechanism SF33_ECB = new Mechanism("SF33/ECB");
    // MAC
    public static final Mechanism CMAC_AES = new Mechanism("CMAC/AES");
    /**
     * None of the MAC names contains "with", so isSignabled is false for each of them, and
     * signMech2DigMech would return the name unchanged.
     */
    public static final Mechanism CMAC_DES3 = new Mechanism("CMAC/DESede");
    public static final Mechanism CMAC_SF33 = new Mechanism("CMAC/SF33");
    public static final Mechanism CMAC_SM1 = new Mechanism("CMAC/SM1");
    public static final Mechanism CMAC_SM4 = new Mechanism("CMAC/SM4");
    public static final Mechanism HMAC_SM3 = new Mechanism("HMAC/SM3");
}
