/*
 * Stand-in for the app's backend server (not the app's code): the PKI certificate service. It
 * checks the CSR the app sends (PEM or Base64 DER PKCS#10, self-signature verified), issues a
 * device certificate for its key signed by StubCa, and keeps each issued certificate with its
 * status.
 */
package stubserver;

import com.google.gson.JsonObject;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/**
 * Registers two open POST routes. The first reads the csr field, rejects an unreadable CSR
 * (310001) or a bad self-signature (310002), then has issue sign a one-year client-auth leaf
 * certificate with a random 64-bit serial, using the CA key and certificate loaded once from
 * StubCa.PEM. The returned record is deep-copied before the phone is added as owner with status 0,
 * and the copy is appended to the store's global certificates list under the store's lock. The
 * second route sets certificateStatue (default 1) on the record with a matching id, or fails with
 * 310003.
 */
final class Pki {

    static final long VALIDITY_MILLIS = 365L * 24 * 60 * 60 * 1000;
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();
    private static PrivateKey caKey;
    private static X509CertificateHolder caCert;

    private Pki() {
    }

    static void register(Api.Routes routes, Store store) {
        routes.open("POST", "app-api/api/v1.0/appAuth/applyCertificate", req -> {
            JsonObject dto = req.json();
            String csrText = Api.str(dto, "csr");
            PKCS10CertificationRequest csr = parseCsr(csrText);
            if (csr == null) {
                throw new Api.ApiError("310001", "the CSR can not be read");
            }
            if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider(BC).build(csr.getSubjectPublicKeyInfo()))) {
                throw new Api.ApiError("310002", "the CSR signature is not valid");
            }
            X509CertificateHolder cert = issue(csr);
            String id = store.newId();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JsonObject record = Api.obj(
                    "id", id,
                    "commonname", cn(cert.getSubject()),
                    "encoded", Base64.getEncoder().encodeToString(cert.getEncoded()),
                    "issuer", cert.getIssuer().toString(),
                    "subject", cert.getSubject().toString(),
                    "serialnumber", cert.getSerialNumber().toString(16),
                    "notBefore", f.format(cert.getNotBefore()),
                    "notAfter", f.format(cert.getNotAfter()),
                    "createTime", f.format(new Date()));
            synchronized (store) {
                JsonObject kept = record.deepCopy();
                kept.addProperty("owner", Api.str(dto, "phone", ""));
                kept.addProperty("certificateStatue", 0);
                store.list("global", "certificates").add(kept);
            }
            return record;
        });

        routes.open("POST", "app-api/api/v1.0/appAuth/updateCAStatue", req -> {
            JsonObject dto = req.json();
            String id = Api.str(dto, "id");
            synchronized (store) {
                for (JsonObject c : store.list("global", "certificates")) {
                    if (id != null && id.equals(Api.str(c, "id"))) {
                        c.addProperty("certificateStatue", Api.integer(dto, "certificateStatue", 1));
                        return null;
                    }
                }
            }
            throw new Api.ApiError("310003", "no certificate with this id");
        });
    }

    static PKCS10CertificationRequest parseCsr(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            if (text.contains("-----BEGIN")) {
                try (PEMParser p = new PEMParser(new StringReader(text))) {
                    Object o = p.readObject();
                    return o instanceof PKCS10CertificationRequest ? (PKCS10CertificationRequest) o : null;
                }
            }
            return new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(text));
        } catch (Exception e) {
            return null;
        }
    }

    static synchronized X509CertificateHolder issue(PKCS10CertificationRequest csr) throws Exception {
        loadCa();
        long now = System.currentTimeMillis();
        BigInteger serial = new BigInteger(64, new SecureRandom()).abs();
        X509v3CertificateBuilder b = new X509v3CertificateBuilder(caCert.getSubject(), serial,
                new Date(now - 60_000L), new Date(now + VALIDITY_MILLIS), csr.getSubject(), csr.getSubjectPublicKeyInfo());
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
        b.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth));
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").setProvider(BC).build(caKey);
        return b.build(signer);
    }

    private static void loadCa() throws Exception {
        if (caKey != null) {
            return;
        }
        try (PEMParser p = new PEMParser(new StringReader(StubCa.PEM))) {
            PrivateKeyInfo key = (PrivateKeyInfo) p.readObject();
            caCert = (X509CertificateHolder) p.readObject();
            caKey = new JcaPEMKeyConverter().setProvider(BC).getPrivateKey(key);
        }
    }

    private static String cn(X500Name name) {
        return name.getRDNs(BCStyle.CN).length == 0 ? ""
                : IETFUtils.valueToString(name.getRDNs(BCStyle.CN)[0].getFirst().getValue());
    }
}
