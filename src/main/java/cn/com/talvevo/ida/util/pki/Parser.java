/*
 * Converts keys, certificates and encodings between the library's JKey and ASN.1 structures, JCE
 * key objects, and several byte layouts used for device-held keys. A JKey's type string, such as
 * "RSA_Public", drives every dispatch. convertKey routes to convertSecretKey, convertPrivateKey or
 * convertPublicKey, and the part of the type before the first underscore names the JitKeyFactory
 * algorithm. writeDERObj2Bytes and writeBytes2DERObj are the DER helpers the RSA paths share.
 * hardKey2SoftKey and softKey2HardKey move RSA keys between PKCS#1 and SubjectPublicKeyInfo or
 * PKCS#8; softKey2HardCustomKey emits a length-prefixed hex layout; the cvt* pair maps PKCS#8 RSA
 * keys to and from a reversed fixed-width component blob. The class holds no mutable state.
 */
package cn.com.talvevo.ida.util.pki;

import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERBitString;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROutputStream;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.ed.EDObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.RSAPrivateKeyStructure;
import cn.com.talvevo.ida.util.pki.asn1.pkcs.pkcs8.PrivateKeyInfo;
import cn.com.talvevo.ida.util.pki.asn1.x509.AlgorithmIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.x509.CertificateList;
import cn.com.talvevo.ida.util.pki.asn1.x509.RSAPublicKeyStructure;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure;
import cn.com.talvevo.ida.util.pki.asn1Ext.x9.X9ObjectIdentifiers;
import cn.com.talvevo.ida.util.pki.cert.X509Cert;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.encoders.Hex;
import cn.com.talvevo.ida.util.pki.jce.JitKeyFactory;
import cn.com.talvevo.ida.util.pki.jce.JitSecretKeyFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Vector;

import javax.crypto.SecretKey;
import javax.crypto.spec.PBEKeySpec;

import org.bouncycastle.util.encoders.Base64;

/**
 * 公钥对象、私钥对象、对称密钥对象等对象的转换工具类，提供softKey和hardKey之间的相互转换，以及密钥的类型转换
 *
 */
public class Parser {

	/**
	 * Byte values accepted by isBase64Encode: a data byte passes only if it equals one of these
	 * entries. The table is read-only and no other method here uses it.
	 */
	private static final byte b64Code[] = { 65, 66, 67, 68, 69, 70, 71, 72, 73,
			74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90,
			97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
			111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49,
			50, 51, 52, 53, 54, 55, 56, 57, 43, 47, 61, 13, 10 };

	/**
	 * Delegates the encoding to ECDSAParser.customData2SoftPublicKey; any PKIException it raises
	 * propagates unchanged.
	 */
	public static byte[] customData2SoftPublicKey(byte[] pubkey_x, byte[] pubkey_y) throws PKIException {
		return ECDSAParser.customData2SoftPublicKey(pubkey_x, pubkey_y);
	}

	/**
	 * Wraps a raw DSA public value in a DER SubjectPublicKeyInfo whose algorithm is id_dsa with
	 * null parameters, so no domain parameters are carried in the output.
	 */
	public static byte[] customDSAData2SoftPublicKey(byte[] valueY) throws PKIException {
		cn.com.talvevo.ida.util.pki.asn1Ext.x509.AlgorithmIdentifier dsaAlgid = new cn.com.talvevo.ida.util.pki.asn1Ext.x509.AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa, null);

		cn.com.talvevo.ida.util.pki.asn1Ext.x509.SubjectPublicKeyInfo subInfo = new cn.com.talvevo.ida.util.pki.asn1Ext.x509.SubjectPublicKeyInfo(dsaAlgid, valueY);

