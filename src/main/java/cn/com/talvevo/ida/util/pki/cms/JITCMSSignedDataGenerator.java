/*
 * Builds CMS SignedData structures in which all digesting and signing runs through a Session and a
 * JKey. Callers register signers with the addSigner overloads, which store SignerInf records in
 * signerInfs. Every generate overload funnels into the five-argument generate. That method merges
 * the precomputed signers from the superclass with a fresh SignerInfo for each stored SignerInf,
 * can embed the content, and wraps the result in a signedData ContentInfo. Each SignerInf hashes
 * the content, builds signed attributes (rewriting signingTime with the optional dateF formatter),
 * signs, and then builds unsigned attributes from the signature bytes.
 */
package cn.com.talvevo.ida.util.pki.cms;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1Object;
import cn.com.talvevo.ida.util.pki.asn1Ext.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1Ext.BERConstructedOctetString;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERGeneralizedTime;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERNull;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1Ext.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERSet;
import cn.com.talvevo.ida.util.pki.asn1Ext.DERUTCTime;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.Attribute;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.AttributeTable;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.CMSAttributes;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.CMSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.SignedData;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.SignerIdentifier;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.SignerInfo;
import cn.com.talvevo.ida.util.pki.asn1Ext.cms.Time;
import cn.com.talvevo.ida.util.pki.asn1Ext.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSAttributeTableGenerator;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSException;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSProcessable;
import cn.com.talvevo.ida.util.pki.cmsExt.CMSProcessableByteArray;
import cn.com.talvevo.ida.util.pki.cmsExt.DefaultSignedAttributeTableGenerator;
import cn.com.talvevo.ida.util.pki.cmsExt.SignerInformation;
import cn.com.talvevo.ida.util.pki.cmsExt.SignerInformationStore;
import cn.com.talvevo.ida.util.pki.cmsExt.SimpleAttributeTableGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;

/**
 * general class for generating a pkcs7-signature message.
 */
public class JITCMSSignedDataGenerator extends CMSSignedGenerator
{
    /**
     * Stored by both constructors; the generate methods shown here use their own session argument
     * instead of this field.
     */
    Session session;

    /**
     * SignerInf records appended by every addSigner overload, in call order. Nothing in this class
     * removes them, so each generate call signs again for every signer added so far.
     */
    List       signerInfs = new ArrayList();
    // 日期格式
    SimpleDateFormat dateF ;
    
    /**
     * Leaves the random source to the superclass's no-argument constructor.
     */
    public JITCMSSignedDataGenerator(Session session) {
        this.session = session;
    }

    public JITCMSSignedDataGenerator(
        SecureRandom rand, Session session)
    {
    	// Hands rand to the superclass; generate later passes the inherited rand field on to each
    	// SignerInf.
    	super(rand);
    	this.session = session;
    }

    /**
     * add a signer - no attributes other than the default ones will be
     * provided here.
     *
     * @param key the signing key
     * @param cert the signing certificate
     * @param digestOID the digest algorithm to use
     * 
     */
    public void addSigner(
        JKey key,
        X509Certificate  cert,
        String digestOID)
        throws IllegalArgumentException, PKIException
    {
        // The encryption OID is derived from the private-key form of key plus the digest OID. A
        // PKIException from the conversion propagates to the caller before anything is stored.
        String encryptionOID = getEncOID(Parser.convertPrivateKey(key), digestOID);
        
        this.addSigner(key, cert, encryptionOID, digestOID);
    }

    /**
     * add a signer - no attributes other than the default ones will be
     * provided here.
     *
     * @param key the signing key
     * @param cert the signing certificate
     * @param encryptionOID the encryption algorithm to use
     * @param digestOID the digest algorithm to use
     * 
     */
    public void addSigner(
        JKey key,
        X509Certificate  cert,
        String encryptionOID,
        String digestOID)
        throws IllegalArgumentException
    {

        // The certificate becomes the signer identifier, and the default generator supplies the
        // signed attributes. No unsigned generator and no base table are kept, so with
        // addDefaultAttributes false this signer signs the raw content.
        signerInfs.add(new SignerInf(key, CMSSignedGenerator.getSignerIdentifier(cert), digestOID, encryptionOID, new DefaultSignedAttributeTableGenerator(), null, null));
    }

