/*
 * Provides AES/CBC encryption in two families that cannot decrypt each other's output. The
 * key-byte overloads let the cipher pick a random IV and write it as the first 16 bytes of the
 * output, and their decrypt counterparts split it off again. Their string forms exchange that data
 * as uppercase hex. The password/iv overloads instead derive both key and IV by padding or cutting
 * the given strings to 16 characters, so decrypt must be given the same two strings. byte2hex and
 * hex2byte convert between bytes and the hex text, and cipher failures are logged and turned into
 * null.
 */
package com.bravobex.base.utils.encryption

import android.util.Base64
import com.bravobex.base.utils.blankj.LogUtils
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and

/**
 * 使用AES对称加密
 */
object AesUtils {

    /**
     * AES是加密方式 CBC是工作模式 PKCS7Padding是填充模式
     */
    const val CIPHER_MODE = "AES/CBC/PKCS7Padding"

    /**
     * 算法
     */
    internal val ALGORITHM = "AES"

    /**
     * 密钥匙
     *
     * @return
     */
    @JvmStatic
    fun generateKey(): SecretKeySpec? {
        return try {
            val keyGenerator = KeyGenerator.getInstance(ALGORITHM)
            // 128 bits gives a 16-byte AES-128 key; only a missing algorithm is caught, and it
            // returns null.
            keyGenerator.init(128, SecureRandom())
            val key = keyGenerator.generateKey()
            SecretKeySpec(key.encoded, ALGORITHM)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * 密钥匙String
     *
     * @return
     */
    @JvmStatic
    fun generateKeyString(): String? {
        // Yields 32 uppercase hex characters for the 16 key bytes, or null when no key could be
        // generated.
        return generateKey()?.encoded?.run {
            byte2hex(this)
        }
    }

    /**
     * iv向量
     *
     * @return
     */
    @JvmStatic
    fun generateIvString(): String {
        // Eight random bytes become 16 hex characters. createIV later uses those 16 ASCII
        // characters themselves as the 16 IV bytes, not the 8 bytes they encode.
        val bytes: ByteArray = ByteArray(8)
        val random: SecureRandom = SecureRandom()
        random.nextBytes(bytes)
        val ivParameterSpec = IvParameterSpec(bytes)
        return byte2hex(ivParameterSpec.iv)
    }

    /**
     * 创建密钥
     *
     * @param password 密码
     * @return
     */
    internal fun createKey(password: String?): SecretKeySpec {
        val sb = StringBuffer(16)
        sb.append(password ?: "")
        // Pads with '0' or truncates to exactly 16 characters, with null treated as empty. For
        // example, "abc" becomes "abc0000000000000", and a 32-character hex key keeps only its
        // first 16. The limit counts characters, so non-ASCII input can encode to more than 16
        // bytes.
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }
        return SecretKeySpec(sb.toString().toByteArray(), ALGORITHM)
    }

    /**
     * 创建密钥
     *
     * @param password 密码
     * @return
     */
    internal fun createKey(password: ByteArray): SecretKeySpec {
        return SecretKeySpec(password, ALGORITHM)
    }

    /***
     * 生成iv
     */
    internal fun createIV(password: String?): IvParameterSpec {
        val sb = StringBuffer(16)
        sb.append(password ?: "")
        // Follows the same 16-character rule as createKey; CBC needs exactly 16 IV bytes, which
        // ASCII input always gives.
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }
        return IvParameterSpec(sb.toString().toByteArray())
    }

