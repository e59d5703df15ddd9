/*
 * Builds and reads a PKCS#7 SignedData wrapper whose inner content is a signed certificate trust
 * list: an optional extended key usage, a name, a validity time, a digest algorithm and a hash for
 * each certificate and CRL. Callers add certificates, CRLs, a digest algorithm and signers, then
 * call generateCTL or one of its file and byte wrappers. Those wrappers sign the DER inner content
 * once per Signer through the shared Session. parseCTL runs the other way, filling the same fields
 * from DER or Base64 input. The inner Signer class turns the content bytes into a SignerInfo, with
 * or without signed attributes.
 */
package cn.com.talvevo.ida.util.pki.pkcs;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Set;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERNull;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DEROutputStream;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERSet;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;
import cn.com.talvevo.ida.util.pki.asn1.cms.Attribute;
import cn.com.talvevo.ida.util.pki.asn1.cms.AttributeTable;
import cn.com.talvevo.ida.util.pki.asn1.cms.CMSAttributes;
import cn.com.talvevo.ida.util.pki.asn1.cms.IssuerAndSerialNumber;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.cms.SignerInfo;
import cn.com.talvevo.ida.util.pki.asn1.cms.Time;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.ContentInfo;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs7.SignedData;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.CRLEntry;
import cn.com.talvevo.ida.util.pki.asn1.x509.SubjectKeyIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo;
import cn.com.talvevo.ida.util.pki.asn1.x509.TBSCertificateStructure;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JCrypto;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;
import cn.com.talvevo.ida.util.pki.crl.X509CRL;
import cn.com.talvevo.ida.util.pki.encoders.Base64;
import cn.com.talvevo.ida.util.pki.extension.ExtendedKeyUsageExt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * pkcs7封装的证书链数据
 */
public class CTL {
	/**
	 * DER forms of every certificate added or parsed, in insertion order; xcerts is rebuilt from
	 * this vector after each change so both views hold the same entries.
	 */
	private ASN1EncodableVector certs;
	/**
	 * DER forms of every CRL added or parsed; xcrls mirrors it the same way certs and xcerts do.
	 */
	private ASN1EncodableVector crls;
	/**
	 * Used for every digest and signature; each Signer copies the value current when it is
	 * created, so set it before AddSigner.
	 */
	private Session session;
	/**
	 * Null until the first certificate is added or parsed; generateCTL hashes each entry with the
	 * configured digest algorithm.
	 */
	private X509Cert xcerts[];
	private X509CRL xcrls[];
	/**
	 * AlgorithmIdentifier of the trust list's digest; getDig reads it, and generateCTL calls
	 * getDig, so AddDig or parseCTL must run before generating.
	 */
	private DERObject digObj;
	/**
	 * One-element set written as the SignedData digestAlgorithms field; it always comes from the
	 * same algorithm as digObj.
	 */
	private DERSet digSet;
	/**
	 * Optional parts of the inner content; generateCTL encodes each one only when it is non-null.
	 */
	private ExtendedKeyUsageExt keyUsg;
	private String ctlName;
	private Date validDate;
	/**
	 * Holds Signer objects after AddSigner, but after parseCTL holds the parsed SignerInfo set
	 * elements, so the element type depends on which path filled it.
	 */
	private ArrayList signers;

	/**
	 * Leaves session null, so SetSess must be called before signers are added or content is
	 * generated.
	 */
	public CTL() {
		certs = new ASN1EncodableVector();
		crls = new ASN1EncodableVector();
		session = null;
		xcerts = null;
		xcrls = null;
		digObj = null;
		digSet = null;
		keyUsg = null;
		ctlName = null;
		validDate = null;
		signers = new ArrayList();
	}

	/**
	 * 构造一个证书链结构对象
	 * @param session
	 * 操作句柄，在后面要用到Session类提供的接口进行摘要等计算
	 */
	public CTL(Session session) {
		certs = new ASN1EncodableVector();
		crls = new ASN1EncodableVector();
		signers = new ArrayList();
		xcerts = null;
		xcrls = null;
		digObj = null;
		digSet = null;
		keyUsg = null;
		ctlName = null;
		validDate = null;
		this.session = session;
	}

	/**
	 * 添加一个证书，构造证书链的过程中，先要往P7B对象中添加证书
	 * 
	 * @param x
	 * 		添加到证书列表中的证书
	 * @throws PKIException
	 * 		添加失败的异常
	 */
	public void AddCert(X509Cert x) throws PKIException {
		// Each call appends one DER certificate and then re-decodes every stored encoding into a
		// fresh array, so n additions do about n²/2 conversions; arrays returned earlier by
		// getCert are not updated.
		DERObject derobj = Parser.convertJITCertStruct2BCCertStruct(x
				.getCertStructure());
		certs.add(derobj);
		xcerts = new X509Cert[certs.size()];
		for (int i = 0; i < certs.size(); i++) {
			xcerts[i] = new X509Cert(Parser.writeDERObj2Bytes(certs.get(i)));
		}
	}

	/**
	 * 获取证书链列表中的证书
	 * 
	 * @return
	 * 		返回证书链结构中的证书对象列表
	 * @throws PKIException
	 *         获取失败的异常
	 */
	public X509Cert[] getCert() throws PKIException {
		// Returns the field itself, which is null when no certificate has been added or parsed.
		return xcerts;
	}

