/*
 * Holds the state shared by SignedData generators: certificates and CRLs re-encoded into the
 * library's ASN.1 structures, signer records taken from other stores, and the random source. Its
 * helpers turn a private key and a digest OID into the signature algorithm OID and its identifier,
 * build the parameter map handed to attribute table generators, turn an attribute table into a DER
 * set, and name a signer either by issuer and serial number or by subject key identifier.
 */
package cn.com.talvevo.ida.util.pki.cms;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.cms.IssuerAndSerialNumber;
import cn.com.talvevo.ida.util.pki.asn1.x509.CertificateList;
import cn.com.talvevo.ida.util.pki.asn1.x509.TBSCertificateStructure;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERNull;
import cn.com.talvevo.ida.util.pki.asn1Ext.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERSet;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.AttributeTable;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.SignerIdentifier;
import cn.com.talvevo.ida.util.pki.asn1Ext.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSAttributeTableGenerator;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSException;
import cn.com.talvevo.ida.util.pki.cmsExt.SignerInformationStore;

import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Common part of the CMS SignedData generators: certificates, CRLs and precomputed signers to
 * include, the digests of the last generation, and the algorithm identifiers of signers.
 */
public class CMSSignedGenerator
{
    /**
     * The id-data content type, for plain content.
     */
    public static final String DATA = "1.2.840.113549.1.7.1";

    /**
     * Signature algorithm OIDs returned by getEncOID; the RSA one is used whatever the digest,
     * while each ECDSA one is tied to a single digest.
     */
    public static final String ENCRYPTION_RSA = "1.2.840.113549.1.1.1";
    public static final String ENCRYPTION_DSA = "1.2.840.10040.4.3";
    public static final String ENCRYPTION_ECDSA_WITH_SHA1 = "1.2.840.10045.4.1";
    public static final String ENCRYPTION_ECDSA_WITH_SHA224 = "1.2.840.10045.4.3.1";
    public static final String ENCRYPTION_ECDSA_WITH_SHA256 = "1.2.840.10045.4.3.2";
    public static final String ENCRYPTION_ECDSA_WITH_SHA384 = "1.2.840.10045.4.3.3";
    public static final String ENCRYPTION_ECDSA_WITH_SHA512 = "1.2.840.10045.4.3.4";
    public static final String ENCRYPTION_SM2 = "1.2.156.10197.1.301.1";

    /**
     * Digest OIDs that getEncOID compares against to choose the EC signature OID.
     */
    public static final String DIGEST_SHA1 = "1.3.14.3.2.26";
    public static final String DIGEST_SHA224 = "2.16.840.1.101.3.4.2.4";
    public static final String DIGEST_SHA256 = "2.16.840.1.101.3.4.2.1";
    public static final String DIGEST_SHA384 = "2.16.840.1.101.3.4.2.2";
    public static final String DIGEST_SHA512 = "2.16.840.1.101.3.4.2.3";
    public static final String DIGEST_SM3 = "1.2.156.10197.1.401";

    /**
     * Holds X509CertificateStructure objects, and _crls CertificateList objects, both added by
     * addCertificatesAndCRLs.
     */
    protected List _certs = new ArrayList();
    protected List _crls = new ArrayList();
    protected List _signers = new ArrayList();
    protected Map _digests = new HashMap();

    /**
     * Fixed at construction; the no-argument constructor creates a fresh SecureRandom.
     */
    protected final SecureRandom rand;

    protected CMSSignedGenerator()
    {
        this(new SecureRandom());
    }

    protected CMSSignedGenerator(SecureRandom rand)
    {
        this.rand = rand;
    }

    /**
     * Adds the certificates and CRLs of the store to those included in the SignedData.
     */
    public void addCertificatesAndCRLs(CertStore certStore) throws CertStoreException, CMSException
    {
        try
        {
            // A null selector makes CertStore return all its certificates; each is re-parsed from
            // its DER encoding into the library's own structure.
            for (Iterator it = certStore.getCertificates(null).iterator(); it.hasNext();)
            {
                Certificate c = (Certificate)it.next();
                _certs.add(new X509CertificateStructure((ASN1Sequence)Parser.writeBytes2DERObj(c.getEncoded())));
            }
            for (Iterator it = certStore.getCRLs(null).iterator(); it.hasNext();)
            {
                // A CRL that is not an X509CRL throws ClassCastException, which, like any failure
                // here, becomes a CMSException; entries added before the failure stay in the
                // lists.
                java.security.cert.X509CRL c = (java.security.cert.X509CRL)it.next();
                _crls.add(new CertificateList((ASN1Sequence)Parser.writeBytes2DERObj(c.getEncoded())));
            }
        }
        catch (Exception e)
        {
            throw new CMSException("error processing certs", e);
        }
    }

    /**
     * Adds signers already computed, e.g. those of another SignedData.
     */
    public void addSigners(SignerInformationStore signerStore)
    {
        // Appends without checking for duplicates, so adding the same store twice adds its signers
        // twice.
        _signers.addAll(signerStore.getSigners());
    }

