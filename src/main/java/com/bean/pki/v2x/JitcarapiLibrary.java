/*
 * JNA binding to the native "jitcarapi" library, covering TLS client sessions, digests, base64,
 * random data, symmetric ciphers, key and CSR generation, certificate import and inspection,
 * PKCS#1 and PKCS#7 signing and encryption, and logging. Most calls return an int status and hand
 * back output through three arguments: a caller-allocated ByteBuffer, a NativeSizeByReference that
 * receives the produced length, and a NativeSize giving the buffer's capacity. Stateful operations
 * use opaque handles that the native side fills through a PointerByReference; the caller then
 * passes each handle back as a Pointer until the matching free call.
 */
package com.bean.pki.v2x;

import com.bean.pki.util.NativeSize;
import com.bean.pki.util.NativeSizeByReference;
import com.bean.pki.util.NativeLoader;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public interface JitcarapiLibrary extends Library {
 
    public static final String JNA_LIBRARY_NAME = "jitcarapi";
    public static final String VERSION_STR = "JIT SDK v1.0.9";
    /**
     * Both the raw library handle and the typed proxy are created during interface initialization,
     * so failing to find "jitcarapi" shows up on first use of any member.
     */
    public static final NativeLibrary JNA_NATIVE_LIB = NativeLoader.nativeLibrary(() -> NativeLibrary.getInstance(JNA_LIBRARY_NAME), JitcarapiLibrary.class);
    public static final JitcarapiLibrary INSTANCE = NativeLoader.instance(() -> Native.loadLibrary(JNA_LIBRARY_NAME, JitcarapiLibrary.class), JitcarapiLibrary.class);
    
    /**
     * Opaque wrapper holding only an address, like tm below; no fields of the native type are
     * mapped.
     */
    public static class time_t extends PointerType {
        public time_t(Pointer address){
            super(address);
        }
        public time_t(){
        }
    }
    public static class tm extends PointerType {
        public tm(Pointer address){
            super(address);
        }
        public tm(){
        }
    }
    
    /**
     * Direction for the op argument of jitiot_cipher_init: 0 decrypts, 1 encrypts.
     */
    public interface jitiot_cipher_op {
      public static final int T_CIPHER_DEC = 0;
      public static final int T_CIPHER_ENC = 1;
    };    
    
    /**
     * Algorithm ids for the type argument of jitiot_cipher_init; they are plain ints so they pass
     * straight through as C int arguments, and the SM4 and AES-256 ids follow after the 0–9 range.
     */
    public interface jitiot_cipher_type {
        public static final int T_AES_128_CBC     = 0;
        public static final int T_AES_128_ECB     = 1;
        public static final int T_AES_128_CFB128  = 2;
        public static final int T_AES_128_CTR     = 3;
        public static final int T_AES_128_GCM     = 4;
        public static final int T_DES_EDE3_ECB    = 5;
        public static final int T_DES_EDE3_CBC    = 6;
        public static final int T_AES_128_CCM     = 7;
        public static final int T_AES_128_OFB     = 8;
        public static final int T_AES_128_XTS     = 9;

        public static final int T_SM4_128_ECB     = 10;
        public static final int T_SM4_128_CBC     = 11;

        public static final int T_AES_256_CBC     = 12;
      };
    
    /**
     * Digest selectors for the type argument of jitiot_md and jitiot_md_file; T_MD_NONE is 0.
     */
    public interface jitiot_md_type {
        public static final int T_MD_NONE  = 0;
        public static final int T_MD_SHA1 = 1;
        public static final int T_MD_SHA256 = 2;

        public static final int T_MD_SM3 = 3;
    };    
    
    /**
     * There is no constant for 2, so values can't be derived by counting declarations;
     * PKCS7_DETACHED is 3.
     */
    public interface jitiot_sign_type {
        public static final int PKCS7_ATTACH = 0;
        public static final int PKCS7_NOCERTS = 1;
        public static final int PKCS7_DETACHED = 3;
        public static final int PKCS7_NOCERTS_DETACHED = 4;
    };

    /**
     * The values work as two flags: bit 0 means a key is present and bit 1 means a certificate is
     * present, so 3 = 1 | 2 means both.
     */
    public interface jitiot_cert_status {
        public static final int CSTATUS_NOKEY_NOCERT   = 0;
        public static final int CSTATUS_WITHKEY_NOCERT = 1;
        public static final int CSTATUS_NOKEY_WITHCERT = 2;
        public static final int CSTATUS_WITHKEY_WITHCERT = 3;
    };    

    /**
     * Opaque handle for a TLS session, accepted by the typed jitiot_tls_read, jitiot_tls_write and
     * jitiot_tls_free overloads.
     */
    public static class _jitiot_tls_ctx extends PointerType {
        public _jitiot_tls_ctx(Pointer address){
            super(address);
        }
        public _jitiot_tls_ctx(){
        }
    }
    public static class _jitiot_dec_ctx extends PointerType {
        public _jitiot_dec_ctx(Pointer address){
            super(address);
        }
        public _jitiot_dec_ctx(){
        }
    }
    /**
     * Extended connect that also takes sec and p12; ctx receives the session handle and fd
     * receives a descriptor in a NativeSize-wide slot.
     */
    public int jitiot_tls_connect_ex(PointerByReference ctx, NativeSizeByReference fd, String server_addr, int server_port,
        String ca_path, int sec, String p12);

    /**
     * All jitiot_tls_connect overloads bind to the same native symbol by name and differ only in
     * how JNA marshals the Java arguments; for example, the fd slot is NativeSize.SIZE bytes here
     * but 4 bytes for IntByReference and IntBuffer.
     */
    public int jitiot_tls_connect(PointerByReference ctx, NativeSizeByReference fd, String server_addr, int server_port,
        String ca_path);

    @Deprecated
    public int jitiot_tls_connect(PointerByReference ctx, IntByReference fd, Pointer server_addr, int server_port,
        Pointer ca_path);

    public int jitiot_tls_connect(_jitiot_tls_ctx[] ctx, IntByReference fd, Pointer server_addr, int server_port,
        Pointer ca_path);

    public int jitiot_tls_connect(PointerByReference ctx, IntBuffer fd, String server_addr, int server_port,
        String ca_path);

    /**
     * Both overloads bind to the same native function, so either the typed handle or the raw
     * Pointer obtained from connect may be passed.
     */
    public int jitiot_tls_free(_jitiot_tls_ctx ctx);
    public int jitiot_tls_free(Pointer ctx);

    /**
     * The timeout is split into seconds and microseconds; for example, 1.5 s is sec = 1, usec =
     * 500000.
     */
    public int jitiot_tls_read_set_timeout(Pointer ctx, int sec, int usec);
    /**
     * buf_size is the capacity of buf; read_len receives how many bytes were actually read.
     */
    public int jitiot_tls_read(_jitiot_tls_ctx ctx, Pointer buf, NativeSizeByReference read_len, NativeSize buf_size);
    public int jitiot_tls_read(Pointer ctx, ByteBuffer buf, NativeSizeByReference read_len, NativeSize buf_size);
    public int jitiot_tls_write_set_timeout(Pointer ctx, int sec, int usec);
    public int jitiot_tls_write(_jitiot_tls_ctx ctx, NativeSizeByReference writted_len, Pointer data, NativeSize data_len);
    public int jitiot_tls_write(Pointer ctx, NativeSizeByReference writted_len, byte[] data, NativeSize data_len);
    
    /**
     * dest needs room for destLen_val bytes, and destLen receives the digest length set by type,
     * such as 20 bytes for SHA-1 or 32 for SHA-256 and SM3.
     */
    public int jitiot_md( ByteBuffer dest, NativeSizeByReference destLen, NativeSize destLen_val,
                         int type, byte[] src, NativeSize srcLen);

    public int jitiot_md_file( ByteBuffer dest, NativeSizeByReference destLen, NativeSize destLen_val,
        int type, String path,  NativeSize flen);

    /**
     * Encoding turns every 3 source bytes into 4 characters, so 30 bytes need an out_maxlen of at
     * least 40.
     */
    public int jitiot_base64_encode(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
                                    byte[] src, NativeSize srcLen);

    /**
     * Takes the encoded text as a String and writes the decoded bytes to out, bounded by
     * out_maxlen.
     */
    public int jitiot_base64_decode(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
                                    String src, NativeSize srcLen);

    /**
     * Unlike the other output calls, out_len is the requested byte count passed by value, not a
     * length that is returned.
     */
    public int jitiot_gen_random(ByteBuffer out, NativeSize out_len, String seed);

    /**
     * ctx receives the cipher session handle; its getValue() is then passed to
     * jitiot_cipher_update for each chunk, then to jitiot_cipher_finish, and finally to
     * jitiot_cipher_free.
     */
    public int jitiot_cipher_init(PointerByReference ctx, int op, int type, byte[] key, NativeSize key_len,
                                  byte[] iv, NativeSize iv_len);

    public int jitiot_cipher_update(Pointer ctx, ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
                                    byte[] indata, NativeSize indata_len);

    public int jitiot_cipher_finish(Pointer ctx, ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen);

    public void jitiot_cipher_free(Pointer ctx);
    
    public int jitiot_gen_keypair(String keyfile_path);
	
    public int jitiot_export_pkey(ByteBuffer outbuf, NativeSizeByReference outlen, NativeSize outlen_val, String keyfile_path);

    public int jitiot_gen_csr(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
                              String subject, String keyfile_path);
    public int jitiot_gen_csr_der(ByteBuffer csr_der_buf, NativeSizeByReference csr_der_buflen, NativeSize csr_der_buflen_val,
            String subject, String keyfile_path);

    public int jitiot_gen_csr_file(String csr_path, String keyfile_path, int sign_md, String subject);

    public int jitiot_get_csr_file(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String csrfile_path);

    public int jitiot_get_csr_hash(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
    		String csrfile_path);

    public int jitiot_set_path(String name, String path);

    public int jitiot_cert_import( byte[] pubcert, NativeSize cert_drlen, String prikey);

    public int jitiot_cert_export(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String cert_path);

    /**
     * cert_status receives one of the jitiot_cert_status values.
     */
    int jitiot_get_key_cert_status(IntBuffer cert_status, String p12);

    int jitiot_set_caname(String caname_list);

    public int jitiot_set_rootca_hash(byte[] caname, NativeSize caname_len,
        int md_type);
     int jitiot_cert_subject_set(String subject);

     int jitiot_get_cert_subjectname(ByteBuffer cert_buffer, NativeSizeByReference cert_length, NativeSize cert_drlen);

    public long jitiot_get_cert_validity_notbefore(String cert_der);
    
    public long  jitiot_get_cert_validity_notafter(String cert_der);
    
    public int jitiot_pkcs1_sign(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
                                byte[] src, NativeSize srcLen, int type, String p12);

    /**
     * Unlike jitiot_pkcs1_sign, the certificate arrives as a byte array with an explicit length,
     * and data is a ByteBuffer.
     */
    public int jitiot_pkcs1_verify( byte[] signature, NativeSize sigLen, ByteBuffer data, NativeSize data_len, int type,
                                   byte[] cert_path, NativeSize cert_path_len);

    int jitiot_pkcs1_encrypt_by_cert(ByteBuffer cipher_text, NativeSizeByReference cipher_text_len, NativeSize const_text_len,
                                     byte[] plain_text, NativeSize text_len, byte[] key_in_der, NativeSize key_in_der_len);

    public int jitiot_envelope_encrypt( ByteBuffer dataEnc, NativeSizeByReference dataEnc_len, NativeSize dataEnc_buflen,
        byte[] data, NativeSize data_len,
        String cert_path );
    public int jitiot_envelope_encrypt_by_cert(ByteBuffer outbuf, NativeSizeByReference buffer_len,NativeSize buffer_len_val, byte[] indata,
        NativeSize data_len, byte[] key_in_der, NativeSize key_in_der_len);

    public int jitiot_envelope_encrypt_file(String org_path, String en_path, byte[] key_in_der, NativeSize key_in_der_len);

    /**
     * data_drlen is the capacity of data, and data_len receives the decrypted length.
     */
    public int jitiot_envelope_decrypt( ByteBuffer data, NativeSizeByReference data_len, NativeSize data_drlen,
        byte[] dataEnc, NativeSize dataEnc_len,
        String p12 );

    public int jitiot_envelope_decrypt_file(String data_path, String de_path, String p12);

    public int jitiot_pkcs1_encrypt(ByteBuffer outbuf, NativeSizeByReference out_len, NativeSize out_drlen,
            byte[] indata, NativeSize idata, String subject);

    public int jitiot_pkcs1_decrypt(ByteBuffer outbuf, NativeSizeByReference out_len, NativeSize out_drlen, byte[] indata, NativeSize idata, String p12 );

    public int jitiot_pkcs7_sign_data(ByteBuffer data_signed, NativeSizeByReference outlen, NativeSize outmaxlen, byte[] data, NativeSize data_len, int detach_sign, int md_type, String key_path);
    public int jitiot_pkcs7_sign_file(ByteBuffer data_signed, NativeSizeByReference data_signed_len, NativeSize data_signed_len_max, String filepath, int signtype, String key_path);
    public int jitiot_pkcs7_verify( byte[] data_signed, NativeSize data_signed_len, ByteBuffer raw_data, NativeSize raw_data_len);

    public int jitiot_pkcs7_verify_file(String data_signed, byte[] raw_data, NativeSize raw_data_len);

    /**
     * The Pointer and array overloads take key and p12 as raw native addresses; with the
     * byte[]/String overload, JNA copies them into native memory for the duration of the call.
     */
    @Deprecated
    public int jitiot_term_dec_init(PointerByReference ctx, Pointer key, NativeSize key_len, Pointer p12);
    public int jitiot_term_dec_init(PointerByReference ctx, byte[] key, NativeSize key_len, String p12);
    public int jitiot_term_dec_init(_jitiot_dec_ctx[] ctx, Pointer key, NativeSize key_len, Pointer p12);
    /**
     * ctx is the typed handle; a result obtained through a PointerByReference can be wrapped as
     * new _jitiot_dec_ctx(ref.getValue()).
     */
    public int jitiot_term_dec_update(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen,
        byte[] indata, NativeSize indata_len, _jitiot_dec_ctx ctx);
    public int jitiot_term_dec_finish(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, _jitiot_dec_ctx ctx);

    public int jit_seal_assign_default(Pointer seal);

    public int jitiot_p7b_import(byte[] p7b, NativeSize p7b_len, String path);
    public int jitiot_request_cert_ip(String csr_rd_ip_port, String csr_rd_ip, String subject, String out_path, int v2x, String caname);
    public int jitiot_request_cert(String csr_rd_url, String subject, String out_path, int v2x, String caname);
    public int jitiot_clean_key_cert(String key_path);
    public int jitiot_gettime_ip(NativeSizeByReference server_time, String server_addr, String server_name, int fqdn_or_ip);
    public int jitiot_gettime(NativeSizeByReference server_time, String server_addr, int fqdn_or_ip);
    /**
     * JNA converts the returned C string into a Java String.
     */
    public String jitiot_getversion( );
	public int jitiot_get_cert_serial(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_drlen, String cert_path);
	public int jitiot_get_cert_issuername(String cert_path, ByteBuffer out, NativeSizeByReference out_len, NativeSize out_drlen);

    public int jitiot_log_set_path(String path);
    public int jitiot_log_clear();
    /**
     * Returns log data through the same buffer, length and capacity arguments as the other output
     * calls.
     */
    public int jitiot_log_export(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String path);
}