	/**
	 * 往P7B证书链对象中添加吊销列表
	 * 
	 * @param x
	 * 		添加到证书链中的吊销列表
	 * @throws PKIException
	 * 		添加失败的异常
	 */
	public void AddCRL(X509CRL x) throws PKIException {
		// Same rebuild pattern as AddCert: append the DER CRL, then re-create the whole xcrls
		// array from all stored encodings.
		DERObject obj = Parser.convertJITCertList2BCCertList(x
				.getCertificateList());
		crls.add(obj);
		xcrls = new X509CRL[crls.size()];
		for (int i = 0; i < crls.size(); i++) {
			xcrls[i] = new X509CRL(Parser.writeDERObj2Bytes(crls.get(i)));
		}
	}

	/**
	 * 获取证书链的吊销列表
	 * 
	 * @return
	 * 		吊销列表
	 * @throws PKIException
	 * 		获取失败的异常
	 */
	public X509CRL[] getCRL() throws PKIException {
		// Null until a CRL is added or parsed.
		return xcrls;
	}

	/**
	 * 设置操作句柄
	 * 
	 * @param session
	 * 		操作句柄
	 */
	public void SetSess(Session session) {
		// Affects only signers added later, since each Signer keeps the session it was constructed
		// with.
		this.session = session;
	}

	/**
	 * 添加证书链的签名者
	 * 
	 * @param key
	 * 		签名者的私钥
	 * @param cert
	 * 		签名者的证书
	 * @param mechanism
	 * 		签名算法
	 */
	public void AddSigner(JKey key, X509Cert cert, Mechanism mechanism) {
		// Captures the current session, key, certificate and mechanism; no signing happens until
		// generateCTL.
		signers.add(new Signer(session, key, cert, mechanism));
	}

	/**
	 * 添加带附加属性的证书链签名者
	 * 
	 * @param key
	 * 		签名者的私钥
	 * @param cert
	 * 		签名者的证书
	 * @param mechanism
	 * 		签名算法
	 * @param sAttr
	 * 		签名属性
	 * @param unsAttr
	 * 		非签名属性
	 */
	public void AddSigner(JKey key, X509Cert cert, Mechanism mechanism,
			AttributeTable sAttr, AttributeTable unsAttr) {
		// The signed attribute table may supply contentType and signingTime; toSignerInfo always
		// replaces messageDigest with its own value.
		signers.add(new Signer(session, key, cert, mechanism, sAttr, unsAttr));
	}

	/**
	 * 获取P7B对象中附带的签发信息
	 * 
	 * @return
	 * 		签发信息列表
	 * @throws PKIException
	 * 		获取是失败的异常
	 */
	public ArrayList getSigner() throws PKIException {
		// Returns the live list; its elements are Signer objects or parsed SignerInfo set
		// elements, depending on how the object was filled.
		return signers;
	}

	/**
	 * 添加摘要算法标识
	 * 
	 * @param mechanism
	 * 		摘要算法类型
	 * @throws PKIException
	 */
	public void AddDig(Mechanism mechanism) throws PKIException {
		// Maps the digest name to its object identifier; an unsupported name throws 8122 before
		// digObj or digSet change, so any earlier setting is kept.
		String oid = null;
		if (mechanism.getMechanismType().equals("MD2"))
			oid = "1.2.840.113549.2.2";
		else if (mechanism.getMechanismType().equals("MD5"))
			oid = "1.2.840.113549.2.5";
		else if (mechanism.getMechanismType().equals("SHA1"))
			oid = "1.3.14.3.2.26";
		else if (mechanism.getMechanismType().equals("SHA256"))
			oid = "2.16.840.1.101.3.4.2.1";
		else if (mechanism.getMechanismType().equals("SHA384"))
			oid = "2.16.840.1.101.3.4.2.2";
		else if (mechanism.getMechanismType().equals("SHA512"))
			oid = "2.16.840.1.101.3.4.2.3";
		else if (mechanism.getMechanismType().equals("SHA224"))
			oid = "2.16.840.1.101.3.4.2.4";
		else
			throw new PKIException(
					"8122",
					(new StringBuffer()).append("signature operation failed")
							.append(" ")
							.append(
									"This operation does not support this type of mechanism")
							.append(" ").append(mechanism.getMechanismType())
							.toString());
		AlgorithmIdentifier algor;
		// The parameters are an explicit NULL, and both digObj and digSet are built from this one
		// identifier.
		algor = new AlgorithmIdentifier(new DERObjectIdentifier(oid),
				new DERNull());
		digObj = algor.toASN1Object();
		digSet = new DERSet(algor);
	}

	/**
	 * 获取摘要算法标识
	 * 
	 * @return
	 * 		摘要算法类型
	 * @throws PKIException
	 */
	public Mechanism getDig() throws PKIException {
		// Reads the identifier stored by AddDig or parseCTL and maps it back to a Mechanism by
		// string comparison, checked top to bottom.
		String oid = AlgorithmIdentifier.getInstance(digObj).getObjectId()
				.getId();

		if (oid.equals("1.2.840.113549.2.2"))
			return new Mechanism("MD2");
		if (oid.equals("1.2.840.113549.2.5"))
			return new Mechanism("MD5");
		if (oid.equals("1.3.14.3.2.26"))
			return new Mechanism("SHA1");
		if (oid.equals("2.16.840.1.101.3.4.2.1"))
			return new Mechanism("SHA256");
		if (oid.equals("2.16.840.1.101.3.4.2.2"))
			return new Mechanism("SHA384");
		if (oid.equals("2.16.840.1.101.3.4.2.3"))
			return new Mechanism("SHA512");
		if (oid.equals("2.16.840.1.101.3.4.2.4"))
			return new Mechanism("SHA224");
		else
			throw new PKIException(
					"8122",
					(new StringBuffer()).append("2").append(" ").append(
							"This operation does not support this type of mechanism")
							.append(" ").append(oid).toString());
	}

