/*
 * Loads a native library from the working directory through a lazily created singleton and exposes
 * one call that updates a numbered key pair in native code. The call also passes the path of a
 * second native library. A nonzero native result becomes a PKIException.
 */
package cn.com.talvevo.ida.util.pki.cipher.lib;

import cn.com.talvevo.ida.util.pki.PKIException;

public class JMRTDLib {

	private JMRTDLib() {
		System.out.println("call load before");
		// Runs only from the first getInstance call, after static initialisation has already built
		// pkiSessionDll from user.dir.
		System.load(pkiSessionDll);
		System.out.println("call load after");
	}

	private static JMRTDLib Instance = null;

	public static JMRTDLib getInstance() {
		if (Instance == null) {
			Instance = new JMRTDLib();
		}
		return Instance;
		
	}

	private native int updateKeyPair(int keyNo, int keyLen, int rand,
			String libPath);

	private static String pkiSessionDll  = System.getProperty("user.dir") + "/updatekeypair.dll";

	private static String sjyLibPath  = System.getProperty("user.dir") + "/lib/native/updatekey/pkilib.dll";
	
	public boolean updateKeyPair(int keyNo, int keyLen, int rand) throws PKIException {

		System.out.println("updateKeyPair: iKeyNo:" + keyNo + " keyLen:" + rand
				+ " sjyLibPath" + sjyLibPath);
		// The native overload receives the fixed sjyLibPath as its fourth argument; only a return
		// of 0 counts as success.
		int ret = this.updateKeyPair(keyNo, keyLen, rand, sjyLibPath);
		System.out.println("return value:" + ret);
		if(ret != 0) {
			throw new PKIException("PKIERRORNO","Error updating key pair");				
		}
		return true;
	}
	
	public static void main(String[] args) {
		try {
			JMRTDLib.getInstance().updateKeyPair(1, 1024, 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

}
