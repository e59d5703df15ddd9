/*
 * Routes cryptographic operations to a native SDF toolkit obtained once in the constructor, and
 * falls back to the inherited JSoftJNILib code for any mechanism it does not handle itself. Each
 * native call fills a fresh HandleResult, whose success flag is checked before its result data or
 * cert bytes are read. Failures become PKIExceptions carrying a numeric code. Keys travel either
 * as raw bytes or, for MASTERKEY and the *_PrivateID types built by generateKeyPair, as references
 * to keys held by the native side.
 */
package cn.com.talvevo.ida.util.pki.cipher.lib;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.cipher.JHandle;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.JKeyPair;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Mechanisms;
import cn.com.talvevo.ida.util.pki.cipher.param.CBCParam;
import cn.com.talvevo.ida.util.pki.cipher.param.GenKeyAttribute;
import cn.com.talvevo.ida.util.pki.encoders.Base64;
import cn.com.talvevo.ida.util.pki.util.ArraysUtil;
import cn.com.talvevo.platform.pki.Flag;
import cn.com.talvevo.platform.pki.HandleResult;
import cn.com.talvevo.platform.pki.PKIToolkits;

import java.util.Arrays;

public class JSDFLib extends JSoftJNILib{

	
	
	/**
	 * Fixed prefix that generateKeyPair prepends to public-key bytes returned by the native layer
	 * to form the stored public JKey.
	 */
	private byte[] pubHead=Base64.decodeFast("MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgA=");
	/**
	 * Toolkit used by every overridden operation; assigned only in the constructor and closed in
	 * finalize.
	 */
	private PKIToolkits jniKits;
	/**
	 * 构造SDF密码算法库
	 * @param soPath so 库文件路径及名称
	 * @param jnixmlPath jni配置文件路径及名称
	 * @param sdfPara 外部传入的参数
	 * @throws PKIException
	 */
	public JSDFLib(String soPath,String jnixmlPath,String sdfPara) throws PKIException {
		// Any failure from PKIToolkits.getInstance, checked or not, is rethrown as code 8100, so
		// construction either fails or leaves jniKits assigned.
		try {
			
			tag="JSDF_LIB";
			
			jniKits=PKIToolkits.getInstance(soPath, jnixmlPath, sdfPara);
		} catch (Exception e) {
			
			throw new PKIException("8100", e);
		}
	}

	public void finalize() throws Exception {
		
		this.getJniKits().closeInstance();
	}
	@Override
	public PKIToolkits getJniKits() throws PKIException {
		return jniKits;
	}

	public byte[] signHash(Mechanism mec, JKey key, byte[] data)
			throws PKIException {
		// Checks run in order: signable mechanism, then a JNI digest name, and only then the
		// listed mechanisms reach the native call; a mechanism without a digest name throws 8125
		// even if the inherited signHash could handle it.
		if (!mec.isSignabled()) {
			throw new PKIException("8125", "signature operation failed This operation does not support this type of mechanism "+mec.getMechanismType());
		}

		Flag flag = new Flag(false);
		flag.setSM2(isSM2(mec));

		HandleResult handResult = new HandleResult();
		String digest_algo=getJniDigestAlgo(mec);
		if(digest_algo==null){
			throw new PKIException("8125", "signature operation failed This operation does not support this type of mechanism "+mec.getMechanismType()+"(in JSDFLib).");
		}
		// The key is converted before the mechanism check, so JKey2JniKey runs, and may throw,
		// even for mechanisms that end up in super.signHash.
		byte[]signkey=JKey2JniKey(key);
		if(mec.equals(Mechanisms.SM3_SM2)||
			mec.equals(Mechanisms.SHA1_RSA)||
			mec.equals(Mechanisms.SHA224_RSA)||
			mec.equals(Mechanisms.SHA256_RSA)||
			mec.equals(Mechanisms.SHA384_RSA)||
			mec.equals(Mechanisms.SHA512_RSA)||
			mec.equals(Mechanisms.MD5_RSA)
			){
			try {
				// data goes to the native side together with digest_algo and the SM2 flag, and the
				// signature comes back as the result data.
				getJniKits().p1DigestSign(signkey, digest_algo, flag
									.toFlag(), data, handResult);
			} catch (Exception e) {
				throw new PKIException("8125", e);
			}
			if (!handResult.isSuccess()) {
					throw new PKIException(
									"8125",
									"signature operation failed JNI ERROR CODE: "
									 + handResult.hexErrorCode()+"(in JSDFLib).");
			}
			return handResult.getResultData();
			
		}
		return super.signHash(mec, key, data);
	}
	
