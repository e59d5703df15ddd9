/*
 * V2XSdkInterface over JitcarapiLibrary.INSTANCE. getInstance hands the library the pin that
 * guards the private key, the certificate file and the trusted root; the key file lives in keyDir
 * and the certificate in certDir. Calls with Java results run the native call with a
 * caller-allocated buffer and throw when it returns non-zero; the calls that expose the JNA types
 * pass the native status through.
 */
package com.bean.pki.v2x;

import android.util.Log;

import com.bean.pki.util.NativeSize;
import com.bean.pki.util.NativeSizeByReference;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

/**
 * Besides the fixed key and certificate paths, two fields carry state between calls: subject, set
 * by cert_subject_set and read by gen_csr_file, and logPath, set by log_set_path and read by
 * log_export; both are null until their setter runs.
 */
public class V2XSdkImpl implements V2XSdkInterface {

    private static final String TAG = "V2XSdkImpl";

    /**
     * Names the SDK gives its files inside keyDir and certDir.
     */
    public static final String KEY_FILE_NAME = "pkey_data31";
    public static final String CERT_FILE_NAME = "cert_data31.der";

    /**
     * Capacity of the output buffers whose size does not follow from the input.
     */
    private static final int BUFFER_LEN = 8192;

    /**
     * Written only inside the synchronized getInstance, which keeps two threads from building two
     * instances and sending the native paths twice.
     */
    private static V2XSdkImpl instance;

    private final JitcarapiLibrary lib = JitcarapiLibrary.INSTANCE;
    /**
     * Absolute paths computed once; a relative keyDir or certDir resolves against the working
     * directory at construction time, not at each call.
     */
    private final String keyPath;
    private final String certPath;
    private String subject;
    private String logPath;

    /**
     * The first call fixes the pin and the paths; later calls return the same instance.
     */
    public static synchronized V2XSdkInterface getInstance(String pin, String keyDir, String certDir, String rootCaPath) {
        if (instance == null) {
            instance = new V2XSdkImpl(pin, keyDir, certDir, rootCaPath);
        }
        return instance;
    }

    private V2XSdkImpl(String pin, String keyDir, String certDir, String rootCaPath) {
        keyPath = new File(keyDir, KEY_FILE_NAME).getAbsolutePath();
        certPath = new File(certDir, CERT_FILE_NAME).getAbsolutePath();
        // The pin, certificate path and root CA go to the library once, here; the key path is not
        // set but handed to each call that uses the key.
        lib.jitiot_set_path("pin", pin);
        lib.jitiot_set_path("cert", certPath);
        lib.jitiot_set_path("rootca", rootCaPath);
    }

    /**
     * One native call filling a caller-allocated buffer.
     */
    private interface BufferCall {
        /**
         * call copies as many bytes as outLen holds after this returns, so the native function
         * must set it; outMaxlen is the buffer's capacity.
         */
        int run(ByteBuffer out, NativeSizeByReference outLen, NativeSize outMaxlen);
    }

    /**
     * Allocates capacity bytes, runs the native call with that capacity as its limit, and returns
     * the first outLen bytes; digest with SHA-256, for example, uses capacity 64 and returns a
     * 32-byte array when the library reports 32.
     */
    private static byte[] call(String name, int capacity, BufferCall call) throws Exception {
        ByteBuffer out = ByteBuffer.allocate(capacity);
        NativeSizeByReference outLen = new NativeSizeByReference();
        // The status is checked before outLen is read, so a failed call ends in an Exception and
        // never in a partial array.
        check(name, call.run(out, outLen, new NativeSize(capacity)));
        // array() works because allocate gives a heap buffer backed by a Java array.
        return Arrays.copyOf(out.array(), outLen.getValue().intValue());
    }

    /**
     * Any non-zero status, negative or positive, fails: name jitiot_md with status 5 gives the
     * message "jitiot_md failed: 5".
     */
    private static void check(String name, int ret) throws Exception {
        if (ret != 0) {
            throw new Exception(name + " failed: " + ret);
        }
    }

    /**
     * Reads data.length, so a null array throws NullPointerException before any native call.
     */
    private static NativeSize size(byte[] data) {
        return new NativeSize(data.length);
    }

