/*
 * Forwards each of four syntax checks to org.bouncycastle.util.IPAddress and returns its answer
 * unchanged, so the accepted forms are exactly those BouncyCastle accepts.
 */
package cn.com.talvevo.ida.util.pki.util;

/**
 * Syntax checks of IP address strings, handed on to BouncyCastle's IPAddress.
 */
public class IPAddressUtil
{
    public static boolean isValidIPv4(String address)
    {
        return org.bouncycastle.util.IPAddress.isValidIPv4(address);
    }

    /**
     * The netmask variants take address/mask text, checked by BouncyCastle's rules.
     */
    public static boolean isValidIPv4WithNetmask(String address)
    {
        return org.bouncycastle.util.IPAddress.isValidIPv4WithNetmask(address);
    }

    public static boolean isValidIPv6(String address)
    {
        return org.bouncycastle.util.IPAddress.isValidIPv6(address);
    }

    public static boolean isValidIPv6WithNetmask(String address)
    {
        return org.bouncycastle.util.IPAddress.isValidIPv6WithNetmask(address);
    }
}
