/*
 * Reads and inspects PKCS#7 structures and builds or checks their signer infos. load parses DER or
 * Base64 and returns the type. GetType also records whether the content type is in the GM arc, and
 * GetTypeOid uses that flag when it builds OIDs. GetP7Cnt unpacks signed data into a P7Param,
 * which verifyP7Sign uses to check each signer through the session.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DERNull;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSet;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.cms.Attribute;
import cn.com.talvevo.ida.util.pki.asn1.cms.AttributeTable;
import cn.com.talvevo.ida.util.pki.asn1.cms.CMSAttributes;
import cn.com.talvevo.ida.util.pki.asn1.cms.IssuerAndSerialNumber;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.SignedData;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.SignerInfo;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.param.P7Param;
import cn.com.talvevo.ida.util.pki.cipher.param.p7signInfo;
import cn.com.talvevo.ida.util.pki.crl.X509CRL;
import cn.com.talvevo.ida.util.pki.encoders.Base64;

import java.util.Arrays;

/**
 * A PKCS#7 structure: load reads it (DER or Base64) and tells its type, GetP7Cnt gives its
 * content as a P7Param, and the signed-data helpers build and check signer infos through the
 * session. Types: 1 data, 2 signedData, 3 envelopedData, 4 signedAndEnvelopedData, 5
 * digestedData, 6 encryptedData; the GM (SM2) content types count as the same types.
 */
public class PKCS7
{
    /**
     * Digest names paired with their OIDs: each even index holds a name, and the next index holds
     * its OID. Sign2DigOid searches by name and signMechName searches by OID.
     */
    private static final String[] DIGESTS = { "SHA1", "1.3.14.3.2.26", "SHA224", "2.16.840.1.101.3.4.2.4", "SHA256",
            "2.16.840.1.101.3.4.2.1", "SHA384", "2.16.840.1.101.3.4.2.2", "SHA512", "2.16.840.1.101.3.4.2.3", "MD5",
            "1.2.840.113549.2.5", "MD2", "1.2.840.113549.2.2", "SM3", "1.2.156.10197.1.401" };

    /**
     * This stays null when the no-argument constructor is used; verifyP7Sign calls it for digests
     * and signature checks.
     */
    private Session session;
    private ContentInfo cntInfo;
    /**
     * Set by each GetType call and read by GetTypeOid.
     */
    private boolean gm;

    public PKCS7()
    {
    }

    public PKCS7(Session session)
    {
        this.session = session;
    }

    /**
     * @return the type of the loaded structure (see the class comment), 0 when unknown
     */
    public int load(byte[] p7bytes) throws PKIException
    {
        try
        {
            if (Parser.isBase64Encode(p7bytes))
            {
                // Base64 input is decoded to DER before parsing.
                p7bytes = Base64.decode(Parser.convertBase64(p7bytes));
            }
            cntInfo = ContentInfo.getInstance(Parser.writeBytes2DERObj(p7bytes));
        }
        catch (Exception e)
        {
            // Any parse failure, including a wrong Base64 string, becomes error 8211.
            throw new PKIException("8211", "Load P7 object error", e);
        }
        // Calling GetType here also sets gm for the loaded structure.
        return GetType();
    }

    public ContentInfo getCntInfo()
    {
        return cntInfo;
    }

    public int GetType()
    {
        if (cntInfo == null)
        {
            return 0;
        }
        String id = cntInfo.getContentType().getId();
        // The prefix includes the dot so that an arc which only shares leading digits with the GM
        // arc does not match.
        gm = id.startsWith(PKCSObjectIdentifiers.gm_PKCS7 + ".");
        String prefix = gm ? PKCSObjectIdentifiers.gm_PKCS7 + "." : PKCSObjectIdentifiers.pkcs_7 + ".";
        if (!id.startsWith(prefix))
        {
            return 0;
        }
        // The part after the prefix is parsed as the type. For example, the prefix followed by "2"
        // gives 2 (signedData), while a suffix with further arcs such as "2.1" makes parseInt
        // throw NumberFormatException.
        int type = Integer.parseInt(id.substring(prefix.length()));
        return type >= 1 && type <= 6 ? type : 0;
    }

    /**
     * The content type OID of a type, in the GM arc when a GM structure was loaded.
     */
    public DERObjectIdentifier GetTypeOid(int type)
    {
        // Before any GetType call gm is false, so the standard PKCS#7 arc is used.
        return new DERObjectIdentifier((gm ? PKCSObjectIdentifiers.gm_PKCS7 : PKCSObjectIdentifiers.pkcs_7) + "." + type);
    }

