/*
 * Builds and checks CMS/PKCS#7 SignedData structures, with all digests, signatures and signature
 * checks going through a crypto Session. For signing, callers add certificates, CRLs and Signer
 * entries, and then Generate turns each Signer into a SignerInfo (digest, optional signed
 * attributes, signature). It assembles these into a SignedData, which the GetSignedData* methods
 * DER-encode inside a ContentInfo. For checking, load parses a ContentInfo into signedData; each
 * verify overload finds a certificate per SignerInfo and passes it through verifySignerInfo to
 * doVerify, which compares the digest attribute and checks the signature. Both paths share the
 * signedData and msg fields, and msg caches the signed content so a verify with null data can fall
 * back to it.
 */
package cn.com.talvevo.ida.util.pki.cms;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OutputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.BERConstructedOctetString;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERNull;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DEROutputStream;
import cn.com.talvevo.ida.util.pki.asn1.DERSet;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;
import cn.com.talvevo.ida.util.pki.asn1.cms.Attribute;
import cn.com.talvevo.ida.util.pki.asn1.cms.AttributeTable;
import cn.com.talvevo.ida.util.pki.asn1.cms.CMSAttributes;
import cn.com.talvevo.ida.util.pki.asn1.cms.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1.cms.IssuerAndSerialNumber;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignedData;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerInfo;
import cn.com.talvevo.ida.util.pki.asn1.cms.Time;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.SubjectKeyIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo;
import cn.com.talvevo.ida.util.pki.asn1.x509.TBSCertificateStructure;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JCrypto;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.crl.X509CRL;
import cn.com.talvevo.ida.util.pki.encoders.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class CMSSignedData {
	/**
	 * X509CertSelector subclass whose equality and hash look only at serial number, issuer string
	 * and subject key identifier.
	 */
	public class SignerId extends X509CertSelector {

		 private SignerId()
		    {
		    }

		    public SignerId(SignerId id)
		    {
		        this();
		    }

		    /**
		     * XORs together the serial number hash, the issuer string hash, and each subject key
		     * identifier byte shifted left by its index mod 4. For example, key id bytes {0x01,
		     * 0x02} contribute (1<<0) ^ (2<<1) = 1 ^ 4 = 5. Fields left null add nothing.
		     */
		    public int hashCode()
		    {
		        int code = 0;

		        if (this.getSerialNumber() != null)
		        {
		            code ^= this.getSerialNumber().hashCode();
		        }

		        if (this.getIssuerAsString() != null)
		        {
		            code ^= this.getIssuerAsString().hashCode();
		        }

		        byte[] altNames = this.getSubjectKeyIdentifier();

		        if (altNames != null)
		        {
		            for (int i = 0; i != altNames.length; i++)
		            {
		                code ^= (altNames[i] & 0xff) << (i % 4);
		            }
		        }

		        return code;
		    }

		    /**
		     * Serial and issuer are compared only when the other object has them set, while the
		     * subject key identifier is compared only when this object has one; in that case a
		     * missing identifier on the other side returns false.
		     */
		    public boolean equals(
		        Object  o)
		    {
		        if (!(o instanceof SignerId))
		        {
		            return false;
		        }

		        SignerId  id = (SignerId)o;

		        if (id.getSerialNumber() != null)
		        {
		            if (!id.getSerialNumber().equals(this.getSerialNumber()))
		            {
		                return false;
		            }
		        }

		        if (id.getIssuerAsString() != null)
		        {
		            if (!id.getIssuerAsString().equals(this.getIssuerAsString()))
		            {
		                return false;
		            }
		        }

		        byte[] altNames = this.getSubjectKeyIdentifier();

		        if (altNames != null)
		        {
		            byte[] oAltNames = id.getSubjectKeyIdentifier();

		            if (oAltNames == null || !Arrays.equals(altNames, oAltNames))
		            {
		                return false;
		            }
		        }

		        return true;
		    }
	}
	
	

	/**
	 * Optional format used to parse the signing-time attribute during verification; when null,
	 * Time.getDate() without a format is used instead.
	 */
	SimpleDateFormat dateF;
	/**
	 * Certificates and CRLs collected by AddCert/AddCRL, already converted to ASN.1 structures;
	 * Generate always emits both sets, even when empty.
	 */
	private ASN1EncodableVector certs = new ASN1EncodableVector();
	private ASN1EncodableVector crls = new ASN1EncodableVector();
	/**
	 * Signer entries added by AddSigner, turned into SignerInfos by Generate in insertion order.
	 */
	private ArrayList signers;
	private Session session = null;;
	/**
	 * Current SignedData, set either by Generate or by a load overload; null until one of them
	 * runs.
	 */
	private SignedData signedData = null;
	/**
	 * Signed content: set by Generate to the source bytes, cleared by load, and filled lazily by
	 * getContent from the encapsulated content.
	 */
	private byte[] msg = null;
	private CMSSignedData(){
		signers = new ArrayList();
	}
	/**
	 * This session is used for all digests, signatures and signature checks here and is also
	 * handed to each Signer.
	 */
	public CMSSignedData(Session session){
		signers = new ArrayList();
		this.session = session;
	}
	/**
	 * Adds to the certificate set read by Generate, so certificates must be added before Generate
	 * runs.
	 */
	public void AddCert(X509Cert cert) throws PKIException {
		certs.add(Parser.convertJITCertStruct2BCCertStruct(cert.getCertStructure()));
	}

	public void AddCRL(X509CRL crl) throws PKIException {
		crls.add(Parser.convertJITCertList2BCCertList(crl.getCertificateList()));
	}

	/**
	 * Signer without attribute tables; it gets the default content-type, signing-time and
	 * message-digest attributes only when Generate passes signedAttrByDef as true.
	 */
	public void AddSigner(JKey prk,X509Cert cert,Mechanism alg) {
		signers.add(new Signer(session,prk,cert,alg));
	}
	/**
	 * signedAttr entries are merged with the generated content-type, signing-time and
	 * message-digest attributes in toSignerInfo; unsignedAttr entries are copied into the unsigned
	 * set.
	 */
	public void AddSigner(JKey prk,X509Cert cert,Mechanism alg,AttributeTable signedAttr,AttributeTable unsignedAttr) {
		signers.add(new Signer(session,prk,cert,alg,signedAttr,unsignedAttr));
	}

	/**
	 * Wraps the current SignedData in a ContentInfo of type signedData and DER-encodes it; returns
	 * null when neither Generate nor load has run.
	 */
	public byte[] GetSignedDataForByte() throws PKIException,IOException {
		
		if(signedData==null)
			return null;
		ContentInfo contentInfo=new ContentInfo(PKCSObjectIdentifiers.signedData,signedData);
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DEROutputStream der = new DEROutputStream(bo);
		der.writeObject(contentInfo);
		byte[] PKCS = bo.toByteArray();
		der.flush();
		der.close();
		bo.flush();
		bo.close();
		return PKCS;
	}
	/**
	 * Needs signedData to be set first, since GetSignedDataForByte otherwise yields null.
	 */
	public InputStream GetSignedDataForInputStream() throws PKIException,IOException{
		return new ByteArrayInputStream(GetSignedDataForByte());
	}
	public SignedData GetSignedData() throws PKIException{
		return signedData;
	}

	
	/**
	 * Writes the same DER bytes as GetSignedDataForByte to the given file path.
	 */
	public void GetSignedDataForFile(String path) throws PKIException,IOException {
		FileOutputStream fp = new FileOutputStream(path);;
		fp.write(GetSignedDataForByte());
		fp.flush();
		fp.close();
	}
	/**
	 * This call resolves to the four-argument String overload. The value named detached here
	 * therefore arrives there as use_bsi, and that overload fixes detached to true.
	 */
	public void Generate(byte[] sourceData,boolean sign_b64,boolean detached) throws PKIException,IOException{
		Generate(PKCSObjectIdentifiers.data.getId(),sourceData,sign_b64,detached);
	}
	/**
	 * Same as the five-argument form, using the PKCS#7 data content type.
	 */
	public void Generate(byte[] sourceData,boolean sign_b64,boolean detached,boolean use_bsi) throws PKIException,IOException{
		Generate(PKCSObjectIdentifiers.data.getId(),sourceData,sign_b64,detached,use_bsi);
	}
	/**
	 * Fixes detached to true, so signers without attribute tables get the default signed
	 * attributes.
	 */
	public void Generate(String oid,byte[] sourceData,boolean sign_b64,boolean use_bsi) throws PKIException,IOException{
		Generate(oid,sourceData,sign_b64,true,use_bsi);
	}
	/**
	 * Does nothing when both msg and signedData are already set, for example after an earlier
	 * Generate, so a second call does not replace the result.
	 */
	public void Generate(String oid,byte[] sourceData,boolean sign_b64,boolean detached,boolean use_bsi) throws PKIException,IOException{
		if(msg!=null && this.signedData!=null)
			return ;
		DEREncodableVector digestAlgs = new ASN1EncodableVector();
		DEREncodableVector  signerInfos = new ASN1EncodableVector();
		DERObjectIdentifier dataType = new DERObjectIdentifier(oid);
		Iterator iterS = signers.iterator();
		while(iterS.hasNext()){
			Signer signer = (Signer)iterS.next();
			// This loop adds one digest AlgorithmIdentifier with NULL parameters per signer, in
			// the same order as the signer infos.
			digestAlgs.add(new AlgorithmIdentifier(new DERObjectIdentifier(signer.GetDigestTypeOID()), new DERNull()));
			// detached is passed on as signedAttrByDef and use_bsi as forBSIC7C8; together they
			// choose default attributes and the signer identifier form in toSignerInfo.
			signerInfos.add(signer.toSignerInfo(dataType,sourceData,detached,use_bsi));
		}
		DERSet digestAlgorithms = new DERSet(digestAlgs);
		DERSet CRLs = new DERSet(crls);
		DERSet Cert = new DERSet(certs);
		DERSet SignerInfos =  new DERSet(signerInfos);
		ContentInfo data = null;
		// sign_b64 only controls embedding. When true, the source bytes go in as a constructed
		// octet string; otherwise the encapsulated ContentInfo carries the type but no content.
		if(sign_b64){
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			baos.write(sourceData);
			ASN1OctetString content = new BERConstructedOctetString(baos.toByteArray());
			data = new ContentInfo(dataType, content);	
			baos.flush();
			baos.close();
		}else{
			data = new ContentInfo(dataType, null);	
		}
		this.signedData= new SignedData(digestAlgorithms, data, Cert, CRLs, SignerInfos);
		// Caches the source so a later verify with null data checks against it.
		this.msg=sourceData;	
	}
	public void load(byte[] bytes) throws PKIException{
		// Input detected as Base64 by Parser.isBase64Encode is normalized and decoded to DER
		// before parsing.
		if(Parser.isBase64Encode(bytes))
			bytes = Base64.decode(Parser.convertBase64(bytes));
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		load(bis);
	}
	public void load(InputStream in) throws PKIException{
		ASN1InputStream bin = new ASN1InputStream(in);

		try {
			// Expects an outer ContentInfo whose content is a SignedData; any parse or cast
			// failure becomes PKIException 8175.
			this.signedData = SignedData.getInstance(ContentInfo
					.getInstance(bin.readObject()).getContent());
			in.close();
			bin.close();
			// Clears cached content so that getContent reads it from the newly loaded structure.
			this.msg = null;

		} catch (Exception e) {
			throw new PKIException("8175","parsing PKCS7 signature packet failed",e);
		}
	}
	/**
	 * Takes an already parsed SignedData and discards any cached content.
	 */
	public void load(SignedData sd) throws PKIException{
		this.signedData = sd;
		this.msg = null;
	}
	public void load(String path) throws PKIException{
		byte[] dat;
		try{
			FileInputStream fp = new FileInputStream(path);
			// The buffer is sized by available() and filled by one read() call before load(byte[])
			// parses it.
			int l = fp.available();
			dat = new byte[l];
			fp.read(dat);
			fp.close();
		}catch(Exception e){
			throw new PKIException("8175","parsing PKCS7 signature packet failed",e);
		}
		load(dat);
	}
	/**
	 * Returns null when nothing has been generated or loaded; otherwise it caches the encapsulated
	 * content in msg and returns it.
	 */
	public byte[] getContent() throws PKIException{
		if(this.msg == null && this.signedData == null)
			return null;
		if(this.msg == null && this.signedData != null){
			ContentInfo ci = this.signedData.getEncapContentInfo();
			// For content types other than data and TSTInfo, the whole content object is
			// DER-encoded. For those two types the inner octets are used, and missing content
			// throws because there is nothing to check against.
			if(!(ci.getContentType().equals(PKCSObjectIdentifiers.data)||ci.getContentType().equals(PKCSObjectIdentifiers.id_ct_TSTInfo))){
				this.msg = writeDERObj2Bytes(ci.getContent());
			}
			else{
					if(ci.getContent() != null)
						this.msg = ((ASN1OctetString)(ci.getContent())).getOctets();
					else
						throw new PKIException("8175","parsing PKCS7 signature packet failed parsing PKCS7 signature packet failed",(new Exception("no sourceData to be verify.")));
			}
		}
		return this.msg;
	}
	/**
	 * Checks one SignerInfo against a caller-chosen certificate with the signing-time validity
	 * check turned on. Any exception, including the BC provider being unavailable to
	 * CertificateFactory, yields false.
	 */
	public boolean verify(byte[] sourceData,X509Cert cert,SignerInfo signerInfo){
		
		CertificateFactory cf;
		try {
			cf = CertificateFactory.getInstance("X.509","BC");
			return verifySignerInfo(sourceData,cert,signerInfo,true);

		} catch (Exception e) {
			return false;
		}
	
	}
	/**
	 * Verifies against the cached or embedded content.
	 */
	public boolean verify(X509Cert[] certs){
		return verify(null, certs);
	}

	public boolean verify(byte[] sourceData,X509Cert[] certs){
		return verifySignerInfo(sourceData, certs);
		
	}
	/**
	 * Takes the certificates from the SignedData itself, re-encodes each into an X509Cert, and
	 * pairs them with signer infos by position.
	 */
	public boolean verify(byte[] sourceData){
		ArrayList arrayCerts = new ArrayList();
		
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ASN1OutputStream dout = new ASN1OutputStream(bo);
		// Requires a loaded or generated SignedData; the array gets one slot per embedded
		// certificate.
		ASN1Set Certs = this.signedData.getCertificates();
		X509Cert[] certs = new X509Cert[Certs.size()];
		try{
			CertificateFactory cf = CertificateFactory.getInstance("X.509","BC");
			Enumeration certsEn = Certs.getObjects();
			int i=0;
			while(certsEn.hasMoreElements()){
				// Each certificate is written alone into bo, then bo is reset so the next encoding
				// starts empty.
				dout.writeObject(certsEn.nextElement());
				certs[i]=  new X509Cert(bo.toByteArray());
				 bo.reset();
				 i++;
			}

			dout.flush();
			dout.close();
			bo.flush();
			bo.close();
		}catch(Exception e){
			return false;
		}
		
		return verifySignerInfo(sourceData, certs);
	}
	public SimpleDateFormat getDateF() {
		return dateF;
	}

	public void setDateF(SimpleDateFormat format) {
		dateF = format;
	}

	/**
	 * Verifies using the cached or encapsulated content and the embedded certificates.
	 */
	public boolean verify(){
		return verify((byte[])null);
		
	}
	/**
	 * Looks up each signer's certificate in the caller's maps. Returns false at the first signer
	 * with no certificate or a failed check, and true only if every signer info passes, including
	 * when there are none.
	 */
	public boolean verify(byte[] sourceData,Map signers,Map certs,boolean checkTime){
		ASN1Set signerInfos = this.signedData.getSignerInfos();
		X509Cert signercert;
		for(int i=0;i<signerInfos.size();i++ ){
			SignerInfo si = SignerInfo.getInstance(signerInfos.getObjectAt(i));
			SignerIdentifier sid = si.getSID();
			if(sid.isTagged()){

				// For key-identifier signers, the identifier is Base64-encoded into a string key
				// for the signers map; the value found there is the key used in the certs map.
				byte[] keyId = SubjectKeyIdentifier.getInstance(sid.getId()).getKeyIdentifier();
				keyId = Base64.encode(keyId);
				String subject = (String)signers.get(new String(keyId));
				signercert = (X509Cert)certs.get(subject);
				if(signercert==null){
					return false;
				}
			}
			else{
				IssuerAndSerialNumber iss = IssuerAndSerialNumber.getInstance(sid.getId());
				// For issuer-and-serial signers, the certs key is the issuer name string followed
				// directly by the decimal serial number. For example, issuer text "CN=A" with
				// serial 5 gives "CN=A5".
				signercert = (X509Cert)certs.get(iss.getName().toString()+iss.getSerialNumber().getValue().toString());
				if(signercert==null){
					return false;
				}
			}
			boolean r=true;
			try {
				r = verifySignerInfo(sourceData,signercert,si,checkTime);
			} catch (PKIException e) {
				return false;
			}
			if(!r)
				return false;
		}
		return true;		
	}
	/**
	 * Verifies signer info i with certs[i], so the array must list certificates in signer-info
	 * order with at least as many entries. Unlike the map overload, it keeps going after a failure
	 * and returns false if any signer failed.
	 */
	private boolean verifySignerInfo(byte[] sourceData,X509Cert[] certs) {

		ASN1Set signerInfos = this.signedData.getSignerInfos();
		
		boolean ret = true;
		for (int i = 0; i < signerInfos.size(); ++i) {
			
			SignerInfo si = SignerInfo.getInstance(signerInfos.getObjectAt(i));
			
			SignerId   signerID = new SignerId();
			SignerIdentifier sid = si.getSID();
			if(sid.isTagged()){
				signerID.setSubjectKeyIdentifier(ASN1OctetString.getInstance(sid.getId()).getOctets());
			}
			else{
				IssuerAndSerialNumber iss = IssuerAndSerialNumber.getInstance(sid.getId());
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				ASN1OutputStream dout = new ASN1OutputStream(bo);
				try{
					dout.writeObject(iss.getName());
					signerID.setIssuer(bo.toByteArray());
					
					dout.flush();
					dout.close();
					bo.flush();
					bo.close();
					}catch(IOException e){
						return false;
					}

				signerID.setSerialNumber(iss.getSerialNumber().getValue());
			}
						
			try {
				boolean r;
				r = verifySignerInfo(sourceData,certs[i], si, true);

				if (!r)
					ret = false;
			} catch (PKIException e) {
				ret = false;
			}

		}
		return ret;
	}
	/**
	 * When needCheckCert is set and a signing-time attribute exists, the certificate must be valid
	 * at that time; the signature check itself is left to doVerify.
	 */
	private boolean verifySignerInfo(byte[] sourceData,X509Cert cert, SignerInfo signerInfo, boolean needCheckCert)
			throws PKIException {

		AttributeTable at = new AttributeTable(signerInfo
				.getAuthenticatedAttributes());
		if (needCheckCert) {
			Attribute signingTime = (Attribute) at
					.get(CMSAttributes.signingTime);
			if (signingTime != null) {
				Time t = Time.getInstance(signingTime.getAttrValues()
						.getObjectAt(0).getDERObject());
				// Without dateF, the Time value converts itself. With dateF, a null parse result
				// throws instead of returning false.
				if (this.dateF == null) {
					if (!cert.checkValidity(t.getDate()))
						return false;
				} else {
					if (t.getDate(this.dateF) == null)
						throw new PKIException("8175","get date using SimpleDateFormat error, is SimpleDateFormat right?");
					if (!cert.checkValidity(t.getDate(this.dateF)))
						return false;
				}
			}
		}
		// The mechanism is derived from the SignerInfo's algorithms, and the signature value is
		// the octets of its encrypted digest field.
		return doVerify(cert.getPublicKey(),
				at,
				GetSignMechanism(signerInfo),
				signerInfo.getAuthenticatedAttributes(), 
				sourceData, signerInfo.getEncryptedDigest().getOctets());
	}
	/**
	 * Maps the signature-algorithm OID to a mechanism first; unmatched OIDs fall back to the
	 * digest-algorithm OID paired with RSA. For example, a SignerInfo built without forBSIC7C8
	 * carries the RSA OID from GetEncTypeOID, which is not in the first list, so a digest OID
	 * equal to PKCSObjectIdentifiers.sha256 yields SHA256withRSAEncryption. Returns null when
	 * neither list matches, which doVerify reports as false.
	 */
	private Mechanism GetSignMechanism(SignerInfo si){

		String sigAlg = si.getDigestEncryptionAlgorithm().getObjectId().getId();
		if(sigAlg.equals("1.2.840.113549.1.1.5"))
			return new Mechanism("SHA1withRSAEncryption");
		else if(sigAlg.equals("1.2.840.113549.1.1.11"))
			return new Mechanism("SHA256withRSAEncryption");
		else if(sigAlg.equals("1.2.840.113549.1.1.12"))
			return new Mechanism("SHA384withRSAEncryption");
		else if(sigAlg.equals("1.2.840.113549.1.1.13"))
			return new Mechanism("SHA512withRSAEncryption");
		else if(sigAlg.equals("1.2.840.113549.1.1.4"))
			return new Mechanism("MD5withRSAEncryption");
		else if(sigAlg.equals("1.2.840.113549.1.1.2"))
			return new Mechanism("MD2withRSAEncryption");
		else if(sigAlg.equals("1.2.840.10045.4.1"))
			return new Mechanism("SHA1withECDSA");
		else if(sigAlg.equals("1.2.840.10045.4.3.1"))
			return new Mechanism("SHA224withECDSA");
		else if(sigAlg.equals("1.2.840.10045.4.3.2"))
			return new Mechanism("SHA256withECDSA");
		else if(sigAlg.equals("1.2.840.10040.4.3"))
			return new Mechanism("SHA1withDSA");
		else if(sigAlg.equals("2.16.840.1.101.3.4.3.1"))
			return new Mechanism("SHA224withDSA");
		else if(sigAlg.equals("2.16.840.1.101.3.4.3.2"))
			return new Mechanism("SHA256withDSA");
		else if(sigAlg.equals("1.2.156.10197.1.301.1"))
			return new Mechanism("SM3withSM2Encryption");
		
		String digestAlg = si.getDigestAlgorithm().getObjectId().getId();
		if(digestAlg.equals(PKCSObjectIdentifiers.sha1.getId()))
			return  new Mechanism("SHA1withRSAEncryption");
		else if(digestAlg.equals(PKCSObjectIdentifiers.sha224.getId()))
			return  new Mechanism("SHA224withRSAEncryption");
		else if(digestAlg.equals(PKCSObjectIdentifiers.sha256.getId()))
			return  new Mechanism("SHA256withRSAEncryption");
		else if(digestAlg.equals(PKCSObjectIdentifiers.sha384.getId()))
			return  new Mechanism("SHA384withRSAEncryption");
		else if(digestAlg.equals(PKCSObjectIdentifiers.sha512.getId()))
			return  new Mechanism("SHA512withRSAEncryption");
		else if(digestAlg.equals(PKCSObjectIdentifiers.md2.getId()))
			return  new Mechanism("MD2withRSAEncryption");
		else if(digestAlg.equals(PKCSObjectIdentifiers.md5.getId()))
			return  new Mechanism("MD5withRSAEncryption");

		return null;

	}
	
	/**
	 * Gives the digest name passed to session.digest during verification; unknown mechanism names
	 * throw PKIException 8125, which doVerify turns into false.
	 */
	private String GetDigestTypeName(Mechanism mec)throws PKIException {
		// 获取数字签名所采用的摘要算法
		if (mec.getMechanismType().equals("MD2withRSAEncryption"))
			return "MD2";
		else if (mec.getMechanismType().equals("MD5withRSAEncryption"))
			return "MD5";
		else if (mec.getMechanismType().equals("SHA1withRSAEncryption"))
			return "SHA1";
		else if (mec.getMechanismType().equals("SHA1withDSA"))
			return "SHA1";
		else if (mec.getMechanismType().equals("SHA224withRSAEncryption"))
			return "SHA224";
		else if (mec.getMechanismType().equals("SHA256withRSAEncryption"))
			return "SHA256";
		else if (mec.getMechanismType().equals("SHA384withRSAEncryption"))
			return "SHA384";
		else if (mec.getMechanismType().equals("SHA512withRSAEncryption"))
			return "SHA512";
		else if (mec.getMechanismType().equals("SHA1withECDSA"))
			return "SHA1";
		else if (mec.getMechanismType().equals("SHA224withECDSA"))
			return "SHA224";
		else if (mec.getMechanismType().equals("SHA256withECDSA"))
			return "SHA256";
		else if (mec.getMechanismType().equals("SHA1withDSA"))
			return "SHA1";
		else if (mec.getMechanismType().equals("SHA224withDSA"))
			return "SHA224";
		else if (mec.getMechanismType().equals("SHA256withDSA"))
			return "SHA256";
		else if (mec.getMechanismType().equals("SM3withSM2Encryption"))
			return "SM3";
		else
			throw new PKIException("8125","signature operation failed"+" "+
					"This operation does not support this type of mechanism"+" "+ mec.getMechanismType());
	}
	
	/**
	 * A null sourceData means the content held by this object is checked: msg if cached, otherwise
	 * getContent. If there is still no content, the result is false.
	 */
	private boolean doVerify(JKey key,
			AttributeTable attribs, Mechanism mec,
			ASN1Set authenticatedAttributes, byte[] sourceData,
			byte[] signValue) throws PKIException {
		// 校验数字签名参数
		if (sourceData == null){
			if(this.msg!=null){
				sourceData = this.msg;
			}else{
				try{
					sourceData = getContent();
				}catch(PKIException e){
					return false;
				}
			}
			if (sourceData == null)
				return false;
		}
		if (mec == null)
			return false;
		try {
			// Without an attribute table, the signature is checked over the raw source data.
			if (attribs == null) {
				return session.verifySign(mec, key, sourceData, signValue);
			} else {
				// With attributes, the recomputed digest must equal the messageDigest attribute
				// and the contentType attribute must equal the encapsulated content type. The
				// signature is then checked over the DER encoding of the attribute set, which is
				// what toSignerInfo signs.
				byte[] hashValue = session.digest(new Mechanism(
						GetDigestTypeName(mec)), sourceData);

				Attribute a = (Attribute) attribs
						.get(CMSAttributes.messageDigest);
				Attribute b = (Attribute) attribs.get(CMSAttributes.contentType);
				if (a == null)
					return false;

				if (b == null)
					return false;

				byte[] digest = ((ASN1OctetString) a.getAttrValues()
						.getObjectAt(0)).getOctets();
				if (!Arrays.equals(hashValue, digest))
					return false;
				if (!((DERObjectIdentifier) b.getAttrValues().getObjectAt(0))
						.equals(signedData.getEncapContentInfo()
								.getContentType()))
					return false;
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				DEROutputStream dout = new DEROutputStream(bo);
				dout.writeObject(authenticatedAttributes);
				byte[] cipherText = bo.toByteArray();
				dout.flush();
				dout.close();
				bo.flush();
				bo.close();
				return session.verifySign(mec, key, cipherText, signValue);
			}

		} catch (PKIException e) {
			// Session and encoding failures are reported as false rather than thrown.
			return false;
		} catch (IOException e) {
			return false;
		}

	}
	/**
	 * DER-encodes one object into a byte array and wraps any failure as PKIException 8136.
	 */
	private static byte[] writeDERObj2Bytes(DEREncodable inner) throws PKIException{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DEROutputStream dos = new DEROutputStream(baos);
		try {

			dos.writeObject(inner);
			byte[] temp = baos.toByteArray();
			dos.flush();
			dos.close();
			baos.flush();
			baos.close();
			return temp;
		} catch (Exception e) {
			throw new PKIException("8136","Get DER object byte encoding failed",e);
		}
	}

	/**
	 * Demonstration that opens a session on a named crypto library, reads a certificate from a
	 * file and creates a new SM2 key pair. It then adds one SM3withSM2Encryption signer, generates
	 * with the content embedded, and writes the DER result to a file.
	 */
	public static void main(String[] args) throws Exception {
		JCrypto jcrypto = JCrypto.getInstance();
		jcrypto.initialize("JSJY05B_LIB", null);
		Session session = jcrypto.openSession("JSJY05B_LIB");
		
		CMSSignedData cms_signeddata = new CMSSignedData( session);
		CertificateFactory cf = CertificateFactory.getInstance("X.509","BC");
		FileInputStream fp= new FileInputStream("d:\\sm2.cer");
		X509Certificate cert = (X509Certificate)cf.generateCertificate(fp);
		fp.close();
		X509Cert jcert = new X509Cert(cert.getEncoded());
		JKey prk = session.generateKeyPair(new Mechanism("SM2"),256).getPrivateKey();
		cms_signeddata.AddSigner(prk, jcert, new Mechanism("SM3withSM2Encryption"));
		String text = "hello word";
		cms_signeddata.Generate(text.getBytes(),true,true);
		cms_signeddata.GetSignedDataForFile("d:/signeddatanotcert.bin");
		}

	/**
	 * Holds one signer's private key, certificate, mechanism and optional attribute tables; the
	 * name and OID methods translate the mechanism name into the identifiers toSignerInfo writes.
	 */
	public class Signer {
		AttributeTable sAttr = null;
		AttributeTable unsAttr = null;;
		Session session;
		JKey privateKey;
		X509Cert cert;
		Mechanism sign_Mechanism;

		public Signer(Session session, JKey key, X509Cert cert, Mechanism alg) {
			sAttr = null;
			unsAttr = null;
			this.session = session;
			this.privateKey = key;
			this.cert = cert;
			this.sign_Mechanism = alg;
		}

		public Signer(Session session, JKey key, X509Cert cert, Mechanism alg,
				AttributeTable sAtt, AttributeTable unsAtt) {

			this.session = session;
			this.privateKey = key;
			this.cert = cert;
			this.sign_Mechanism = alg;
			this.sAttr = sAtt;
			this.unsAttr = unsAtt;
		}

		public AttributeTable getSignedAttributes() {
			return sAttr;
		}

		public AttributeTable getUnsignedAttributes() {
			return unsAttr;
		}

		public JKey getKey() {
			return this.privateKey;
		}

		public X509Cert getCertificate() {
			return this.cert;
		}

		public Mechanism getSignMechanism() {
			return this.sign_Mechanism;
		}

		/**
		 * Gives the digest name handed to session.digest when signing; mechanism names not listed
		 * here throw PKIException 8195.
		 */
		public String GetDigestTypeName()throws PKIException {
			// 获取数字签名所采用的摘要算法
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "MD2";
			else if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "MD5";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "SHA1";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "SHA1";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withRSAEncryption"))
				return "SHA256";
			else if (sign_Mechanism.getMechanismType().equals("SHA384withRSAEncryption"))
				return "SHA384";
			else if (sign_Mechanism.getMechanismType().equals("SHA512withRSAEncryption"))
				return "SHA512";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "SHA1";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "SHA224";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "SHA256";
			else if (sign_Mechanism.getMechanismType().equals("SM3withSM2Encryption"))
				return "SM3";
			else
				throw new PKIException("8195","signature operation failed"+" "+
						"This operation does not support this type of mechanism"+" "+ sign_Mechanism.getMechanismType());
		}
		/**
		 * Returns the public-key algorithm family of the mechanism; unknown names throw
		 * PKIException 8125.
		 */
		public String GetEncTypeName() throws PKIException {
			// 获取数字签名所采用的加密算法
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "RSA";
			else if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "RSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "RSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "DSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "DSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "DSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "ECDSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "ECDSA";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "ECDSA";
			else if (sign_Mechanism.getMechanismType().equals("SM3withSM2Encryption"))
				return "SM2";
			else
				throw new PKIException("8125","signature operation failed"+" "+
						"This operation does not support this type of mechanism"+" "+ sign_Mechanism.getMechanismType());
		}
		/**
		 * Gives the combined signature OID used as the SignerInfo algorithm when forBSIC7C8 is
		 * set; unknown names return null instead of throwing.
		 */
		private String GetSignatureAlgTypeOID(){
			String type = sign_Mechanism.getMechanismType();
			if(type.equals("SHA1withRSAEncryption"))
				return "1.2.840.113549.1.1.5";
			else if(type.equals("SHA256withRSAEncryption"))
				return "1.2.840.113549.1.1.11";
			else if(type.equals("SHA384withRSAEncryption"))
				return "1.2.840.113549.1.1.12";
			else if(type.equals("SHA512withRSAEncryption"))
				return "1.2.840.113549.1.1.13";
			else if(type.equals("MD5withRSAEncryption"))
				return "1.2.840.113549.1.1.4";
			else if(type.equals("MD2withRSAEncryption"))
				return "1.2.840.113549.1.1.2";
			else if(type.equals("SHA1withECDSA"))
				return "1.2.840.10045.4.1";
			else if(type.equals("SHA224withECDSA"))
				return "1.2.840.10045.4.3.1";
			else if(type.equals("SHA256withECDSA"))
				return "1.2.840.10045.4.3.2";
			else if(type.equals("SHA1withDSA"))
				return "1.2.840.10040.4.3";
			else if(type.equals("SHA224withDSA"))
				return "2.16.840.1.101.3.4.3.1";
			else if(type.equals("SHA256withDSA"))
				return "2.16.840.1.101.3.4.3.2";
			else if(type.equals("SM3withSM2Encryption"))
				return "1.2.156.10197.1.501";
				
			else
				return null;
			
		}
		/**
		 * Gives the digest OID written both to the SignedData digest set and to each SignerInfo.
		 * DSA and ECDSA variants share the OID of the RSA form with the same digest, and unknown
		 * names throw PKIException 8125.
		 */
		public String GetDigestTypeOID() throws PKIException {
			
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "1.2.840.113549.2.2";
			else if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "1.2.840.113549.2.5";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "1.3.14.3.2.26";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "1.3.14.3.2.26";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withRSAEncryption"))
				return "2.16.840.1.101.3.4.2.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA384withRSAEncryption"))
				return "2.16.840.1.101.3.4.2.2";
			else if (sign_Mechanism.getMechanismType().equals("SHA512withRSAEncryption"))
				return "2.16.840.1.101.3.4.2.3";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "1.3.14.3.2.26";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "2.16.840.1.101.3.4.2.4";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "2.16.840.1.101.3.4.2.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "2.16.840.1.101.3.4.2.4";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "2.16.840.1.101.3.4.2.1";
			else
				throw new PKIException("8125","signature operation failed"+" "+
						"This operation does not support this type of mechanism"+" "+ sign_Mechanism.getMechanismType());
		}

		/**
		 * Gives the encryption OID used when forBSIC7C8 is false. All listed RSA mechanisms share
		 * one OID, while the DSA and ECDSA entries return the same combined OIDs as
		 * GetSignatureAlgTypeOID.
		 */
		public String GetEncTypeOID() throws PKIException {

			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			else if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "1.2.840.10040.4.3";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA384withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA512withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "1.2.840.10045.4.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "1.2.840.10045.4.3.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "1.2.840.10045.4.3.2";
			else if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "2.16.840.1.101.3.4.3.1";
			else if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "2.16.840.1.101.3.4.3.2";

			else
				throw new PKIException("8125","signature operation failed"+" "+
						"This operation does not support this type of mechanism"+" "+ sign_Mechanism.getMechanismType());
		}

		/**
		 * Hashes sourceData, assembles the signed attributes, signs either their DER encoding or
		 * the raw data, and identifies the signer from the certificate.
		 */
		public SignerInfo toSignerInfo(DERObjectIdentifier contentType,byte[] sourceData,boolean signedAttrByDef,boolean forBSIC7C8)
				throws PKIException, IOException {
			AlgorithmIdentifier signDigAlg = new AlgorithmIdentifier(
					new DERObjectIdentifier(GetDigestTypeOID()),
					new DERNull());
			AlgorithmIdentifier signEncAlg= null;
			// The SHA1withDSA OID gets an AlgorithmIdentifier without parameters; every other OID
			// carries explicit NULL parameters.
			if(GetEncTypeOID().equals("1.2.840.10040.4.3"))
				signEncAlg = new AlgorithmIdentifier(
				new DERObjectIdentifier(GetEncTypeOID()));
			else
				signEncAlg = new AlgorithmIdentifier(
						new DERObjectIdentifier(GetEncTypeOID()),
						new DERNull());

			AlgorithmIdentifier sigAlg = new AlgorithmIdentifier(
					new DERObjectIdentifier(GetSignatureAlgTypeOID()),
					new DERNull());

			// This digest becomes the messageDigest attribute; when there are no signed
			// attributes, the signature covers sourceData itself instead.
			byte[] hashValue = session.digest(new Mechanism(GetDigestTypeName()), sourceData);
			AttributeTable signedAttr=getSignedAttributes();
			DERSet signAttr = null;
			DERSet unsignAttr = null;
			// With a caller table, contentType and signingTime are kept if present and generated
			// otherwise; messageDigest is always the freshly computed value and replaces any
			// supplied one.
			if(signedAttr != null){
				DEREncodableVector v = new ASN1EncodableVector();	
				DERObjectIdentifier cot = CMSAttributes.contentType;
				if(signedAttr.get(cot) == null){
					v.add(new Attribute(cot,
							new DERSet(contentType)));
				}
				else{
						v.add(signedAttr.get(cot));				
				}
				cot = CMSAttributes.signingTime;
				if(signedAttr.get(cot) == null){
					v.add(new Attribute(cot,
							new DERSet(new Time(new Date()))));
				}
				else{
						v.add(signedAttr.get(cot));				
				}
				cot = CMSAttributes.messageDigest;
				v.add(new Attribute(cot,
						new DERSet(new DEROctetString(hashValue))));
				Attribute a =null;
				Hashtable ht = signedAttr.toHashtable();
				
				// Removes the three handled attributes so the loop below appends only the caller's
				// other attributes, and none of the three twice.
				ht.remove(CMSAttributes.contentType);
				ht.remove(CMSAttributes.signingTime);
				ht.remove(CMSAttributes.messageDigest);
				Iterator adaptSignAtrs = ht.values().iterator();
				while(adaptSignAtrs.hasNext()){
					a = Attribute.getInstance(adaptSignAtrs.next());
					 v.add(a);
				}
				signAttr = new DERSet(v);
			}else{
				// With no caller table, default attributes are added only when signedAttrByDef is
				// true; otherwise signAttr stays null and the SignerInfo has no signed attributes.
				if(signedAttrByDef){
					DEREncodableVector v = new ASN1EncodableVector();	
										v.add(new Attribute(CMSAttributes.contentType,
							new DERSet(contentType)));
					v.add(new Attribute(CMSAttributes.signingTime,
							new DERSet(new DERUTCTime(new Date()))));
					
					v.add(new Attribute(CMSAttributes.messageDigest,
							new DERSet(new DEROctetString(hashValue))));
					
					signAttr = new DERSet(v);
				}
			}
			AttributeTable unSignedAttr=getUnsignedAttributes();
			if(unSignedAttr != null){
				Iterator adaptSignAtrs = unSignedAttr.toHashtable().values().iterator();
				DEREncodableVector v = new ASN1EncodableVector();
				Attribute a = null;
				while(adaptSignAtrs.hasNext()){
					a = Attribute.getInstance(adaptSignAtrs.next());
					 v.add(a);
				}
				unsignAttr = new DERSet(v);
			}
			// Signed Attributes
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			// The input to sign is the DER encoding of the signed attribute set when present, and
			// the raw source bytes otherwise; doVerify rebuilds the same input.
			if(signAttr != null){
				DEROutputStream der = new DEROutputStream(bo);
				der.writeObject(signAttr);
				der.flush();
				der.close();

			}
			else{
				bo.write(sourceData);
			}
				DEROctetString encryptedDigest = new DEROctetString(
						session.sign(sign_Mechanism, privateKey, bo
								.toByteArray()));
				// Parses the certificate's TBS part to get the issuer and serial number for the
				// signer identifier.
				ByteArrayInputStream tbsCertificateInputStream = new ByteArrayInputStream(cert.getTBSCertificate());
				ASN1InputStream ain = new ASN1InputStream(tbsCertificateInputStream);
							
				TBSCertificateStructure tbs =	TBSCertificateStructure.getInstance(ain.readObject());
								
				SignerInfo signerInfo ;
				// forBSIC7C8 selects issuer-and-serial identification with the combined signature
				// OID; otherwise a subject key identifier derived from the public key info is used
				// together with the encryption OID.
				if(forBSIC7C8){
					IssuerAndSerialNumber iss = new IssuerAndSerialNumber(
							tbs.getIssuer(),tbs.getSerialNumber().getValue());
					signerInfo = new SignerInfo(
							new SignerIdentifier(iss),
							signDigAlg,
							signAttr,
							sigAlg,
							encryptedDigest,
							unsignAttr);}
				else{
					
					SubjectPublicKeyInfo subPubinfo = cert.getCertStructure().getSubjectPublicKeyInfo();
					SubjectKeyIdentifier subki = new SubjectKeyIdentifier(subPubinfo);
					ASN1OctetString so  =(ASN1OctetString)subki.getDERObject();

					signerInfo = new SignerInfo(
							new SignerIdentifier(so),
							signDigAlg,
							signAttr,
							signEncAlg,
							encryptedDigest,
							unsignAttr);}
				bo.flush();
				bo.close();
				ain.close();
				tbsCertificateInputStream.close();
				return signerInfo;

		}
	}
}
