/*
 * Hashes strings to lowercase hex MD5 and encrypts data with AES in CBC mode with PKCS5 padding.
 * The string encrypt overload decodes a Base64 key, hands off to the byte overload, and
 * Base64-encodes the result. Failures are logged, not thrown.
 */
package com.bravobex.base.utils.encryption

import android.util.Base64
import com.bravobex.base.utils.blankj.LogUtils
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic

object SecurityUtils {

    @JvmField
    val CIPHER_MODE = "AES/CBC/PKCS5Padding"

    @JvmField
    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6',
        '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * Md5加密.
     */
    @JvmStatic
    fun md5(data: String): String {
        val result: String
        try {
            val b = data.toByteArray(charset("UTF-8"))
            val md5: MessageDigest
            md5 = MessageDigest.getInstance("MD5")
            md5.update(b)
            val mm = md5.digest()
            val mask = 0xf
            val size = mm.size
            // An MD5 digest is 16 bytes, so the hex string has 32 characters.
            val str = CharArray(size * 2)
            var charIndex = 0
            for (i in 0 until size) {
                val byteValue = mm[i].toInt()
                // Each byte becomes two hex characters, high nibble first. The mask is needed
                // because toInt sign-extends: byte 0xFF becomes -1, ushr 4 gives 0x0FFFFFFF, and
                // masking with 0xf gives index 15, 'f'.
                str[charIndex++] = hexDigits[byteValue ushr 4 and mask]
                str[charIndex++] = hexDigits[byteValue and mask]
            }
            result = String(str)
        } catch (e: Exception) {
            LogUtils.e(e)
            // On failure the original input comes back instead of a hash.
            return data
        }

        return result
    }

    /**
     * AES加密
     */
    @JvmStatic
    fun encryptAES(data: ByteArray?, password: ByteArray, iv: String): ByteArray? {
        // Any exception from key creation, cipher setup or doFinal is logged, and null is
        // returned.
        try {
            val secretKeySpec: SecretKeySpec = AesUtils.createKey(password)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                secretKeySpec,
                AesUtils.createIV(iv)
            )
            return cipher.doFinal(data)
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        return null
    }

    /**
     * AES加密
     * @param content  需要加密的内容
     * @param password 加密key Base64-encoded
     * @param iv       偏移量
     */
    @JvmStatic
    fun encryptAES(content: String, password: String, iv: String): String {
        var keyBytes = ByteArray(0)
        var contentBytes: ByteArray? = null
        try {
            contentBytes = content.toByteArray(charset("UTF-8"))
            try {
                // A key that fails to decode is only logged, and keyBytes keeps the zero-length
                // array set above.
                keyBytes = Base64.decode(password, Base64.DEFAULT)
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        val encrypted = encryptAES(contentBytes, keyBytes, iv) ?: return ""
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    }
}
