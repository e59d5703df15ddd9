/*
 * Performs RSA public-key encryption with PKCS#1 v1.5 padding and returns Base64 text without line
 * breaks. Keys arrive as Base64 strings and are parsed as X.509 public or PKCS#8 private key
 * specs. encryptByPublic logs any failure and returns null, while the key parsers let their
 * exceptions propagate to the caller. The one-argument overload uses the embedded RSA_PUBLIC key.
 */
package com.bravobex.base.utils.encryption

import android.util.Base64
import com.bravobex.base.utils.blankj.LogUtils
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA加密
 */
object RSA {

    /**
     * This Base64 X.509 public key is the one the one-argument encryptByPublic uses.
     */
    const val RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDhreaO1yg4d/kE3Y1XBdTBeBDdOeE2dRSN24WtSSAELYcxwTGyheRRg4nPDfH/k8njkRfMqvDPPNCdccFuLKjl/n85J2ciMev2cONRLV+Fj4mlhxoNSzXTRQ01iYG2ygzupglLMNpp2vC4B8f9vFVGDN0HbA093AYejZaFoQCy+QIDAQAB"

    /**
     * 算法
     */
    const val ALGORITHM = "RSA"

    /**
     * RSA是加密方式 ECB是工作模式
     */
    const val CIPHER_MODE = "RSA/ECB/PKCS1Padding"

    /***
     * 获取公钥
     */
    @JvmStatic
    @Throws(Exception::class, NoSuchAlgorithmException::class)
    fun getPublicKeyFromX509(algorithm: String, bysKey: String): PublicKey {
        val decodedKey = Base64.decode(bysKey, Base64.DEFAULT)
        val x509 = X509EncodedKeySpec(decodedKey)
        val factory = KeyFactory.getInstance(algorithm)
        return factory.generatePublic(x509)
    }

    /**
     * 获取私钥
     * @param algorithm
     * @param bysKey
     * @return
     */
    @JvmStatic
    @Throws(Exception::class, NoSuchAlgorithmException::class)
    fun getPrivateKeyFromPKCS8(algorithm: String, bysKey: String): PrivateKey {
        val decodedKey = Base64.decode(bysKey, Base64.DEFAULT)
        val pkcs8 = PKCS8EncodedKeySpec(decodedKey)
        val factory = KeyFactory.getInstance(algorithm)
        return factory.generatePrivate(pkcs8)
    }

    /**
     * 通过公钥加密
     *
     * @param key      公钥
     * @param content  需要加密的内容
     * @return
     */
    @JvmStatic
    fun encryptByPublic(key: String, content: String): String? {
        return try {
            val publicKey = getPublicKeyFromX509(ALGORITHM, key)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Content is encoded with the platform default charset. PKCS#1 padding limits
            // plaintext to the modulus size in bytes minus 11, for example 117 bytes for a
            // 1024-bit key, and longer content fails and returns null.
            val plainText = content.toByteArray()
            val cipherText = cipher.doFinal(plainText)
            /* 经过Base64编码后的加密信息 */
            String(Base64.encode(cipherText, Base64.NO_WRAP))
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * 公钥加密
     * @param content 加密内容
     * @return 加密内容
     */
    @JvmStatic
    fun encryptByPublic(content: String): String? {
        return encryptByPublic(RSA_PUBLIC, content)
    }
}