	public boolean verifySignHash(Mechanism mec, JKey key, byte[] data,
			byte[] signValue) throws PKIException {
		if (!mec.isSignabled()) {
			throw new PKIException("8125", "signature operation failed This operation does not support this type of mechanism "+mec.getMechanismType());
		}

		Flag flag = new Flag(false);
		flag.setSM2(isSM2(mec));

		HandleResult handResult = new HandleResult();
		String digest_algo=getJniDigestAlgo(mec);
		if(digest_algo==null){
			throw new PKIException("8125", "signature operation failed This operation does not support this type of mechanism "+mec.getMechanismType()+"(in JSDFLib).");
		}
		// As in signHash, the key is converted before the fall-back decision.
		byte[]signkey=JKey2JniKey(key);
		if(mec.equals(Mechanisms.SM3_SM2)||
			mec.equals(Mechanisms.SHA1_RSA)||
			mec.equals(Mechanisms.SHA224_RSA)||
			mec.equals(Mechanisms.SHA256_RSA)||
			mec.equals(Mechanisms.SHA384_RSA)||
			mec.equals(Mechanisms.SHA512_RSA)||
			mec.equals(Mechanisms.MD5_RSA)
			){
			try {
				getJniKits().p1DigestVerify(signValue, digest_algo, signkey, flag.toFlag(),
						data, handResult);
			} catch (Exception e) {
				throw new PKIException("8125", e);
			}
			// A failed native verification throws 8125 instead of returning false, so this branch
			// only ever returns true and a mismatch surfaces as an exception.
			if (!handResult.isSuccess()) {
					throw new PKIException(
									"8125",
									"signature operation failed JNI ERROR CODE: "
									 + handResult.hexErrorCode()+"(in JSDFLib).");
			}
			return handResult.isSuccess();
			
		}
		return super.verifySignHash(mec, key, data,signValue);
	}

	/**
	 * 计算MAC
	 * 
	 * @throws PKIException
	 */
	public byte[] mac(Mechanism mec, JKey key, byte[] data)
			throws PKIException {
		// Only the five CMAC mechanisms use the native layer; every other mechanism goes to the
		// inherited mac.
		if(mec.equals(Mechanisms.CMAC_AES)||
		mec.equals(Mechanisms.CMAC_DES3)||
		mec.equals(Mechanisms.CMAC_SF33)||
		mec.equals(Mechanisms.CMAC_SM1)||
		mec.equals(Mechanisms.CMAC_SM4)){
			try {
				HandleResult handResult = new HandleResult();
				byte[] iv = null;
				// The IV comes only from a CBCParam; any other or missing parameter leaves iv null
				// for the native call.
				if (mec.getParam() != null
						&& mec.getParam() instanceof CBCParam) {
					iv = ((CBCParam) mec.getParam()).getIv();
				}
				String algo=getJniMacAlgo(mec);
				// Padding is the default; appending /NO_PADDING to the JNI algorithm name asks the
				// native layer not to pad.
				if(!mec.isPad()){
					algo=algo+"/NO_PADDING";
				}
				getJniKits()
						.calculateMAC(algo, key.getKey(), iv,
								data, handResult);
				// This 8120 exception is thrown inside the try and caught below, so callers always
				// see code 8123 with it as the cause.
				if (!handResult.isSuccess()) {
					throw new PKIException(
									"8120",
									"encryption failed JNI ERROR CODE: "
											+ handResult.hexErrorCode()+"(in JSDFLib).");
				}
				return handResult.resultData;
			} catch (Exception e) {
				throw new PKIException("8123", "MAC operation failed", e);
			}
		}
		return super.mac(mec, key, data);
	}

	/**
	 * 根据mac算法判断，数据是否和mac匹配
	 * 
	 * @throws PKIException
	 */
	public boolean verifyMac(Mechanism mec, JKey key, byte[] data,
			byte[] signValue) throws PKIException {
		// Recomputes the MAC with the same mechanism and key and compares byte for byte; any
		// difference in length or content gives false, while errors from mac propagate as
		// exceptions.
		byte[] mac=mac(mec, key, data);
		return Arrays.equals(mac, signValue);
	}