    /**
     * add a signer - no attributes other than the default ones will be
     * provided here.
     *
     * @param key the signing key
     * @param subjectKeyID the id of the subject key for the signer's certificate.
     * @param digestOID the digest algorithm to use
     */
    public void addSigner(
    		JKey key,
        byte[] subjectKeyID,
        String digestOID)
        throws IllegalArgumentException, PKIException
    {
        // Same OID derivation as the certificate overload, but the signer is identified by subject
        // key identifier.
        String encryptionOID = getEncOID(Parser.convertPrivateKey(key), digestOID);
        
        this.addSigner(key, subjectKeyID, encryptionOID, digestOID);
    }

    /**
     * add a signer - no attributes other than the default ones will be
     * provided here.
     *
     * @param key the signing key
     * @param subjectKeyID the id of the subject key for the signer's certificate.
     * @param encryptionOID the algorithm to use
     * @param digestOID the digest algorithm to use
     * 
     */
    public void addSigner(
    	JKey key,
        byte[] subjectKeyID,
        String encryptionOID,
        String digestOID)
        throws IllegalArgumentException
    {

        // Configured like the certificate form above, except that the SignerIdentifier is built
        // from the subject key identifier.
        signerInfs.add(new SignerInf(key, CMSSignedGenerator.getSignerIdentifier(subjectKeyID), digestOID, encryptionOID, new DefaultSignedAttributeTableGenerator(), null, null));
    }

    /**
     * add a signer, specifying the digest algorithm OID.
     *
     * @param key the signingKey to use
     * @param cert the certificate containing the public key corresponding to key
     * @param digestOID the digest algorithm to use
     * @param signedAttr table of attributes already added
     * @param unsignedAttr table of attributes to be added
     * 
     */
    public void addSigner(
    	JKey key,
        X509Certificate  cert,
        String digestOID,
        AttributeTable   signedAttr,
        AttributeTable   unsignedAttr)
        throws IllegalArgumentException, PKIException
    {
        // Derives the encryption OID the same way, then keeps both attribute tables via the
        // six-argument certificate overload.
        String encryptionOID = getEncOID(Parser.convertPrivateKey(key), digestOID);
        
        this.addSigner(key, cert, encryptionOID, digestOID, signedAttr, unsignedAttr);
    }

    /**
     * add a signer, specifying the digest encryption algorithms,
     * plus the digest algorithm OID to use.
     *
     * @param key the signingKey to use
     * @param cert the certificate containing the public key corresponding to key
     * @param encryptionOID the digest encryption algorithm to use
     * @param digestOID the digest algorithm OID to use
     * @param signedAttr table of attributes already added
     * @param unsignedAttr table of attributes to be added
     */
    public void addSigner(
    	JKey key,
    		X509Certificate cert,
    		String   encryptionOID,
        String   digestOID,
        AttributeTable   signedAttr,
        AttributeTable   unsignedAttr)
        throws IllegalArgumentException
    {

        // signedAttr is used twice: once as the seed for the default generator, and again as the
        // fixed base table that toSignerInfo signs when addDefaultAttributes is false.
        signerInfs.add(new SignerInf(key, CMSSignedGenerator.getSignerIdentifier(cert),
            digestOID, encryptionOID, new DefaultSignedAttributeTableGenerator(signedAttr), new SimpleAttributeTableGenerator(unsignedAttr), signedAttr));
    }

    /**
     * add a signer with extra signed/unsigned attributes.
     *
     * @param key the signing key
     * @param subjectKeyID the id of the subject key for the signer's certificate.
     * @param digestOID the digest algorithm to use
     * @param signedAttr signed attributes
     * @param unsignedAttr unsigned attributes
     */
    public void addSigner(
        JKey key,
        byte[] subjectKeyID,
        String digestOID,
        AttributeTable   signedAttr,
        AttributeTable   unsignedAttr)
        throws IllegalArgumentException, PKIException
    {
        // Derives the encryption OID from the private-key form of key and the digest OID.
        String encryptionOID = getEncOID(Parser.convertPrivateKey(key), digestOID);
        
        // Delegates to the six-argument table overload, which also keeps signedAttr as the base
        // table, like the certificate form with tables.
        this.addSigner(key, subjectKeyID, encryptionOID, digestOID,
            signedAttr, unsignedAttr);
    }