	/**
	 * Description: 设置证书链的扩展密钥属性扩展
	 * 
	 * @param keyUsg
	 * 		证书链的扩展密钥属性扩展扩展对象
	 * @throws PKIException
	 */
	public void AddKeyUsg(ExtendedKeyUsageExt keyUsg) throws PKIException {
		// Stored as given; it is encoded only when generateCTL runs.
		this.keyUsg = keyUsg;
	}

	/**
	 * Description: 获取P7B证书链的扩展密钥用法扩展
	 * 
	 * @return P7B证书链的扩展密钥用法扩展对象，未设置时为null
	 * @throws PKIException
	 */
	public ExtendedKeyUsageExt getKeyUsg() throws PKIException {
		return keyUsg;
	}

	/**
	 * Description: 设置p7b证书链的名称
	 * 
	 * @param ctlName
	 * 		证书链名称
	 * @throws PKIException
	 */
	public void SetName(String ctlName) throws PKIException {
		this.ctlName = ctlName;
	}

	/**
	 * Description: 获取P7B证书链的名称
	 * 
	 * @return P7B证书链的名称
	 * @throws PKIException
	 */
	public String getName() throws PKIException {
		return ctlName;
	}

	/**
	 * Description: 设置证书链的有效期
	 * 
	 * @param validDate
	 * 		有效期对象
	 * @throws PKIException
	 */
	public void SetValidDate(Date validDate) throws PKIException {
		this.validDate = validDate;
	}

	/**
	 * Description: 获取证书链的有效期
	 * 
	 * @return 有效期对象，未设置时为null
	 * @throws PKIException
	 */
	public Date getValidDate() throws PKIException {
		return validDate;
	}

	/**
	 * Description:解析P7B格式的证书链数据
	 * 
	 * @param info
	 * 		证书链数据的ContentInfo对象
	 * @throws PKIException
	 * 		解析失败
	 */
	public void parseCTL(ContentInfo info) throws PKIException {
		// Any outer type other than signedData is rejected with 8172 before any field is touched.
		if (!info.getContentType().equals(PKCSObjectIdentifiers.signedData)) {
			throw new PKIException(
					"8172",
					(new StringBuffer())
							.append(
									"parsing P7B certificate chain structure failed")
							.append(" ").append("Certificate chain type does")
							.append(" ").append("not match").append(" ")
							.append(info.getContentType().getId()).toString());
		}
		SignedData sdata = SignedData.getInstance(info.getContent());
		// Parsed certificates are appended to whatever certs already holds, so parsing into a
		// filled object or parsing twice accumulates entries.
		ASN1Set t = sdata.getCertificates();
		if (t != null) {
			Enumeration certs = t.getObjects();
			while (certs.hasMoreElements()) {
				X509CertificateStructure certstr = X509CertificateStructure
						.getInstance(certs.nextElement());
				X509Cert xc_ = new X509Cert(certstr);
				this.certs
						.add(Parser.convertJITCertStruct2BCCertStruct(xc_
								.getCertStructure()));
			}

			// Rebuilt once after the loop rather than per certificate, unlike AddCert.
			xcerts = new X509Cert[this.certs.size()];
			for (int i = 0; i < this.certs.size(); i++) {
				xcerts[i] = new X509Cert(Parser
						.writeDERObj2Bytes(this.certs.get(i)));
			}
		}

		t = sdata.getCRLs();
		if (t != null) {
			Enumeration crls = t.getObjects();
			while (crls.hasMoreElements()) {
				// Each CRL element is cast to ASN1Sequence; a failure here reaches byte-array
				// callers wrapped as 8172.
				CRLEntry crlstr = new CRLEntry((ASN1Sequence) crls.nextElement());
				X509CRL xc_ = new X509CRL(Parser
						.writeDERObj2Bytes(crlstr.getDERObject()));
				this.crls.add(Parser.convertJITCertList2BCCertList(xc_
						.getCertificateList()));
			}

			xcrls = new X509CRL[this.crls.size()];
			for (int i = 0; i < this.crls.size(); i++) {
				xcrls[i] = new X509CRL(Parser
						.writeDERObj2Bytes(this.crls.get(i)));
			}
		}

		t = sdata.getSignerInfos();
		if (t != null) {
			Enumeration signers = t.getObjects();
			// Unlike certs and crls, the signer list is replaced, not appended to, and it holds
			// the raw set elements rather than Signer instances.
			this.signers.clear();
			while (signers.hasMoreElements()) {
				this.signers.add(signers.nextElement());
			}
		}

		ContentInfo cI = sdata.getContentInfo();
		if (cI != null) {
			// 内容依次为：扩展密钥用法、名称、有效期、摘要算法; generateCTL skips the first three
			// when unset, so each is told by its type: the key usage is a SEQUENCE of OIDs, the
			// digest algorithm a SEQUENCE ending in NULL.
			DERSequence derSeq1 = new DERSequence(cI.getContent());
			ASN1Sequence seq = (DERSequence) derSeq1.getObjectAt(0);
			int i = 0;
			if (seq.size() > i && seq.getObjectAt(i) instanceof ASN1Sequence
					&& !(((ASN1Sequence) seq.getObjectAt(i)).getObjectAt(((ASN1Sequence) seq
							.getObjectAt(i)).size() - 1) instanceof DERNull)) {
				this.keyUsg = new ExtendedKeyUsageExt(ASN1Sequence
						.getInstance(seq.getObjectAt(i++)));
			}
			if (seq.size() > i && seq.getObjectAt(i) instanceof ASN1OctetString) {
				// The name bytes are decoded with the platform default charset, matching
				// getBytes() in generateCTL.
				this.ctlName = new String(ASN1OctetString.getInstance(
						seq.getObjectAt(i++)).getOctets());
			}
			if (seq.size() > i && !(seq.getObjectAt(i) instanceof ASN1Sequence)) {
				this.validDate = Time.getInstance(seq.getObjectAt(i++)).getDate();
			}
			if (seq.size() > i) {
				// The algorithm identifier restores both digObj and digSet, so getDig and the
				// digestAlgorithms field stay consistent.
				this.digObj = seq.getObjectAt(i).getDERObject();
				this.digSet = new DERSet(seq.getObjectAt(i).getDERObject());
			}
			if (seq.size() > 4) {
			}
		}
	}