    /**
     * A name equal to none of the three constants, null included, reaches the exception at the
     * end.
     */
    private static int mdType(String hashType) throws Exception {
        if (SM3.equals(hashType)) {
            return JitcarapiLibrary.jitiot_md_type.T_MD_SM3;
        } else if (SHA1.equals(hashType)) {
            return JitcarapiLibrary.jitiot_md_type.T_MD_SHA1;
        } else if (SHA256.equals(hashType)) {
            return JitcarapiLibrary.jitiot_md_type.T_MD_SHA256;
        }
        throw new Exception("unsupported hash type: " + hashType);
    }

    /**
     * algo names a jitiot_cipher_type constant without its "T_" prefix, e.g. "AES_128_CBC".
     */
    private static int cipherType(String algo) throws Exception {
        // The constant is found by reflection: algo AES_128_CBC becomes field T_AES_128_CBC, whose
        // static int value is read, so any int constant of that class is accepted without a list
        // here.
        try {
            return JitcarapiLibrary.jitiot_cipher_type.class.getField("T_" + algo).getInt(null);
        } catch (NoSuchFieldException e) {
            throw new Exception("unsupported cipher: " + algo);
        }
    }

    @Override
    public String base64Encode(byte[] rawdata) throws Exception {
        // Base64 of n bytes has 4 * ceil(n / 3) characters, which (n + 2) / 3 * 4 computes in
        // integer arithmetic, plus one spare byte: for 5 bytes, (5 + 2) / 3 = 2, times 4 is 8,
        // capacity 9.
        byte[] out = call("jitiot_base64_encode", (rawdata.length + 2) / 3 * 4 + 1,
            (buf, len, max) -> lib.jitiot_base64_encode(buf, len, max, rawdata, size(rawdata)));
        // US-ASCII suffices because Base64 output holds only ASCII characters.
        return new String(out, StandardCharsets.US_ASCII);
    }

    @Override
    public byte[] base64Decode(String enc) throws Exception {
        // Decoding yields at most three bytes per four characters, so the text length plus one
        // always fits the result.
        return call("jitiot_base64_decode", enc.length() + 1,
            (buf, len, max) -> lib.jitiot_base64_decode(buf, len, max, enc, new NativeSize(enc.length())));
    }

    @Override
    public int gen_keypair() {
        // The native status is returned unchecked, unlike the import calls.
        return lib.jitiot_gen_keypair(keyPath);
    }

    @Override
    public String genCsr(String subject) throws Exception {
        // The subject argument goes straight to the library; the field kept by cert_subject_set is
        // not used here.
        byte[] csr = call("jitiot_gen_csr", BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_gen_csr(buf, len, max, subject, keyPath));
        return new String(csr, StandardCharsets.US_ASCII);
    }

    @Override
    public int gen_csr_file(String csrPath, String keyPath, int sign_md) {
        // keyPath here is the parameter, which shadows the field, while subject is the field, null
        // until cert_subject_set runs.
        return lib.jitiot_gen_csr_file(csrPath, keyPath, sign_md, subject);
    }

    @Override
    public int get_csr_file(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String csrPath) throws Exception {
        return lib.jitiot_get_csr_file(out, out_len, out_maxlen, csrPath);
    }

    @Override
    public int get_csr_hash(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String csrPath) throws Exception {
        return lib.jitiot_get_csr_hash(out, out_len, out_maxlen, csrPath);
    }

    /**
     * localcert is the DER certificate issued for this device's key.
     */
    @Override
    public int certImport(byte[] localcert) throws Exception {
        int ret = lib.jitiot_cert_import(localcert, size(localcert), keyPath);
        // check throws on any non-zero status, so the value returned is always 0.
        check("jitiot_cert_import", ret);
        return ret;
    }

    /**
     * Takes the certificate as Base64 DER text, as the certificate service returns it.
     */
    @Override
    public int certImport(String base64Cert) throws Exception {
        // A malformed Base64 string fails in base64Decode before anything is imported.
        return certImport(base64Decode(base64Cert));
    }

    @Override
    public int certP7bImport(String p7bpath) throws Exception {
        // Reads the whole bundle into memory and imports it against certPath rather than keyPath.
        byte[] p7b = Files.readAllBytes(new File(p7bpath).toPath());
        int ret = lib.jitiot_p7b_import(p7b, size(p7b), certPath);
        check("jitiot_p7b_import", ret);
        return ret;
    }

    @Override
    public int request_cert(String rd_server_path, String subject, String p12, int v2x) throws Exception {
        int ret = lib.jitiot_request_cert(rd_server_path, subject, p12, v2x, null);
        // As with certImport, the returned value is always 0 because check throws otherwise.
        check("jitiot_request_cert", ret);
        return ret;
    }

