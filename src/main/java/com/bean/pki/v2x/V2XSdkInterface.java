/*
 * Java-facing contract for the PKI operations: encoding, key and CSR handling, certificate import,
 * request and export, digests, envelope and asymmetric encryption, symmetric ciphers, signing and
 * verification, TLS sessions, certificate details, time queries and logging. Most methods take and
 * return Java types such as byte[], String and Date and report failure by throwing. The buffer,
 * TLS and time methods expose the JNA types of JitcarapiLibrary and return an int. A TLS session
 * runs tls_connect_ex, then tls_read and tls_write on the returned handle, then tls_free.
 */
package com.bean.pki.v2x;

import com.bean.pki.util.NativeSize;
import com.bean.pki.util.NativeSizeByReference;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.util.Date;

public interface V2XSdkInterface {

    /**
     * The names differ in case ("SM3" but lowercase "sha1" and "sha256"), so pass these constants
     * as hashType instead of retyping the strings.
     */
    public static final String SM3 = "SM3";
	public static final String SHA1 = "sha1";
	public static final String SHA256 = "sha256";

	public String base64Encode(byte[] rawdata) throws Exception;

	public byte[] base64Decode(String enc) throws Exception;
	public int gen_keypair();

	public String genCsr(String subject) throws Exception;


    public int gen_csr_file(String csrPath, String keyPath, int sign_md);


    /**
     * Uses the native buffer convention: out is allocated by the caller, out_len receives the
     * produced length, and out_maxlen is the capacity.
     */
    public int get_csr_file(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String csrPath) throws Exception;


    public int get_csr_hash(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String csrPath) throws Exception;


	@Deprecated
	public int certImport(byte[] localcert) throws Exception;

	@Deprecated
	public int certImport(String base64Cert) throws Exception;

	public int certP7bImport(String p7bpath) throws Exception;


    /**
     * Compared with the native jitiot_request_cert, p12 sits where out_path is, and no caname
     * parameter appears here.
     */
    public int request_cert(String rd_server_path, String subject, String p12, int v2x) throws Exception;

    public int request_cert_ip(String csr_rd_ip_port, String csr_rd_ip, String subject, String p12, int v2x) throws Exception;

    public String certExport() throws Exception;

	public byte[] digestFile(String org, String hashType) throws Exception;

	public byte[] digest(byte[] org, String hashType) throws Exception;

	public String envelopeEncrypt(byte[] srcText) throws Exception;

	public String envelopeEncrypt(byte[] srcText, byte[] cert) throws Exception;

	public int envelopeEncryptFile(String orgPath, byte[] cert, String cipherPath) throws Exception;

	public byte[] envelopeDecrypt(String base64CipherText) throws Exception;

	public int envelopeDecryptFile(String orgPath, String plainPath) throws Exception;

	public String encrypt(byte[] originData) throws Exception;

	public String encrypt(byte[] originData, byte[] cert) throws Exception;

	public byte[] decrypt(String base64Encrypted) throws Exception;

	/**
	 * algo is a String here, whereas jitiot_cipher_init takes an int jitiot_cipher_type id.
	 */
	public byte[] sycEncrypt(byte[] origin, String algo, byte[] key, byte[] iv) throws Exception;

	public byte[] sycDecrypt(byte[] encrypted, String algo, byte[] key, byte[] iv) throws Exception;

	public byte[] genRandomData(int size, String seed) throws Exception;


	public byte[] pkcs1Sign(byte[] org, String p12) throws Exception;

	public String pkcs7Sign(byte[] org, boolean isDetach, String p12) throws Exception;

	public String pkcs7SignFile(String orgPath, String p12) throws Exception;


	/**
	 * Returns an int status, not a boolean.
	 */
	public int pkcs1Verify(byte[] signature, byte[] org, String hashType, byte[] cert) throws Exception;

	public int pkcs7Verify(byte[] dataA, String cert) throws Exception;

	public int pkcs7VerifyFile(String orgPath, String cert) throws Exception;

    /**
     * arg_conn receives the session handle; its getValue() is the Pointer that tls_read,
     * tls_write, the timeout setters and tls_free expect.
     */
    public int tls_connect_ex(PointerByReference arg_conn, NativeSizeByReference fd, String server, int port, String caPath, int timeout) throws Exception;
	public String doGetOnTLS(String serverPath, int timeout, String cavpath) throws Exception;
	public String doGetOnTLS_ex(String serverAddr, int serverPort, String caPath, int timeout, String p12) throws Exception;
	/**
	 * err_len receives the number of bytes transferred, and len is the buffer capacity, mirroring
	 * jitiot_tls_read.
	 */
	public int tls_read(Pointer arg_conn, ByteBuffer buf, NativeSizeByReference err_len, NativeSize len) throws Exception;

	public int tls_write(Pointer arg_conn, NativeSizeByReference err_len, byte[] buf, NativeSize len) throws Exception;

	public int tls_read_set_timeout(Pointer arg_conn, int sec, int usec) throws Exception;

	public int tls_write_set_timeout(Pointer arg_conn, int sec, int usec) throws Exception;

	public int tls_free(Pointer conn) throws Exception;


    public int getKeyCertStatus() throws Exception;
	public String getLibVersion();

	public String getCertSubject() throws Exception;

	/**
	 * The validity bounds are Date objects here, while the native getters return a long.
	 */
	public Date getCertValidityNotBefore() throws Exception;

	public Date getCertValidityNotAfter() throws Exception;
 
    
	public String getCertSerial() throws Exception;
	public int set_rootca_hash(byte[] rootca_hash, NativeSize rootca_hash_len, int md_type);

	public int cert_subject_set(String subject);


	public int cleanKeyCert();

    /**
     * timestamp receives the server time in a NativeSize-wide slot; enum_time is passed where the
     * native call takes fqdn_or_ip.
     */
    public int gettime(NativeSizeByReference timestamp, String time_server_path, int enum_time);


	public int gettime_ip(NativeSizeByReference timestamp, String ntpserver_addr, String ntpserver_name, int enum_time);

	public int log_set_path(String path);

	public int log_clear();

	/**
	 * path_for_save is filled as the output buffer, len receives the produced length, and len_val
	 * is its capacity.
	 */
	public int log_export(ByteBuffer path_for_save, NativeSizeByReference len, NativeSize len_val) throws Exception;

	public int seal_assign_default(Pointer seal);

	 public void testFun();
}