	/**
	 * Description:从p7b格式的证书链文件中解析证书链数据
	 * 
	 * @param fileName
	 * 		p7b格式的证书链文件
	 * @throws PKIException
	 * 		解析失败
	 */
	public void parseCTL(String fileName) throws PKIException {
		byte bin[];
		try {
			// The whole file is read into memory; any I/O failure is rethrown as 8172 with the
			// original cause.
			FileInputStream in = new FileInputStream(fileName);
			int i = in.available();
			bin = new byte[i];
			in.read(bin);
			in.close();
		} catch (Exception e) {
			throw new PKIException("8172",
					"parsing P7B certificate chain structure failed", e);
		}
		// Called outside the try, so PKIExceptions from parsing reach the caller directly instead
		// of being wrapped again.
		parseCTL(bin);
	}

	/**
	 * Description: 从p7b格式的证书链文件中解析证书链数据
	 * 
	 * @param in
	 * 		p7b格式的证书链文件输入流
	 * @throws PKIException
	 * 		解析失败
	 */
	private void parseCTL(InputStream in) throws PKIException {
		byte[] p7b;
		try {
			// Reads the stream fully, closes it, and routes the bytes through the byte-array
			// overload, wrapping any failure as 8172.
			p7b = new byte[in.available()];
			in.read(p7b);
			in.close();
			parseCTL(p7b);
		} catch (Exception e) {
			throw new PKIException("8172",
					"parsing P7B certificate chain structure failed", e);
		}
	}

	/**
	 * Description: 从p7b格式的证书链数据中解析证书链数据
	 * 
	 * @param p7b
	 * 		p7b格式的证书链数据
	 * @throws PKIException
	 * 		解析失败
	 */
	public void parseCTL(byte[] p7b) throws PKIException {
		// Base64 input is detected and decoded first, so both text and binary forms reach the tag
		// check as DER bytes.
		if (Parser.isBase64Encode(p7b)) {
			p7b = Base64.decode(Parser.convertBase64(p7b));
		}
		// DER编码的数据须以SEQUENCE标签(0x30)开头
		if (p7b[0] != 48) {
			throw new PKIException("8172",
					"parsing P7B certificate chain structure failed",
					new Exception("The P7B certification chain content error."));
		}
		try {
			// Any decode or structure error, including PKIExceptions thrown by
			// parseCTL(ContentInfo), is rewrapped under the single code 8172.
			ContentInfo info = ContentInfo.getInstance((ASN1Sequence) Parser
					.writeBytes2DERObj(p7b));
			parseCTL(info);
		} catch (Exception e) {
			throw new PKIException("8172",
					"parsing P7B certificate chain structure failed", e);
		}
	}