    /**
     * The digest algorithm OID of a signature mechanism ("SHA256withRSAEncryption" gives SHA-256).
     */
    public DERObjectIdentifier Sign2DigOid(Mechanism signMech) throws PKIException
    {
        // The mechanism's digest type name must match a name in DIGESTS exactly. For example,
        // "SHA256" is at index 4, so the OID at index 5 is returned.
        String dig = Mechanism.signMech2DigMech(signMech).getMechanismType();
        for (int i = 0; i < DIGESTS.length; i += 2)
        {
            if (DIGESTS[i].equals(dig))
            {
                return new DERObjectIdentifier(DIGESTS[i + 1]);
            }
        }
        throw new PKIException("8125", "signature operation failed This operation does not support this type of mechanism "
                + signMech.getMechanismType());
    }

    /**
     * The bytes a signer signs: the DER encoding of the SET of the authenticated attributes.
     */
    public byte[] AuthData2bytes(DERObject[] authData) throws PKIException
    {
        // The order of authData is kept; this is the same SET encoding that verifyP7Sign rebuilds
        // to check a signature.
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (int i = 0; i < authData.length; i++)
        {
            v.add(authData[i]);
        }
        return Parser.writeDERObj2Bytes(new DERSet(v));
    }

    /**
     * The SignerInfo of the first signer certificate of param, with its authenticated and
     * unauthenticated attributes and the given signature.
     */
    public SignerInfo GetSignerInfo(P7Param param, byte[] signature) throws PKIException
    {
        // Only the first signer certificate is used, so param must hold at least one.
        X509CertificateStructure cert = param.GetSignCerts()[0].getCertStructure();
        Mechanism mech = param.GetSignMech();
        String type = mech.getMechanismType();
        // The signature algorithm is chosen by the suffix of the mechanism name, and any name that
        // ends in none of the three gives sha1WithDSA.
        DERObjectIdentifier encOid = type.endsWith("SM2Encryption") ? PKCSObjectIdentifiers.SM2_SIGN
                : type.endsWith("RSAEncryption") ? PKCSObjectIdentifiers.rsaEncryption
                : type.endsWith("ECDSA") ? PKCSObjectIdentifiers.ecEncryption : PKCSObjectIdentifiers.sha1WithDSA;
        // The SignerInfo has version 1 and a NULL parameter for both algorithms, and it names the
        // signer by the certificate's issuer and serial number.
        return new SignerInfo(new DERInteger(1),
                new IssuerAndSerialNumber(cert.getIssuer(), cert.getSerialNumber().getValue()),
                new AlgorithmIdentifier(Sign2DigOid(mech), new DERNull()), toSet(param.GetAuthData()),
                new AlgorithmIdentifier(encOid, new DERNull()), new cn.com.talvevo.ida.util.pki.asn1.DEROctetString(signature),
                toSet(param.GetunAuthData()));
    }

    private static DERSet toSet(DERObject[] objects)
    {
        // A null array gives null rather than an empty SET.
        if (objects == null)
        {
            return null;
        }
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (int i = 0; i < objects.length; i++)
        {
            v.add(objects[i]);
        }
        return new DERSet(v);
    }

    /**
     * Reads signer infos: the signer serial number (hex), the mechanism, the signature and the
     * attributes of each.
     */
    public p7signInfo[] parserSignInfos(ASN1Set set) throws PKIException
    {
        p7signInfo[] infos = new p7signInfo[set.size()];
        for (int i = 0; i < infos.length; i++)
        {
            SignerInfo si = SignerInfo.getInstance(set.getObjectAt(i));
            // The serial number is kept as lowercase hex without leading zeros, the same form
            // verifyP7Sign compares with BigInteger.toString(16).
            infos[i] = new p7signInfo(si.getIssuerAndSerialNumber().getSerialNumber().getValue().toString(16),
                    signMechName(si), si.getEncryptedDigest().getOctets(), toArray(si.getAuthenticatedAttributes()),
                    toArray(si.getUnauthenticatedAttributes()));
        }
        return infos;
    }

    private static DERObject[] toArray(ASN1Set set)
    {
        // A missing attribute set gives null, not an empty array.
        if (set == null)
        {
            return null;
        }
        DERObject[] a = new DERObject[set.size()];
        for (int i = 0; i < a.length; i++)
        {
            a[i] = set.getObjectAt(i).getDERObject();
        }
        return a;
    }

