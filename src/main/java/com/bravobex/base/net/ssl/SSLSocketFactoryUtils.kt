/*
 * Builds one shared TLS setup that trusts only the certificate read from the asset
 * "globalsign_chain.crt". It exposes the resulting socket factory and trust manager, plus two
 * hostname verifiers. The instance is created on the first access to the companion's instance
 * through the Holder object. If anything in setup throws, the error is only logged and the
 * lateinit fields stay unset, so reading sslSocketFactory or trustManager then throws
 * UninitializedPropertyAccessException. MyTrustManager offers chain checking against a single
 * given certificate.
 */
package com.bravobex.base.net.ssl

import android.content.Context
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SSLSocketFactoryUtils private constructor() {
    lateinit var sslContext: SSLContext
    lateinit var mSslSocketFactory: SSLSocketFactory
    lateinit var mTrustManager: X509TrustManager

    /**
     * The companion verifier requires the host to contain "gwm" (case-sensitive) and to pass the
     * platform's default verifier.
     */
    val hostnameVerifier
        get() = Companion.hostnameVerifier

    val sslSocketFactory: SSLSocketFactory
        get() {
            return mSslSocketFactory
        }


    val trustManager: X509TrustManager
        get() {
            return mTrustManager
        }

    val pkiHostnameVerifier: HostnameVerifier
        get() = Companion.pkiHostnameVerifier

    /**
     * The key store is loaded empty and holds the one "ca" entry, so the trust manager made from
     * it trusts only chains ending at that certificate; no key managers are given, so no client
     * certificate is sent.
     */
    init {
        try {
            val cf = readCert(Utils.getApp(), CERTIFICATE_NAME)
            val keyStore =
                    KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", cf)
            val tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)
            // The first trust manager from the factory is used as the X509 trust manager.
            mTrustManager = tmf.trustManagers[0] as X509TrustManager
            sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(mTrustManager), null)
            mSslSocketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    companion object {
        val instance: SSLSocketFactoryUtils
            get() = Holder.instance

        const val HOST_NAME = "gwm" //  ‘gwm’字段返回true,否则false
        const val CERTIFICATE_NAME = "globalsign_chain.crt"

        /**
         * 自定义证书校验方式：
         * 传入证书后，会校验服务器证书是否被信任
         */
        class MyTrustManager(val cert: Certificate?) :
                X509TrustManager {
            @Throws(CertificateException::class)
            override fun checkServerTrusted(
                    certificates: Array<X509Certificate>?,
                    s: String?
            ) {
                if (certificates == null || certificates.size == 0) {
                    throw CertificateException("Empty server certificate chain.")
                }
                // Each certificate's validity dates are checked against the current time, and an
                // expired or not-yet-valid certificate throws.
                for (c in certificates) {
                    c.checkValidity()
                }
                val listPath = certificates[0]
                if (listPath == cert) {
                    return
                }
                val root = cert ?: throw CertificateException("No certificate to verify against.")
                // 校验证书链，并确认其由传入的证书签发
                try {
                    // For a chain [leaf, intermediate], the leaf is checked with the
                    // intermediate's key, then the intermediate with root's key unless it equals
                    // root.
                    for (i in 0 until certificates.size - 1) {
                        certificates[i].verify(certificates[i + 1].publicKey)
                    }
                    val last = certificates[certificates.size - 1]
                    if (last != root) {
                        last.verify(root.publicKey)
                    }
                } catch (e: Exception) {
                    // Any signature or key failure is rethrown as a CertificateException carrying
                    // the original message.
                    throw CertificateException("Certificate verify fail." + e.message)
                }
            }

            @Throws(CertificateException::class)
            override fun checkClientTrusted(
                    chain: Array<X509Certificate>?,
                    authType: String?
            ) {}

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        }

        /**
         * Holder's initialisation by the JVM happens once, on first use, which makes instance lazy
         * and built a single time.
         */
        object Holder {
            val instance = SSLSocketFactoryUtils()
        }

        /**
         * Returns null when the asset can't be opened or parsed; the stream is closed in every
         * path after opening.
         */
        fun readCert(context: Context, certificateName: String): Certificate? {
            var inputStream: InputStream? = null
            var cf: Certificate? = null
            try {
                inputStream = context.assets.open(certificateName)
            } catch (e: IOException) {
                LogUtils.e(e)
                return cf
            }
            try {
                cf = CertificateFactory.getInstance("X.509")
                        .generateCertificate(inputStream)
            } catch (e: Exception) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: Exception) {
                        LogUtils.e(e)
                    }
                }
            }
            return cf
        }

        const val SG_SERVER_CERT_HASH = "30820122300d06092a864886f70d01010105000382010f003082010a02820101009714ea8577ee65f39fe53433359cdc3f730b2979ed844352208a2dfdfe1b84636c53dc893f5cafa5f0720b780e515ced7bbdc04619046d0359be136997826077188cc9f168fb2db6677fb8f92a308fe3fae7bf2671556cee88c20316d17fd602de1a0927e8f3eadffa4549e9b41a06c89da2c5d8362f4cad65caae358a56cf0f3ef51d10aa3ac35f5263bc3107846bf0d58a4f8d0b7b89cb137cb9a70874e12dd511fadfdd53ccb7d87b739f14f91e722d36e76ae29293f8e3678986cd5dc309a67aad8f2949bd8c4d728651894d27492a74d259b490fd56ac9955e6ecabf0a1859db3269f40742a64dc458261f3a8605c4c2c3c8453415572b93985534785f50203010001"

        const val TAG = "SSL"

        /**
         * 区分大小写
         */
        private val hostnameVerifier =
                HostnameVerifier { s, sslSession ->
                    s.contains(HOST_NAME) &&
                            HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
                }

        /**
         * 验证PKI证书使用的hostnameVerifier
         */
        private val pkiHostnameVerifier =
                HostnameVerifier { s, sslSession -> //允许证书的url和实际访问的url不一致, 所以需要自定义处理
                    try {
                        // The peer host recorded in the session must equal the hostname being
                        // verified for a match to succeed.
                        val requestUrl = sslSession.peerHost
                        val certificates = sslSession.peerCertificates
                        for (p in certificates) {
                            if (p is X509Certificate) {
                                val basicConstraints = p.basicConstraints
                                // getBasicConstraints returns -1 for a non-CA certificate, so only
                                // end-entity certificates are examined.
                                if (-1 != basicConstraints) {
                                    continue //如果不是最底层的就不校验
                                }
                                val subjectName = p.subjectX500Principal
                                // The X.500 name is split on commas into parts such as "CN=…", and
                                // each one is tested.
                                val strings = subjectName.name.split(",")
                                for (str in strings) {
                                    LogUtils.dTag("SSL", "found: $str")
                                    // For example, "api.vehiclecloud.example" leaves
                                    // "vehiclecloud.example" after its first dot and passes, while
                                    // "a.b.vehiclecloud.example" leaves "b.vehiclecloud.example"
                                    // and fails.
                                    if (str.startsWith("CN") && requestUrl == s && str.endsWith("*.vehiclecloud.example") && s.substringAfter('.') == "vehiclecloud.example") {
                                        return@HostnameVerifier true
                                    }
                                }
                            }
                        }
                        LogUtils.dTag("SSL", "verify name failed!")
                    } catch (ex: SSLPeerUnverifiedException) {
                        LogUtils.dTag("SSL", "verify exception $ex")
                    }
                    false
                }
    }
}