	/**
	 * Description: 生成证书链的ContentInfo结构
	 * 
	 * @return 证书链的ContentInfo结构
	 * @throws PKIException
	 * 		生成过程中出现签名，摘要计算，编码解码过程中的异常
	 * @throws IOException
	 * 		解析过程中出现编码解码过程中的异常
	 */
	public ContentInfo generateCTL() throws PKIException, IOException {
		DERSet p7Certs = new DERSet();
		DERSet p7crls = null;
		if (certs == null || signers == null) {
			return null;
		}
		DERSet p7certs = new DERSet(certs);
		// With no CRLs, null is passed to SignedData instead of an empty set.
		if (crls == null || crls.size() == 0) {
			p7crls = null;
		} else {
			p7crls = new DERSet(crls);
		}

		DEREncodableVector signerDigAlgs = new ASN1EncodableVector();
		DEREncodableVector signerInfos = new ASN1EncodableVector();
		SignerInfo signerInfo = null;
		Signer s = null;

		ContentInfo cInfo = null;
		DEREncodableVector p7bArray = new ASN1EncodableVector();
		// The inner content is built in a fixed order: key usage, name, validity time, digest
		// algorithm, then the hash sequence; absent optional values are skipped.
		if (keyUsg != null) {
			p7bArray.add(Parser.writeBytes2DERObj(keyUsg.encode()));
		}
		if (ctlName != null) {
			p7bArray.add(new DEROctetString(ctlName.getBytes()));
		}
		if (validDate != null) {
			Time t = new Time(validDate);
			p7bArray.add(Parser.writeBytes2DERObj(t.getEncoded()));
		}
		if (digObj != null) {
			p7bArray.add(digObj);
		}
		DEREncodableVector hashEntries = new ASN1EncodableVector();
		// Requires digObj, so AddDig or parseCTL must have run; the same algorithm hashes every
		// certificate and CRL below.
		Mechanism dm = getDig();
		byte[] der = null;
		if (xcerts != null) {
			for (int i = 0; i < xcerts.length; i++) {
				// Each hash becomes a one-element SEQUENCE holding an OCTET STRING; for two
				// certificates and one CRL, the list gets three entries: both certificate hashes
				// in insertion order, then the CRL hash.
				der = session.digest(dm, xcerts[i].getEncoded());
				DERSequence p7carr = new DERSequence(new DEROctetString(der));
				hashEntries.add(p7carr.getDERObject());
			}

		}
		if (xcrls != null) {
			for (int i = 0; i < xcrls.length; i++) {
				der = session.digest(dm, xcrls[i].getEncoded());
				DERSequence p7carr = new DERSequence(new DEROctetString(der));
				hashEntries.add(p7carr.getDERObject());
			}

		}
		// The hash sequence is appended only when at least one certificate or CRL array exists, so
		// it is always the last element.
		if (xcerts != null || xcrls != null) {
			DERSequence hashSeq = new DERSequence(hashEntries);
			p7bArray.add(hashSeq);
		}
		DERSequence ctlContent = new DERSequence(p7bArray);
		// The ContentInfo carries the inner content; ctlContentData holds the same content's DER
		// bytes, which every signer hashes and signs.
		cInfo = new ContentInfo(PKCSObjectIdentifiers.CTLContentData,
				ctlContent);
		byte[] ctlContentData = Parser.writeDERObj2Bytes(ctlContent);
		// Entries filled by parseCTL are SignerInfo set elements and are carried over as they
		// are; each Signer is signed here.
		for (Iterator i = signers.iterator(); i.hasNext();) {
			Object o = i.next();
			if (!(o instanceof Signer)) {
				signerInfos.add(SignerInfo.getInstance(o));
				continue;
			}
			s = (Signer) o;
			DERObjectIdentifier ID = new DERObjectIdentifier(
					PKCSObjectIdentifiers.CTLContentData.getId());
			// includeSignedAttributes is true and certEnc is false, so each SignerInfo always has
			// signed attributes and names its signer by subject key identifier.
			signerInfo = s.toSignerInfo(ID, ctlContentData, true, false);

			signerInfos.add(signerInfo);
			signerDigAlgs.add(new AlgorithmIdentifier(new DERObjectIdentifier(s
					.GetDigestTypeOID()), new DERNull()));
		}
		// Version 1 and the digSet from AddDig form the digestAlgorithms field; signer digest
		// algorithms are not merged into it.
		SignedData sd = new SignedData(new DERInteger(1), this.digSet, cInfo,
				p7certs, p7crls, new DERSet(signerInfos));
		return new ContentInfo(PKCSObjectIdentifiers.signedData, sd);
	}

