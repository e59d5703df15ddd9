/*
 * Stand-in for the native PKI library libjitcarapi.so (JitcarapiLibrary), which no registry
 * serves; JitcarapiLibrary.INSTANCE resolves to it where the native library is absent (see
 * com.bean.pki.util.NativeLoader). Does with the JDK and Bouncy Castle the work the app relies
 * on: an RSA key pair kept in the key file as PKCS#8 encrypted under the pin (set_path "pin"), a
 * PKCS#10 CSR (PEM) from a slash-format subject ("/C=CN/O=x/CN=y"), import of the DER
 * certificate issued for that key into the certificate file (set_path "cert") and its export,
 * key/cert status bits (1 key, 2 cert), validity dates (seconds since the epoch), PKCS#1
 * encryption to the own key and decryption, Base64, cleaning key and certificate, the seal, a log
 * file and the version. Functions the app does not reach are left out; calling
 * one fails like a missing native symbol.
 */
package com.bean.pki.v2x;

import com.bean.pki.util.NativeSize;
import com.bean.pki.util.NativeSizeByReference;
import com.sun.jna.Pointer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class JitcarapiLibraryStandIn {

    public static final int OK = 0;
    public static final int ERR_PARAM = -1;
    public static final int ERR_BUFFER_TOO_SMALL = -2;
    public static final int ERR_NO_KEY = -3;
    public static final int ERR_NO_CERT = -4;
    public static final int ERR_KEY_MISMATCH = -5;
    public static final int ERR_CRYPTO = -6;
    public static final int ERR_IO = -7;
    public static final int ERR_NO_SEAL = -8;

    private static final Provider BC = new BouncyCastleProvider();
    private static final int RSA_BITS = 2048;
    private static final String RSA_PKCS1 = "RSA/ECB/PKCS1Padding";

    private final Map<String, String> paths = new HashMap<>();
    private Pointer seal;
    private String logPath;

    // ---- helpers

    private synchronized void log(String line) {
        if (logPath == null) {
            return;
        }
        try {
            Files.write(new File(logPath).toPath(), (new Date() + " " + line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ignored) {
            // the log is best effort, as in the library
        }
    }

    /**
     * Writes data at out's position and its length to outLen; when out_maxlen is too small only the
     * needed length is reported.
     */
    private static int put(ByteBuffer out, NativeSizeByReference outLen, NativeSize outMaxlen, byte[] data) {
        if (out == null || outLen == null) {
            return ERR_PARAM;
        }
        outLen.setValue(new NativeSize(data.length));
        if (outMaxlen == null || data.length > outMaxlen.longValue() || data.length > out.remaining()) {
            return ERR_BUFFER_TOO_SMALL;
        }
        out.duplicate().put(data);
        return OK;
    }

    private static byte[] head(byte[] data, NativeSize len) {
        return Arrays.copyOf(data, (int) Math.min(data.length, len.longValue()));
    }

    private char[] pin() {
        String pin = paths.get("pin");
        return pin == null ? new char[0] : pin.toCharArray();
    }

    private File certFile() {
        String cert = paths.get("cert");
        return cert == null ? null : new File(cert);
    }

    private PrivateKey readKey(String keyfilePath) throws Exception {
        try (PEMParser parser = new PEMParser(new StringReader(
                new String(Files.readAllBytes(new File(keyfilePath).toPath()), StandardCharsets.US_ASCII)))) {
            PKCS8EncryptedPrivateKeyInfo info = (PKCS8EncryptedPrivateKeyInfo) parser.readObject();
            return new JcaPEMKeyConverter().setProvider(BC).getPrivateKey(info.decryptPrivateKeyInfo(
                new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(BC).build(pin())));
        }
    }

    private static PublicKey publicKeyOf(PrivateKey key) throws Exception {
        RSAPrivateCrtKey crt = (RSAPrivateCrtKey) key;
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent()));
    }

    private static X509Certificate parseCert(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private X509Certificate readCert(String certPath) throws Exception {
        return parseCert(Files.readAllBytes(new File(certPath).toPath()));
    }

    /**
     * "/C=CN/O=x/CN=y" in the order given; an unknown attribute name fails.
     */
    private static X500Name parseSubject(String subject) {
        X500NameBuilder builder = new X500NameBuilder(BCStyle.INSTANCE);
        for (String part : subject.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            if (eq <= 0) {
                throw new IllegalArgumentException("bad subject part: " + part);
            }
            builder.addRDN(BCStyle.INSTANCE.attrNameToOID(part.substring(0, eq).trim()), part.substring(eq + 1));
        }
        return builder.build();
    }

    private byte[] csrDer(String subject, String keyfilePath) throws Exception {
        PrivateKey key = readKey(keyfilePath);
        return new JcaPKCS10CertificationRequestBuilder(parseSubject(subject), publicKeyOf(key))
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(key)).getEncoded();
    }

    private static byte[] rsa(int mode, java.security.Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA_PKCS1);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }


    // ---- paths, seal, version, log

    public synchronized int jitiot_set_path(String name, String path) {
        if (name == null) {
            return ERR_PARAM;
        }
        paths.put(name, path);
        return OK;
    }

    public synchronized int jit_seal_assign_default(Pointer seal) {
        if (seal == null) {
            return ERR_NO_SEAL;
        }
        this.seal = seal;
        return OK;
    }

    public String jitiot_getversion() {
        return JitcarapiLibrary.VERSION_STR;
    }

    public synchronized int jitiot_log_set_path(String path) {
        logPath = path;
        return OK;
    }

    // ---- base64 and digests

    public int jitiot_base64_encode(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, byte[] src, NativeSize srcLen) {
        return put(out, out_len, out_maxlen, Base64.getEncoder().encode(head(src, srcLen)));
    }

    public int jitiot_base64_decode(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String src, NativeSize srcLen) {
        try {
            return put(out, out_len, out_maxlen, Base64.getMimeDecoder().decode(
                src.substring(0, (int) Math.min(src.length(), srcLen.longValue()))));
        } catch (IllegalArgumentException e) {
            return ERR_PARAM;
        }
    }

    // ---- key pair and CSR

    public synchronized int jitiot_gen_keypair(String keyfile_path) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(RSA_BITS);
            KeyPair pair = generator.generateKeyPair();
            StringWriter pem = new StringWriter();
            try (JcaPEMWriter writer = new JcaPEMWriter(pem)) {
                writer.writeObject(new JcaPKCS8Generator(pair.getPrivate(),
                    new JceOpenSSLPKCS8EncryptorBuilder(JcaPKCS8Generator.AES_256_CBC).setProvider(BC).setPassword(pin()).build()));
            }
            File file = new File(keyfile_path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), pem.toString().getBytes(StandardCharsets.US_ASCII));
            log("gen_keypair " + keyfile_path);
            return OK;
        } catch (IOException e) {
            return ERR_IO;
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    public synchronized int jitiot_gen_csr(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String subject, String keyfile_path) {
        if (!new File(keyfile_path).exists()) {
            return ERR_NO_KEY;
        }
        try {
            String pem = "-----BEGIN CERTIFICATE REQUEST-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(csrDer(subject, keyfile_path))
                + "\n-----END CERTIFICATE REQUEST-----\n";
            log("gen_csr " + subject);
            return put(out, out_len, out_maxlen, pem.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            return ERR_PARAM;
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    // ---- certificate

    /**
     * Accepts only a certificate whose public key is that of the key in prikey.
     */
    public synchronized int jitiot_cert_import(byte[] pubcert, NativeSize cert_drlen, String prikey) {
        File certFile = certFile();
        if (pubcert == null || certFile == null) {
            return ERR_PARAM;
        }
        if (prikey == null || !new File(prikey).exists()) {
            return ERR_NO_KEY;
        }
        try {
            byte[] der = head(pubcert, cert_drlen);
            X509Certificate cert = parseCert(der);
            if (!Arrays.equals(cert.getPublicKey().getEncoded(), publicKeyOf(readKey(prikey)).getEncoded())) {
                return ERR_KEY_MISMATCH;
            }
            if (certFile.getParentFile() != null) {
                certFile.getParentFile().mkdirs();
            }
            Files.write(certFile.toPath(), cert.getEncoded());
            log("cert_import " + cert.getSubjectX500Principal());
            return OK;
        } catch (IOException e) {
            return ERR_IO;
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    public synchronized int jitiot_cert_export(ByteBuffer out, NativeSizeByReference out_len, NativeSize out_maxlen, String cert_path) {
        if (cert_path == null || !new File(cert_path).exists()) {
            return ERR_NO_CERT;
        }
        try {
            return put(out, out_len, out_maxlen, Files.readAllBytes(new File(cert_path).toPath()));
        } catch (IOException e) {
            return ERR_IO;
        }
    }

    public synchronized int jitiot_get_key_cert_status(IntBuffer cert_status, String p12) {
        if (cert_status == null) {
            return ERR_PARAM;
        }
        File certFile = certFile();
        int status = (p12 != null && new File(p12).exists() ? JitcarapiLibrary.jitiot_cert_status.CSTATUS_WITHKEY_NOCERT : 0)
            | (certFile != null && certFile.exists() ? JitcarapiLibrary.jitiot_cert_status.CSTATUS_NOKEY_WITHCERT : 0);
        cert_status.put(cert_status.position(), status);
        return OK;
    }

    /**
     * Seconds since the epoch, or ERR_NO_CERT / ERR_CRYPTO when there is no readable certificate.
     */
    public synchronized long jitiot_get_cert_validity_notbefore(String cert_der) {
        if (cert_der == null || !new File(cert_der).exists()) {
            return ERR_NO_CERT;
        }
        try {
            return readCert(cert_der).getNotBefore().getTime() / 1000L;
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    public synchronized long jitiot_get_cert_validity_notafter(String cert_der) {
        if (cert_der == null || !new File(cert_der).exists()) {
            return ERR_NO_CERT;
        }
        try {
            return readCert(cert_der).getNotAfter().getTime() / 1000L;
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    /**
     * Deletes the key file and the certificate file.
     */
    public synchronized int jitiot_clean_key_cert(String key_path) {
        File certFile = certFile();
        if (key_path != null) {
            new File(key_path).delete();
        }
        if (certFile != null) {
            certFile.delete();
        }
        log("clean_key_cert " + key_path);
        return OK;
    }

    // ---- PKCS#1 encryption

    /**
     * Encrypts to the public half of the key in the key file passed as subject.
     */
    public synchronized int jitiot_pkcs1_encrypt(ByteBuffer outbuf, NativeSizeByReference out_len, NativeSize out_drlen, byte[] indata, NativeSize idata, String subject) {
        if (indata == null || subject == null) {
            return ERR_PARAM;
        }
        if (!new File(subject).exists()) {
            return ERR_NO_KEY;
        }
        try {
            return put(outbuf, out_len, out_drlen, rsa(Cipher.ENCRYPT_MODE, publicKeyOf(readKey(subject)), head(indata, idata)));
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }

    public synchronized int jitiot_pkcs1_decrypt(ByteBuffer outbuf, NativeSizeByReference out_len, NativeSize out_drlen, byte[] indata, NativeSize idata, String p12) {
        if (indata == null || p12 == null) {
            return ERR_PARAM;
        }
        if (!new File(p12).exists()) {
            return ERR_NO_KEY;
        }
        try {
            return put(outbuf, out_len, out_drlen, rsa(Cipher.DECRYPT_MODE, readKey(p12), head(indata, idata)));
        } catch (Exception e) {
            return ERR_CRYPTO;
        }
    }
}