    /**
     * The signature algorithm OID for a key and digest: rsaEncryption for RSA, DSA with SHA-1,
     * the ECDSA OID of the digest for EC keys, and SM2 for EC keys with SM3.
     */
    protected String getEncOID(PrivateKey key, String digestOID)
    {
        // The choice rests on the key's algorithm name, except that any ECPrivateKey is treated as
        // EC whatever its name.
        String alg = key.getAlgorithm();
        // RSASSA-PSS keys also get the plain rsaEncryption OID.
        if (alg.equals("RSA") || alg.equals("RSASSA-PSS"))
        {
            return ENCRYPTION_RSA;
        }
        if (alg.equals("DSA"))
        {
            return ENCRYPTION_DSA;
        }
        // For EC keys the digest decides: DIGEST_SM3 gives ENCRYPTION_SM2, DIGEST_SHA256 gives
        // ENCRYPTION_ECDSA_WITH_SHA256, and so on.
        if (key instanceof ECPrivateKey || alg.equals("EC") || alg.equals("ECDSA"))
        {
            if (digestOID.equals(DIGEST_SM3))
            {
                return ENCRYPTION_SM2;
            }
            if (digestOID.equals(DIGEST_SHA1))
            {
                return ENCRYPTION_ECDSA_WITH_SHA1;
            }
            if (digestOID.equals(DIGEST_SHA224))
            {
                return ENCRYPTION_ECDSA_WITH_SHA224;
            }
            if (digestOID.equals(DIGEST_SHA256))
            {
                return ENCRYPTION_ECDSA_WITH_SHA256;
            }
            if (digestOID.equals(DIGEST_SHA384))
            {
                return ENCRYPTION_ECDSA_WITH_SHA384;
            }
            if (digestOID.equals(DIGEST_SHA512))
            {
                return ENCRYPTION_ECDSA_WITH_SHA512;
            }
        }
        // Reached for unknown key algorithms and for EC keys with an unlisted digest such as MD5;
        // the exception is unchecked.
        throw new IllegalArgumentException("Unknown algorithm in CMSSignedGenerator.getEncOID " + alg);
    }

    /**
     * The parameters handed to the attribute table generators.
     */
    protected Map getBaseParameters(DERObjectIdentifier contentType, AlgorithmIdentifier digAlgId, byte[] hash)
    {
        Map param = new HashMap();
        // With a null content type the map has no CONTENT_TYPE entry at all.
        if (contentType != null)
        {
            param.put(CMSAttributeTableGenerator.CONTENT_TYPE, contentType);
        }
        param.put(CMSAttributeTableGenerator.DIGEST_ALGORITHM_IDENTIFIER, digAlgId);
        // The hash is cloned so attribute generators cannot change the caller's array; a null hash
        // throws NullPointerException.
        param.put(CMSAttributeTableGenerator.DIGEST, hash.clone());
        return param;
    }

    protected ASN1Set getAttributeSet(AttributeTable attr)
    {
        // A null table gives a null set, meaning no attributes.
        if (attr == null)
        {
            return null;
        }
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (Iterator it = attr.toHashtable().values().iterator(); it.hasNext();)
        {
            // Each table value is cast to DEREncodable; a value of another type throws
            // ClassCastException.
            v.add((cn.com.talvevo.ida.util.pki.asn1.DEREncodable)it.next());
        }
        return new DERSet(v);
    }

    /**
     * The signature algorithm identifier; the DSA, ECDSA and SM2 ones have no parameters.
     */
    protected AlgorithmIdentifier getSignAlgorithmIdentifier(String encOID, String digestOID)
    {
        cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier oid = new cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier(encOID);
        // DSA, every OID under 1.2.840.10045. (the ECDSA family) and SM2 get an identifier without
        // parameters; all others, such as rsaEncryption, get an explicit NULL.
        if (encOID.equals(ENCRYPTION_DSA) || encOID.startsWith("1.2.840.10045.") || encOID.equals(ENCRYPTION_SM2))
        {
            return new AlgorithmIdentifier(oid);
        }
        return new AlgorithmIdentifier(oid, new DERNull());
    }

    /**
     * The signer named by the certificate's issuer and serial number.
     */
    protected static SignerIdentifier getSignerIdentifier(X509Certificate cert)
    {
        try
        {
            // The issuer and serial number are read from the parsed TBS part of the certificate's
            // encoding.
            TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(Parser.writeBytes2DERObj(cert.getTBSCertificate()));
            return new SignerIdentifier(new IssuerAndSerialNumber(tbs.getIssuer(), tbs.getSerialNumber().getValue()));
        }
        catch (CertificateEncodingException | PKIException e)
        {
            // Checked encoding and parsing failures surface as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException("can't extract the signer's issuer and serial number", e);
        }
    }

    /**
     * The signer named by subject key identifier.
     */
    protected static SignerIdentifier getSignerIdentifier(byte[] subjectKeyIdentifier)
    {
        // The identifier bytes are wrapped as an OCTET STRING as given.
        return new SignerIdentifier(new DEROctetString(subjectKeyIdentifier));
    }
}