    /**
     * add a signer, specifying the digest algorithm OID.
     *
     * @param key the signing key
     * @param subjectKeyID the id of the subject key for the signer's certificate.
     * @param encryptionOID the encryption to use
     * @param digestOID the digest algorithm to use.
     * @param signedAttr table of attributes already added
     * @param unsignedAttr table of attributes to be added
     */
    public void addSigner(
    	JKey key,
        byte[] subjectKeyID,
        String encryptionOID,
        String digestOID,
        AttributeTable   signedAttr,
        AttributeTable   unsignedAttr)
        throws IllegalArgumentException
    {
        // Also keeps signedAttr as the base table, so this form behaves like the certificate form
        // with tables.
        signerInfs.add(new SignerInf(key, CMSSignedGenerator.getSignerIdentifier(subjectKeyID),
            digestOID, encryptionOID,
            new DefaultSignedAttributeTableGenerator(signedAttr),
            new SimpleAttributeTableGenerator(unsignedAttr), signedAttr));
    }

    /**
     * add a signer with the given attribute table generators.
     *
     * @param key the signing key
     * @param cert the signing certificate
     * @param digestOID the digest algorithm to use
     * @param signedAttrGen generator for the signed attributes
     * @param unsignedAttrGen generator for the unsigned attributes
     * 
     */
    public void addSigner(
        JKey key,
        X509Certificate  cert,
        String digestOID,
        CMSAttributeTableGenerator signedAttrGen,
        CMSAttributeTableGenerator unsignedAttrGen)
        throws IllegalArgumentException, PKIException
    {
        // Derives the encryption OID, then stores the caller's generators unchanged.
        String encryptionOID = getEncOID(Parser.convertPrivateKey(key), digestOID);
        
        this.addSigner(key, cert, encryptionOID, digestOID, signedAttrGen, unsignedAttrGen);
    }

    /**
     * add a signer with the given attribute table generators.
     *
     * @param key the signing key
     * @param cert the signing certificate
     * @param encryptionOID the digest encryption algorithm to use
     * @param digestOID the digest algorithm to use
     * @param signedAttrGen generator for the signed attributes
     * @param unsignedAttrGen generator for the unsigned attributes
     * 
     */
    public void addSigner(
    	JKey key,
        X509Certificate  cert,
        String encryptionOID,
        String digestOID,
        CMSAttributeTableGenerator signedAttrGen,
        CMSAttributeTableGenerator unsignedAttrGen)
        throws IllegalArgumentException
    {

        // The caller-supplied generators are used as given, and either may be null. When sAttr is
        // null, toSignerInfo signs the raw content; when unsAttr is null, the SignerInfo gets no
        // unsigned attributes. No base table is kept.
        signerInfs.add(new SignerInf(key, CMSSignedGenerator.getSignerIdentifier(cert), digestOID, encryptionOID, signedAttrGen, unsignedAttrGen, null));
    }

    /**
     * add a signer with the given attribute table generators.
     *
     * @param key the signing key
     * @param subjectKeyID the id of the subject key for the signer's certificate.
     * @param digestOID the digest algorithm to use
     * @param signedAttrGen generator for the signed attributes
     * @param unsignedAttrGen generator for the unsigned attributes
     */
    public void addSigner(
        JKey key,
        byte[] subjectKeyID,
        String digestOID,
        CMSAttributeTableGenerator signedAttrGen,
        CMSAttributeTableGenerator unsignedAttrGen)
        throws IllegalArgumentException, PKIException
    {
        // Derives the encryption OID, then stores the caller's generators under a subject key
        // identifier.
        String encryptionOID = getEncOID(Parser.convertPrivateKey(key), digestOID);
        
        this.addSigner(key, subjectKeyID, encryptionOID, digestOID, signedAttrGen, unsignedAttrGen);
    }