    @Override
    public int request_cert_ip(String csr_rd_ip_port, String csr_rd_ip, String subject, String p12, int v2x) throws Exception {
        int ret = lib.jitiot_request_cert_ip(csr_rd_ip_port, csr_rd_ip, subject, p12, v2x, null);
        check("jitiot_request_cert_ip", ret);
        return ret;
    }

    /**
     * The imported certificate as Base64 DER text.
     */
    @Override
    public String certExport() throws Exception {
        // The native export yields raw bytes that are Base64-encoded in Java, giving text in the
        // form certImport(String) accepts.
        return base64Encode(call("jitiot_cert_export", BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_cert_export(buf, len, max, certPath)));
    }

    @Override
    public byte[] digestFile(String org, String hashType) throws Exception {
        // mdType runs first, so an unsupported hash name fails before any native call.
        int type = mdType(hashType);
        // File.length() is 0 for a missing file, so the native call then receives a zero length
        // rather than Java raising an error.
        NativeSize flen = new NativeSize(new File(org).length());
        // 64 bytes exceed the longest of the three supported digests, 32 bytes for SM3 and
        // SHA-256.
        return call("jitiot_md_file", 64, (buf, len, max) -> lib.jitiot_md_file(buf, len, max, type, org, flen));
    }

    @Override
    public byte[] digest(byte[] org, String hashType) throws Exception {
        int type = mdType(hashType);
        return call("jitiot_md", 64, (buf, len, max) -> lib.jitiot_md(buf, len, max, type, org, size(org)));
    }

    @Override
    public String envelopeEncrypt(byte[] srcText) throws Exception {
        // Capacity is the input size plus 8192 bytes of headroom for the envelope around the
        // ciphertext.
        return base64Encode(call("jitiot_envelope_encrypt", srcText.length + BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_envelope_encrypt(buf, len, max, srcText, size(srcText), certPath)));
    }

    @Override
    public String envelopeEncrypt(byte[] srcText, byte[] cert) throws Exception {
        // Same sizing as above, but the certificate comes from the caller's bytes instead of
        // certPath.
        return base64Encode(call("jitiot_envelope_encrypt_by_cert", srcText.length + BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_envelope_encrypt_by_cert(buf, len, max, srcText, size(srcText), cert, size(cert))));
    }

    @Override
    public int envelopeEncryptFile(String orgPath, byte[] cert, String cipherPath) throws Exception {
        // Works file to file, so unlike the in-memory overloads there is no Base64 step; returns 0
        // or throws.
        int ret = lib.jitiot_envelope_encrypt_file(orgPath, cipherPath, cert, size(cert));
        check("jitiot_envelope_encrypt_file", ret);
        return ret;
    }

    @Override
    public byte[] envelopeDecrypt(String base64CipherText) throws Exception {
        byte[] enc = base64Decode(base64CipherText);
        // The decoded envelope's own length is the capacity, on the basis that the plaintext
        // inside is no longer than the envelope.
        return call("jitiot_envelope_decrypt", enc.length,
            (buf, len, max) -> lib.jitiot_envelope_decrypt(buf, len, max, enc, size(enc), keyPath));
    }

    @Override
    public int envelopeDecryptFile(String orgPath, String plainPath) throws Exception {
        int ret = lib.jitiot_envelope_decrypt_file(orgPath, plainPath, keyPath);
        check("jitiot_envelope_decrypt_file", ret);
        return ret;
    }

    /**
     * Encrypts to this device's own key pair, so it works before any certificate is imported; the
     * key file goes where the binding names the last argument subject.
     */
    @Override
    public String encrypt(byte[] originData) throws Exception {
        return base64Encode(call("jitiot_pkcs1_encrypt", BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_pkcs1_encrypt(buf, len, max, originData, size(originData), keyPath)));
    }

    @Override
    public String encrypt(byte[] originData, byte[] cert) throws Exception {
        // Encrypts to the caller's certificate instead of the device's key, and returns Base64
        // like encrypt(byte[]).
        return base64Encode(call("jitiot_pkcs1_encrypt_by_cert", BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_pkcs1_encrypt_by_cert(buf, len, max, originData, size(originData), cert, size(cert))));
    }

    @Override
    public byte[] decrypt(String base64Encrypted) throws Exception {
        // Takes the Base64 text either encrypt overload returns and decrypts it with the key file
        // at keyPath.
        byte[] enc = base64Decode(base64Encrypted);
        return call("jitiot_pkcs1_decrypt", BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_pkcs1_decrypt(buf, len, max, enc, size(enc), keyPath));
    }

