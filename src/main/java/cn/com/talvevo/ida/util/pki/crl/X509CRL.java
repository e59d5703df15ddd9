/*
 * Holds an X.509 CRL as a CertificateList. The constructor takes DER bytes, or Base64 text that it
 * decodes first, and getEncoded gives the DER form back.
 */
package cn.com.talvevo.ida.util.pki.crl;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.x509.CertificateList;
import cn.com.talvevo.ida.util.pki.encoders.Base64;

/**
 * An X.509 CRL of the library, read from DER or Base64.
 */
public class X509CRL
{
    private CertificateList certificateList;

    public X509CRL(byte[] encoded) throws PKIException
    {
        try
        {
            // When the input is recognised as Base64, it is normalised by convertBase64 before
            // decoding; other input is taken as DER.
            if (Parser.isBase64Encode(encoded))
            {
                encoded = Base64.decode(Parser.convertBase64(encoded));
            }
            // The cast fails unless the top-level object is a SEQUENCE, and that failure lands in
            // the generic catch below.
            certificateList = new CertificateList((ASN1Sequence)Parser.writeBytes2DERObj(encoded));
        }
        catch (PKIException e)
        {
            // This is rethrown unchanged so that the parser's own error code is kept.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure, such as a bad Base64 string or a cast error, becomes error 8168
            // with the cause attached.
            throw new PKIException("8168", "Failed to get CRL encoding", e);
        }
    }

    public CertificateList getCertificateList()
    {
        return certificateList;
    }

    public byte[] getEncoded() throws PKIException
    {
        return Parser.writeDERObj2Bytes(certificateList);
    }
}
