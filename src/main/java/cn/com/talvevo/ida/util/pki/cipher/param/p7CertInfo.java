package cn.com.talvevo.ida.util.pki.cipher.param;

import cn.com.talvevo.ida.util.pki.cert.X509Cert;

/**
 * A certificate named in a PKCS#7 structure.
 */
public class p7CertInfo
{
    private X509Cert cert;

    public p7CertInfo(X509Cert cert)
    {
        this.cert = cert;
    }

    public X509Cert getCert()
    {
        return cert;
    }
}
