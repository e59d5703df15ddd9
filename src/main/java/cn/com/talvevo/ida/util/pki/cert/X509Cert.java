/*
 * Loads a certificate from DER or Base64 bytes into an X509CertificateStructure, then reads from
 * that structure its encodings, public key, serial number and validity dates. Parsing happens only
 * once, in the byte-array constructor. Every getter reads the stored structure again and does not
 * cache anything.
 */
package cn.com.talvevo.ida.util.pki.cert;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.encoders.Base64;

import java.math.BigInteger;
import java.util.Date;

/**
 * An X.509 certificate of the library, read from DER or Base64.
 */
public class X509Cert
{
    private X509CertificateStructure certStructure;

    public X509Cert(byte[] encoded) throws PKIException
    {
        try
        {
            // Base64 input is detected and decoded first, so both encodings reach the same DER
            // parser.
            if (Parser.isBase64Encode(encoded))
            {
                encoded = Base64.decode(Parser.convertBase64(encoded));
            }
            // The top-level object is cast to a sequence; any other object raises
            // ClassCastException, which the general catch below turns into PKIException "8160".
            certStructure = new X509CertificateStructure((ASN1Sequence)Parser.writeBytes2DERObj(encoded));
        }
        catch (PKIException e)
        {
            // A PKIException from Parser is rethrown as it is, so its own code survives; only
            // other exceptions are wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new PKIException("8160", "Failed to parse the certificate", e);
        }
    }

    public X509Cert(X509CertificateStructure certStructure)
    {
        this.certStructure = certStructure;
    }

    public X509CertificateStructure getCertStructure()
    {
        return certStructure;
    }

    public byte[] getEncoded() throws PKIException
    {
        return Parser.writeDERObj2Bytes(certStructure);
    }

    /**
     * @return the DER encoding of the TBSCertificate
     */
    public byte[] getTBSCertificate() throws PKIException
    {
        return Parser.writeDERObj2Bytes(certStructure.getTBSCertificate());
    }

    public JKey getPublicKey() throws PKIException
    {
        return Parser.SPKI2Key(certStructure.getSubjectPublicKeyInfo());
    }

    public BigInteger getSerialNumber()
    {
        return certStructure.getSerialNumber().getValue();
    }

    public Date getNotBefore()
    {
        return certStructure.getStartDate().getDate();
    }

    public Date getNotAfter()
    {
        return certStructure.getEndDate().getDate();
    }

    /**
     * @return whether date lies within the validity period
     */
    public boolean checkValidity(Date date)
    {
        // Both ends of the range count as valid, so a date exactly equal to notAfter passes
        // because after() is false for it. A null date raises NullPointerException.
        return !date.before(getNotBefore()) && !date.after(getNotAfter());
    }
}