    /**
     * add a signer with the given attribute table generators.
     *
     * @param key the signing key
     * @param subjectKeyID the id of the subject key for the signer's certificate.
     * @param encryptionOID the encryption algorithm to use
     * @param digestOID the digest algorithm to use
     * @param signedAttrGen generator for the signed attributes
     * @param unsignedAttrGen generator for the unsigned attributes
     * 
     */
    public void addSigner(
        JKey key,
        byte[] subjectKeyID,
        String encryptionOID,
        String digestOID,
        CMSAttributeTableGenerator signedAttrGen,
        CMSAttributeTableGenerator unsignedAttrGen)
        throws IllegalArgumentException
    {

    	// Same as the certificate variant, but a subject key identifier serves as the signer
    	// identifier.
    	signerInfs.add(new SignerInf(key, CMSSignedGenerator.getSignerIdentifier(subjectKeyID), digestOID, encryptionOID, signedAttrGen, unsignedAttrGen, null));
    }

    /**
     * return a signed object that for a CMS Signed Data object.
     * 
     * @param content the content to be signed
     * @param session the session used for digesting and signing
     */
    public cn.com.talvevo.ida.util.pki.cmsExt.CMSSignedData generate(
        CMSProcessable          content,
        Session                 session)
        throws NoSuchAlgorithmException, CMSException, PKIException
    {
        // Produces a detached signature: content type DATA and no embedded copy of the content.
        return generate(content, false, session);
    }

    /**
     * generate a signed object for a CMS Signed Data object, adding the
     * default signed attributes.
     * 
     * @param signedContentType OID for data to be signed.
     * @param content the content to be signed
     * @param encapsulate true if data should be encapsulated.
     * @param session the session used for digesting and signing
     */
    public cn.com.talvevo.ida.util.pki.cmsExt.CMSSignedData generate(
        String                  signedContentType,
        CMSProcessable          content,
        boolean                 encapsulate,
        Session                 session)
        throws NoSuchAlgorithmException, CMSException, PKIException
    {
        // Always requests default signed attributes; use the five-argument form to sign with only
        // a stored base table.
        return generate(signedContentType, content, encapsulate, session, true);
    }

