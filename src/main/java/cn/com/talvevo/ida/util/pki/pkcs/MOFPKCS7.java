/*
 * Builds and verifies an SM2/SM3 signed-data structure in a GM format (MOFSignedData) that holds
 * server info, one signature and an optional extend value. Digests always run on a
 * software-library session, which the constructor opens unless the given session already is one.
 * Verification needs load first, which keeps the parsed MOFSignedData and its certificates in
 * fields; genP7_Sign also replaces signedData, so a later verify on the same instance checks the
 * generated structure. Both directions digest the server info and the content with SM3. They sign
 * either the content digest alone or the content digest followed by the server-info digest.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import cn.com.talvevo.ida.exception.PKI30ExceptionMessage;
import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERSet;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;
import cn.com.talvevo.ida.util.pki.asn1.mof.MOFSignedData;
import cn.com.talvevo.ida.util.pki.asn1.mof.SM2Signature;
import cn.com.talvevo.ida.util.pki.asn1.mof.ServerInfo;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JCrypto;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Mechanisms;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.cipher.lib.JSoftLib;
import cn.com.talvevo.ida.util.pki.cipher.param.P7Param;
import cn.com.talvevo.ida.util.pki.encoders.Base64;
import cn.com.talvevo.ida.util.pki.util.ArraysUtil;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Date;

public class MOFPKCS7 {
    private Session session = null;
    private Session digSession = null;
    private P7Param p7cnt = null;
    private MOFSignedData signedData = null;
    
    public MOFPKCS7(Session session) throws PKIException{
        
    	this.session = session;
	    // A session that already is the software library is reused for digests.
	    if(session instanceof JSoftLib)
	    {
	    	digSession = session;
	    	return;
	    }

    	// 摘要使用软算法库
    	JCrypto jc = JCrypto.getInstance();
		// The software library is initialized again each time an instance is built on another
		// session.
		jc.initialize("JSOFT_LIB", null);
		digSession = jc.openSession("JSOFT_LIB");
    }
    
    /**
     * 装载P7签名结构，支持base64编码和binary编码
     * 
     * @param p7bytes
     * @return
     * @throws PKIException
     */
    public int load(byte[] p7bytes) throws PKIException{
        
    	// Base64 input is decoded first, so both encodings reach the same DER parser.
    	if(Parser.isBase64Encode(p7bytes)){
    		p7bytes = Base64.decode(Parser.convertBase64(p7bytes));
    	}
        
    	try {
    		ByteArrayInputStream in = new ByteArrayInputStream(p7bytes);
    		ASN1InputStream derStream =new ASN1InputStream(in);
    		// Any parse failure, including a top-level object that is not a sequence, is wrapped
    		// as error 8211.
    		ASN1Sequence cnt = (ASN1Sequence)derStream.readObject();
    		
    		ContentInfo cntInfo = new ContentInfo(cnt);
    		derStream.close();
    		in.close();
    		return parserCnt(cntInfo);
    	} catch (Exception e) {
    		throw new PKIException("8211", "Load P7 object error", e);
    	}
    }

    /**
     * Returns 2, 3 or 4 for GM signed, enveloped or signed-and-enveloped data, and 0 otherwise.
     * p7cnt is reset on every call, but only signed data sets signedData and the certificates.
     */
    private int parserCnt(ContentInfo cntInfo) throws PKIException{

		DERObjectIdentifier oid = cntInfo.getContentType();

		p7cnt = new P7Param();

		if (oid.equals(PKCSObjectIdentifiers.gm_PKCS7_signedData)){
			signedData = MOFSignedData.getInstance(cntInfo.getContent());
			p7cnt.SetSignCerts(GetCerts(signedData.getCertificates()));
			return 2;
		}else if (oid.equals(PKCSObjectIdentifiers.gm_PKCS7_envelopedData)){
			return 3;
		}else if (oid.equals(PKCSObjectIdentifiers.gm_PKCS7_signedAndEnvelopedData)){
			return 4;

		}

        return 0;
    }
    
    public boolean verifyP7Sign(byte[] signedContent,X509Cert[] verifyCerts)
            throws PKIException{
    	if(session == null)
    	    throw new PKIException(PKI30ExceptionMessage.PK30E0100);
    	if(signedContent == null)
    	    throw new PKIException(PKI30ExceptionMessage.PK30E0104);
        if(signedData == null)
            throw new PKIException(PKI30ExceptionMessage.PK30E0105);
        
    	// Caller-supplied certificates take priority over loaded ones; only the first certificate
    	// is used below.
    	verifyCerts = (verifyCerts != null && verifyCerts.length > 0) ? verifyCerts : GetCerts(signedData.getCertificates());
    	if(verifyCerts == null || verifyCerts.length == 0)
    	    throw new PKIException(PKI30ExceptionMessage.PK30E0103);
    	
    	Mechanism digMech = Mechanisms.SM3;
    	
    	//计算ServerInfo的摘要hSERVER
        byte hSERVER[] = digSession.digest(digMech,Parser.writeDERObj2Bytes(signedData.getServerInfo()));
    	
    	//计算Content的摘要hContent
        byte[] hContent = digSession.digest(digMech, signedContent);
        
        byte[] signData = null;
        ASN1OctetString extendData = signedData.getExtendData();
    	// A present extend value selects the two-digest mode. The extend value must equal the
    	// byte-wise AND of the two 32-byte SM3 digests, for example 0xF0 & 0x3C = 0x30. A mismatch
    	// returns false before any signature check.
    	if(extendData != null)
    	{
    		byte[] extData ;
    		extData = new byte[32];
    		for(int i = 0;i < extData.length;i++){
    		    extData[i] = (byte)(hContent[i] & hSERVER[i]);
    		}
    		if(!Arrays.equals(extData,extendData.getOctets())){
    	    	return false;
    		}
    		//计算待验签的数据tbs
    		signData = ArraysUtil.concat(hContent,hSERVER);
    	}
    	else
    	{
    		signData = hContent;
    	}
        Mechanism signMech = Mechanisms.SM3_SM2.clone();
	    // The signature is passed as the DER encoding of the stored SM2Signature.
	    boolean bRet = session.verifySign(signMech, verifyCerts[0].getPublicKey(),
	            signData, Parser.writeDERObj2Bytes(
	            		signedData.getSignature()));
	    
	    return bRet;
    }
    
    public byte[] genP7_Sign(byte[] plainContent,byte[] serverInfoData,P7Param[] p7prm,
            boolean isAttachData,boolean isComputeExtend) throws PKIException{
    	
    	//创建签名需要验证session
        if(session == null)
            throw new PKIException(PKI30ExceptionMessage.PK30E0100);
        if(p7prm == null || p7prm.length == 0)
            throw new PKIException(PKI30ExceptionMessage.PK30E0101);
        // Only SM3 with SM2 is accepted, and only the first P7Param is used.
        if(!p7prm[0].GetSignMech().equals(Mechanisms.SM3_SM2))
            throw new PKIException(PKI30ExceptionMessage.PK30E0102,p7prm[0].GetSignMech().toString());
		// Attaching requires a signer certificate; only the first one is embedded.
		if(isAttachData && (p7prm[0].GetSignCerts() == null || p7prm[0].GetSignCerts().length == 0))
		    throw new PKIException(PKI30ExceptionMessage.PK30E0103);

    	//创建其ASN.1各分量：1 SignerCert(如果需要)
    	DERSet dcert = null;
	    if(isAttachData){
	        DEREncodableVector certVec = new ASN1EncodableVector();
	    	certVec.add(p7prm[0].GetSignCerts()[0].getCertStructure());
	    	dcert = new DERSet(certVec);
	    }
    	
    	//创建其ASN.1各分量：2 digestAlgorithm
	    DERObjectIdentifier oid = PKCSObjectIdentifiers.SM3;
	    AlgorithmIdentifier digestAlg = new AlgorithmIdentifier(oid);
	    
	    //创建其ASN.1各分量：3 signAlgorithm
	    oid = PKCSObjectIdentifiers.SM2_SIGN;
	    AlgorithmIdentifier signAlg = new AlgorithmIdentifier(oid);
	    
	    //创建其ASN.1各分量：4 ServerInfo
	    ServerInfo serverInfo = 
	    	new ServerInfo(new DEROctetString(serverInfoData),new DERUTCTime(new Date()));
	    
    	Mechanism digMech = Mechanisms.SM3;
    	
    	//计算ServerInfo的摘要hSERVER
        byte hSERVER[] = digSession.digest(digMech.clone(),Parser.writeDERObj2Bytes(serverInfo));
    	
    	//计算Content的摘要hContent
        byte[] hContent = digSession.digest(digMech.clone(), plainContent);
        
        byte[] signData = null;
		DEROctetString extData = null;
        
        Mechanism signMech = Mechanisms.SM3_SM2;
	    // Uses the same extend and concatenation rule that verifyP7Sign checks.
	    if(isComputeExtend)
	    {
	    	byte[] data ;
	    	data = new byte[32];
	    	for(int i = 0;i < data.length;i++){
	    	    data[i] = (byte)(hContent[i] & hSERVER[i]);
	    	}
	    	extData = new DEROctetString(data);
	    	signData = ArraysUtil.concat(hContent,hSERVER);
	    	
	    }
	    else
	    {
	    	signData = hContent;
	    }
        
        byte[] signValue = session.sign(signMech.clone(), p7prm[0].GetPrvKey(), signData);

        SM2Signature signature = new SM2Signature(signValue);

        // dcert is null when certificates are not attached and extData is null without the extend
        // value; signedData is replaced, so a later verify on this instance checks this structure.
        signedData = new MOFSignedData(dcert,
    			digestAlg,
    			signAlg,
    			serverInfo,
    			signature,
    			extData
    			);
        return Parser.writeDERObj2Bytes(
        		new ContentInfo(PKCSObjectIdentifiers.gm_PKCS7_signedData,signedData));
    }
        
    /**
     * Returns null for a missing set; otherwise each element is parsed as an X.509 certificate
     * structure.
     */
    private X509Cert[] GetCerts(ASN1Set SignedDataCnt) throws PKIException{
		
		if(SignedDataCnt == null) return null;
		DERSet siginfos = (DERSet)SignedDataCnt;
		X509Cert[] certs = new X509Cert[siginfos.size()];
		
		for(int i = 0;i < siginfos.size();i++){
		    certs[i] = new X509Cert(X509CertificateStructure.getInstance(
		            siginfos.getObjectAt(i)));
		}
        return certs;
	}

	/**
	 * Null until load has been called.
	 */
	public P7Param getP7cnt() {
		return this.p7cnt;
	}
}
