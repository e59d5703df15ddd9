/*
 * Adds countersignatures to an existing PKCS#7 signed-data structure, and verifies a signature
 * together with its countersignatures. The encoded P7 bytes and the Session come from the
 * constructor, the setters, or the genP7_SignObj overloads, which store them in fields first, and
 * every public operation checks that both are set. Signing loads the P7 through PKCS7 and digests
 * the first signer's encrypted digest. For each P7Param it then signs a content-type, signing-time
 * and message-digest attribute set. It rebuilds SignedData with those new signer infos placed in
 * the first signer's unauthenticated attributes. Verification checks the main signature through
 * PKCS7, then checks each countersignature against a certificate matched by serial number.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERSet;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;
import cn.com.talvevo.ida.util.pki.asn1.cms.Attribute;
import cn.com.talvevo.ida.util.pki.asn1.cms.CMSAttributes;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.SignedData;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.SignerInfo;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.param.P7Param;
import cn.com.talvevo.ida.util.pki.cipher.param.p7signInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.SimpleTimeZone;

public class AndPKCS7 {
    /**
     * Optional formatter for signing times; when it is null, getSignTime falls back to a
     * four-digit-year pattern and getUTCSignTime to a two-digit-year pattern, each with a literal Z.
     */
    SimpleDateFormat dateF;
    private Session session = null;
    private byte[] p7data = null;
    /**
     * p7 and cntInfo hold the state of the most recent genP7_SignObj or verifyP7Sign call and are
     * overwritten on each call; after signing, cntInfo holds the rebuilt ContentInfo.
     */
    PKCS7 p7=null;
    ContentInfo cntInfo = null;
    
	public AndPKCS7() {
	}
	
	public AndPKCS7(byte[] p7data,Session session){
		this.session = session;
		this.p7data = p7data;
	}
	
	public void setSession(Session session) {
		this.session = session;
	}

	public void setData(byte[] p7data) {
		this.p7data = p7data;
	}

	public byte[] genP7_Sign(byte[] p7data,Session session,P7Param[] p7param)
	        throws PKIException{
	    return Parser.writeDERObj2Bytes(genP7_SignObj(p7data,session,p7param));
	}
	
	/**
	 * Stores the arguments in the fields, so later calls on this instance reuse this data and
	 * session.
	 */
	public DERObject genP7_SignObj(byte[] p7data,Session session,P7Param[] p7param)
    throws PKIException{
	    this.session = session;
	    this.p7data = p7data;
	    return genP7_SignObj(p7param);
	}
	
	public byte[] genP7_Sign(P7Param[] p7param) throws PKIException{
	    return Parser.writeDERObj2Bytes(genP7_SignObj(p7param));
	}
	
	/**
	 * 生成带签名时间的P7
     * 
	 * @param p7param
	 * @throws PKIException
	 */
	public DERObject genP7_SignObj(P7Param[] p7param) throws PKIException{

		if(p7data == null || session == null)
		    throw new PKIException("8216",
		            "The parameter is incomplete, need session or p7 data.");
		p7 = new PKCS7(session);
		p7.load(p7data);
		cntInfo = p7.getCntInfo();
		if (cntInfo == null)
		    throw new PKIException("8216",
                    "The parameter is incomplete, load p7 data error.");
		// PKCS7.GetType reports 2 for signed data, the only kind this method can countersign.
		if (p7.GetType() != 2)
		    throw new PKIException("8216",
                    "The parameter is incomplete, p7 is not signData.");
		SignedData sd = SignedData.getInstance(cntInfo.getContent().getDERObject());
		
		DERSet dcerts = null ;
		// Starts with every certificate already in the P7 and appends each countersigner's
		// certificates, without removing duplicates; an empty result is passed to SignedData as
		// null.
		DEREncodableVector certs = new ASN1EncodableVector();
		ASN1Set asn1certs = sd.getCertificates();
		for(int i = 0;asn1certs != null && i < asn1certs.size();i++){
		    certs.add(asn1certs.getObjectAt(i));
		}
		for(int i = 0;i < p7param.length;i++){
	        X509Cert[] pCerts = p7param[i].GetSignCerts();
	        for(int j = 0;pCerts != null && j < pCerts.length;j++){
	            certs.add(pCerts[j].getCertStructure());
	        }
		}
		
		dcerts = (certs.size() == 0?null:new DERSet(certs));

		ASN1Set asn1si = sd.getSignerInfos();
		// Only the first SignerInfo is countersigned; iAdd marks the index from which the
		// remaining signer infos are copied unchanged.
		SignerInfo si = SignerInfo.getInstance(asn1si.getObjectAt(0));
		if(si == null)
		    throw new PKIException("8216",
		            "The parameter is incomplete, SignerInfo error.");
		
		int iAdd = 1;
		DEREncodableVector counterSignVec = new ASN1EncodableVector();
		// One signing time, taken now, is shared by every countersigner in this call.
		DERUTCTime signingTime = getUTCSignTime(null);
		ASN1Encodable signTime = getSignTimeAttr(signingTime);
		
		for(int i = 0;i < p7param.length;i++){
		    if(p7param[i].GetPrvKey() == null || p7param[i].GetSignMech() == null)
		        throw new PKIException("8216",
	                    "The parameter is incomplete");
		    DERObject[] authattr = new DERObject[3] ;
		    
		    Mechanism digestAlg=Mechanism.signMech2DigMech(p7param[i].GetSignMech());
		    
		    // 反签对原签名值做摘要
		    byte[] digestBytes = session.digest(digestAlg,si.getEncryptedDigest().getOctets());
		    
            // The digest of the original signature value becomes the single value of the
            // messageDigest attribute.
            ASN1Encodable mdattr = new Attribute(CMSAttributes.messageDigest,
					new DERSet(new DEROctetString(digestBytes)));
            ASN1Encodable cntType = getCntTypeAttr(p7param[i].GetSignMech());
            // The attribute order is fixed: content type, signing time, message digest. The same
            // array is both encoded for signing and stored on the P7Param before GetSignerInfo
            // receives that P7Param.
            authattr[0] = cntType.getDERObject();
            authattr[1] = signTime.getDERObject();
            authattr[2] = mdattr.getDERObject();
            p7param[i].setAuthData(authattr);
		    
            DERObjectIdentifier oid = p7.Sign2DigOid(p7param[i].GetSignMech());
            new AlgorithmIdentifier(oid);
            byte[] AuthData = p7.AuthData2bytes(authattr);
            // The countersigner signs the encoded authenticated attributes, not the digest
            // directly; a null result aborts with error 8213.
            byte[] aby = session.sign(p7param[i].GetSignMech(),p7param[i].GetPrvKey(),
                    AuthData);
            if( aby == null)
                throw new PKIException("8213","Generated P7 structure failed");

            SignerInfo signerInfo;
            signerInfo = p7.GetSignerInfo(p7param[i],aby);
            counterSignVec.add(signerInfo);
		}

		// Builds the counterSignature attribute as a SEQUENCE of its OID and a SET holding all new
		// signer infos.
		DERSet counterSignInfoSet = new DERSet(counterSignVec);
		DEREncodableVector counterSignAttr = new ASN1EncodableVector();
		counterSignAttr.add(PKCSObjectIdentifiers.pkcs9_at_counterSignature);
		counterSignAttr.add(counterSignInfoSet);
		// Existing unauthenticated attributes are kept and the new attribute is appended, so
		// countersigning the same P7 twice yields two counterSignature attributes rather than one
		// merged set.
		ASN1Set unAuth = ASN1Set.getInstance(si.getUnauthenticatedAttributes());
		DEREncodableVector uA = new ASN1EncodableVector();
		if(unAuth != null)
    		for(int i = 0;i < unAuth.size();i++){
    		    uA.add(unAuth.getObjectAt(i));
    		}
		uA.add(new DERSequence(counterSignAttr));
		DERSet unauthbytes = new DERSet(uA);
		// Every original field is reused, so the first signer's own signature still matches; only
		// the unauthenticated attributes, which that signature does not cover, change.
		SignerInfo counterSignedSi = new SignerInfo(si.getVersion(), si.getIssuerAndSerialNumber(),
		        si.getDigestAlgorithm(), si.getAuthenticatedAttributes(),
		        si.getDigestEncryptionAlgorithm(), si.getEncryptedDigest(), unauthbytes);
		
		DEREncodableVector sis = new ASN1EncodableVector();
		sis.add(counterSignedSi);
		for(int j = iAdd;j < asn1si.size();j++){
		    sis.add(asn1si.getObjectAt(j));
		}

        DERSet signerInfoSet = new DERSet(sis);
        // The content, digest algorithms and CRLs are carried over; only the certificate set and
        // the signer infos are replaced.
        sd = new SignedData(sd.getVersion(), sd.getDigestAlgorithms(), sd.getContentInfo(),
                dcerts,sd.getCRLs(),signerInfoSet);
        cntInfo = new ContentInfo(p7.GetTypeOid(2),sd);
		
		return cntInfo.getDERObject();
	}

	/**
	 * 获取签名数据P7结构的内容,内容为PKI30中定义的P7Param对象
	 * 
	 * @return
	 * @throws PKIException
	 */
	public P7Param GetP7Cnt() throws PKIException{
		
	    if(p7data == null || session == null)
	        throw new PKIException("8216",
                    "The parameter is incomplete, need session or p7 data.");
	    // Uses a local PKCS7, so the p7 field is left untouched.
	    PKCS7 p7 = new PKCS7(session);
	    p7.load(p7data);
	    
	    if (p7.GetType() != 2)
            throw new PKIException("8216",
                    "The parameter is incomplete, p7 is not signData.");
	    return p7.GetP7Cnt();
	}
	
	/**
	 * 验证P7签名及其反签
	 * 
	 * @param signedContent  待验证的原文
	 * @param verifyCerts 验签的证书，p7中无证书时需填写
	 * @return
	 * @throws PKIException
	 */
    public boolean verifyP7Sign(byte[] signedContent,X509Cert[] verifyCerts) throws PKIException {
  
    	if(p7data == null || session == null)
    		throw new PKIException("8216",
    				"The parameter is incomplete, need session or p7 data.");
    	p7 = new PKCS7(session);
    	p7.load(p7data);
    	if (p7.GetType() != 2)
    		throw new PKIException("8216",
    				"The parameter is incomplete, p7 is not signData.");
    	// The main signature is checked first, and a failure returns false without looking at
    	// countersignatures.
    	boolean bRet = p7.verifyP7Sign(signedContent, verifyCerts);
    	if(!bRet) return bRet;
    	
    	P7Param p7prm = p7.GetP7Cnt();
    	// Only the first signer's unauthenticated attributes are examined, and each one is treated
    	// as a countersignature attribute; if there are none, the method throws instead of
    	// returning true.
    	DERObject[] unauth = p7prm.GetSignInfos()[0].getUnauths();
    	if (unauth == null)
    	    throw new PKIException("8216",
                "The parameter is incomplete, parse unauth data.");
    	//只支持一级反签
    	for(int i = 0;i< unauth.length;i++){
    	    DERSequence d = (DERSequence)ASN1Sequence.getInstance(unauth[i]);
    	    if(d == null)
    	        throw new PKIException("8216",
    	                "The parameter is incomplete, parse unauth data.");
    	    p7signInfo[] counter = getConterSignInfos(d);
		
    	    if(p7prm.GetSignCerts() == null && verifyCerts == null)
    	        throw new PKIException("8216",
                "The parameter is incomplete, no certs to verify");
    	    // Caller-supplied certificates take priority over those embedded in the P7.
    	    verifyCerts = ((verifyCerts != null && verifyCerts.length > 0)?verifyCerts:p7prm.GetSignCerts());
    	    int j = 0;
		    for(j = 0;j < counter.length;j++){
		        DERObject[] a = counter[j].getAuths();
		        byte[] signvalue = counter[j].getSignature();
		        Mechanism m = new Mechanism(counter[j].getSignMech());
				String cert_sn_str = counter[j].getSn();
				int k = 0 ;
				// Matches a certificate by comparing the countersigner's serial string with the
				// certificate serial's toString(16) text; the issuer is not compared.
				for(k = 0;k < verifyCerts.length;k++){
				    if(cert_sn_str.equals(verifyCerts[k].getSerialNumber().toString(16)))
				        break;
				}
				if(k >= verifyCerts.length)
			        throw new PKIException("8216",
		                "The parameter is incomplete,no cert to verify.");
				// The countersigner's messageDigest attribute must hold the digest of the main
				// signature value.
				byte[] mainDigest = session.digest(Mechanism.signMech2DigMech(m),
				        p7prm.GetSignInfos()[0].getSignature());
				byte[] mdEnc = Parser.writeDERObj2Bytes(new Attribute(CMSAttributes.messageDigest,
				        new DERSet(new DEROctetString(mainDigest))).getDERObject());
				boolean mdOk = false;
				for(int x = 0;a != null && x < a.length;x++){
				    if(Arrays.equals(mdEnc, Parser.writeDERObj2Bytes(a[x])))
				        mdOk = true;
				}
				if(!mdOk){
				    bRet = false;
				    break;
				}
				// Rebuilds the signed bytes from the countersigner's authenticated attributes,
				// mirroring how genP7_SignObj produced them.
				byte[] tbsData = p7.AuthData2bytes(a);
				bRet = session.verifySign(m, verifyCerts[k].getPublicKey(), tbsData, signvalue);
				if(!bRet)
				    break;
		    }
		    if(!bRet) break;
    	}
    	// True only when the main signature and every countersignature checked verify.
    	return bRet;
    }

	/**
	 * 获取时间的格式
	 * 
	 * @return
	 */
	public SimpleDateFormat getDateF() {
		return dateF;
	}
	
	/**
	 * 设置时间的格式
	 * 
	 * @param dateF
	 */
	public void setDateF(SimpleDateFormat dateF) {
		this.dateF = dateF;
	}
	
	/**
	 * 得到格式化的签名时间DERObject
	 * 
	 * @param date
	 * @return
	 */
	public DERGeneralizedTime getSignTime(Date date){
		
		DateFormat dateF = this.dateF;
		if (dateF == null)
			dateF = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
		// Sets the time zone on the formatter itself, so a formatter supplied through setDateF is
		// switched to UTC as well.
		dateF.setTimeZone(new SimpleTimeZone(0, "Z"));
		String dateTime = "";
		if(date == null){
		    dateTime = dateF.format(new Date());
		}else{
		    dateTime = dateF.format(date);
		}
		return new DERGeneralizedTime(dateTime);
	}
	
	/**
	 * 
	 * @param date
	 * @return
	 */
	public DERUTCTime getUTCSignTime(Date date){
	    DateFormat dateF = this.dateF;
        if (dateF == null)
            dateF = new SimpleDateFormat("yyMMddHHmmss'Z'");
        dateF.setTimeZone(new SimpleTimeZone(0, "Z"));
        String dateTime = "";
        if(date == null){
            dateTime = dateF.format(new Date());
        }else{
            dateTime = dateF.format(date);
        }
        return new DERUTCTime(dateTime);
	}
	
	/**
	 * 
	 * @param signTime
	 * @return
	 */
	public Attribute getSignTimeAttr(DERUTCTime signTime){
		
		// Wraps the time as the single value of a PKCS#9 signingTime attribute.
		DERObjectIdentifier oid = PKCSObjectIdentifiers.pkcs9_at_signingTime;
		DEREncodableVector vector = new ASN1EncodableVector();
		vector.add(signTime);
		DERSet attrvalue = new DERSet(vector);
		return new Attribute(oid,attrvalue);
	}
	
	/**
	 * 
	 * @param m
	 * @return
	 */
	public Attribute getCntTypeAttr(Mechanism m)
	{
		DERObjectIdentifier oid = null;
		if(m.getMechanismType()=="SM3withSM2Encryption")
			oid = PKCSObjectIdentifiers.gm_PKCS7_data;
		else
			oid = PKCSObjectIdentifiers.data;
		DEREncodableVector vector = new ASN1EncodableVector();
		vector.add(oid);
		DERSet attrvalue = new DERSet(vector);
		return new Attribute(PKCSObjectIdentifiers.pkcs9_at_contentType,attrvalue);
	}

	/**
	 * get countersign sign info
	 *  
	 * @param atts count sign attribute
	 * @return count sign info.
	 * @throws PKIException
	 */
	public p7signInfo[] getConterSignInfos(DERSequence atts)throws PKIException{
		// atts is one attribute SEQUENCE: element 0 is its OID and element 1 is the SET of signer
		// infos. Parsing uses a PKCS7 without a session.
		DERSet set = (DERSet)ASN1Set.getInstance(atts.getObjectAt(1));
		PKCS7 p7 = new PKCS7();
		return p7.parserSignInfos(set);
	}
}