    /**
     * generate a signed object that for a CMS Signed Data
     * object - if encapsulate is true a copy
     * of the message will be included in the signature. The content type
     * is set according to the OID represented by the string signedContentType.  
     * 
     * @param signedContentType OID for data to be signed.
     * @param content the content to be signed
     * @param encapsulate true if data should be encapsulated.
     * @param session the session used for digesting and signing
     * @param addDefaultAttributes true if the signed attributes should be generated
     */
    public cn.com.talvevo.ida.util.pki.cmsExt.CMSSignedData generate(
        String                  signedContentType,
        CMSProcessable          content,
        boolean                 encapsulate,
        Session                 session,
        boolean                 addDefaultAttributes)
        throws NoSuchAlgorithmException, CMSException, PKIException
    {
        ASN1EncodableVector  digestAlgs = new ASN1EncodableVector();
        ASN1EncodableVector  signerInfos = new ASN1EncodableVector();

        // Cleared before signing so the inherited map holds only this call's digests. Each
        // SignerInf then adds its own hash, keyed by digest OID.
        _digests.clear();

        // add the precalculated SignerInfo objects.
        for (Iterator it = _signers.iterator(); it.hasNext();)
        {
            SignerInformation          signer = (SignerInformation)it.next();

            // Precomputed signers come first, and their digest algorithm identifiers are
            // normalised by fixAlgID. New signers use getDigestAlgorithmID, which always has an
            // explicit NULL parameter.
            digestAlgs.add(CMSSignedHelper.INSTANCE.fixAlgID(new AlgorithmIdentifier(
                signer.getDigestAlgOID())));

            signerInfos.add(signer.toSignerInfo());
        }

        // add the SignerInfo objects
        DERObjectIdentifier contentTypeOID = null;
        boolean isBasicData;
        // A null content type selects plain data and sets isBasicData, which makes toSignerInfo
        // drop the contentType signed attribute. Any non-null string keeps that attribute,
        // including the DATA constant passed by the three-argument generate.
        if(signedContentType == null)
        {
        	isBasicData = true;
        	contentTypeOID = CMSObjectIdentifiers.data;
        }
        else
			{
				isBasicData = false;
				contentTypeOID = new DERObjectIdentifier(signedContentType);
			}
        // Each stored signer hashes and signs the content at this point. Encoding, key, signature
        // and identifier exceptions are rewrapped as CMSException, while NoSuchAlgorithmException
        // and PKIException pass through unchanged.
        for (Iterator it =  signerInfs.iterator(); it.hasNext();)
        {
        	SignerInf signer;
            try
            {
            		signer = (SignerInf)it.next();
            	digestAlgs.add(signer.getDigestAlgorithmID());

            	signerInfos.add(signer.toSignerInfo(contentTypeOID, content, rand, session, addDefaultAttributes, isBasicData));
						}
						catch (IOException e)
						{
							throw new CMSException("encoding error.", e);
                }
				catch (InvalidKeyException e)
				{
                throw new CMSException("key inappropriate for signature.", e);
            }
				catch (SignatureException e)
				{
                throw new CMSException("error creating signature.", e);
            }
						catch (CertificateEncodingException e)
						{
							throw new CMSException("error creating sid.", e);
					}
        }

        ASN1Set                certificates = null;

        // The certificate and CRL sets stay null when empty, so those optional fields are left out
        // of SignedData.
        if (_certs.size() != 0)
				{
					certificates = CMSUtils.createBerSetFromList(_certs);
				}

        ASN1Set                certrevlist = null;

        if (_crls.size() != 0)
				{
					certrevlist = CMSUtils.createBerSetFromList(_crls);
				}

        BERConstructedOctetString octs = null;

        // With encapsulate set, the content bytes are embedded as a BER octet string, and a null
        // content gives an empty octet string. Without it, octs stays null and the inner
        // ContentInfo carries only the type.
        if (encapsulate)
				{
            ByteArrayOutputStream   bOut = new ByteArrayOutputStream();

            if (content != null)
            {
            	try
            		{
                content.write(bOut);
            	}
						catch (IOException e)
						{
							throw new CMSException("encapsulation error.", e);
                }
            }

            octs = new BERConstructedOctetString(bOut.toByteArray());
        }

        ContentInfo encInfo = new ContentInfo(contentTypeOID, octs);
        
        SignedData  sd = new SignedData(
            new DERSet(digestAlgs),
            encInfo,
            certificates,
            certrevlist,
            new DERSet(signerInfos));

        // The SignedData is wrapped in an outer ContentInfo of type signedData. The original
        // content object is handed to the result alongside it.
        ContentInfo contentInfo = new ContentInfo(CMSObjectIdentifiers.signedData, sd);
        
        return new cn.com.talvevo.ida.util.pki.cmsExt.CMSSignedData(content, contentInfo);
    }

    /**
     * return a signed object that for a CMS Signed Data object - if encapsulate is true
     * a copy of the message will be included in the signature with the default content type "data".
     *
     * @param content the content to be signed
     * @param encapsulate true if data should be encapsulated.
     * @param session the session used for digesting and signing
     */
    public cn.com.talvevo.ida.util.pki.cmsExt.CMSSignedData generate(
        CMSProcessable          content,
        boolean                 encapsulate,
        Session                 session)
        throws NoSuchAlgorithmException, CMSException, PKIException
    {
        // Passes the DATA constant rather than null, so the contentType signed attribute is kept.
        return generate(CMSSignedGenerator.DATA, content, encapsulate, session);
    }