    /**
     * 加密字节数据
     *
     * @param content  需要加密的内容
     * @param key 加密密钥
     * @return
     */
    @JvmStatic
    fun encrypt(content: ByteArray, key: ByteArray): ByteArray? {
        return try {
            // Output is the 16-byte IV followed by the ciphertext. For example, 5 content bytes
            // pad to one 16-byte block, giving 32 bytes in all.
            val cipher: Cipher = Cipher.getInstance(CIPHER_MODE)
            val skeySpec: SecretKeySpec = SecretKeySpec(key, ALGORITHM)
            // No IV is passed here, so the cipher generates a random one, which is read back
            // through cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            // 随机iv放在密文前，解密时取回
            cipher.iv + cipher.doFinal(content)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * 加密
     *
     * @param content  需要加密的内容
     * @param key 加密密钥
     * @return
     */
    @JvmStatic
    fun encrypt(content: String, key: ByteArray): String? {
        return try {
            val contentBytes = content.toByteArray()
            // Content is encoded with the default charset, and the result is uppercase hex at
            // twice the byte length.
            encrypt(contentBytes, key)?.run {
                byte2hex(this)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * 加密
     *
     * @param content  需要加密的内容
     * @param key 十六进制的加密密钥
     * @return
     */
    @JvmStatic
    fun encrypt(content: String, key: String): String? {
        // The key must be hex text: 32 hex characters become a 16-byte key. A malformed hex string
        // throws NumberFormatException out of this method.
        val secretKey: SecretKeySpec = SecretKeySpec(hex2byte(key), ALGORITHM)
        return encrypt(content, secretKey.encoded)
    }

    /**
     * 加密
     *
     * @param byteContent 字节数据
     * @param password    加密密码
     * @return
     */
    @JvmStatic
    fun encrypt(byteContent: ByteArray?, password: String?, iv: String): ByteArray? {
        return try {
            val enKey: SecretKeySpec = createKey(password)
            val cipher: Cipher = Cipher.getInstance(CIPHER_MODE)
            // The IV comes from the iv string rather than from the cipher, so nothing is prepended
            // and decrypt must receive the same iv string.
            cipher.init(Cipher.ENCRYPT_MODE, enKey, createIV(iv))
            cipher.doFinal(byteContent)
        } catch (e: java.lang.Exception) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * 加密
     *
     * @param content  需要加密的转码utf-8后的内容
     * @param password 加密密码
     * @return
     */
    @JvmStatic
    fun encrypt(content: String, password: String?, iv: String): String? {
        var byteContent: ByteArray? = null
        try {
            byteContent = content.toByteArray(charset("utf-8"))
        } catch (e: java.lang.Exception) {
            LogUtils.e(e)
        }
        val enResult: ByteArray? = this.encrypt(byteContent, password, iv)

        // Base64.DEFAULT inserts line breaks and a trailing newline, unlike the hex output of the
        // key-byte overloads.
        return enResult?.let { Base64.encodeToString(it, Base64.DEFAULT) }
    }

    /**
     * 解密字节数据
     *
     * @param content  加密的字节数据
     * @param key 加密密钥
     * @return
     */
    @JvmStatic
    fun decrypt(content: ByteArray?, key: ByteArray): ByteArray? {
        return try {
            val cipher: Cipher = Cipher.getInstance(CIPHER_MODE)
            val secretKey: SecretKeySpec = SecretKeySpec(key, ALGORITHM)
            // The first 16 bytes are the IV that encrypt(ByteArray, ByteArray) wrote. Null content
            // or content shorter than 16 bytes throws and ends as null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(content!!, 0, 16))
            cipher.doFinal(content, 16, content.size - 16)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * 解密
     *
     * @param content  加密的byte数据的转换的string
     * @param key 加密密钥
     * @return
     */
    @JvmStatic
    fun decrypt(content: String, key: ByteArray): String? {
        return try {
            val cipher: Cipher = Cipher.getInstance(CIPHER_MODE)
            val bytes = hex2byte(content)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, ALGORITHM), IvParameterSpec(bytes, 0, 16))
            // The ciphertext starts after the 16-byte IV. A wrong key or altered bytes normally
            // fail the padding check, which is caught and gives null.
            val deResult: ByteArray? = cipher.doFinal(bytes, 16, bytes.size - 16)
            deResult?.toString(Charsets.UTF_8)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    /***
     * 解密
     * @param content 需要解密的十六进制string
     * @param key 十六进制的加密密钥
     * @return
     */
    @JvmStatic
    fun decrypt(content: String, key: String): String? {
        var contentBytes: ByteArray? = null
        try {
            // A hex parse failure leaves contentBytes null, and the byte overload then turns it
            // into null.
            contentBytes = hex2byte(content)
        } catch (e: java.lang.Exception) {
            LogUtils.e(e)
        }
        // Unlike content, a malformed key throws out of this method, because hex2byte(key) is not
        // inside the try.
        val deResult = decrypt(contentBytes, hex2byte(key))
        return deResult?.run {
            String(this, Charsets.UTF_8)
        }
    }

    /**
     * 解密
     *
     * @param byteContent 加密的byte字节数据
     * @param password    加密密码
     * @return
     */
    @JvmStatic
    fun decrypt(byteContent: ByteArray?, password: String, iv: String): ByteArray? {
        return try {
            var deKey = createKey(password)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            // Key and IV are rebuilt from the password and iv strings, so they must match the ones
            // given to encrypt.
            cipher.init(Cipher.DECRYPT_MODE, deKey, createIV(iv))
            cipher.doFinal(byteContent)
        } catch (e: java.lang.Exception) {
            LogUtils.e(e)
            null
        }
    }

    /***
     * 解密
     * @param content 需要解密的内容 十六进制
     * @param password 加密密码
     * @param iv iv向量
     * @return
     */
    @JvmStatic
    fun decrypt(content: String, password: String, iv: String): String? {
        var byteContent: ByteArray? = null
        try {
            // Content must be hex. A parse failure leaves byteContent null, and the byte overload
            // then returns null.
            byteContent = hex2byte(content)
        } catch (e: java.lang.Exception) {
            LogUtils.e(e)
        }
        val byteDecode = this.decrypt(byteContent, password, iv)

        return byteDecode?.run {
            String(this, Charsets.UTF_8)
        }
    }

    /**
     * 二进制转字符
     *
     * @param arrB
     * @return
     */
    fun byte2hex(arrB: ByteArray): String {
        val iLen = arrB.size
        // 每个byte用两个字符才能表示，所以字符串的长度是数组长度的两倍
        val sb = StringBuffer(iLen * 2)
        for (element in arrB) {
            var intTmp: Int = element.toInt()
            // 把负数转换为正数
            while (intTmp < 0) {
                // Adding 256 maps signed bytes to 0..255. For example, -1 becomes 255, prints as
                // "ff" and ends up as "FF".
                intTmp += 256
            }
            // 小于0F的数需要在前面补0
            if (intTmp < 16) {
                sb.append("0")
            }
            sb.append(Integer.toString(intTmp, 16))
        }
        return sb.toString().uppercase()
    }

    /***
     * 二进制转小写十六进制字符
     * @param arrB
     * @return
     */
    @JvmStatic
    fun byte2HexNor(arrB: ByteArray): String {
        var iLen = arrB.size
        var sb = StringBuffer()
        for (i in 0 until iLen) {
            // Masking with 0xFF gives 0..255 directly, and the output stays lowercase, so -1
            // becomes "ff".
            var intTmp = (arrB[i] and 0xFF).toInt()
            // 小于0F的数需要在前面补0
            if (intTmp < 16) {
                sb.append("0")
            }
            sb.append(Integer.toString(intTmp, 16))
        }
        return sb.toString()
    }

    /**
     * 十六进制字符转二进制
     *
     * @param strIn
     * @return
     */
    fun hex2byte(strIn: String): ByteArray {
        // Input shorter than two characters, including empty input, gives an empty array.
        if (strIn.length < 2) {
            return ByteArray(0)
        } else {
            // Lowercasing first lets uppercase, lowercase and mixed-case hex all parse.
            val arrB = strIn.lowercase()
            val iLen = arrB.length

            // 两个字符表示一个字节，所以字节数组长度是字符串长度除以2
            val arrOut = ByteArray(iLen / 2)
            // An odd length drops the last character: "abc" yields the single byte 0xAB. A non-hex
            // pair throws NumberFormatException to the caller.
            for (i in 0 until iLen - 1 step 2) {
                var strTmp = arrB.substring(i, i + 2)
                arrOut[i / 2] = (strTmp.toInt(16) and 0xFF).toByte()
            }
            return arrOut
        }
    }
}