    /**
     * "<digest>with<algorithm>" from the digest and signature algorithm OIDs of a signer info.
     */
    private static String signMechName(SignerInfo si) throws PKIException
    {
        String dig = si.getDigestAlgorithm().getObjectId().getId();
        String digName = null;
        // No break is used; since the names and OIDs in the table are all distinct, at most one
        // entry matches.
        for (int i = 0; i < DIGESTS.length; i += 2)
        {
            if (DIGESTS[i + 1].equals(dig))
            {
                digName = DIGESTS[i];
            }
        }
        String enc = si.getDigestEncryptionAlgorithm().getObjectId().getId();
        // The signature algorithm is classed by OID prefix; an OID under none of these prefixes
        // gives null and so error 8214.
        String encName = enc.startsWith("1.2.156.10197.1.") ? "SM2Encryption"
                : enc.startsWith(PKCSObjectIdentifiers.pkcs_1) ? "RSAEncryption"
                : enc.startsWith("1.2.840.10045.") ? "ECDSA" : enc.startsWith("1.2.840.10040.4.") ? "DSA" : null;
        if (digName == null || encName == null)
        {
            throw new PKIException("8214", "Unsupported signature algorithm " + dig + "/" + enc);
        }
        return digName + "with" + encName;
    }

    /**
     * The content of loaded signed data: certificates, CRLs, signer infos and the content bytes.
     */
    public P7Param GetP7Cnt() throws PKIException
    {
        P7Param p = new P7Param();
        // This expects a loaded structure whose content is signedData.
        SignedData sd = SignedData.getInstance(cntInfo.getContent());
        p.SetSignCerts(certs(sd.getCertificates()));
        // CRLs are optional. Each one is re-encoded and parsed again through X509CRL.
        if (sd.getCRLs() != null)
        {
            X509CRL[] crls = new X509CRL[sd.getCRLs().size()];
            for (int i = 0; i < crls.length; i++)
            {
                crls[i] = new X509CRL(Parser.writeDERObj2Bytes(sd.getCRLs().getObjectAt(i)));
            }
            p.SetCrls(crls);
        }
        p.SetSignInfos(parserSignInfos(sd.getSignerInfos()));
        ContentInfo ci = sd.getContentInfo();
        // When the content is not an OCTET STRING, as with a detached signature, no source is set.
        if (ci.getContent() instanceof ASN1OctetString)
        {
            p.SetSource(((ASN1OctetString)ci.getContent()).getOctets());
        }
        return p;
    }

    private static X509Cert[] certs(ASN1Set set)
    {
        if (set == null)
        {
            return null;
        }
        X509Cert[] certs = new X509Cert[set.size()];
        for (int i = 0; i < certs.length; i++)
        {
            certs[i] = new X509Cert(X509CertificateStructure.getInstance(set.getObjectAt(i)));
        }
        return certs;
    }

    /**
     * Checks every signer of the loaded signed data against signedContent (or the embedded
     * content when it is null), with the certificate of matching serial number from verifyCerts
     * or, when none are given, from the structure.
     */
    public boolean verifyP7Sign(byte[] signedContent, X509Cert[] verifyCerts) throws PKIException
    {
        P7Param p = GetP7Cnt();
        // Content passed in takes precedence over embedded content, which allows detached
        // signatures to be checked.
        byte[] content = signedContent != null ? signedContent : p.GetSource();
        // Certificates are taken from the structure only when verifyCerts is null or empty.
        X509Cert[] certs = (verifyCerts != null && verifyCerts.length > 0) ? verifyCerts : p.GetSignCerts();
        if (content == null || certs == null)
        {
            throw new PKIException("8216", "The parameter is incomplete, need content and certs to verify");
        }
        p7signInfo[] infos = p.GetSignInfos();
        // Signed data with no signers is reported as not verified.
        if (infos.length == 0)
        {
            return false;
        }
        for (int i = 0; i < infos.length; i++)
        {
            X509Cert cert = null;
            // Certificates are matched by serial number alone, and the first match is used.
            for (int k = 0; k < certs.length && cert == null; k++)
            {
                if (infos[i].getSn().equals(certs[k].getSerialNumber().toString(16)))
                {
                    cert = certs[k];
                }
            }
            // A single signer without a matching certificate makes the whole result false.
            if (cert == null)
            {
                return false;
            }
            Mechanism mech = new Mechanism(infos[i].getSignMech());
            byte[] tbs = content;
            DERObject[] auths = infos[i].getAuths();
            // With authenticated attributes, messageDigest must equal the digest of the content,
            // and the signature then covers the DER SET of those attributes. Without them, the
            // signature covers the content directly.
            if (auths != null)
            {
                Attribute md = new AttributeTable(toSet(auths)).get(CMSAttributes.messageDigest);
                byte[] digest = session.digest(Mechanism.signMech2DigMech(mech), content);
                // Only the first value of the messageDigest attribute is compared.
                if (md == null || !Arrays.equals(digest, ASN1OctetString.getInstance(md.getAttrValues().getObjectAt(0)).getOctets()))
                {
                    return false;
                }
                tbs = AuthData2bytes(auths);
            }
            // Every signer must verify for the result to be true; the first failure returns false.
            if (!session.verifySign(mech, cert.getPublicKey(), tbs, infos[i].getSignature()))
            {
                return false;
            }
        }
        return true;
    }
}