    /**
     * Generate counter signatures for the given signer information.
     * @param signer           information about the signer that any signatures are to be calculated for.
     * @param session          the session used for digesting and signing
     * @return the store of the generated counter signers.
     */
    public SignerInformationStore generateCounterSigners(
        SignerInformation       signer,
        Session                 session)
        throws NoSuchAlgorithmException, CMSException, PKIException
    {
        // Treats the existing signature bytes of signer as detached data with a null content type,
        // so the counter signatures carry no contentType attribute. Every signer added to this
        // generator counter-signs, _digests is reset as in any generate call, and only the new
        // SignerInfos are returned.
        return this.generate(null, new CMSProcessableByteArray(signer.getSignature()), false, session).getSignerInfos();
    }
    
    /**
     * Holds one signer's key, identifier, algorithms and attribute sources until generate asks for
     * its SignerInfo. As an inner class it reads the enclosing generator's _digests, dateF and
     * attribute helpers.
     */
    public class SignerInf
    {
        
    	private final String               digestOID;
    	private final String               		   encOID;
    	private final SignerIdentifier     signerIdentifier;
        private final CMSAttributeTableGenerator sAttr;
        private final CMSAttributeTableGenerator unsAttr;
        private final AttributeTable baseSignedTable;
        
        /**
         * The private key passed to session.sign; it is the only field here that is not final.
         */
        private JKey prvkey = null;

        public SignerInf(
        	JKey prvkey,
        	SignerIdentifier        signerIdentifier,
            String                  digestOID,
            String encOID,
            CMSAttributeTableGenerator sAttr,
            CMSAttributeTableGenerator unsAttr,
            AttributeTable baseSignedTable)
        {
            this.signerIdentifier = signerIdentifier;
            this.digestOID = digestOID;
            this.encOID = encOID;
            this.sAttr = sAttr;
            this.unsAttr = unsAttr;
            this.baseSignedTable = baseSignedTable;
            
            this.prvkey = prvkey;
        }

        public AlgorithmIdentifier getDigestAlgorithmID()
        {
            // Digest algorithm parameters are always encoded as an explicit ASN.1 NULL.
            return new AlgorithmIdentifier(new DERObjectIdentifier(digestOID), new DERNull());
        }

        public SignerInfo toSignerInfo(
            DERObjectIdentifier     contentType,
            CMSProcessable          content,
            SecureRandom            random,
            Session                 session,
            boolean                 addDefaultAttributes,
            boolean					isBasicData)
            throws IOException, SignatureException, InvalidKeyException, NoSuchAlgorithmException, CertificateEncodingException,
                   CMSException, PKIException
        {
            AlgorithmIdentifier     digAlgId = getDigestAlgorithmID();
            CMSSignedHelper helper = CMSSignedHelper.INSTANCE;
            String digestAlgName = helper.getDigestAlgName(digestOID);
            // The signature algorithm name is the helper's digest name and encryption name joined
            // by "with"; GetSignMech later splits it apart again.
            String signAlgName = digestAlgName + "with" + helper.getEncryptionAlgName(encOID);
            
            // Precondition: content is non-null and getContent returns a byte array, otherwise
            // this cast fails. The whole content is hashed in memory through the session.
            byte[] hash = session.digest(new Mechanism(digestAlgName), (byte[])content.getContent());

            // A clone is stored, so later changes to hash cannot alter the recorded digest.
            // Signers that share a digest OID overwrite each other's entry.
            _digests.put(digestOID, hash.clone());

            byte[] signature;

            ASN1Set                signedAttr = null;
            AttributeTable table;
            // With default attributes, the generator receives the base parameters (content type,
            // digest algorithm and hash) as a read-only map, and its table then passes through
            // createAttrTable, which replaces any signingTime. Without default attributes, the
            // stored base table is signed as given, and it may be null.
            if (addDefaultAttributes)
            {
                Map parameters = JITCMSSignedDataGenerator.this.getBaseParameters(contentType, digAlgId, hash);
                table = null;
                if(null != sAttr)
                {
                	table = sAttr.getAttributes(Collections.unmodifiableMap(parameters));
                }
                if (table != null)
                {
                	table = createAttrTable(table.toHashtable());
                }
            }
            else
			{
				table = this.baseSignedTable;
            }

            byte[] encoded;
            if (table != null)
            {
                // The contentType removal must happen before encoding, because the DER encoding of
                // the attribute set is exactly what gets signed.
                if (isBasicData)
                {
                    // basic data carries no contentType attribute
                    Hashtable attributes = table.toHashtable();
                    attributes.remove(CMSAttributes.contentType);
                    table = new AttributeTable(attributes);
                }
                signedAttr = JITCMSSignedDataGenerator.this.getAttributeSet(table);
                encoded = signedAttr.getEncoded("DER");
            }
            else
			{
				// without signed attributes the content itself is signed
				ByteArrayOutputStream bOut = new ByteArrayOutputStream();

				// With no signed attributes, the raw content bytes are signed, and the SignerInfo
				// carries no signedAttrs field.
				content.write(bOut);

				encoded = bOut.toByteArray();
				signedAttr = null;
            }

            // The mechanism name comes from GetSignMech, so an unmatched encryption name reaches
            // Mechanism as null.
            signature = session.sign(new Mechanism(GetSignMech(digestAlgName,signAlgName)), prvkey, encoded );

            ASN1Set unsignedAttr = null;
            // Unsigned attributes are built after signing because their generator receives a copy
            // of the signature under the key encryptedDigest, together with the same base
            // parameters.
            if (unsAttr != null)
            {
                Map parameters = JITCMSSignedDataGenerator.this.getBaseParameters(contentType, digAlgId, hash);
                parameters.put("encryptedDigest", signature.clone());
                
                AttributeTable unsignedTable = unsAttr.getAttributes(Collections.unmodifiableMap(parameters));
                
                unsignedAttr = JITCMSSignedDataGenerator.this.getAttributeSet(unsignedTable);
            }

            // The signature algorithm identifier is resolved from both OIDs by the superclass
            // helper.
            AlgorithmIdentifier signAlgorithmIdentifier = getSignAlgorithmIdentifier(encOID, digestOID);

            return new SignerInfo(
                    signerIdentifier, digAlgId,
                    signedAttr, signAlgorithmIdentifier, new DEROctetString(signature), unsignedAttr);
        }
        