	/**
	 * Description: 生成证书链的文件
	 * 
	 * @throws PKIException
	 * 		生成过程中出现签名，摘要计算，编码解码过程中的异常
	 * @throws IOException
	 * 		解析过程中出现编码解码过程中的异常
	 */
	public void generateCTLFile(String fileName) throws PKIException,
			IOException {
		// Generation errors propagate unwrapped because this call sits outside the try; only
		// failures while writing are wrapped as 8171.
		ContentInfo cInfo = generateCTL();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(fileName);
			DEROutputStream derOut = new DEROutputStream(out);
			derOut.writeObject(cInfo.getDERObject());
			derOut.close();
			out.close();
		} catch (Exception e) {
			throw new PKIException("8171",
					"Failed to generate P7B certificate chain structure", e);
		}
	}

	/**
	 * Description: 获取证书链的der格式的数据
	 * 
	 * @return 证书链的der格式的数据
	 * @throws PKIException
	 * 		生成过程中出现签名，摘要计算，编码解码过程中的异常
	 * @throws IOException
	 * 		解析过程中出现编码解码过程中的异常
	 */
	public byte[] generateCTLData_DER() throws PKIException, IOException {
		// The DER encoding of the whole outer signedData ContentInfo.
		ContentInfo cInfo = generateCTL();
		return Parser.writeDERObj2Bytes(cInfo.getDERObject());
	}

	/**
	 * Description: 获取证书链的base64格式的数据
	 * 
	 * @return 证书链的base64格式的数据
	 * @throws PKIException
	 * 		生成过程中出现签名，摘要计算，编码解码过程中的异常
	 * @throws IOException
	 * 		解析过程中出现编码解码过程中的异常
	 */
	public byte[] generateCTLData_B64() throws PKIException, IOException {
		byte temp[] = generateCTLData_DER();
		// Base64 text of the same DER bytes, which parseCTL(byte[]) accepts again through its
		// Base64 detection.
		return Base64.encode(temp);
	}

	/**
	 * 证书链功能测试
	 * 
	 * @param args
	 */
	public static void main(String args[]) {
		try {
			// Demonstration flow: open a crypto session, load a certificate and a PKCS#12 key,
			// configure a trust list and write it to a file.
			JCrypto instance = JCrypto.getInstance();
			instance.initialize("JSJY05B_LIB", null);
			Session session = instance.openSession("JSJY05B_LIB");

			CTL pc = new CTL(session);
			try {
				CertificateFactory fac = CertificateFactory
						.getInstance("X.509");
				FileInputStream is = new FileInputStream("d:\\root.cer");
				X509Certificate cert = (X509Certificate) fac
						.generateCertificate(is);
				is.close();
				cert.getEncoded();
				X509Cert cc = new X509Cert(cert.getEncoded());
				PKCS12 p12 = new PKCS12();
				p12.load(new FileInputStream("d:\\key080903.pfx"));
				p12.decrypt("111".toCharArray());
				JKey jk = p12.getPrivateKey();
				X509Cert c[] = p12.getCerts();
				Mechanism dm = new Mechanism("SHA1withRSAEncryption");
				pc.AddCert(cc);
				// AddDig must come before generation, because generateCTL reads the digest through
				// getDig.
				pc.AddDig(new Mechanism("SHA1"));
				// The signer's mechanism maps to SHA1 in GetDigestTypeName, matching the SHA1
				// trust list digest set above.
				pc.AddSigner(jk, c[0], dm);
				pc.SetName("this is test");
				// 60*60*24*1000 = 86,400,000 ms, one day ahead; this fits in an int, so the
				// product does not overflow before being added to the long.
				pc.SetValidDate(new Date(System.currentTimeMillis() + 60 * 60
						* 24 * 1000));
				ExtendedKeyUsageExt u = new ExtendedKeyUsageExt();
				u.addExtendedKeyUsage(ExtendedKeyUsageExt.SERVER_AUTH);
				pc.AddKeyUsg(u);
				pc.generateCTLFile("d:\\test.stl");
				System.out.println("to generate success...");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			System.err.println(e.toString());
		}
	}

	/**
	 * Inner, non-static class: it holds one signer's key, certificate, mechanism and optional
	 * attribute tables, and builds that signer's SignerInfo through the session it captured.
	 */
	public class Signer {

		Session session;
		JKey privateKey;
		X509Cert cert;
		Mechanism sign_Mechanism;
		AttributeTable sAttr;
		AttributeTable unsAttr;

		/**
		 * Both attribute tables are null, so toSignerInfo falls back to its default signed
		 * attributes when they are requested.
		 */
		public Signer(Session session_, JKey privateKey_, X509Cert cert_,
				Mechanism sign_Mechanism) {
			sAttr = null;
			unsAttr = null;
			session = session_;
			privateKey = privateKey_;
			cert = cert_;
			this.sign_Mechanism = sign_Mechanism;
		}

		public Signer(Session session_, JKey privateKey_, X509Cert cert_,
				Mechanism sign_Mechanism, AttributeTable sAttr_,
				AttributeTable unsAttr_) {
			session = session_;
			privateKey = privateKey_;
			cert = cert_;
			this.sign_Mechanism = sign_Mechanism;
			sAttr = sAttr_;
			unsAttr = unsAttr_;
		}

		public AttributeTable getSignedAttributes() {
			return sAttr;
		}

		public AttributeTable getUnsignedAttributes() {
			return unsAttr;
		}

		public JKey getKey() {
			return privateKey;
		}

		public X509Cert getCertificate() {
			return cert;
		}

		public Mechanism getSignMechanism() {
			return sign_Mechanism;
		}

		/**
		 * Gives the digest name that toSignerInfo passes to session.digest; names not listed throw
		 * 8125.
		 */
		public String GetDigestTypeName() throws PKIException {
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "MD2";
			if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "MD5";
			if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "SHA1";
			if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "SHA1";
			if (sign_Mechanism.getMechanismType().equals("SHA256withRSAEncryption"))
				return "SHA256";
			if (sign_Mechanism.getMechanismType().equals("SHA384withRSAEncryption"))
				return "SHA384";
			if (sign_Mechanism.getMechanismType().equals("SHA512withRSAEncryption"))
				return "SHA512";
			if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "SHA1";
			if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "SHA224";
			if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "SHA256";
			if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "SHA224";
			if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "SHA256";
			if (this.sign_Mechanism.getMechanismType().equals(
					"SM3withSM2Encryption")) {
				return "SM3";
			} else {
				throw new PKIException(
						"8125",
						(new StringBuffer())
								.append("signature operation failed")
								.append(" ")
								.append(
										"This operation does not support this type of mechanism")
								.append(" ").append(
										sign_Mechanism.getMechanismType())
								.toString());
			}
		}

		/**
		 * Maps the signature mechanism name to its public key algorithm name, throwing 8125 for
		 * names not listed.
		 */
		public String GetEncTypeName() throws PKIException {
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "RSA";
			if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "RSA";
			if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "RSA";
			if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "DSA";
			if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "DSA";
			if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "DSA";
			if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "ECDSA";
			if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "ECDSA";
			if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "ECDSA";
			if (this.sign_Mechanism.getMechanismType().equals(
					"SM3withSM2Encryption")) {
				return "SM2";
			} else {
				throw new PKIException(
						"8125",
						(new StringBuffer())
								.append("signature operation failed")
								.append(" ")
								.append(
										"This operation does not support this type of mechanism")
								.append(" ").append(
										sign_Mechanism.getMechanismType())
								.toString());
			}
		}

		/**
		 * Unlike the other mapping methods, this one returns null for an unlisted name instead of
		 * throwing.
		 */
		private String GetSignatureAlgTypeOID() {
			String tAlgTyp = sign_Mechanism.getMechanismType();
			if (tAlgTyp.equals("SHA1withRSAEncryption"))
				return "1.2.840.113549.1.1.5";
			if (tAlgTyp.equals("SHA256withRSAEncryption"))
				return "1.2.840.113549.1.1.11";
			if (tAlgTyp.equals("SHA384withRSAEncryption"))
				return "1.2.840.113549.1.1.12";
			if (tAlgTyp.equals("SHA512withRSAEncryption"))
				return "1.2.840.113549.1.1.13";
			if (tAlgTyp.equals("MD5withRSAEncryption"))
				return "1.2.840.113549.1.1.4";
			if (tAlgTyp.equals("MD2withRSAEncryption"))
				return "1.2.840.113549.1.1.2";
			if (tAlgTyp.equals("SHA1withECDSA"))
				return "1.2.840.10045.4.1";
			if (tAlgTyp.equals("SHA224withECDSA"))
				return "1.2.840.10045.4.3.1";
			if (tAlgTyp.equals("SHA256withECDSA"))
				return "1.2.840.10045.4.3.2";
			if (tAlgTyp.equals("SHA1withDSA"))
				return "1.2.840.10040.4.3";
			if (tAlgTyp.equals("SHA224withDSA"))
				return "2.16.840.1.101.3.4.3.1";
			if (tAlgTyp.equals("SHA256withDSA"))
				return "2.16.840.1.101.3.4.3.2";
			if (tAlgTyp.equals("SM3withSM2Encryption"))
				return "1.2.156.10197.1.501";
			else
				return null;
		}

		/**
		 * Supplies the digestAlgorithm OID of the SignerInfo; generateCTL also calls it for each
		 * signer. Names not listed throw 8125.
		 */
		public String GetDigestTypeOID() throws PKIException {
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "1.2.840.113549.2.2";
			if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "1.2.840.113549.2.5";
			if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "1.3.14.3.2.26";
			if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "1.3.14.3.2.26";
			if (sign_Mechanism.getMechanismType().equals("SHA256withRSAEncryption"))
				return "2.16.840.1.101.3.4.2.1";
			if (sign_Mechanism.getMechanismType().equals("SHA384withRSAEncryption"))
				return "2.16.840.1.101.3.4.2.2";
			if (sign_Mechanism.getMechanismType().equals("SHA512withRSAEncryption"))
				return "2.16.840.1.101.3.4.2.3";
			if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "1.3.14.3.2.26";
			if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "2.16.840.1.101.3.4.2.4";
			if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "2.16.840.1.101.3.4.2.1";
			if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "2.16.840.1.101.3.4.2.4";
			if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "2.16.840.1.101.3.4.2.1";
			if (sign_Mechanism.getMechanismType().equals("SM3withSM2Encryption"))
				return "1.2.156.10197.1.401";
			else
				throw new PKIException(
						"8125",
						(new StringBuffer())
								.append("signature operation failed")
								.append(" ")
								.append(
										"This operation does not support this type of mechanism")
								.append(" ").append(
										sign_Mechanism.getMechanismType())
								.toString());
		}

		/**
		 * Supplies the algorithm used in the SignerInfo when the signer is identified by subject
		 * key identifier.
		 */
		public String GetEncTypeOID() throws PKIException {
			if (sign_Mechanism.getMechanismType().equals("MD2withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			if (sign_Mechanism.getMechanismType().equals("MD5withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			if (sign_Mechanism.getMechanismType().equals("SHA1withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			if (sign_Mechanism.getMechanismType().equals("SHA1withDSA"))
				return "1.2.840.10040.4.3";
			if (sign_Mechanism.getMechanismType().equals("SHA256withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			if (sign_Mechanism.getMechanismType().equals("SHA384withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			if (sign_Mechanism.getMechanismType().equals("SHA512withRSAEncryption"))
				return "1.2.840.113549.1.1.1";
			if (sign_Mechanism.getMechanismType().equals("SHA1withECDSA"))
				return "1.2.840.10045.4.1";
			if (sign_Mechanism.getMechanismType().equals("SHA224withECDSA"))
				return "1.2.840.10045.4.3.1";
			if (sign_Mechanism.getMechanismType().equals("SHA256withECDSA"))
				return "1.2.840.10045.4.3.2";
			if (sign_Mechanism.getMechanismType().equals("SHA224withDSA"))
				return "2.16.840.1.101.3.4.3.1";
			if (sign_Mechanism.getMechanismType().equals("SHA256withDSA"))
				return "2.16.840.1.101.3.4.3.2";
			if (sign_Mechanism.getMechanismType().equals("SM3withSM2Encryption"))
				return "1.2.156.10197.1.501";
			else
				throw new PKIException(
						"8125",
						(new StringBuffer())
								.append("signature operation failed")
								.append(" ")
								.append(
										"This operation does not support this type of mechanism")
								.append(" ").append(
										sign_Mechanism.getMechanismType())
								.toString());
		}

		/**
		 * Hashes bArray, builds the signed attributes, signs either their DER set or bArray
		 * itself, and names the signer by issuer and serial when certEnc is true, otherwise by
		 * subject key identifier.
		 */
		public SignerInfo toSignerInfo(DERObjectIdentifier contentType,
				byte bArray[], boolean includeSignedAttributes, boolean certEnc)
				throws PKIException, IOException {
			AlgorithmIdentifier digAlgor = null;
			byte bAttr[] = null;
			AlgorithmIdentifier encAlgor = null;
			AlgorithmIdentifier sigAlgor = null;
			SignerIdentifier s_ = null;
			DERSet signedDERSet = null;
			DERSet unsignedDERSet = null;
			digAlgor = new AlgorithmIdentifier(new DERObjectIdentifier(
					GetDigestTypeOID()), new DERNull());
			// DSA算法标识不带NULL参数
			if (GetEncTypeOID().equals("1.2.840.10040.4.3")) {
				encAlgor = new AlgorithmIdentifier(new DERObjectIdentifier(
						GetEncTypeOID()));
			} else {
				encAlgor = new AlgorithmIdentifier(new DERObjectIdentifier(
						GetEncTypeOID()), new DERNull());
			}
			// Used only in the issuer-and-serial branch; the subject-key-identifier branch uses
			// encAlgor instead.
			sigAlgor = new AlgorithmIdentifier(new DERObjectIdentifier(
					GetSignatureAlgTypeOID()), new DERNull());
			ByteArrayOutputStream bOut = null;
			// The hash is always computed, even when no signed attributes result, because it
			// supplies the messageDigest attribute value.
			byte bTemp[] = session.digest(new Mechanism(GetDigestTypeName()),
					bArray);
			bAttr = bTemp;
			AttributeTable tSattr = getSignedAttributes();
			AttributeTable tUnsattr = getUnsignedAttributes();
			// With a caller table, contentType and signingTime come from the table when present
			// and are created otherwise; messageDigest is always freshly computed, and all other
			// attributes follow in table order.
			if (tSattr != null) {
				DEREncodableVector v = new ASN1EncodableVector();
				DERObjectIdentifier derObjId = CMSAttributes.contentType;
				if (tSattr.get(derObjId) == null) {
					Attribute tmpAttr = new Attribute(derObjId, new DERSet(
							contentType));
					v.add(tmpAttr);
				} else {
					v.add(tSattr.get(derObjId));
				}
				derObjId = CMSAttributes.signingTime;
				if (tSattr.get(derObjId) == null) {
					Attribute signingTimeAttr = new Attribute(derObjId, new DERSet(
							new Time(new Date())));
					v.add(signingTimeAttr);
				} else {
					v.add(tSattr.get(derObjId));
				}
				derObjId = CMSAttributes.messageDigest;
				Attribute messageDigestAttr = new Attribute(derObjId, new DERSet(
						new DEROctetString(bAttr)));
				v.add(messageDigestAttr);
				// 其余签名属性原样附加
				Hashtable otherSignedAttrs = tSattr.toHashtable();
				// These three are removed so the loop below does not add a second copy of an
				// attribute already placed in v.
				otherSignedAttrs.remove(CMSAttributes.contentType);
				otherSignedAttrs.remove(CMSAttributes.signingTime);
				otherSignedAttrs.remove(CMSAttributes.messageDigest);
				for (Iterator t = otherSignedAttrs.values().iterator(); t.hasNext();) {
					v.add(Attribute.getInstance(t.next()));
				}
				signedDERSet = new DERSet(v);
			} else if (includeSignedAttributes) {
				DEREncodableVector v = new ASN1EncodableVector();
				Attribute t = new Attribute(CMSAttributes.contentType,
						new DERSet(contentType));
				v.add(t);
				t = new Attribute(CMSAttributes.signingTime, new DERSet(
						new DERUTCTime(new Date())));
				v.add(t);
				t = new Attribute(CMSAttributes.messageDigest, new DERSet(
						new DEROctetString(bAttr)));
				v.add(t);
				signedDERSet = new DERSet(v);
			}
			if (tUnsattr != null) {
				// Unsigned attributes are copied in the hashtable's iteration order and are not
				// covered by the signature.
				Hashtable unsignedAttrs = tUnsattr.toHashtable();
				DEREncodableVector v = new ASN1EncodableVector();
				for (Iterator t = unsignedAttrs.values().iterator(); t.hasNext();) {
					v.add(Attribute.getInstance(t.next()));
				}
				unsignedDERSet = new DERSet(v);
			}
			// 有签名属性时对属性集签名，否则直接对原文签名
			if (signedDERSet != null) {
				bOut = new ByteArrayOutputStream();
				DEROutputStream dOut = new DEROutputStream(bOut);
				// The signature covers the DER encoding of the attribute SET, so changing any
				// signed attribute changes what is signed.
				dOut.writeObject(signedDERSet);
				dOut.flush();
				dOut.close();
			} else {
				bOut = new ByteArrayOutputStream();
				bOut.write(bArray);
			}
			// Signs with the full signature mechanism and the private key, using the session
			// captured at construction.
			DEROctetString data = new DEROctetString(session.sign(
					sign_Mechanism, privateKey, bOut.toByteArray()));
			// The TBS part is parsed to get the issuer and serial number; only the certEnc branch
			// uses them.
			ByteArrayInputStream tBis = new ByteArrayInputStream(cert
					.getTBSCertificate());
			ASN1InputStream DerIS = new ASN1InputStream(tBis);
			TBSCertificateStructure tbs = TBSCertificateStructure
					.getInstance(DerIS.readObject());
			if (certEnc) {
				IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber(
						tbs.getIssuer(), tbs.getSerialNumber().getValue());
				s_ = new SignerIdentifier(issuerAndSerialNumber);
				SignerInfo si = new SignerInfo(s_, digAlgor, signedDERSet,
						sigAlgor, data, unsignedDERSet);
				bOut.flush();
				bOut.close();
				DerIS.close();
				tBis.close();
				return si;
			} else {
				// The identifier is derived from the public key info of the signer's certificate,
				// so it depends only on the key.
				SubjectPublicKeyInfo tubPubKeyInfo = cert.getCertStructure()
						.getSubjectPublicKeyInfo();
				SubjectKeyIdentifier tId = new SubjectKeyIdentifier(
						tubPubKeyInfo);
				ASN1OctetString Asn1Octet = (ASN1OctetString) tId
						.getDERObject();
				s_ = new SignerIdentifier(Asn1Octet);
				SignerInfo si = new SignerInfo(s_, digAlgor, signedDERSet,
						encAlgor, data, unsignedDERSet);
				bOut.flush();
				bOut.close();
				DerIS.close();
				tBis.close();
				return si;
			}
		}
	}
}
