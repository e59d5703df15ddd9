package cn.com.talvevo.ida.util.pki.crl;

import java.util.Date;

/**
 * The header of a CRL read by X509CRLStreamParser: issuer, update times and signature.
 */
public class X509CRLInfo
{
    private final String issuer;
    private final Date thisUpdate;
    private final Date nextUpdate;
    private final String signatureAlgName;
    private final byte[] signature;

    public X509CRLInfo(X509CRLStreamParser parser)
    {
        issuer = parser.getIssuer();
        thisUpdate = parser.getThisUpdate();
        nextUpdate = parser.getNextUpdate();
        signatureAlgName = parser.getSignatureAlgName();
        signature = parser.getSignature();
    }

    public String getIssuer()
    {
        return issuer;
    }

    public Date getThisUpdate()
    {
        return thisUpdate;
    }

    /**
     * @return null when the CRL has no nextUpdate
     */
    public Date getNextUpdate()
    {
        return nextUpdate;
    }

    public String getSignatureAlgName()
    {
        return signatureAlgName;
    }

    public byte[] getSignature()
    {
        return signature;
    }
}