		return subInfo.getDEREncoded();

	}

	/**
	 * <p>
	 * 将JIT内部的对称密钥对象转换为JCE的密钥对象SecretKey
	 * </p>
	 * 
	 * @param key
	 *            JIT内部的对称密钥对象
	 * @return 返回JCE的SecretKey对象
	 * @throws PKIException
	 */
	public static SecretKey convertSecretKey(JKey key) throws PKIException {
		try {
			// The three PBE names take a password path: the key bytes are read as a password and
			// the BC secret key factory derives the key. Every other type is used directly as raw
			// key material.
			if (key.getKeyType().equals("PBEWithMD5AndDES")
					|| key.getKeyType().equals(
							"PBEWITHSHAAND2-KEYTRIPLEDES-CBC")
					|| key.getKeyType().equals(
							"PBEWITHSHAAND3-KEYTRIPLEDES-CBC")) {
				// The password chars come from decoding the key bytes with the platform default
				// charset.
				String passwdStr = new String(key.getKey());
				char passwd[] = passwdStr.toCharArray();
				PBEKeySpec pbeKeySpec;
				pbeKeySpec = new PBEKeySpec(passwd);
				return JitSecretKeyFactory.getInstance(key
						.getKeyType(), "BC").generateSecret(pbeKeySpec);
			}
			else {
				// SecretKeySpec takes the key bytes as given and uses the JKey type string, for
				// example "AES" or "DESede", as the JCE algorithm name.
				return new javax.crypto.spec.SecretKeySpec(key.getKey(), key
						.getKeyType());
			}
		} catch (Exception e) {
			// Every failure, including a PBE name the provider does not know, is reported as error
			// 8131 with the cause attached.
			throw new PKIException("8131", "Symmetric key conversion failed", e);
		}
	}

	/**
	 * <p>
	 * 将JIT内部实现的X509Cert对象转换成JavaCertificate对象
	 * </p>
	 * 
	 * @param sCert
	 *            待转换的X509Cert对象(JIT内部X509Cert对象)
	 * @return X509Certificate 转换完成的JavaCertificate对象，转换失败时返回null
	 */
	public static X509Certificate convertX509Cert2JavaCert(X509Cert sCert)
	{
		// Returns null instead of throwing when the provider is missing or the encoding does not
		// parse, so callers must check for null.
		X509Certificate jcert = null;
		try
		{
			// Goes through the DER encoding of sCert, so the returned certificate is a provider
			// object built from bytes rather than a wrapper around sCert.
			CertificateFactory cf = CertificateFactory.getInstance("X.509", "BC");
			jcert = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(sCert.getEncoded()));			
		}
		catch (Exception e)
		{
			// The exception is only printed, and jcert stays null.
			e.printStackTrace();
		}
		return jcert;
	}

	/**
	 * <p>
	 * 将JIT内部密钥对象转换成java可以使用的密钥对象
	 * </p>
	 * 
	 * @param key
	 *            需要转换的JKey对象
	 * @return PrivateKey Java私钥对象
	 * @throws PKIException
	 */
	public static PrivateKey convertPrivateKey(JKey key) throws PKIException {
		String keyType = key.getKeyType();
		// Only asymmetric private types pass. SM2_Private is accepted here even though convertKey
		// never routes it to this method.
		if (!(keyType.equals("RSA_Private")
				|| keyType.equals("DSA_Private")
				|| keyType.equals("ECIES_Private")
				|| keyType.equals("SM2_Private")
				|| keyType.equals("ED25519_Private")
				|| keyType.equals("ED448_Private")
				|| keyType.equals("X25519_Private")
				|| keyType.equals("X448_Private")
				|| keyType.equals("ECDSA_Private"))) {
			throw new PKIException("8132", "private key conversion failed "
					+ "Key type is not legal " + keyType);
		}
		try {
			// key.getKey() must hold a PKCS#8 PrivateKeyInfo encoding, which is the form
			// PKCS8EncodedKeySpec expects.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key.getKey());
			// The algorithm name is the type prefix before the first underscore: "ED25519_Private"
			// gives "ED25519" and "ECDSA_Private" gives "ECDSA".
			return JitKeyFactory.getInstance(keyType.substring(0,keyType.indexOf("_")),"BC").generatePrivate(keySpec);
		} catch (Exception e) {
			throw new PKIException("8132", "private key conversion failed", e);
		}
	}

	/**
	 * <p>
	 * 将JIT内部密钥对象转换成Java可以使用的密钥对象
	 * </p>
	 * 
	 * @param key
	 *            需要转换的JIT密钥对象
	 * @return PublicKey 转换完成的JavaPublicKey
	 * @throws PKIException
	 */
	public static PublicKey convertPublicKey(JKey key) throws PKIException {
		String keyType = key.getKeyType();
		// Unlike the private list, this one includes ECDSA_SECP_Public but not SM2_Public, so an
		// SM2 public JKey is rejected with 8133.
		if (!(keyType.equals("RSA_Public")
				|| keyType.equals("DSA_Public")
				|| keyType.equals("ECIES_Public")
				|| keyType.equals("ECDSA_SECP_Public")
				|| keyType.equals("ED25519_Public")
				|| keyType.equals("ED448_Public")
				|| keyType.equals("X25519_Public")
				|| keyType.equals("X448_Public")
				|| keyType.equals("ECDSA_Public"))) {
			throw new PKIException("8133", "Public key conversion failed "
					+ "Key type is not legal " + keyType);
		}
		
		try {
			// The key bytes must be an X.509 SubjectPublicKeyInfo encoding, the same form that
			// key2SPKI parses and SPKI2Key produces.
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key.getKey());
			
			// For "ECDSA_SECP_Public" the prefix is "ECDSA", so secp256k1 keys use the same
			// factory as the other ECDSA keys.
			return JitKeyFactory.getInstance(keyType.substring(0,keyType.indexOf("_")),"BC").generatePublic(keySpec);
			
		} catch (Exception e) {
			throw new PKIException("8133", "Public key conversion failed", e);
		}
	}

	/**
	 * <p>
	 * 将JIT内部密钥对象转换成Java可以使用的密钥对象
	 * </p>
	 * 
	 * @param key
	 *            需要转换的JIT密钥对象(JKey对象)
	 * @return key 可以被java使用的key对象(SecretKey,PrivateKey或者PublicKey)
	 * @throws PKIException
	 */
	public static Key convertKey(JKey key) throws PKIException {
		String keyType = key.getKeyType();
		// Dispatch uses exact, case-sensitive type strings. Symmetric names go to
		// convertSecretKey, *_Private names to convertPrivateKey and *_Public names to
		// convertPublicKey, and each target repeats its own type check.
		if (keyType.equals("DES")
				|| keyType.equals("DESede")
				|| keyType.equals("RC2")
				|| keyType.equals("RC4")
				|| keyType.equals("CAST5")
				|| keyType.equals("IDEA")
				|| keyType.equals("AES")
				|| keyType.equals("PBEWithMD5AndDES")
				|| keyType.equals("PBEWITHSHAAND2-KEYTRIPLEDES-CBC")
				|| keyType.equals("PBEWITHSHAAND3-KEYTRIPLEDES-CBC")) {
			return convertSecretKey(key);
		}
		else if (keyType.equals("RSA_Private")
				|| keyType.equals("DSA_Private")
				|| keyType.equals("ED25519_Private")
				|| keyType.equals("ED448_Private")
				|| keyType.equals("X25519_Private")
				|| keyType.equals("X448_Private")
				|| keyType.equals("ECIES_Private")
				|| keyType.equals("ECDSA_Private")) {
			// SM2_Private is absent from this list, so it falls through to the 8130 error even
			// though convertPrivateKey would accept it.
			return convertPrivateKey(key);
		}
		else if (keyType.equals("RSA_Public")
				|| keyType.equals("DSA_Public")
				|| keyType.equals("ED25519_Public")
				|| keyType.equals("ED448_Public")
				|| keyType.equals("X25519_Public")
				|| keyType.equals("X448_Public")
				|| keyType.equals("ECIES_Public")
				|| keyType.equals("ECDSA_Public")
				|| keyType.equals("ECDSA_SECP_Public")) {
			return convertPublicKey(key);
		}
		else {
			// Any type not listed above ends here, including SM2 types and the generic
			// "JIT_COMM_KEY" that SPKI2Key can produce.
			throw new PKIException("8130", "Key conversion operation failed "
					+ "Key type is not legal " + keyType);
		}
	}

	/**
	 * <p>
	 * 将JIT公钥数据转换为证书中的SubjectPublicKeyInfo格式
	 * </p>
	 * 
	 * @return SubjectPublicKeyInfo 返回JITSubjectPublicKeyInfo结构
	 * @throws PKIException
	 */
	public static cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo key2SPKI(
			JKey jkey) throws PKIException {
		// Only the type string is checked; the algorithm inside the key bytes is never compared
		// against it.
		String keyType = jkey.getKeyType();
		// 需要转换为SPKI的密钥类型
		// RSA_Public
		// DSA_Public
		// ECIES_Public
		// SM2_Public
		// ECDSA_Public
		// ED25519_Public
		// ED448_Public
		// X25519_Public
		// X448_Public
		// ECDSA_SECP_Public
		if (!(keyType.equals("RSA_Public")
				|| keyType.equals("DSA_Public")
				|| keyType.equals("ECIES_Public")
				|| keyType.equals("SM2_Public")
				|| keyType.equals("ECDSA_Public")
				|| keyType.equals("ED25519_Public")
				|| keyType.equals("ED448_Public")
				|| keyType.equals("X25519_Public")
				|| keyType.equals("X448_Public") || keyType
					.equals("ECDSA_SECP_Public"))) {
			throw new PKIException("8134", "Public key conversion to"
					+ " subject public key message failed "
					+ "Key type is not legal " + keyType);
		}
		byte[] keybyte = jkey.getKey();
		ByteArrayInputStream bis = new ByteArrayInputStream(keybyte);
		ASN1InputStream ais = new ASN1InputStream(bis);
		try {
			// The cast throws ClassCastException when the bytes are not a SEQUENCE, and the catch
			// turns that into error 8134.
			ASN1Sequence seq = (ASN1Sequence) ais.readObject();
			return new cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo(
					seq);
		} catch (Exception e) {
			e.printStackTrace();
			throw new PKIException("8134", "Public key conversion to"
					+ " subject public key message failed", e);
		}
	}

	/**
	 * <p>
	 * 将JIT证书格式的SubjectPublicKeyInfo转换为JKey结构
	 * </p>
	 * 
	 * @param spki
	 *            JIT的SubjectPublicKeyInfo结构
	 * @return JKey
	 * @throws PKIException
	 */
	public static JKey SPKI2Key(cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo spki)
			throws PKIException {
		// Re-encodes the whole SubjectPublicKeyInfo, so the returned JKey holds the complete DER
		// structure, not just the key bit string, which is the form convertPublicKey expects.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DEROutputStream dos = new DEROutputStream(bos);
		try {
			dos.writeObject(spki.getDERObject());
			byte[] keybyte = bos.toByteArray();
			dos.close();
			AlgorithmIdentifier algid = spki.getAlgorithmId();
			// Classification uses the algorithm OID first and, for EC keys, the named-curve OID in
			// the parameters.
			if (algid.getObjectId().equals(
					PKCSObjectIdentifiers.rsaEncryption)) {
				return new JKey("RSA_Public", keybyte);
			}
			else if (algid.getObjectId().equals(
					PKCSObjectIdentifiers.ecEncryption)) {
				// Parameters that are not an OBJECT IDENTIFIER raise ClassCastException, reported
				// as 8135. Absent parameters leave derOid null, and the key falls to ECIES_Public.
				DERObjectIdentifier derOid = (DERObjectIdentifier) spki
						.getAlgorithmId().getParameters();
				if (derOid != null
						&& derOid.equals(PKCSObjectIdentifiers.SM2)) {
					return new JKey("SM2_Public", keybyte);
				} else if (derOid != null
						&& (derOid.equals(PKCSObjectIdentifiers.secp192r1)
								|| derOid
										.equals(PKCSObjectIdentifiers.secp224r1)
								|| derOid
										.equals(PKCSObjectIdentifiers.secp256r1)
								|| derOid
										.equals(PKCSObjectIdentifiers.secp384r1) || derOid
								.equals(PKCSObjectIdentifiers.secp521r1))) {
					// The five listed curves map to ECDSA_Public, while secp256k1 gets its own
					// ECDSA_SECP_Public type; convertPublicKey later sends both to the ECDSA
					// factory.
					return new JKey("ECDSA_Public", keybyte);
				} else if (derOid != null
						&& derOid.equals(PKCSObjectIdentifiers.secp256k1)) {
					return new JKey("ECDSA_SECP_Public", keybyte);
				}
				else {
					// Any other curve OID, or no parameters at all, is labelled ECIES_Public.
					return new JKey("ECIES_Public", keybyte);
				}
			} else if (algid.getObjectId().equals(
					EDObjectIdentifiers.id_Ed25519)) {
				return new JKey("ED25519_Public", keybyte);
			} else if (algid.getObjectId().equals(EDObjectIdentifiers.id_Ed448)) {
				return new JKey("ED448_Public", keybyte);
			} else if (algid.getObjectId()
					.equals(EDObjectIdentifiers.id_X25519)) {
				return new JKey("X25519_Public", keybyte);
			} else if (algid.getObjectId().equals(EDObjectIdentifiers.id_X448)) {
				return new JKey("X448_Public", keybyte);
			}
			else {
				// An unrecognised algorithm still succeeds, with the generic type JIT_COMM_KEY,
				// which convertKey and key2SPKI both reject.
				return new JKey("JIT_COMM_KEY", keybyte);
			}
		} catch (Exception e) {
			throw new PKIException("8135", "Subject public key information "
					+ "converted to public key failed", e);
		}
	}

	/**
	 * 
	 * 将非对称密钥转换为软件库密钥结构
	 * 
	 * PKCS1 RsaPublickey SubjectPublickey PKCS8 RsaPrivatekey Privatekey
	 * 
	 * 
	 * @param keyType
	 *            密钥类型
	 * @param keyPart
	 *            密钥硬件串
	 * @return 返回转换后的软件库密钥串。
	 * @throws PKIException
	 */
	public static byte[] hardKey2SoftKey(String keyType, byte[] keyPart)
			throws PKIException {
		// type check
		if (keyType.equals("RSA_Public")) {
			try {
				// keyPart is taken as a PKCS#1 RSAPublicKey encoding and placed unchanged in the
				// SubjectPublicKeyInfo bit string, under rsaEncryption with null parameters.
				AlgorithmIdentifier algid = new AlgorithmIdentifier(
						PKCSObjectIdentifiers.rsaEncryption, null);
				cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo pubkey = new cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo(
						algid, keyPart);
				return writeDERObj2Bytes(pubkey);
			} catch (Exception e) {
				throw new PKIException("8138", "Encryption key conversion soft "
						+ "library key failed", e);
			}
		}
		else if (keyType.equals("RSA_Private")) {
			try {
				AlgorithmIdentifier algid = new AlgorithmIdentifier(
						PKCSObjectIdentifiers.rsaEncryption, null);
				// Parsing keyPart into RSAPrivateKeyStructure requires a PKCS#1 RSAPrivateKey
				// SEQUENCE before it is wrapped as the PKCS#8 private key content.
				RSAPrivateKeyStructure prikey = new RSAPrivateKeyStructure(
						(ASN1Sequence) writeBytes2DERObj(keyPart));
				PrivateKeyInfo priv = new PrivateKeyInfo(algid, prikey
						.getDERObject());
				return writeDERObj2Bytes(priv);
			} catch (Exception e) {
				throw new PKIException("8138", "Encryption key conversion soft "
						+ "library key failed", e);
			}
		}
		else {
			// Only the two RSA types are handled; any other type gets 8138, and the message does
			// not include the type name.
			throw new PKIException("8138", "Encryption key conversion soft "
					+ "library key failed " + "Key type is not legal");
		}
	}

	/**
	 * 
	 * 将软件库密钥结构转换为硬件密钥串
	 * 
	 * PKCS1 RsaPublickey SubjectPublickey
	 * 
	 * PKCS8 RsaPrivatekey Privatekey
	 * 
	 * 
	 * @param keyType
	 *            密钥类型
	 * @param keyPart
	 *            密钥软件库密钥串
	 * @return 返回转换后的密钥硬件串
	 * @throws PKIException
	 */
	public static byte[] softKey2HardKey(String keyType, byte[] keyPart)
			throws PKIException {
		// type check
		if (keyType.equals("RSA_Public")) {
			try {
				// Inverse of the RSA_Public case of hardKey2SoftKey: keyPart must be a
				// SubjectPublicKeyInfo, and the method returns the bit string content, which is
				// the PKCS#1 key.
				cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo pubkey = new cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo(
						(ASN1Sequence) writeBytes2DERObj(keyPart));
				return pubkey.getPublicKeyData().getBytes();
			} catch (Exception e) {
				throw new PKIException("8139", "Soft library key conversion "
						+ "The encryption key failed", e);
			}
		}
		else if (keyType.equals("RSA_Private")) {
			try {
				// Unwraps the PKCS#8 structure, parses the inner content as an RSAPrivateKey and
				// writes it back as DER, so the output is the bare PKCS#1 structure without an
				// algorithm identifier.
				PrivateKeyInfo prikey = new PrivateKeyInfo((ASN1Sequence) writeBytes2DERObj(keyPart));
				// 取私钥数据
				RSAPrivateKeyStructure rsaprikey = new RSAPrivateKeyStructure((ASN1Sequence) prikey.getPrivateKey());
				return writeDERObj2Bytes(rsaprikey);
			} catch (Exception e) {
				throw new PKIException("8139", "Soft library key conversion "
						+ "The encryption key failed", e);
			}
		}
		else {
			throw new PKIException("8139", "Soft library key conversion "
					+ "The encryption key failed " + "Key type is not legal");
		}
	}

	/**
	 * 
	 * 将软件库密钥结构转换为自定义格式的硬件密钥串
	 * 
	 * RSA密钥按"分量个数 + 各分量十六进制长度及数据"的格式输出
	 * 
	 * 
	 * @param keyType
	 *            密钥类型
	 * @param keyPart
	 *            密钥软件库密钥串
	 * @return 返回转换后的密钥硬件串
	 * @throws PKIException
	 */
	public static byte[] softKey2HardCustomKey(String keyType, byte[] keyPart)
			throws PKIException {
		// type check
		if (keyType.equals("DSA_Public")) {
			// DSA public keys use DSAParser's own layout.
			return DSAParser.softKey2HardCustomKey(keyPart);
		}
		else if (keyType.equals("RSA_Public")) {
			// Parsing happens outside any try block, so a malformed keyPart surfaces as the 8137
			// PKIException from writeBytes2DERObj or as a ClassCastException, not as 8139.
			cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo pubkey = new cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo(
					(ASN1Sequence) writeBytes2DERObj(keyPart));
			RSAPublicKeyStructure rsa_pubkey = null;
			byte[] N = null;
			byte[] E = null;
			try {
				rsa_pubkey = RSAPublicKeyStructure.getInstance(pubkey
						.getPublicKey());
				// BigInteger.toByteArray is two's complement, so a value whose top bit is set gets
				// a leading 0x00 sign byte; for example, a 1024-bit modulus gives 129 bytes.
				N = rsa_pubkey.getModulus().toByteArray();
				E = rsa_pubkey.getPublicExponent().toByteArray();
			} catch (Exception e) {
				throw new PKIException("8139", "Soft library key conversion "
						+ "The encryption key failed", e);
			}
			byte[] NModulus = null;
			byte[] EModulus = null;
			// Strips that sign byte so that only magnitude bytes are hex-encoded; the arraycopy
			// overwrites the 0 stored at index 0. Hex encoding doubles the length, so a 128-byte
			// modulus becomes 256 characters.
			if (N[0] == 0) {
				NModulus = new byte[N.length - 1];
				NModulus[0] = 0;
				System.arraycopy(N, 1, NModulus, 0, N.length - 1);
				NModulus = Hex.encode(NModulus);
			}
			else
				NModulus = Hex.encode(N);
			if (E[0] == 0) {
				EModulus = new byte[E.length - 1];
				EModulus[0] = 0;
				System.arraycopy(E, 1, EModulus, 0, E.length - 1);
				EModulus = Hex.encode(EModulus);
			}
			else
				EModulus = Hex.encode(E);
			// Layout: byte 0 holds the component count as text and byte 1 stays 0. Then each
			// component gets a 5-byte field with its hex length as left-aligned decimal text,
			// followed by its hex digits. Example: a 1024-bit N (256 chars) and E = 65537
			// ("010001", 6 chars) give 12 + 256 + 6 = 274 bytes, with N at offset 7, E's length at
			// 263 and E at 268.
			byte[] returnData = new byte[1 + 5 + 1 + 5 + NModulus.length
					+ EModulus.length];
			System.arraycopy("2".getBytes(), 0, returnData, 0, "2".getBytes().length);
			// Lengths are written as decimal text, so each fits its 5-byte field only up to 99999
			// hex characters; unused bytes of the field stay 0.
			byte[] NModulusLen = Integer.toString(NModulus.length).getBytes();
			byte[] EModulusLen = Integer.toString(EModulus.length).getBytes();
			System.arraycopy(NModulusLen, 0, returnData, 2, NModulusLen.length);
			System.arraycopy(NModulus, 0, returnData, 2 + 5, NModulus.length);
			System.arraycopy(EModulusLen, 0, returnData, 2 + 5 + NModulus.length, EModulusLen.length);
			System.arraycopy(EModulus, 0, returnData, 2 + 5 + 5 + NModulus.length, EModulus.length);
			return returnData;
		}
		else if (keyType.equals("RSA_Private")) {
			PrivateKeyInfo prikey = new PrivateKeyInfo((ASN1Sequence) writeBytes2DERObj(keyPart));
			// 取私钥数据
			RSAPrivateKeyStructure rsaprikey = new RSAPrivateKeyStructure((ASN1Sequence) prikey.getPrivateKey());
			// Eight components are emitted in the order N, D, E, P, Q, DP, DQ, U, each with the
			// same sign-byte stripping and hex encoding as the public case.
			byte[] N = rsaprikey.getModulus().toByteArray();
			byte[] D = rsaprikey.getPrivateExponent().toByteArray();
			byte[] E = rsaprikey.getPublicExponent().toByteArray();
			byte[] P = rsaprikey.getPrime1().toByteArray();
			byte[] Q = rsaprikey.getPrime2().toByteArray();
			byte[] DP = rsaprikey.getExponent1().toByteArray();
			byte[] DQ = rsaprikey.getExponent2().toByteArray();
			byte[] U = rsaprikey.getCoefficient().toByteArray();
			byte[] NModulus = null;
			byte[] DModulus = null;
			byte[] EModulus = null;
			byte[] PModulus = null;
			byte[] QModulus = null;
			byte[] DPModulus = null;
			byte[] DQModulus = null;
			byte[] UModulus = null;
			if (N[0] == 0) {
				NModulus = new byte[N.length - 1];
				NModulus[0] = 0;
				System.arraycopy(N, 1, NModulus, 0, N.length - 1);
				NModulus = Hex.encode(NModulus);
			}
			else
				NModulus = Hex.encode(N);
			if (D[0] == 0) {
				DModulus = new byte[D.length - 1];
				DModulus[0] = 0;
				System.arraycopy(D, 1, DModulus, 0, D.length - 1);
				DModulus = Hex.encode(DModulus);
			}
			else
				DModulus = Hex.encode(D);
			if (E[0] == 0) {
				EModulus = new byte[E.length - 1];
				EModulus[0] = 0;
				System.arraycopy(E, 1, EModulus, 0, E.length - 1);
				EModulus = Hex.encode(EModulus);
			}
			else
				EModulus = Hex.encode(E);
			if (P[0] == 0) {
				PModulus = new byte[P.length - 1];
				PModulus[0] = 0;
				System.arraycopy(P, 1, PModulus, 0, P.length - 1);
				PModulus = Hex.encode(PModulus);
			}
			else
				PModulus = Hex.encode(P);
			if (Q[0] == 0) {
				QModulus = new byte[Q.length - 1];
				QModulus[0] = 0;
				System.arraycopy(Q, 1, QModulus, 0, Q.length - 1);
				QModulus = Hex.encode(QModulus);
			}
			else
				QModulus = Hex.encode(Q);
			if (DP[0] == 0) {
				DPModulus = new byte[DP.length - 1];
				DPModulus[0] = 0;
				System.arraycopy(DP, 1, DPModulus, 0, DP.length - 1);
				DPModulus = Hex.encode(DPModulus);
			}
			else
				DPModulus = Hex.encode(DP);
			if (DQ[0] == 0) {
				DQModulus = new byte[DQ.length - 1];
				DQModulus[0] = 0;
				System.arraycopy(DQ, 1, DQModulus, 0, DQ.length - 1);
				DQModulus = Hex.encode(DQModulus);
			}
			else
				DQModulus = Hex.encode(DQ);
			if (U[0] == 0) {
				UModulus = new byte[U.length - 1];
				UModulus[0] = 0;
				System.arraycopy(U, 1, UModulus, 0, U.length - 1);
				UModulus = Hex.encode(UModulus);
			}
			else
				UModulus = Hex.encode(U);
			// The total is 2 header bytes, eight 5-byte length fields and the hex data. For
			// example, a 1024-bit key with E = 65537, full 256-char N and D and full 128-char P,
			// Q, DP, DQ, U gives 42 + 256 + 256 + 6 + 5*128 = 1200 bytes.
			byte[] returnData = new byte[2 + 5 + 5 + 5 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length + DPModulus.length + DQModulus.length + UModulus.length];
			System.arraycopy("8".getBytes(), 0, returnData, 0, "8".getBytes().length);
			byte[] NModulusLen = Integer.toString(NModulus.length).getBytes();
			byte[] DModulusLen = Integer.toString(DModulus.length).getBytes();
			byte[] EModulusLen = Integer.toString(EModulus.length).getBytes();
			byte[] PModulusLen = Integer.toString(PModulus.length).getBytes();
			byte[] QModulusLen = Integer.toString(QModulus.length).getBytes();
			byte[] DPModulusLen = Integer.toString(DPModulus.length).getBytes();
			byte[] DQModulusLen = Integer.toString(DQModulus.length).getBytes();
			byte[] UModulusLen = Integer.toString(UModulus.length).getBytes();
			// Each length field starts right after the previous component's hex data, and that
			// component's data starts 5 bytes later; the offsets add one 5 for every length field
			// already written.
			System.arraycopy(NModulusLen, 0, returnData, 2, NModulusLen.length);
			System.arraycopy(NModulus, 0, returnData, 2 + 5, NModulus.length);
			System.arraycopy(DModulusLen, 0, returnData, 2 + 5 + NModulus.length, DModulusLen.length);
			System.arraycopy(DModulus, 0, returnData, 2 + 5 + 5 + NModulus.length, DModulus.length);
			System.arraycopy(EModulusLen, 0, returnData, 2 + 5 + 5 + NModulus.length + DModulus.length, EModulusLen.length);
			System.arraycopy(EModulus, 0, returnData, 2 + 5 + 5 + 5 + NModulus.length + DModulus.length, EModulus.length);
			System.arraycopy(PModulusLen, 0, returnData, 2 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length, PModulusLen.length);
			System.arraycopy(PModulus, 0, returnData, 2 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length, PModulus.length);
			System.arraycopy(QModulusLen, 0, returnData, 2 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length, QModulusLen.length);
			System.arraycopy(QModulus, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length, QModulus.length);
			System.arraycopy(DPModulusLen, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length, DPModulusLen.length);
			System.arraycopy(DPModulus, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length, DPModulus.length);
			System.arraycopy(DQModulusLen, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length + DPModulus.length, DQModulusLen.length);
			System.arraycopy(DQModulus, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length + DPModulus.length, DQModulus.length);
			System.arraycopy(UModulusLen, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length + DPModulus.length + DQModulus.length, UModulusLen.length);
			System.arraycopy(UModulus, 0, returnData, 2 + 5 + 5 + 5 + 5 + 5 + 5 + 5 + 5 + NModulus.length + DModulus.length + EModulus.length + PModulus.length + QModulus.length + DPModulus.length + DQModulus.length, UModulus.length);
			return returnData;
		}
		else if (keyType.equals("SM2_Private")) {
			// SM2 private keys and all the EC-style public types below share
			// ECDSAParser.sm2_softKey2HardCustomKey.
			return ECDSAParser.sm2_softKey2HardCustomKey(keyPart);
		}
		else if (keyType.equals("SM2_Public") || keyType.equals("ECDSA_Public") 
				|| keyType.equals("ECDSA_SECP_Public") 
				|| keyType.equals("ECIES_Public")) {
			return ECDSAParser.sm2_softKey2HardCustomKey(keyPart);
		}
		else if (keyType.equals("ECDSA_Private")) {
			// ECDSA private keys and the two Ed25519 types have dedicated converters; Ed448,
			// X25519, X448, DSA private and ECIES private keys reach the final 8139 error.
			return ECDSAParser.convertECDSAPriKey2HardKey(keyPart);
		}
		else if (keyType.equals("ED25519_Private")) {
			return EDDSAParser.convertEDPriKey2HardKey(keyPart);
		}
		else if (keyType.equals("ED25519_Public")) {
			return EDDSAParser.ed_softKey2HardCustomKey(keyPart);
		}
		else {
			throw new PKIException("8139", "Soft library key conversion "
					+ "The encryption key failed " + "Key type is not legal");
		}
	}

	/**
	 * 
	 * 将RSA公钥分量数据转换为软件库公钥结构(SubjectPublicKeyInfo)
	 * 
	 * 
	 * @param keyType
	 *            密钥类型
	 * @param N
	 *            公钥模数
	 * @param E
	 *            公钥指数
	 * @return byte[] 返回的软件库公钥串
	 * @throws PKIException
	 */
	public static byte[] customData2SoftPublicKey(String keyType, byte[] N, byte[] E) throws PKIException {
		// Only RSA is built from components here; the five-argument overload handles DSA.
		if (!keyType.equals("RSA_Public")) {
			throw new PKIException("8138", "Encryption key conversion soft "
					+ "library key failed " + "Key type is not legal");
		}
		BigInteger bigInteger_N = null;
		BigInteger bigInteger_E = null;
		// Components are unsigned big-endian magnitudes, and each array must be non-empty. A first
		// byte with its top bit set would read as negative, so a 0x00 is prepended: for example,
		// {0xC1, 0x05} becomes 00 C1 05 = 49413.
		if (N[0] < 0) {
			byte[] tempN = new byte[N.length + 1];
			tempN[0] = 0;
			System.arraycopy(N, 0, tempN, 1, N.length);
			bigInteger_N = new BigInteger(tempN);
		}
		else
			bigInteger_N = new BigInteger(N);
		if (E[0] < 0) {
			byte[] tempE = new byte[E.length + 1];
			tempE[0] = 0;
			System.arraycopy(E, 0, tempE, 1, E.length);
			bigInteger_E = new BigInteger(tempE);
		}
		else
			bigInteger_E = new BigInteger(E);
		// The PKCS#1 RSAPublicKey DER becomes the bit string of a SubjectPublicKeyInfo with
		// rsaEncryption, the same structure hardKey2SoftKey builds from raw PKCS#1 bytes.
		RSAPublicKeyStructure rsa_pubkey = new RSAPublicKeyStructure(bigInteger_N, bigInteger_E);
		byte[] rsa_pubkey_der = writeDERObj2Bytes(rsa_pubkey.getDERObject());
		AlgorithmIdentifier aid = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, null);
		cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo spki = new cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo(aid, rsa_pubkey_der);
		return writeDERObj2Bytes(spki.getDERObject());
	}

	public static byte[] customData2SoftPublicKey(String keyType, byte[] p,
			byte[] q, byte[] g, byte[] priv_value) throws PKIException {
		// DSA components are passed unchanged to DSAParser, which builds the encoding.
		if (!keyType.equals("DSA_Public")) {
			throw new PKIException("8138", "Encryption key conversion soft "
					+ "library key failed " + "Key type is not legal");
		}
		return DSAParser.customData2SoftPublicKey(p, q, g, priv_value);
	}

	/**
	 * 
	 * 将RSA私钥分量数据转换为软件库私钥结构(PKCS8)（该功能还不完善，SM2私钥返回null）
	 * 
	 * 
	 * @param keyType
	 *            密钥类型
	 * @param modulus
	 *            密钥模数
	 * @param publicExponent
	 *            公钥指数
	 * @param privateExponent
	 *            私钥指数
	 * @param prime1
	 *            p
	 * @param prime2
	 *            q
	 * @param exponent1
	 * @param exponent2
	 * @param coefficient
	 * @return 返回的软件库私钥串
	 * @throws PKIException
	 */
	public static byte[] customData2SoftPrivateKey(String keyType,
			byte[] modulus, byte[] publicExponent, byte[] privateExponent,
			byte[] prime1, byte[] prime2, byte[] exponent1, byte[] exponent2,
			byte[] coefficient) throws PKIException {
		// For RSA every component gets the same sign-byte padding as customData2SoftPublicKey, so
		// none of the eight arrays may be empty.
		if (keyType.equals("RSA_Private")) {
			BigInteger bigInteger_modulus = null;
			BigInteger bigInteger_publicExponent = null;
			BigInteger bigInteger_privateExponent = null;
			BigInteger bigInteger_prime1 = null;
			BigInteger bigInteger_prime2 = null;
			BigInteger bigInteger_exponent1 = null;
			BigInteger bigInteger_exponent2 = null;
			BigInteger bigInteger_coefficient = null;
			if (modulus[0] < 0) {
				byte[] tempN = new byte[modulus.length + 1];
				tempN[0] = 0;
				System.arraycopy(modulus, 0, tempN, 1, modulus.length);
				bigInteger_modulus = new BigInteger(tempN);
			}
			else
				bigInteger_modulus = new BigInteger(modulus);
			if (publicExponent[0] < 0) {
				byte[] tempN = new byte[publicExponent.length + 1];
				tempN[0] = 0;
				System.arraycopy(publicExponent, 0, tempN, 1, publicExponent.length);
				bigInteger_publicExponent = new BigInteger(tempN);
			}
			else
				bigInteger_publicExponent = new BigInteger(publicExponent);

			if (privateExponent[0] < 0) {
				byte[] tempN = new byte[privateExponent.length + 1];
				tempN[0] = 0;
				System.arraycopy(privateExponent, 0, tempN, 1, privateExponent.length);
				bigInteger_privateExponent = new BigInteger(tempN);
			}
			else
				bigInteger_privateExponent = new BigInteger(privateExponent);

			if (prime1[0] < 0) {
				byte[] tempN = new byte[prime1.length + 1];
				tempN[0] = 0;
				System.arraycopy(prime1, 0, tempN, 1, prime1.length);
				bigInteger_prime1 = new BigInteger(tempN);
			}
			else
				bigInteger_prime1 = new BigInteger(prime1);

			if (prime2[0] < 0) {
				byte[] tempN = new byte[prime2.length + 1];
				tempN[0] = 0;
				System.arraycopy(prime2, 0, tempN, 1, prime2.length);
				bigInteger_prime2 = new BigInteger(tempN);
			}
			else
				bigInteger_prime2 = new BigInteger(prime2);

			if (exponent1[0] < 0) {
				byte[] tempN = new byte[exponent1.length + 1];
				tempN[0] = 0;
				System.arraycopy(exponent1, 0, tempN, 1, exponent1.length);
				bigInteger_exponent1 = new BigInteger(tempN);
			}
			else
				bigInteger_exponent1 = new BigInteger(exponent1);

			if (exponent2[0] < 0) {
				byte[] tempN = new byte[exponent2.length + 1];
				tempN[0] = 0;
				System.arraycopy(exponent2, 0, tempN, 1, exponent2.length);
				bigInteger_exponent2 = new BigInteger(tempN);
			}
			else
				bigInteger_exponent2 = new BigInteger(exponent2);

			if (coefficient[0] < 0) {
				byte[] tempN = new byte[coefficient.length + 1];
				tempN[0] = 0;
				System.arraycopy(coefficient, 0, tempN, 1, coefficient.length);
				bigInteger_coefficient = new BigInteger(tempN);
			}
			else
				bigInteger_coefficient = new BigInteger(coefficient);
			RSAPrivateKeyStructure rsa_prikey = new RSAPrivateKeyStructure(bigInteger_modulus, bigInteger_publicExponent, bigInteger_privateExponent, bigInteger_prime1, bigInteger_prime2, bigInteger_exponent1, bigInteger_exponent2, bigInteger_coefficient);
			// The key is then wrapped as PKCS#8 under rsaEncryption with null parameters, the same
			// output shape as hardKey2SoftKey for RSA_Private.
			AlgorithmIdentifier aid = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, null);
			PrivateKeyInfo pkinfo = new PrivateKeyInfo(aid, rsa_prikey.getDERObject());
			return writeDERObj2Bytes(pkinfo.getDERObject());
		}
		else if (keyType.equals("SM2_Private")) {
			// SM2私钥暂不支持转换，返回null
		}
		else {
			throw new PKIException("8138", "Encryption key conversion soft "
					+ "library key failed " + "Key type is not legal");
		}
		// Reached only for SM2_Private, which returns null instead of throwing, so callers must
		// handle a null result.
		return null;

	}

	/**
	 * <p>
	 * 该函数负责将一个BCAPI中的数据结构形式转换为一个字节数组，主要用于密钥的导入导出
	 * </p>
	 * 
	 * @param obj
	 *            一个实现了DEREncodable接口的对象
	 * @return 一个字节数组，包含有该对象的DER编码
	 * @throws PKIException
	 */
	public static byte[] writeDERObj2Bytes(DEREncodable obj) throws PKIException {
		// Encodes into memory; any encoding error becomes 8136 with the cause attached.
		ByteArrayOutputStream byteout = new ByteArrayOutputStream();
		DEROutputStream derOut = new DEROutputStream(byteout);
		try {
			derOut.writeObject(obj);
			return byteout.toByteArray();
		} catch (Exception e) {
			throw new PKIException("8136", "Get DER object byte encoding failed", e);
		}
	}

	/**
	 * 
	 * <p>
	 * 该法负责将一个字节数组转换为BCAPI中的数据结构形式，主要用于密钥的导入导出
	 * </p>
	 * 
	 * @param b 一个包含有对象DER编码的字节数组
	 * @return 一个DERObject对象
	 * @throws PKIException
	 */
	public static DERObject writeBytes2DERObj(byte[] b) throws PKIException {
		// Reads only the first ASN.1 object, so any bytes after it are ignored; read errors become
		// 8137.
		ByteArrayInputStream bis = new ByteArrayInputStream(b);
		ASN1InputStream ais = new ASN1InputStream(bis);
		try {
			return ais.readObject();
		} catch (Exception e) {
			throw new PKIException("8137", "Constructing a DER object with "
					+ "a byte failed", e);
		}
	}
	/**
	 * <p>
	 * 该函数负责对证书、密钥、签名、信封等数据的Base64编码进行剥离，去除数据中的CR,LF字符.
	 * </p>
	 * 
	 * @param data 待处理的Base64编码数据
	 * @return byte[] 剥离后的数据
	 */
	public static byte[] convertBase64(byte[] data) {
		// Removes every CR and LF byte wherever it appears, not only at line ends; all other
		// bytes, spaces included, are copied in order.
		ByteArrayInputStream bin = new ByteArrayInputStream(data);
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte b;
		while ((b = (byte) bin.read()) != -1) {
			if (b == '\n' || b == '\r')
				continue;
			else
				bout.write(b);
		}
		return bout.toByteArray();
	}

	/**
	 * <p>
	 * 根据Base64编码表判断数据是否为Base64编码
	 * </p>
	 * 
	 * @param data
	 *           Base64编码数据
	 * @return boolean
	 */
	public static boolean isBase64Encode(byte[] data) {
		// Input shorter than 4 bytes, including empty input, is rejected. Beyond that, every byte
		// only has to appear in b64Code; padding position and a length that is a multiple of 4 are
		// not checked.
		if (data.length < 4)
			return false;
		// i advances only inside the inner loop on a match, so the first byte not found in the
		// table ends the scan with false.
		for (int i = 0; i < data.length;) {
			boolean flag = false;
			for (int j = 0; j < b64Code.length; j++) {
				if (data[i] == b64Code[j]) {
					flag = true;
					i++;
					break;
				}
			}
			if (!flag)
				return false;
		}
		return true;
	}

	/**
	 * 
	 * <p>
	 * 用于获取JIT的密钥对象JKey中所包含的RSA密钥的长度,将非对称密钥转换为Java的密钥结构形式,并用其中的取密钥长功能取得长度。
	 * </p>
	 * 
	 * @param key
	 *            RSA公钥JKey
	 * @return int
	 */
	public static int getRSAKeyLength(JKey key) throws PKIException {
		// Narrower than getKeyLength: only RSA_Public is accepted.
		if (!key.getKeyType().equals("RSA_Public")) {
			throw new PKIException("8133", "Public key conversion failed "
					+ "Key type is not legal " + key.getKeyType());
		}
		RSAPublicKey publicKey = (RSAPublicKey) convertPublicKey(key);
		// The result is the modulus bit length, for example 2048 for a 2048-bit key.
		return publicKey.getModulus().bitLength();
	}
	
	/**
	 * 
	 * <p>
	 * 用于获取JIT的密钥对象JKey中所包含的RSA或EC公钥的长度,将非对称密钥转换为Java的密钥结构形式,并用其中的取密钥长功能取得长度。
	 * </p>
	 * 
	 * @param key
	 *            RSA或EC公钥JKey
	 * @return int
	 */
	public static int getKeyLength(JKey key) throws PKIException {
		// RSA gives the modulus bit length, and the three EC types give the field size of the
		// curve, for example 256 for a curve over a 256-bit prime field. Every other type gets
		// 8133.
		if (key.getKeyType().equals("RSA_Public")) {
			RSAPublicKey publicKey = (RSAPublicKey) convertPublicKey(key);
			return publicKey.getModulus().bitLength();
		}
		else if (key.getKeyType().equals("ECDSA_Public") || key.getKeyType().equals("ECIES_Public") 
				|| key.getKeyType().equals("ECDSA_SECP_Public")) {
			ECPublicKey publicKey = (ECPublicKey) convertPublicKey(key);
			return publicKey.getParams().getCurve().getField().getFieldSize();
		}
		else {
			throw new PKIException("8133", "Public key conversion failed "
					+ "Key type is not legal " + key.getKeyType());
		}
	}

	/**
	 * 
	 * <p>
	 * 该函数将判断两个字节数组是否相等.
	 * </p>
	 * 
	 * @param array1
	 *            字节数组1
	 * @param array2
	 *            字节数组2
	 * @return 长度相等且各字节都相同时返回true,否则为false.
	 */
	public static boolean isEqualArray(byte[] array1, byte[] array2) {
		// Compares lengths first, then bytes in order, returning false at the first difference.
		if (array1.length != array2.length)
			return false;
		for (int i = 0; i < array1.length; i++) {
			if (array1[i] == array2[i])
				continue;
			else
				return false;
		}
		return true;
	}

	/**
	 * <p>
	 * 该函数将反转证书DN信息的顺序.
	 * </p>
	 * 
	 * @param DN
	 *            DN信息
	 * @return String
	 */
	public static String ReverseDN(String DN) {
		// Splits at every comma and trims each part, then rebuilds the list back to front joined
		// by bare commas. Example: "CN=a, O=b, C=cn" becomes "C=cn,O=b,CN=a".
		Vector DNList = new Vector();
		String reverseDN = "";
		String temp = "";
		while (true) {
			// The last part, left when no comma remains, is stored untrimmed and trimmed later
			// when joined.
			int comma = DN.indexOf(",");
			if (comma == -1) {
				DNList.add(DN);
				break;
			}
			else {
				temp = DN.substring(0, DN.indexOf(",")).trim();
				DNList.add(temp);
				DN = DN.substring(DN.indexOf(",") + 1, DN.length()).trim();
			}
		}
		int temp_index = 0;
		int length = DNList.size();
		// Each part is prepended, so the first part ends up last; temp_index only keeps the first
		// part from getting a trailing comma.
		for (int i = 0; i < length; i++) {
			if (temp_index == 0) {
				reverseDN = DNList.get(i).toString().trim() + reverseDN;
				temp_index++;
			}
			else {
				reverseDN = DNList.get(i).toString().trim() + "," + reverseDN;
			}
		}
		return reverseDN;
	}

	/**
	 * <p>
	 * 将证书结构编码后重新解析，生成新的X509CertificateStructure对象.
	 * </p>
	 * 
	 * @param jitCertStruct
	 *            待处理的证书结构
	 * @return X509CertificateStructure 处理完的证书结构
	 * @throws PKIException
	 */
	public static X509CertificateStructure convertJITCertStruct2BCCertStruct(
			cn.com.talvevo.ida.util.pki.asn1.x509.X509CertificateStructure jitCertStruct)
			throws PKIException {
		// Encodes and then re-parses, so the result is a new X509CertificateStructure built from
		// the DER bytes rather than the input instance.
		byte[] certByte = Parser.writeDERObj2Bytes(jitCertStruct.getDERObject());
		ByteArrayInputStream bis = new ByteArrayInputStream(certByte);
		ASN1InputStream ais = new ASN1InputStream(bis);
		try {
			ASN1Sequence seq = (ASN1Sequence) ais.readObject();
			return new X509CertificateStructure(seq);
		} catch (IOException e) {
			// Parse failures are reported with an empty error code.
			throw new PKIException("",
					"convert JITX509CertStructure to BCX509CertStructure "
							+ "failture.", e);
		}
	}


	/**
	 * <p>
	 * 将CertificateList编码后重新解析，生成新的CertificateList对象.
	 * </p>
	 * 
	 * @param jitList
	 *            待处理的CertificateList对象
	 * @return 新的CertificateList对象
	 * @throws PKIException
	 */
	public static CertificateList convertJITCertList2BCCertList(cn.com.talvevo.ida.util.pki.asn1.x509.CertificateList jitList) throws PKIException {
		// Same encode-and-reparse round trip as the certificate version, applied to a
		// CertificateList.
		byte[] certByte = Parser.writeDERObj2Bytes(jitList.getDERObject());
		ByteArrayInputStream bis = new ByteArrayInputStream(certByte);
		ASN1InputStream ais = new ASN1InputStream(bis);
		try {
			ASN1Sequence seq = (ASN1Sequence) ais.readObject();
			return new CertificateList(seq);
		} catch (IOException e) {
			throw new PKIException("",
					"convert JITX509CertStructure to BCX509CertStructure "
							+ "failture.", e);
		}
	}

	/**
	 * <p>
	 * 转换JAVA标准的公钥Java.security.publicKey到JIT标准的公钥.
	 * </p>
	 * 
	 * @param key
	 *            原Java标准公钥
	 * @return JIT标准的JKey对象
	 * @throws PKIException
	 */
	public static JKey convertJITPublicKey(PublicKey key) throws PKIException {
		// Matches substrings in this order, so any name containing "RSA" wins first and any
		// remaining name containing "EC" maps to ECDSA_Public. The stored bytes are the key's own
		// getEncoded output.
		if (key.getAlgorithm().indexOf("RSA") >= 0)
			return new JKey("RSA_Public", key.getEncoded());
		else if (key.getAlgorithm().indexOf("1.2.840.10045.2.1") >= 0)
			return new JKey("ECDSA_Public", key.getEncoded());
		else if (key.getAlgorithm().indexOf("ECDSA") >= 0)
			return new JKey("ECDSA_Public", key.getEncoded());
		else if (key.getAlgorithm().indexOf("EC") >= 0)
			return new JKey("ECDSA_Public", key.getEncoded());
		else
			throw new PKIException("8133", "Public key conversion failed "
					+ "Key type is not legal " + key.getAlgorithm());
	}

	/**
	 * 将pkcs8的RSA私钥字节数据转换为CryptoApi硬件密钥格式(各分量按小端序排列)
	 * @param priKey   pkcs8格式的RSA私钥
	 * @param bitLength   密钥长度
	 * @return 返回CryptoApi硬件密钥key格式
	 * @throws PKIException 
	 */
	public static byte[] cvtPKCS8PrvKeyToCryptoAPIKey(byte[] priKey, int bitLength) throws PKIException{
		// The output is a fixed-width little-endian blob of 9 * bitLength / 16 bytes. It holds the
		// modulus, both primes, both CRT exponents, the coefficient and the private exponent, but
		// not the public exponent.
		try {
			ByteArrayInputStream bin = new ByteArrayInputStream(priKey);
			ASN1InputStream ain = new ASN1InputStream(bin);
			DERObject obj =  ain.readObject();
			PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo((ASN1Sequence)obj);
			ASN1Sequence prvKeySeq = (ASN1Sequence)privateKeyInfo.getPrivateKey();
			
			// For bitLength 1024, modulelength is 128 and primeLength is 64, and keylength is 64*9
			// = 576 = 128 + 5*64 + 128.
			int keylength = bitLength/16*9;
			int modulelength = bitLength/8;
			int primeLength = bitLength/16;
			byte[] keyRaw = new byte[keylength];
			// Elements are taken in index order 3, 8, 7, 6, 5, 4, 1, which in the RSAPrivateKey
			// field order is d, qInv, dQ, dP, q, p, n. After the final reversal the blob reads n,
			// p, q, dP, dQ, qInv, d, each little-endian; the local names do not match these
			// positions.
			byte[] modulus = toFixedLength((DERInteger) prvKeySeq.getObjectAt(3), modulelength);
			// Each value is taken as its magnitude, left-padded with zeros to its field width, so
			// copying its last field-width bytes keeps just the value. A value longer than its
			// field keeps only its low bytes.
			System.arraycopy(modulus, modulus.length - modulelength, keyRaw, 0, modulelength);
			int pos = modulelength;
			byte[] prime1 = toFixedLength((DERInteger) prvKeySeq.getObjectAt(8), primeLength);
			System.arraycopy(prime1, prime1.length - primeLength, keyRaw, pos, primeLength);
			pos += primeLength;
			byte[] prime2 = toFixedLength((DERInteger) prvKeySeq.getObjectAt(7), primeLength);
			System.arraycopy(prime2, prime2.length - primeLength, keyRaw, pos, primeLength);
			pos += primeLength;
			byte[] exponent1 = toFixedLength((DERInteger) prvKeySeq.getObjectAt(6), primeLength);
			System.arraycopy(exponent1, exponent1.length - primeLength, keyRaw, pos, primeLength);
			pos += primeLength;
			byte[] exponent2 = toFixedLength((DERInteger) prvKeySeq.getObjectAt(5), primeLength);
			System.arraycopy(exponent2, exponent2.length - primeLength, keyRaw, pos, primeLength);
			pos += primeLength;
			byte[] coefficient = toFixedLength((DERInteger) prvKeySeq.getObjectAt(4), primeLength);
			System.arraycopy(coefficient, coefficient.length - primeLength, keyRaw, pos, primeLength);
			pos += primeLength;
			// The element at index 1 is written last and becomes the first field after reversal.
			byte[] privateExpoent = toFixedLength((DERInteger) prvKeySeq.getObjectAt(1), modulelength);
			System.arraycopy(privateExpoent, privateExpoent.length - modulelength, keyRaw, pos, modulelength);
			
			// 整体字节倒序
			byte[] cryptoKeyRaw = new byte[keylength];
			// Reversing the whole buffer both turns each field little-endian and reverses the
			// field order.
			for(int i = 0; i < keylength; i++){
				cryptoKeyRaw[i] = keyRaw[keylength - i - 1];
			}
			return cryptoKeyRaw;
		} catch (Exception e) {
			// Errors are reported with code "0" and the exception text; the cause is not chained.
			throw new PKIException("0", "Key conversion operation failed "
					+ e.toString());
		}
	}
	
	/**
	 * 将CryptoApi硬件密钥格式的私钥字节数据转换为pkcs8的密钥
	 * @param priKey   私钥CryptoApi硬件私钥
	 * @param bitLength   密钥长度
	 * @return byte[]   返回pkcs8格式私钥
	 * @throws PKIException
	 */
	public static byte[] cvtCryptoAPIKeyToPKCS8PrvKey(byte[] priKey,
			int bitLength) throws PKIException {
		// Undoes the whole-buffer reversal. For a blob laid out as cvtPKCS8PrvKeyToCryptoAPIKey
		// produces it, fields come out big-endian in the order d, qInv, dQ, dP, q, p, n.
		byte[] keyRaw = new byte[priKey.length];
		for (int i = 0; i < priKey.length; i++) {
			keyRaw[i] = priKey[priKey.length - i - 1];
		}
		try {
			InputStream instm = new ByteArrayInputStream(keyRaw);
			byte[] tmpBytes;
			// Uses the same sizes as the forward conversion: for 1024 bits, 128-byte fields for
			// the first and last reads and 64-byte fields for the five in between.
			int moduleLength = bitLength / 8;
			int primeLength = bitLength / 16;
			// 依次读取倒序后的各分量
			tmpBytes = new byte[moduleLength];
			// Local names here do not describe the content: this first read holds d, and the later
			// reads follow the order given above.
			instm.read(tmpBytes);
			DERInteger modulus = cvtDERInt(tmpBytes);
			tmpBytes = new byte[primeLength];
			instm.read(tmpBytes);
			DERInteger prime1 = cvtDERInt(tmpBytes);
			tmpBytes = new byte[primeLength];
			instm.read(tmpBytes);
			DERInteger prime2 = cvtDERInt(tmpBytes);
			tmpBytes = new byte[primeLength];
			instm.read(tmpBytes);
			DERInteger exponent1 = cvtDERInt(tmpBytes);
			tmpBytes = new byte[primeLength];
			instm.read(tmpBytes);
			DERInteger exponent2 = cvtDERInt(tmpBytes);
			tmpBytes = new byte[primeLength];
			instm.read(tmpBytes);
			DERInteger coefficient = cvtDERInt(tmpBytes);
			tmpBytes = new byte[moduleLength];
			instm.read(tmpBytes);
			DERInteger privateExponent = cvtDERInt(tmpBytes);
			// public exponent
			tmpBytes = new byte[3];
			// The public exponent is fixed at 0x010001 = 65537, since the blob carries none.
			tmpBytes[0] = 1;
			tmpBytes[2] = 1;
			DERInteger publicExponent = new DERInteger(tmpBytes);
			// A one-byte zero array encodes version 0.
			DERInteger version = new DERInteger(new byte[1]);
			// 按RSAPrivateKey结构的顺序组装
			DEREncodableVector vec = new DEREncodableVector();
			// Adding in this order puts each read value at its RSAPrivateKey position: version, n,
			// e, d, p, q, dP, dQ, qInv.
			vec.add(version);
			vec.add(privateExponent);
			vec.add(publicExponent);
			vec.add(modulus);
			vec.add(coefficient);
			vec.add(exponent2);
			vec.add(exponent1);
			vec.add(prime2);
			vec.add(prime1);
			DERSequence prvKey = new DERSequence(vec);
			AlgorithmIdentifier aid = new AlgorithmIdentifier(
					PKCSObjectIdentifiers.rsaEncryption, null);
			// RSAPrivateKeyStructure parses the assembled sequence before it is wrapped as PKCS#8
			// under rsaEncryption.
			RSAPrivateKeyStructure privateKeyStructure = new RSAPrivateKeyStructure(
					prvKey);
			PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo(aid,
					privateKeyStructure.getDERObject());
			return writeDERObj2Bytes(privateKeyInfo);
		} catch (Exception e) {
			throw new PKIException("0", "Key conversion operation failed "
					+ e.toString());
		}

	}
	

	/**
	 * CryptoApi格式的密钥字节数据转换为DERInteger，最高位为1时补0以保证为正数
	 * @param tmpBytes
	 * @return
	 */
	private static DERInteger cvtDERInt(byte[] tmpBytes) {
		// Fields are unsigned, so a first byte with its top bit set gets a 0x00 prefix: for
		// example, 0x80 0x01 becomes 00 80 01 = 32769 instead of a negative integer.
		if (tmpBytes[0] < 0) {
			byte[] tmp = new byte[tmpBytes.length + 1];
			tmp[0] = 0;
			System.arraycopy(tmpBytes, 0, tmp, 1, tmpBytes.length);
			return new DERInteger(tmp);
		}
		else
			return new DERInteger(tmpBytes);

	}

	/**
	 * Returns the magnitude bytes of value, left-padded with zeros to len bytes; a longer value
	 * keeps only its low len bytes.
	 */
	private static byte[] toFixedLength(DERInteger value, int len) {
		byte[] b = value.getValue().toByteArray();
		byte[] out = new byte[len];
		int n = Math.min(b.length, len);
		System.arraycopy(b, b.length - n, out, len - n, n);
		return out;
	}

	/* ===================SM2===================== */



	/**
	 * 由硬件私钥数据和ASN1格式的密钥结构中的公钥构造SM2软件库私钥
	 * @param keyid 硬件私钥数据，从第8字节起取32字节私钥值
	 * @param asn1Data ASN1格式的密钥结构，第二个元素为公钥位串
	 * @return
	 * @throws PKIException 
	 */
	public static byte[] SM2PrvKeyEnc(byte[] keyid,byte[] asn1Data) throws PKIException {
		// If either input is null the method returns null without an error.
		if(keyid==null || asn1Data==null)
		{
			return null;
		}
		InputStream instm = new ByteArrayInputStream(asn1Data);
		ASN1InputStream ain = new ASN1InputStream(instm);
		DERObject obj = null;
		try {
			obj =  ain.readObject();
		} catch (Exception e) {
			
			throw new PKIException("8137", "Constructing a DER object with "
					+ "a byte failed", e);
		}
		DERSequence derSeq = new DERSequence(obj);
		// asn1Data must be a SEQUENCE whose element 1 is a BIT STRING; otherwise getInstance or
		// the cast throws an unchecked exception that is not wrapped.
		ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
		sequence.size();
		DERBitString derBitString = (DERBitString)sequence.getObjectAt(1);
		byte[] pubBytes = derBitString.getBytes();
		// Drops the first byte of the bit string content before the point bytes are passed on.
		byte[] jit_pubBytes = new byte[pubBytes.length-1];
		System.arraycopy(pubBytes, 1, jit_pubBytes, 0, pubBytes.length-1);
		byte[] priBytes = new byte[32];
		// Takes the 32-byte private value at offsets 8 to 39 of keyid, so keyid must be at least
		// 40 bytes or arraycopy throws.
		System.arraycopy(keyid, 8, priBytes, 0, 32);
		return ECDSAParser.customData2SoftECPrivKey(jit_pubBytes, priBytes);
	}
	
	
	/**
	 * 得到公钥类型
	 * @param keyMaterial
	 * @throws PKIException
	 */
	public static String getPublicKeyType(byte[] keyMaterial) throws PKIException{
		// Expects a SubjectPublicKeyInfo encoding and returns a short algorithm or curve name; the
		// stream is closed in finally whether or not parsing succeeded.
		ByteArrayInputStream bis = new ByteArrayInputStream(keyMaterial);
		cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream ais = new ASN1InputStream(bis);
		DERObject derObj = null;
		try {
			derObj = ais.readObject();
		} catch (Exception e) {
			throw new PKIException("8137", "Constructing a DER object with "
					+ "a byte failed", e);
		}
		finally
		{
			try {
				ais.close();
			} catch (IOException e) {
			}
		}
		cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo spkInfo = new cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo(
				(ASN1Sequence) derObj);
		AlgorithmIdentifier algid = spkInfo.getAlgorithmId();
		// The dotted OID string is used for the Edwards and Montgomery comparisons further down.
		String alg = algid.getObjectId().getId();
		if (algid.getObjectId().equals(PKCSObjectIdentifiers.rsaEncryption))
		{
			return "RSA";
		}
		else if(algid.getObjectId().equals(
				PKCSObjectIdentifiers.ecEncryption)){
			//ECC公私钥
			DERObjectIdentifier derOid = (DERObjectIdentifier) algid.getParameters();
			// EC keys must carry a named-curve OID; parameters of another type raise
			// ClassCastException, and absent parameters raise NullPointerException, neither of
			// them wrapped.
			String oidStr = derOid.getId();
			if(PKCSObjectIdentifiers.secp256r1.getId().equals(oidStr))
			{
				//P-256   1.2.840.10045.3.1.7
				return "secp256r1";
			}else if(PKCSObjectIdentifiers.secp256k1.getId().equals(oidStr))
			{
				//secp256k1    1.3.132.0.10
				return "secp256k1";  		
			}	
			else if(PKCSObjectIdentifiers.secp384r1.getId().equals(oidStr))
			{
				//P-384  1.3.132.0.34
				return "secp384r1";  		
			}
			else if(PKCSObjectIdentifiers.secp521r1.getId().equals(oidStr))
			{
				//P-521   1.3.132.0.35
				return "secp521r1";  		
			}
			else if(PKCSObjectIdentifiers.brainpoolP256r1.getId().equals(oidStr))
			{
				//brainpoolP256r1 1.3.36.3.3.2.8.1.1.7
				return "brainpoolP256r1";  		
			}	
			else if(PKCSObjectIdentifiers.brainpoolP384r1.getId().equals(oidStr))
			{
				//brainpoolP384r1   1.3.36.3.3.2.8.1.1.11
				return "brainpoolP384r1";  		
			}
			else if(PKCSObjectIdentifiers.SM2.getId().equals(oidStr))
			{
				return "SM2";
			}
			else
			{
				// Only the listed curves and SM2 are recognised; any other curve OID raises 8137.
				throw new PKIException("8137", "unknowen ecc oid:" + oidStr);
			}
		}
		else if (EDObjectIdentifiers.id_Ed25519.getId().equals(alg))
		{
			return "ED25519";
		}
		else if(EDObjectIdentifiers.id_Ed448.getId().equals(alg))
		{
			return "ED448";
		}else if(EDObjectIdentifiers.id_X25519.getId().equals(alg))
		{
			return "X25519";
		}else if(EDObjectIdentifiers.id_X448.getId().equals(alg))
		{
			return "X448";
		}
		else
		{
			throw new PKIException("8137", "unknowen oid:" + alg);
		}
	}
	
	/**
	 * 得到私钥类型
	 * @param keyMaterial
	 * @throws PKIException
	 */
	public static String getPrivateType(byte[] keyMaterial) throws PKIException{
		// Tells structures apart by element 1 of the top-level sequence: a nested SEQUENCE is read
		// as a PKCS#8 AlgorithmIdentifier, and anything else is reported as SM2.
		ByteArrayInputStream bis = new ByteArrayInputStream(keyMaterial);
		cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream ais = new ASN1InputStream(bis);
		DERObject derObj = null;
		try {
			derObj = ais.readObject();
		} catch (Exception e) {
			throw new PKIException("8137", "Constructing a DER object with "
					+ "a byte failed", e);
		}
		finally
		{
			try {
				ais.close();
			} catch (IOException e) {
			}
		}
		ASN1Sequence spkInfo = (ASN1Sequence) derObj;
		// Assumes at least two elements; a shorter sequence, or input that is not a sequence,
		// throws an unwrapped exception.
		DEREncodable derencode = spkInfo.getObjectAt(1);
		if(derencode instanceof DERSequence)
		{
			AlgorithmIdentifier algid = AlgorithmIdentifier.getInstance(derencode);
			String alg = algid.getObjectId().getId();
			if (PKCSObjectIdentifiers.rsaEncryption.getId().equals(alg))
			{
				return "RSA";
			}
			else if(PKCSObjectIdentifiers.ecEncryption.getId().equals(alg)){
				//ECC公私钥
				DERObjectIdentifier derOid = (DERObjectIdentifier) algid.getParameters();
				// Unlike getPublicKeyType, this list has no SM2 curve entry, so a PKCS#8 SM2 key
				// raises 8137; SM2 is only returned by the non-SEQUENCE branch below.
				String oidStr = derOid.getId();
				if(PKCSObjectIdentifiers.secp256r1.getId().equals(oidStr))
				{
					//P-256   1.2.840.10045.3.1.7
					return "secp256r1";
				}else if(PKCSObjectIdentifiers.secp256k1.getId().equals(oidStr))
				{
					//secp256k1    1.3.132.0.10
					return "secp256k1";
				}	
				else if(PKCSObjectIdentifiers.secp384r1.getId().equals(oidStr))
				{
					//P-384  1.3.132.0.34
					return "secp384r1";
				}
				else if(PKCSObjectIdentifiers.secp521r1.getId().equals(oidStr))
				{
					//P-521   1.3.132.0.35
					return "secp521r1";
				}
				else if(PKCSObjectIdentifiers.brainpoolP256r1.getId().equals(oidStr))
				{
					//brainpoolP256r1 1.3.36.3.3.2.8.1.1.7
					return "brainpoolP256r1";
				}
				else if(PKCSObjectIdentifiers.brainpoolP384r1.getId().equals(oidStr))
				{
					//brainpoolP384r1   1.3.36.3.3.2.8.1.1.11
					return "brainpoolP384r1";
				}
				else
				{
					throw new PKIException("8137", "unknowen ecc oid:" + oidStr);
				}
			}
			else if (EDObjectIdentifiers.id_Ed25519.getId().equals(alg))
			{
				return "ED25519";
			}
			else if(EDObjectIdentifiers.id_Ed448.getId().equals(alg))
			{
				return "ED448";
			}else if(EDObjectIdentifiers.id_X25519.getId().equals(alg))
			{
				return "X25519";
			}else if(EDObjectIdentifiers.id_X448.getId().equals(alg))
			{
				return "X448";
			}
			else
			{
				throw new PKIException("8137", "unknowen oid:" + alg);
			}
		}
		else
		{
			// Any private key whose element 1 is not a SEQUENCE returns "SM2", whatever its actual
			// algorithm.
			return "SM2";
		}
	}
	
	/**
	 * Decodes an embedded Base64 private key with the BouncyCastle decoder and prints the type
	 * getPrivateType reports; errors are printed, not thrown.
	 */
	public static void main(String[] args) {
		try {
			System.out.println(getPrivateType(Base64.decode("MFECAQEwBQYDK2VuBCIEIGSFKff+0BESXkbdorzxiAY0hxKRznz/5QLOV2dUaiT/gSEAfRcvmo7REdBl40H4zEn78XUrpBoPCoNN3vdBuFOSxqY=")));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
