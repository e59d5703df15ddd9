/*
 * Stand-in for com.beantechs.okhttp.OKHttpUtil (the vendor's TLS client helper, served by no
 * registry). newOKHttpClient builds a real OkHttp client for TLS with a client certificate: the
 * first stream holds the trusted CA chain (PEM), the second the client certificate (PEM); the
 * private key is the PEM file "pkey_data3<keyIndex>" in the app's files directory (where the app
 * and the PKI SDK keep it). A key that cannot be read (missing, or sealed under the PKI SDK's pin)
 * leaves the client without a client certificate. Servers are trusted when the CA chain or the
 * given trust manager accepts them.
 */
package com.beantechs.okhttp;

import android.content.Context;
import android.util.Log;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OKHttpUtil {
    private static final String TAG = "OKHttpUtil";

    private OKHttpUtil() {
    }

    public static OkHttpClient newOKHttpClient(Context context, InputStream caChain, InputStream clientCert,
                                               int keyIndex, X509TrustManager trustManager,
                                               HostnameVerifier hostnameVerifier) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> cas = factory.generateCertificates(caChain);
        Collection<? extends Certificate> chain = factory.generateCertificates(clientCert);
        caChain.close();
        clientCert.close();

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);
        int i = 0;
        for (Certificate ca : cas) {
            trustStore.setCertificateEntry("ca" + i++, ca);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        X509TrustManager chainTrust = (X509TrustManager) tmf.getTrustManagers()[0];
        X509TrustManager trust = either(chainTrust, trustManager);

        KeyManager[] keyManagers = null;
        PrivateKey key = readKey(new File(context.getFilesDir(), "pkey_data3" + keyIndex));
        if (key != null && !chain.isEmpty()) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setKeyEntry("client", key, new char[0], chain.toArray(new Certificate[0]));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, new char[0]);
            keyManagers = kmf.getKeyManagers();
        } else {
            Log.w(TAG, "no readable client key pkey_data3" + keyIndex + ", client certificate not sent");
        }
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers, new TrustManager[]{trust}, null);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .sslSocketFactory(sslContext.getSocketFactory(), trust);
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        return builder.build();
    }

    private static PrivateKey readKey(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (PEMParser parser = new PEMParser(new FileReader(file))) {
            Object object = parser.readObject();
            JcaPEMKeyConverter converter = new JcaPEMKeyConverter();
            if (object instanceof PEMKeyPair) {
                return converter.getKeyPair((PEMKeyPair) object).getPrivate();
            }
            if (object instanceof PrivateKeyInfo) {
                return converter.getPrivateKey((PrivateKeyInfo) object);
            }
        } catch (Exception e) {
            Log.w(TAG, "client key " + file.getName() + " unreadable: " + e);
        }
        return null;
    }

    private static X509TrustManager either(X509TrustManager first, X509TrustManager second) {
        if (second == null) {
            return first;
        }
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    first.checkClientTrusted(chain, authType);
                } catch (CertificateException e) {
                    second.checkClientTrusted(chain, authType);
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    first.checkServerTrusted(chain, authType);
                } catch (CertificateException e) {
                    second.checkServerTrusted(chain, authType);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                List<X509Certificate> all = new ArrayList<>();
                for (X509Certificate c : first.getAcceptedIssuers()) all.add(c);
                for (X509Certificate c : second.getAcceptedIssuers()) all.add(c);
                return all.toArray(new X509Certificate[0]);
            }
        };
    }
}