        /**
         * Strips the prefix digestAlg + "with" from signAlg and maps the remainder. For example,
         * with "SHA1" and "SHA1withRSA" the remainder "RSA" gives "SHA1withRSAEncryption". DSA and
         * ECDSA just reattach the prefix. SM2 always returns SM3withSM2Encryption, whatever
         * digestAlg is. Any other remainder returns null. signAlg must begin with that prefix, or
         * substring yields a wrong remainder or throws.
         */
        public String GetSignMech(String digestAlg,String signAlg)
        {
        	String strMark = digestAlg + "with";
        	String strEnc = signAlg.substring(strMark.length());
        	if("RSA".equals(strEnc))
        		return new String(strMark + "RSAEncryption");
        	else if("DSA".equals(strEnc))
        		return new String(strMark + "DSA");
        	else if("ECDSA".equals(strEnc))
        		return new String(strMark + "ECDSA");
        	else if("SM2".equals(strEnc))
        		return "SM3withSM2Encryption";
        	else
        		return null;
        }

        /**
         * Returns null for null input. Otherwise it changes the passed hashtable in place and
         * wraps it in a new AttributeTable, so the caller's table.toHashtable() result is altered.
         */
        public AttributeTable createAttrTable(Hashtable attributes)
        {
            Hashtable                   table;

            if (attributes == null)
            {
                return null;
            }

            table = attributes;

            // Any supplied signingTime is discarded, so the following check always succeeds and
            // the signing time always reflects this call.
            if (table.containsKey(CMSAttributes.signingTime) )
            {
                table.remove(CMSAttributes.signingTime);
            }
            
            if (!table.containsKey(CMSAttributes.signingTime))
            {
            	Attribute attr;
                Date now=new Date();
                // Without a formatter, Time picks the encoding from the current date.
                if(dateF==null)
                	attr = new Attribute(CMSAttributes.signingTime, new DERSet(new Time(now)));
                else 
                {
                	// Switches the shared formatter to a zero-offset zone. The change persists, so
                	// it also affects later formats, including those in
                	// createStandardAttributeTable.
                	SimpleTimeZone tz = new SimpleTimeZone(0, "Z");
                  dateF.setTimeZone(tz);
                	String strDate = dateF.format(now); 
                	// The year is read from the first four characters, so the pattern must start
                	// with a four-digit year.
                	int iYear = Integer.parseInt(strDate.substring(0,4));
                	ASN1Object time;
                	// Unless the pattern contains the fractional-seconds form, a trailing +0000
                	// offset is cut off, five characters, before the string reaches the ASN.1 time
                	// types. For years 1950 to 2049 the first two characters are then dropped for
                	// UTCTime, so year 2049 stays UTCTime while year 2050 becomes GeneralizedTime
                	// with the full string.
                	if(!dateF.toPattern().contains("yyyyMMddHHmmss.SSSS") )
                	{
                		if(strDate.contains("+0000"))
                			strDate = strDate.substring(0, strDate.length()-5);
                	}
                	// UTCTime only covers the years 1950 to 2049
                	if(iYear >= 1950 && iYear <= 2049)
                  	time = new DERUTCTime(strDate.substring(2));     	   	
                  else
                  	time = new  DERGeneralizedTime(strDate);
                  attr = new Attribute(CMSAttributes.signingTime, new DERSet(time));
                }
                // Keyed by attribute type, so it replaces any existing entry instead of adding a
                // second one.
                table.put(attr.getAttrType(), attr);
            }

            return new AttributeTable(table);
        }