    /**
     * Runs init, update and finish on one native context and concatenates the two outputs;
     * encrypting 20 bytes with a 16-byte-block CBC cipher, for instance, may give 16 bytes from
     * update and 16 padded bytes from finish, 32 in all.
     */
    private byte[] cipher(int op, byte[] data, String algo, byte[] key, byte[] iv) throws Exception {
        int type = cipherType(algo);
        PointerByReference ctx = new PointerByReference();
        // A null iv goes through with length 0; key must be non-null because its length is read
        // first.
        check("jitiot_cipher_init", lib.jitiot_cipher_init(ctx, op, type, key, size(key), iv, iv == null ? new NativeSize(0) : size(iv)));
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            // data.length + 64 leaves room for output longer than the input, and finish gets 64
            // bytes for the last padded block.
            result.write(call("jitiot_cipher_update", data.length + 64,
                (buf, len, max) -> lib.jitiot_cipher_update(ctx.getValue(), buf, len, max, data, size(data))));
            result.write(call("jitiot_cipher_finish", 64,
                (buf, len, max) -> lib.jitiot_cipher_finish(ctx.getValue(), buf, len, max)));
            return result.toByteArray();
        } finally {
            // The context is freed even when update or finish throws; if init itself failed, check
            // threw before the try and nothing is freed.
            lib.jitiot_cipher_free(ctx.getValue());
        }
    }

    @Override
    public byte[] sycEncrypt(byte[] origin, String algo, byte[] key, byte[] iv) throws Exception {
        return cipher(JitcarapiLibrary.jitiot_cipher_op.T_CIPHER_ENC, origin, algo, key, iv);
    }

    @Override
    public byte[] sycDecrypt(byte[] encrypted, String algo, byte[] key, byte[] iv) throws Exception {
        return cipher(JitcarapiLibrary.jitiot_cipher_op.T_CIPHER_DEC, encrypted, algo, key, iv);
    }

    @Override
    public byte[] genRandomData(int size, String seed) throws Exception {
        // The library fills the buffer in place, so all size bytes are returned without a length
        // slot; a negative size fails in ByteBuffer.allocate with IllegalArgumentException.
        ByteBuffer out = ByteBuffer.allocate(size);
        check("jitiot_gen_random", lib.jitiot_gen_random(out, new NativeSize(size), seed));
        return out.array();
    }

    @Override
    public byte[] pkcs1Sign(byte[] org, String p12) throws Exception {
        // The digest is always SHA-256, and p12 goes to the library as given.
        return call("jitiot_pkcs1_sign", BUFFER_LEN, (buf, len, max) -> lib.jitiot_pkcs1_sign(buf, len, max, org, size(org),
            JitcarapiLibrary.jitiot_md_type.T_MD_SHA256, p12));
    }

    @Override
    public String pkcs7Sign(byte[] org, boolean isDetach, String p12) throws Exception {
        // An attached signature embeds the content, so the capacity grows with org.length on top
        // of 8192 bytes for the signature structure.
        int signType = isDetach ? JitcarapiLibrary.jitiot_sign_type.PKCS7_DETACHED : JitcarapiLibrary.jitiot_sign_type.PKCS7_ATTACH;
        return base64Encode(call("jitiot_pkcs7_sign_data", org.length + BUFFER_LEN,
            (buf, len, max) -> lib.jitiot_pkcs7_sign_data(buf, len, max, org, size(org), signType,
                JitcarapiLibrary.jitiot_md_type.T_MD_SHA256, p12)));
    }

    @Override
    public String pkcs7SignFile(String orgPath, String p12) throws Exception {
        // Always detached, so verifying needs the original file alongside this signature.
        return base64Encode(call("jitiot_pkcs7_sign_file", BUFFER_LEN, (buf, len, max) -> lib.jitiot_pkcs7_sign_file(buf, len, max,
            orgPath, JitcarapiLibrary.jitiot_sign_type.PKCS7_DETACHED, p12)));
    }

    @Override
    public int pkcs1Verify(byte[] signature, byte[] org, String hashType, byte[] cert) throws Exception {
        // The native status is returned unchecked, so callers test it themselves; ByteBuffer.wrap
        // shares org rather than copying it.
        return lib.jitiot_pkcs1_verify(signature, size(signature), ByteBuffer.wrap(org), size(org), mdType(hashType), cert, size(cert));
    }

    /**
     * cert is the Base64 PKCS#7 signed data, which carries the signer's certificate; dataA is the
     * signed content.
     */
    @Override
    public int pkcs7Verify(byte[] dataA, String cert) throws Exception {
        byte[] signed = base64Decode(cert);
        // Returns the native status unchecked, like pkcs1Verify.
        return lib.jitiot_pkcs7_verify(signed, size(signed), ByteBuffer.wrap(dataA), size(dataA));
    }

    @Override
    public int pkcs7VerifyFile(String orgPath, String cert) throws Exception {
        // The file is read whole into memory; cert goes to the library as given, whereas
        // pkcs7Verify Base64-decodes its signature first.
        byte[] raw = Files.readAllBytes(new File(orgPath).toPath());
        return lib.jitiot_pkcs7_verify_file(cert, raw, size(raw));
    }

    @Override
    public int tls_connect_ex(PointerByReference arg_conn, NativeSizeByReference fd, String server, int port, String caPath, int timeout) throws Exception {
        // keyPath fills the argument that doGetOnTLS_ex fills with p12; getOnTLS pairs each
        // connect with jitiot_tls_free, and callers of this method release the connection through
        // tls_free the same way.
        return lib.jitiot_tls_connect_ex(arg_conn, fd, server, port, caPath, timeout, keyPath);
    }

    /**
     * serverPath is an https URL; the GET is sent over a session that presents this device's
     * certificate, and the whole response is returned as text.
     */
    @Override
    public String doGetOnTLS(String serverPath, int timeout, String cavpath) throws Exception {
        URI uri = new URI(serverPath);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path = path + "?" + uri.getRawQuery();
        }
        // URI.getPort() is -1 when the URL names no port, so 443, the https default, is used.
        return getOnTLS(uri.getHost(), uri.getPort() < 0 ? 443 : uri.getPort(), path, cavpath, timeout, keyPath);
    }

    @Override
    public String doGetOnTLS_ex(String serverAddr, int serverPort, String caPath, int timeout, String p12) throws Exception {
        // Always requests "/", and p12 takes the place doGetOnTLS gives to keyPath.
        return getOnTLS(serverAddr, serverPort, "/", caPath, timeout, p12);
    }

    private String getOnTLS(String host, int port, String path, String caPath, int timeout, String p12) throws Exception {
        PointerByReference conn = new PointerByReference();
        NativeSizeByReference fd = new NativeSizeByReference();
        // Checked before the try, so a failed connect leaves nothing to free.
        check("jitiot_tls_connect_ex", lib.jitiot_tls_connect_ex(conn, fd, host, port, caPath, timeout, p12));
        try {
            // Connection: close lets the server end the stream after its response, which is what
            // ends the read loop; HTTP/1.1 requires the Host header.
            byte[] request = ("GET " + path + " HTTP/1.1\r\nHost: " + host + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8);
            NativeSizeByReference written = new NativeSizeByReference();
            check("jitiot_tls_write", lib.jitiot_tls_write(conn.getValue(), written, request, size(request)));
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // Reads until a call returns zero bytes; a non-zero read status throws out of the
            // loop, and finally still frees the connection.
            while (true) {
                byte[] chunk = call("jitiot_tls_read", BUFFER_LEN,
                    (buf, len, max) -> lib.jitiot_tls_read(conn.getValue(), buf, len, max));
                if (chunk.length == 0) {
                    break;
                }
                response.write(chunk);
            }
            // The result is the raw response, status line and headers included, decoded as UTF-8.
            return new String(response.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            lib.jitiot_tls_free(conn.getValue());
        }
    }

    /**
     * The five TLS methods from here on pass straight through and return the native status without
     * checking it.
     */
    @Override
    public int tls_read(Pointer arg_conn, ByteBuffer buf, NativeSizeByReference err_len, NativeSize len) throws Exception {
        return lib.jitiot_tls_read(arg_conn, buf, err_len, len);
    }

    @Override
    public int tls_write(Pointer arg_conn, NativeSizeByReference err_len, byte[] buf, NativeSize len) throws Exception {
        return lib.jitiot_tls_write(arg_conn, err_len, buf, len);
    }

    @Override
    public int tls_read_set_timeout(Pointer arg_conn, int sec, int usec) throws Exception {
        return lib.jitiot_tls_read_set_timeout(arg_conn, sec, usec);
    }

    @Override
    public int tls_write_set_timeout(Pointer arg_conn, int sec, int usec) throws Exception {
        return lib.jitiot_tls_write_set_timeout(arg_conn, sec, usec);
    }

    @Override
    public int tls_free(Pointer conn) throws Exception {
        return lib.jitiot_tls_free(conn);
    }

    /**
     * One of the jitiot_cert_status values: bit 0 key present, bit 1 certificate present.
     */
    @Override
    public int getKeyCertStatus() throws Exception {
        // A one-int heap buffer the library writes into; it is read only after check passes.
        IntBuffer status = IntBuffer.allocate(1);
        check("jitiot_get_key_cert_status", lib.jitiot_get_key_cert_status(status, keyPath));
        return status.get(0);
    }

    @Override
    public String getLibVersion() {
        return lib.jitiot_getversion();
    }

    @Override
    public String getCertSubject() throws Exception {
        // The method reference fits BufferCall because the native function takes only the buffer,
        // length slot and capacity; unlike the validity and serial getters it is passed no
        // certPath.
        byte[] name = call("jitiot_get_cert_subjectname", BUFFER_LEN, lib::jitiot_get_cert_subjectname);
        return new String(name, StandardCharsets.UTF_8);
    }

    /**
     * The native getters give seconds since the epoch, and a value below 1 when there is no
     * certificate to read.
     */
    private static Date validity(String name, long seconds) throws Exception {
        // Zero and negatives both fail; otherwise seconds become milliseconds, so 1,000,000,000
        // gives new Date(1,000,000,000,000).
        if (seconds <= 0) {
            throw new Exception(name + " failed: " + seconds);
        }
        return new Date(seconds * 1000L);
    }

    @Override
    public Date getCertValidityNotBefore() throws Exception {
        return validity("jitiot_get_cert_validity_notbefore", lib.jitiot_get_cert_validity_notbefore(certPath));
    }

    @Override
    public Date getCertValidityNotAfter() throws Exception {
        return validity("jitiot_get_cert_validity_notafter", lib.jitiot_get_cert_validity_notafter(certPath));
    }

    @Override
    public String getCertSerial() throws Exception {
        // The serial is read as ASCII text of at most 256 bytes.
        byte[] serial = call("jitiot_get_cert_serial", 256, (buf, len, max) -> lib.jitiot_get_cert_serial(buf, len, max, certPath));
        return new String(serial, StandardCharsets.US_ASCII);
    }

    @Override
    public int set_rootca_hash(byte[] rootca_hash, NativeSize rootca_hash_len, int md_type) {
        return lib.jitiot_set_rootca_hash(rootca_hash, rootca_hash_len, md_type);
    }

    /**
     * The subject is also kept for gen_csr_file.
     */
    @Override
    public int cert_subject_set(String subject) {
        // Stored before the native call, so the field changes even when the library rejects the
        // subject.
        this.subject = subject;
        return lib.jitiot_cert_subject_set(subject);
    }

    @Override
    public int cleanKeyCert() {
        return lib.jitiot_clean_key_cert(keyPath);
    }

    @Override
    public int gettime(NativeSizeByReference timestamp, String time_server_path, int enum_time) {
        return lib.jitiot_gettime(timestamp, time_server_path, enum_time);
    }

    @Override
    public int gettime_ip(NativeSizeByReference timestamp, String ntpserver_addr, String ntpserver_name, int enum_time) {
        return lib.jitiot_gettime_ip(timestamp, ntpserver_addr, ntpserver_name, enum_time);
    }

    /**
     * The path is also kept for log_export.
     */
    @Override
    public int log_set_path(String path) {
        // Stored before the native call, as in cert_subject_set, even if the library refuses the
        // path.
        logPath = path;
        return lib.jitiot_log_set_path(path);
    }

    @Override
    public int log_clear() {
        return lib.jitiot_log_clear();
    }

    @Override
    public int log_export(ByteBuffer path_for_save, NativeSizeByReference len, NativeSize len_val) throws Exception {
        // Passes the path kept by log_set_path, null if that was never called.
        return lib.jitiot_log_export(path_for_save, len, len_val, logPath);
    }

    @Override
    public int seal_assign_default(Pointer seal) {
        return lib.jit_seal_assign_default(seal);
    }

    /**
     * Logs the library version and the key/certificate status.
     */
    @Override
    public void testFun() {
        try {
            // Any Exception, including a failed status check in getKeyCertStatus, is logged rather
            // than thrown.
            Log.d(TAG, "version: " + getLibVersion() + ", key/cert status: " + getKeyCertStatus());
        } catch (Exception e) {
            Log.e(TAG, "testFun", e);
        }
    }
}