	/**
	 * 产生指定长度的随机数
	 * 
	 * @param bitLen
	 *            随机数位数
	 * @throws PKIException
	 */
	public byte[] generateRandom(Mechanism mec, int bitLen)
			throws PKIException {
		String algo=mec.getMechanismType();
		// Only the mechanism type "Random" is accepted; bitLen reaches the native randomNumber
		// unchanged.
		if(!mec.getMechanismType().equals("Random")) {
			throw new PKIException("8113", "Failed to generate random number This operation does not support this type of mechanism "+algo);
		}
		try {
			HandleResult res = new HandleResult();
			getJniKits().randomNumber(bitLen, res);
			// Thrown inside the try, this exception is caught below and rewrapped, still with code
			// 8113.
			if (!res.isSuccess()) {
				throw new PKIException(
								"8113",
								"Failed to generate random number"
										+ "jni error:"
										+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.getResultData();
		} catch (Exception e) {
			throw new PKIException("8113", e);
		}
	}

	/**
	 * 产生对称密钥
	 * 
	 * @throws PKIException
	 */
	public JKey generateKey(Mechanism mec, int keyLen) throws PKIException {
		try {
			HandleResult res = new HandleResult();
			// The key material is plain native random output, with keyLen passed where
			// generateRandom passes bitLen; the mechanism is not validated and only supplies the
			// key type name.
			getJniKits().randomNumber(keyLen, res);
			if (!res.isSuccess()) {

				throw new PKIException(
						"8110","A symmetric key operation failed"+ "jni error:"
									+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return new JKey(mec.getMechanismType(), res.getResultData());
		} catch (Exception e) {

			throw new PKIException("8110", e);
		}
	}

	/**
	 * 产生非对称密钥对
	 * 
	 * @param keyLen
	 *            密钥长度
	 * @throws PKIException
	 */
	public JKeyPair generateKeyPair(Mechanism mec, int keyLen)
			throws PKIException {
		JKey pub;
		JKey pri;
		String algo=mec.getMechanismType();
		// alg is the native family code, 1 for SM2 and 0 for RSA; any other type returns the
		// inherited generateKeyPair before the native layer is touched.
		int alg=-1;
		if("SM2".equals(algo)){
			alg=1;
		}else if("RSA".equals(algo)){
			alg=0;
		}else{
			return super.generateKeyPair(mec, keyLen);
		}
		HandleResult res = new HandleResult();
		// Without a GenKeyAttribute a new pair is generated; a GenKeyAttribute whose isExport is
		// false instead looks up an existing native key pair by its key number.
		boolean isExport=true;
		int id=0;
		try {
			if(mec.getParam()!=null&&mec.getParam() instanceof GenKeyAttribute ){
				GenKeyAttribute param=(GenKeyAttribute) mec.getParam();
				isExport=param.getIsExport();
				id=param.getKeyNum();
			}
			String pubType="SM2_Public";
			if(isExport){
				getJniKits().generateKeyPair(alg, keyLen, res);
			}else{
				getJniKits().findKeyPair(alg, id, res);
			}
			if(!res.isSuccess()){
				throw new PKIException(
									"8111",
									"An asymmetric key pair failed"
												+ "jni error:"
												+ res.hexErrorCode()+"(in JSDFLib).");
			}
			// pubType starts as SM2_Public and is switched only for RSA, after the success check.
			if(alg==0)pubType="RSA_Public";
			
			if(isExport){
				// For a generated pair the public key comes from getCert, kept as is for RSA and
				// prefixed with pubHead for SM2; the private key bytes come from the result data.
				pub=new JKey(pubType, alg==0?res.getCert():ArraysUtil.concat(pubHead, res.getCert()));
				if(alg==0){
					pri=new JKey("RSA_Private", res.getResultData());
				}else{
					pri=new JKey("SM2_Private", res.getResultData());
				}
			}else{
				// For a found pair the public part comes from the result data, kept as is for RSA
				// and prefixed with pubHead for SM2. The private JKey holds the key number instead
				// of bytes, and decrypt recognises it by its *_PrivateID type.
				pub=new JKey(alg==0?"RSA_Public":pubType, alg==0?res.getResultData():ArraysUtil.concat(pubHead, res.getResultData()));
				if(alg==0){
					pri=new JKey("RSA_PrivateID",id);
				}else{
					pri=new JKey("SM2_PrivateID",id);
				}
			}
		} catch (PKIException e) {
			
			// Rethrown unchanged so the 8111 message with the JNI error code survives; only other
			// exceptions are wrapped.
			throw e;
		} catch (Exception e) {
			throw new PKIException("8111", e);
		}
		return new JKeyPair(pub, pri);
	}
	
	/**
	 * The streaming encrypt calls add nothing here and run entirely in JSoftJNILib.
	 */
	public JHandle encryptInit(Mechanism mec, JKey key)
			throws PKIException {
		
		return super.encryptInit(mec, key);

	}

	public byte[] encryptUpdate(JHandle handle, Mechanism mec,byte[] content)
			throws PKIException {
		
		return super.encryptUpdate(handle, mec, content);

	}

	public byte[] encryptFinal(JHandle handle, Mechanism mec, byte[] content)
			throws PKIException {
		
		return super.encryptFinal(handle, mec, content);

	}

	/**
	 * 加密
	 */
	public byte[] encrypt(Mechanism mec,JKey key,byte[] content)throws PKIException{
		byte[] iv = null;
		Object param=mec.getParam();
		if (param != null
				&& param instanceof CBCParam) {
			iv = ((CBCParam) param).getIv();
		}
		HandleResult res=new HandleResult();
		try{
		// The MASTERKEY type is checked before the mechanism, so such a key always uses the
		// internal-key encryption call whatever the mechanism; its key bytes are never passed.
		if("MASTERKEY".equals(key.getKeyType())){
			
				getJniKits().symmetricalInternalKeyEncryption(1,
						getJniEncAlgo(mec),iv,0, content, res);
			
			if (!res.isSuccess()) {
				throw new PKIException(
						"8120",
						"encryption failed " + "JNI ERROR CODE: "
								+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;
		}else if(mec.equals(Mechanisms.SM2_RAW)){
			byte[] sm2publickey;
			byte[] sm2publickeys=key.getKey();
			// the raw 65-byte public point sits at the end of the encoded key
			sm2publickey = ArraysUtil.copyOfRange(sm2publickeys,sm2publickeys.length - 65, sm2publickeys.length);
			// Only the 65-byte tail is passed, with type code 4; the RSA_PKCS branch below passes
			// 0.
			getJniKits().asymmetricEncryption(sm2publickey,4, content,res);
			if (!res.isSuccess()) {
				throw new PKIException(
						"8120",
						"encryption failed " + "JNI ERROR CODE: "
								+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;
		}else if(mec.equals(Mechanisms.RSA_PKCS)){
			// RSA public keys go through JKey2JniKey rather than as raw bytes.
			byte[] signkey=JKey2JniKey(key);
			getJniKits().asymmetricEncryption(signkey,0, content,res);
			if (!res.isSuccess()) {
				throw new PKIException("8120",
						"encryption failed " + "JNI ERROR CODE: "
								+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;
			
		}else if(mec.equals(Mechanisms.AES_CBC)||
			mec.equals(Mechanisms.AES_ECB)||
			mec.equals(Mechanisms.AES_XTS)||
			mec.equals(Mechanisms.AES_CTR)||
			mec.equals(Mechanisms.DES3_CBC)||
			mec.equals(Mechanisms.DES3_ECB)||
			mec.equals(Mechanisms.SM1_CBC)||
			mec.equals(Mechanisms.SM1_ECB)||
			mec.equals(Mechanisms.SM4_CBC)||
			mec.equals(Mechanisms.SM4_ECB)||
			mec.equals(Mechanisms.SM4_XTS)||
			mec.equals(Mechanisms.SM4_CTR)||
			mec.equals(Mechanisms.SF33_CBC)||
			mec.equals(Mechanisms.SF33_ECB)){
			String algo=getJniEncAlgo(mec);
			int encType=0;
			// encType becomes 4 for the SM1, SM4 and SF33 mechanisms and stays 0 for AES and DES3.
			if(mec.equals(Mechanisms.SM1_CBC)||
				mec.equals(Mechanisms.SM1_ECB)||
				mec.equals(Mechanisms.SM4_CBC)||
				mec.equals(Mechanisms.SM4_ECB)||
				mec.equals(Mechanisms.SM4_XTS)||
				mec.equals(Mechanisms.SM4_CTR)||
				mec.equals(Mechanisms.SF33_CBC)||
				mec.equals(Mechanisms.SF33_ECB)
				){
				encType=4;
			}
			if(!mec.isPad()){
				algo=algo+"/NO_PADDING";
			}
			getJniKits().symmetricalEncryption(algo, key.getKey(), iv, encType, content, res);
			if (!res.isSuccess()) {
				throw new PKIException(
						"8120",
						"encryption failed " + "JNI ERROR CODE: "
								+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;		
		}
		}catch(Exception e){
				// Every exception in the native branches, including the 8120 ones above, is
				// rewrapped with "call JNI encrypt" as its code.
				throw new PKIException("call JNI encrypt", e);
			}
		// Reached only when no branch matched: those mechanisms skip the try body and use the
		// inherited encrypt.
		return super.encrypt(mec, key, content);
	}

	/**
	 * 解密操作
	 * 
	 * @throws PKIException
	 */
	public byte[] decrypt(Mechanism mec,JKey key, byte[] content)
			throws PKIException {
		byte[] iv = null;
		Object param=mec.getParam();
		if (param != null
				&& param instanceof CBCParam) {
			iv = ((CBCParam) param).getIv();
		}
		HandleResult res=new HandleResult();
		try{
		if("MASTERKEY".equals(key.getKeyType())){
	
				// Same MASTERKEY precedence as in encrypt, but the native decryption call takes
				// content first and iv last.
				getJniKits()
						.symmetricalInternalKeyDecryption(1, content, getJniEncAlgo(mec), 0, iv, res);
			
			if (!res.isSuccess()) {
				throw new PKIException(
						"8121",
						"decryption operation failed" + " JNI ERROR CODE: "
								+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;
		}else if(mec.equals(Mechanisms.SM2_RAW)){
			if(!key.getKeyType().equals("SM2_PrivateID")){
				byte[] sm2privatekey;
				// For a byte-held SM2 key, bytes 7 up to 39 (32 bytes) are taken as the private
				// value; an SM2_PrivateID key skips the native call.
				sm2privatekey = ArraysUtil.copyOfRange(key.getKey(), 7, 39);
				getJniKits().asymmetricDecryption(sm2privatekey,4, content,res);
			}
			if (!res.isSuccess()) {
				throw new PKIException("8121", "decryption operation failed"+ " JNI ERROR CODE: "+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;
		}else if(mec.equals(Mechanisms.RSA_PKCS)){
			if(!key.getKeyType().equals("RSA_PrivateID")){
				// RSA private key bytes are passed directly, without the JKey2JniKey conversion
				// used in encrypt; an RSA_PrivateID key skips the native call.
				getJniKits().asymmetricDecryption(key.getKey(),0, content,res);
			}
			if (!res.isSuccess()) {
				throw new PKIException("8121", "decryption operation failed"+ " JNI ERROR CODE: "+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;
		}else if(mec.equals(Mechanisms.AES_CBC)||
			mec.equals(Mechanisms.AES_ECB)||
			mec.equals(Mechanisms.AES_XTS)||
			mec.equals(Mechanisms.AES_CTR)||
			mec.equals(Mechanisms.DES3_CBC)||
			mec.equals(Mechanisms.DES3_ECB)||
			mec.equals(Mechanisms.SM1_CBC)||
			mec.equals(Mechanisms.SM1_ECB)||
			mec.equals(Mechanisms.SM4_CBC)||
			mec.equals(Mechanisms.SM4_ECB)||
			mec.equals(Mechanisms.SM4_XTS)||
			mec.equals(Mechanisms.SM4_CTR)||
			mec.equals(Mechanisms.SF33_CBC)||
			mec.equals(Mechanisms.SF33_ECB)){
			// The algorithm name and the /NO_PADDING suffix are built the same way as in encrypt,
			// and the type argument passed here is 0 for every listed mechanism.
			String algo=getJniEncAlgo(mec);
			if(!mec.isPad()){
				algo=algo+"/NO_PADDING";
			}
			getJniKits().symmetricalDecryption(content, algo, 0, key.getKey(), iv, res);
			if (!res.isSuccess()) {
				throw new PKIException(
						"8121",
						"decryption operation failed" + " JNI ERROR CODE: "
								+ res.hexErrorCode()+"(in JSDFLib).");
			}
			return res.resultData;		
		}
	}catch(Exception e){
			// Rewraps every exception as encrypt does, here with "call JNI decrypt" as its code.
			throw new PKIException("call JNI decrypt", e);
	}
		return super.decrypt(mec, key, content);
	}
	
	public boolean isSDF() {
		// Always true, marking this library as the SDF-backed one.
		return true;
	}
}
