package cn.com.talvevo.ida.util.pki.cipher.param;

import cn.com.talvevo.ida.util.pki.asn1.DERObject;

/**
 * One parsed PKCS#7 signer: the signer certificate's serial number (hex), the signature
 * mechanism name, the signature and the authenticated / unauthenticated attributes.
 */
public class p7signInfo
{
    private String sn;
    private String signMech;
    private byte[] signature;
    private DERObject[] auths;
    private DERObject[] unauths;

    public p7signInfo(String sn, String signMech, byte[] signature, DERObject[] auths, DERObject[] unauths)
    {
        this.sn = sn;
        this.signMech = signMech;
        this.signature = signature;
        this.auths = auths;
        this.unauths = unauths;
    }

    public String getSn()
    {
        return sn;
    }

    public String getSignMech()
    {
        return signMech;
    }

    public byte[] getSignature()
    {
        return signature;
    }

    public DERObject[] getAuths()
    {
        return auths;
    }

    public DERObject[] getUnauths()
    {
        return unauths;
    }
}