    	/**
    	 * Builds a new table with contentType from parameters, a signingTime and a messageDigest.
    	 * Since std starts empty, all three are always added. Unlike createAttrTable, this method
    	 * neither sets the formatter's zone nor strips a +0000 suffix.
    	 */
    	public AttributeTable createStandardAttributeTable(Map parameters)
        {
    		
            Hashtable std = new Hashtable();

            if (!std.containsKey(CMSAttributes.contentType))
            {
                // The contentType entry must be a DERObjectIdentifier or the cast fails.
                DERObjectIdentifier ct = (DERObjectIdentifier)parameters.get("contentType");

                Attribute attr = new Attribute(CMSAttributes.contentType,
                        new DERSet(ct));

                 std.put(attr.getAttrType(), attr);
            }

            if (!std.containsKey(CMSAttributes.signingTime))
            {
            	Attribute attr;
            	if(dateF == null)
            		attr = new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date())));
            	else
            	{
            		Date now=new Date();
            		String strDate = dateF.format(now); 
                	// Same rule as createAttrTable: the first four characters give the year, and
                	// 1950 to 2049 selects UTCTime with the century digits dropped.
                	int iYear = Integer.parseInt(strDate.substring(0,4));
                	ASN1Object time;
                	if(iYear >= 1950 && iYear <= 2049)
                    time = new DERUTCTime(strDate.substring(2));     	   	
                	else
                    time = new  DERGeneralizedTime(strDate);
                	attr = new Attribute(CMSAttributes.signingTime, new DERSet(time));
            	}
                std.put(attr.getAttrType(), attr);
            }

            if (!std.containsKey(CMSAttributes.messageDigest))
            {
            	Attribute attr;
            	
                // A missing digest entry yields a messageDigest holding an ASN.1 NULL instead of
                // an octet string.
                byte[] dig = (byte[])parameters.get("digest");
                if (null != dig )
                	attr = new  Attribute(CMSAttributes.messageDigest,
                			new DERSet(new DEROctetString(dig)));
                else
                	attr = new  Attribute(CMSAttributes.messageDigest,
                			new DERSet(new DERNull()));
                std.put(attr.getAttrType(), attr);
            }

            return new AttributeTable(std);
        }    
    	
    }
    
	/**
	 * Returns the formatter used for signingTime, or null when the default Time encoding applies.
	 */
	public SimpleDateFormat getDateF() {
		return dateF;
	}

	/**
	 * Stores the caller's formatter object itself. createAttrTable later switches it to a
	 * zero-offset zone, and its pattern must begin with a four-digit year.
	 */
	public void setDateF(SimpleDateFormat dateF) {
		this.dateF = dateF;
	}

	
}
